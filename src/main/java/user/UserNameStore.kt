/*
 * Stores a user name and an avatar path under two keys of one private preferences file, opened
 * from the application context. Every call goes through the nullable prefs, so writes before init
 * do nothing. Writes use apply, so they reach disk asynchronously.
 */
package user

import android.content.Context
import android.content.SharedPreferences

/**
 * The user's name and the file of the last saved avatar, kept in shared preferences. Reads give
 * null until init has been called.
 */
object UserNameStore {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("user_name_store", Context.MODE_PRIVATE)
    }

    fun getUserName(): String? = prefs?.getString("user_name", null)

    fun saveUserName(name: String) {
        prefs?.edit()?.putString("user_name", name)?.apply()
    }

    /** The first word of the saved name; a given context initializes the store first. */
    fun getFirst(context: Context? = null): String? {
        context?.let { init(it) }
        // Trimming first keeps leading spaces from giving an empty word: "  ab cd" gives "ab". A
        // name with no space is returned whole.
        return getUserName()?.trim()?.substringBefore(' ')
    }

    fun saveImage(path: String) {
        prefs?.edit()?.putString("avatar_file", path)?.apply()
    }

    fun getLastAvatarFile(): String? = prefs?.getString("avatar_file", null)
}
