/*
 * Reports debuggability to the callback synchronously, during construction; nothing else is kept.
 */
package remoteconfig

import androidx.fragment.app.FragmentActivity
import zaltetor.util.AppUtils

/**
 * Lets the remote-config editor show only in debuggable builds: result(true) there, else false.
 */
class ShowGate(activity: FragmentActivity, result: (Boolean) -> Unit) {
    init {
        result(AppUtils.isAppDebuggable(activity))
    }
}
