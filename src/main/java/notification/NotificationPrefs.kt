/*
 * Stores two boolean flags, first app open and premium, in private shared preferences. Getters
 * default to false, and setters save asynchronously with apply.
 */
package notification

import android.content.Context
import android.content.SharedPreferences

class NotificationPrefs(private val context: Context) {
    private val prefsName = "notif_pref_tracker"
    private val keyFirstTime = "app_opened_first_time"
    private val keyPremium = "notif_is_premium"

    private val preferences: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    companion object {
        // Builds a new wrapper on each call; nothing is cached between calls.
        fun create(context: Context): NotificationPrefs = NotificationPrefs(context)
    }

    fun isAppOpenedFirstTime(): Boolean {
        // Returns false until setAppOpenedFirstTime has stored a value.
        return preferences.getBoolean(keyFirstTime, false)
    }

    fun isPremium(): Boolean {
        return preferences.getBoolean(keyPremium, false)
    }

    fun setAppOpenedFirstTime(value: Boolean) {
        preferences.edit().putBoolean(keyFirstTime, value).apply()
    }

    fun setPremium(value: Boolean) {
        preferences.edit().putBoolean(keyPremium, value).apply()
    }
}
