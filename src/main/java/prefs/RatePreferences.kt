/*
 * Keeps a session counter and the last rating in a private SharedPreferences file. Writes use
 * apply, so values can be read back at once while the disk write happens in the background.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored state of the rate prompt. shouldAskAgain() is true once a rating at or above the
 * threshold was saved: the prompt is then suppressed.
 */
class RatePreferences private constructor(private val prefs: SharedPreferences, private val threshold: Float) {

    /**
     * Reads, adds one and writes back: on a fresh install the count goes from 0 to 1.
     */
    fun recordSession() = putInt(KEY_SESSIONS, getInt(KEY_SESSIONS) + 1)

    fun saveRating(rating: Float) = prefs.edit().putFloat(KEY_RATING, rating).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /**
     * With no rating saved, the default 0 is compared: threshold 4 gives false, and a saved 5
     * gives true.
     */
    fun shouldAskAgain(): Boolean = prefs.getFloat(KEY_RATING, 0f) >= threshold

    companion object {
        private const val KEY_SESSIONS = "rate_sessions"
        private const val KEY_RATING = "rate_rating"

        fun from(context: Context, threshold: Float) =
            RatePreferences(context.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE), threshold)
    }
}
