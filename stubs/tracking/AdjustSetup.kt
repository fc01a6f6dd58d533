// Stand-in for the Adjust start-up helper (tracking.AdjustSetup): Adjust is not available, so start does nothing and the
// attribution listener is never called.
package tracking

import android.app.Application
import com.adjust.sdk.OnAttributionChangedListener

object AdjustSetup {
    class Builder(private val application: Application) {
        fun setCredentials(appToken: String, secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long, environment: String?) = this

        fun setAttributionListener(listener: OnAttributionChangedListener) = this

        fun start() {}
    }
}
