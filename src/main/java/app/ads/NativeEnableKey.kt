package app.ads

import java.io.Serializable

/**
 * This key is checked against the account filter before a native ad shows.
 */
class NativeEnableKey(val nativeEnableKey: String) : Serializable
