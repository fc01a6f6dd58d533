/*
 * Reading instance before anything assigns it throws UninitializedPropertyAccessException.
 */
package app

import android.content.Context

/**
 * The application context, set at start by [core.RemoteConfigLoader].
 */
object AppContext {
    @JvmStatic
    lateinit var instance: Context
}
