package zaltetor.util

import android.util.Log

/**
 * Logger utility
 * Writes all messages under a common tag prefix
 */
object Logger {

    /**
     * Log debug message
     * @param msg The message to log
     * @param prefix Optional prefix to add to the tag
     */
    @JvmStatic
    fun logDebug(msg: String, prefix: String = "") {
        // The tag is APPKIT_ followed by the prefix. With the default empty prefix it is just
        // APPKIT_, shared by all four levels.
        Log.d("APPKIT_$prefix", msg)
    }

    /**
     * Log error message
     * @param msg The message to log
     * @param prefix Optional prefix to add to the tag
     */
    @JvmStatic
    fun logError(msg: String, prefix: String = "") {
        Log.e("APPKIT_$prefix", msg)
    }

    /**
     * Log warning message
     * @param msg The message to log
     * @param prefix Optional prefix to add to the tag
     */
    @JvmStatic
    fun logWarning(msg: String, prefix: String = "") {
        Log.w("APPKIT_$prefix", msg)
    }

    /**
     * Log verbose message
     * @param msg The message to log
     * @param prefix Optional prefix to add to the tag
     */
    @JvmStatic
    fun logVerbose(msg: String, prefix: String = "") {
        Log.v("APPKIT_$prefix", msg)
    }
}
