/*
 * Serializable holder of account flag names; AdModule reads the interstitial key to gate
 * interstitials.
 */
package app.ads

import java.io.Serializable

class AdEnableKeys(val intersEnableKey: String, private val topEnableKey: String, private val bottomEnableKey: String) : Serializable
