/*
 * Static helpers for Activity and Context checks: debuggability, class equality, swapping to
 * another activity, and liveness and null tests, plus an enum of ad-loading error messages.
 */
package zaltetor.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

object AppUtils {

    enum class AdError(val message: String) {
        NULL_ENABLE_KEY("can not load ad ENABLE key null !!"),
        MISSING_TAG("missing tag!!"),
        TIMEOUT("timeout"),
        INIT_FAILED("init failed"),
        NULL_ID_KEY("can not load ad ID key null !!")
    }
    @JvmStatic
    fun isAppDebuggable(context: Context): Boolean = isDebuggable(context, null)

    /**
     * Compares runtime classes, so two separate instances of one Activity type count as the same.
     */
    fun isSameActivityClass(first: Activity, second: Activity): Boolean =
        first.javaClass == second.javaClass

    // An explicit value wins; otherwise the manifest's debuggable flag decides
    fun isDebuggable(context: Context, force: Boolean?): Boolean {
        return force ?: ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }

    /**
     * A null intent does nothing; otherwise the current activity finishes right after launching,
     * leaving the back stack.
     */
    fun startActivitySafely(currentActivity: Activity, intent: Intent?) {
        intent?.let {
            currentActivity.startActivity(it)
            currentActivity.finish()
        }
    }

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isDestroyed

    @JvmStatic
    fun hasContext(context: Context?): Boolean = context != null
}
