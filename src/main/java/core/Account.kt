/*
 * Keeps one instance per application context. It holds a map of remote values filled by load, plus
 * a SharedPreferences flag for ads. The typed getters convert whatever is stored and fall back to
 * false, 0 or an empty string for missing or unreadable entries. The ad, premium, credit-limit and
 * active checks all derive from the single show_ads flag.
 */
package core

import android.content.Context

/**
 * The remote config values (loaded by [RemoteConfigLoader]) and the stored ad flag. Premium is
 * the inverse of the ad flag.
 */
class Account private constructor(private val app: Context) {
    /**
     * load merges into this map, so a later load overwrites the keys it shares with earlier ones
     * and keeps the rest.
     */
    private val values = HashMap<String, Any?>()
    private var loaded = false
    private val prefs = app.getSharedPreferences("account", Context.MODE_PRIVATE)

    var isLoading = false

    val isPremium: Boolean
        get() = !isShowAds()

    fun load(config: Map<String, Any?>) {
        values.putAll(config)
        loaded = true
    }

    fun isLoaded(): Boolean = loaded

    /** A copy of all values, for the remote-config editor. */
    fun getAll(): Map<String, Any?> = HashMap(values)

    fun getString(key: String): String = values[key]?.toString() ?: ""

    /**
     * A Boolean is used as it is; anything else goes through toString. A missing key therefore
     * reads "null" and gives false, while the string "TRUE" gives true.
     */
    fun getBoolean(key: String): Boolean = values[key].let { it as? Boolean ?: it.toString().toBoolean() }

    /**
     * Numbers convert directly and strings are parsed. Anything else, including a missing key,
     * gives 0.0.
     */
    fun getDouble(key: String): Double = values[key].let { (it as? Number)?.toDouble() ?: it.toString().toDoubleOrNull() ?: 0.0 }

    /**
     * Truncates toward zero: 2.9 gives 2 and -1.5 gives -1.
     */
    fun getInt(key: String): Int = getDouble(key).toInt()

    fun isEnabled(key: String): Boolean = getBoolean(key)

    /**
     * Defaults to true, so ads show until setShowAds(false) has been stored.
     */
    fun isShowAds(): Boolean = prefs.getBoolean("show_ads", true)

    fun setShowAds(showAds: Boolean) {
        // apply writes to disk in the background, while later reads through prefs already see the
        // new value.
        prefs.edit().putBoolean("show_ads", showAds).apply()
    }

    fun isAdsEnabled(): Boolean = isShowAds()

    /** The fake-or-real checker's credit limit holds for every account that is not premium. */
    fun isCreditLimitEnabled(): Boolean = !isPremium

    /** Whether the checker's credits count (and show): while the credit limit holds. */
    fun isActive(): Boolean = isCreditLimitEnabled()

    companion object {
        private var instance: Account? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context): Account {
            // The singleton is keyed by the application context when one exists. A different
            // context replaces the stored instance, and the values it had loaded are lost.
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.app === app } ?: Account(app).also { instance = it }
        }

        @JvmStatic
        fun getInstance(context: Context): Account = get(context)

        @JvmStatic
        fun getOrCreate(context: Context): Account = get(context)
    }
}
