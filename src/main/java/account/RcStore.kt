/*
 * Both calls fetch Account through AppContext.instance, so they throw until that lateinit context
 * has been set.
 */
package account

import app.AppContext
import core.Account

/**
 * Reads and overrides the remote-config values that [core.Account] serves.
 */
object RcStore {
    fun getAll(): Map<String, Any?>? = Account.get(AppContext.instance).getAll()

    fun save(values: Map<String, Any?>) = Account.get(AppContext.instance).load(values)
}
