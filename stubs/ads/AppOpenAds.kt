// Stand-in for the app-open ad library (ads.AppOpenAds): keeps its settings; with no ad network no ad is ever ready, so show does nothing.
package ads

import android.app.Activity
import android.app.Application
import androidx.annotation.DrawableRes

class AppOpenAds private constructor(val title: String?, val text: String?, val largeIcon: Int, val smallIcon: Int) {

    class Builder(private val application: Application) {
        private var title: String? = null
        private var text: String? = null
        private var largeIcon = 0
        private var smallIcon = 0

        fun setNotification(title: String, text: String, @DrawableRes largeIcon: Int, @DrawableRes smallIcon: Int) = apply {
            this.title = title
            this.text = text
            this.largeIcon = largeIcon
            this.smallIcon = smallIcon
        }

        fun build(): AppOpenAds = AppOpenAds(title, text, largeIcon, smallIcon).also { current = it }
    }

    companion object {
        var current: AppOpenAds? = null
            private set

        @JvmStatic
        fun show(activity: Activity) {}
    }
}
