/*
 * Empty start hook; calling it has no effect.
 */
package te

import android.app.Activity

/** Start-up hook of the events and profile tutorial; nothing needs setting up here. */
object TutorialSetup {
    fun start(activity: Activity) {}
}
