/*
 * Sets the global AppContext on construction. load then copies the given defaults into the Account
 * singleton, which marks it as loaded.
 */
package core

import android.content.Context
import app.AppContext

/**
 * There is no remote config server: the given defaults are the values, loaded at once.
 */
class RemoteConfigLoader(private val context: Context) {
    init {
        AppContext.instance = context.applicationContext ?: context
    }

    fun load(defaults: HashMap<String, Any>) {
        Account.get(context).load(defaults)
    }
}
