// Stand-in for the AdMost mediation start-up (mediation.AdMostInitializer): no SDK to start; init hands on to the next step at once.
package mediation

import android.app.Activity

object AdMostInitializer {
    @JvmStatic
    fun init(activity: Activity, appIdKey: String, next: Runnable) {
        next.run()
    }

    @JvmStatic
    fun initialize(activity: Activity, appIdKey: String) {}
}
