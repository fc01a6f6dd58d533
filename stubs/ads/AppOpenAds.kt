// Stand-in for the app-open ad library (ads.AppOpenAds): with no ad network no ad is ever ready,
// so show does nothing; build() posts the library's static notification, which opens the launcher,
// while AdSettings has it on.
package ads

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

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

        fun build(): AppOpenAds = AppOpenAds(title, text, largeIcon, smallIcon).also {
            current = it
            it.updateNotification(application)
        }
    }

    /** Posts the static notification while AdSettings has it on, else removes it. */
    internal fun updateNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (title == null || !AdSettings.isAdsEnabled(context)) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        manager.notify(
            NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, launch, PendingIntent.FLAG_IMMUTABLE))
                .build()
        )
    }

    companion object {
        private const val CHANNEL = "static"
        private const val NOTIFICATION_ID = 7001

        var current: AppOpenAds? = null
            private set

        @JvmStatic
        fun show(activity: Activity) {}
    }
}
