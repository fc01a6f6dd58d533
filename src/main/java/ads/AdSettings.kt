package ads

import android.content.Context

/** The settings screen's notification switch, kept in the app's preferences (on by default). */
object AdSettings {
    private const val PREFS = "ad_settings"
    private const val KEY_ENABLED = "ads_enabled"

    fun setAdsEnabled(context: Context, enabled: Boolean) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()

    fun isAdsEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)
}
