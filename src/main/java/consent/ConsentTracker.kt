/*
 * Keeps a personalization consent choice as a string in private shared preferences, reached
 * through one process-wide instance that getOrCreate builds on first use. Writes go through a
 * single editor kept for the tracker's lifetime, and reads go through the application context's
 * preferences under the same file name.
 */
package consent

import android.content.Context
import android.content.SharedPreferences

class ConsentTracker(context: Context) {
    private val preference = "zaltetor_consent_tracker"
    private val personalization = "zaltetor_personalization"

    private val editor: SharedPreferences.Editor = context.getSharedPreferences(preference, Context.MODE_PRIVATE).edit()
    private val sharedPreference: SharedPreferences = context.applicationContext.getSharedPreferences(preference, Context.MODE_PRIVATE)

    companion object {
        private var instance: ConsentTracker? = null

        fun getInstance(): ConsentTracker? {
            return instance
        }

        fun setInstance(consentTracker: ConsentTracker?) {
            instance = consentTracker
        }

        // The first context passed builds the instance; later contexts are ignored until
        // setInstance replaces or clears it.
        fun getOrCreate(context: Context): ConsentTracker? {
            if (getInstance() == null) {
                setInstance(ConsentTracker(context))
            }
            return getInstance()
        }
    }

    fun setPersonalization(personalization: Boolean?) {
        // Null is written as an empty string, the same value getPersonalization returns when
        // nothing is stored; otherwise "true" or "false".
        editor.putString(this.personalization, personalization?.toString() ?: "")
        editor.apply()
    }

    fun getPersonalization(): String? {
        return sharedPreference.getString(personalization, "")
    }
}
