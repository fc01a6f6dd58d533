/*
 * Static helpers for Java callers that read whether a view is shown and its z, which is elevation
 * plus translationZ.
 */
package viewutil

import android.view.View

object ViewUtil {
    /** Shown: the view and all its ancestors are visible and it is attached to a window. */
    @JvmStatic
    fun isVisible(view: View): Boolean = view.isShown

    @JvmStatic
    fun getZ(view: View): Float = view.z
}
