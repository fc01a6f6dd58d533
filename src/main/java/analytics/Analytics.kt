/*
 * Sends named events, with optional Bundle parameters, to Firebase Analytics through one shared
 * instance; both factory methods ignore their context and return that instance.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class Analytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Firebase.analytics.logEvent(name, params)
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(context: Context): Analytics = instance

        @JvmStatic
        fun get(context: Context): Analytics = instance
    }
}
