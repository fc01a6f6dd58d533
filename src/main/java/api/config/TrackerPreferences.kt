/*
 * Keeps an Int code version (default 0) and a user-agreement flag (default false) in the private
 * hh_pref_tracker preferences file, and each setter saves with apply(), so the write finishes in
 * the background.
 */
package api.config

import android.content.Context
import android.content.SharedPreferences

class TrackerPreferences(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "hh_pref_tracker",
        Context.MODE_PRIVATE
    )

    var codeVersion: Int
        get() = prefs.getInt("hh_e_code_version_number", 0)
        set(value) = prefs.edit().putInt("hh_e_code_version_number", value).apply()


    var isUserAgreed: Boolean
        get() = prefs.getBoolean("user_agree", false)
        set(value) = prefs.edit().putBoolean("user_agree", value).apply()

    companion object {
        private var instance: TrackerPreferences? = null

        @Synchronized
        fun getOrCreate(context: Context): TrackerPreferences {
            // Because the method is synchronized, only the first call builds the instance, and any
            // context passed on later calls is ignored.
            if (instance == null) {
                instance = TrackerPreferences(context)
            }
            return instance!!
        }
    }
}
