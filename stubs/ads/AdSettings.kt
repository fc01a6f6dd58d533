// Stand-in for the app-open ad library's settings (ads.AdSettings): the switch of its static
// notification, kept in the app's preferences (on by default). Off removes the notification and
// keeps it from being posted at start; on posts it again.
package ads

import android.content.Context

object AdSettings {
    private const val PREFS = "ad_settings"
    private const val KEY_ENABLED = "ads_enabled"

    fun setAdsEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
        AppOpenAds.current?.updateNotification(context)
    }

    fun isAdsEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)
}
