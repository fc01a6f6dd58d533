/*
 * Schedules a one-shot reminder alarm whose broadcast builds and posts a notification. start
 * stores the premium flag and packs the title, text and icons into the alarm intent; Receiver
 * reads them back when the alarm fires and checks the stored flag again. The setters return the
 * instance, so they can be chained before start.
 */
package reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import core.Account
import notification.NotificationPrefs

/**
 * Schedules one reminder "notif_days" days from now (replacing the last one), unless the user is
 * premium or "notif_enabled" is off. It opens the launcher screen.
 */
class ReminderNotification(private val context: Context) {
    private var premium = false
    private var smallIcon = 0
    private var largeIcon = 0

    fun setPremium(premium: Boolean) = apply { this.premium = premium }

    fun setSmallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }

    fun setLargeIcon(largeIcon: Int) = apply { this.largeIcon = largeIcon }

    fun start() {
        val prefs = NotificationPrefs.create(context)
        // Saved so that Receiver can check the flag when the alarm fires, after this object is
        // gone.
        prefs.setPremium(premium)

        val account = Account.get(context)
        // The title and text are captured now, so later config changes reach only the next start.
        val intent = Intent(context, Receiver::class.java)
            .putExtra(EXTRA_TITLE, account.getString("notif_title"))
            .putExtra(EXTRA_TEXT, account.getString("notif_desc"))
            .putExtra(EXTRA_SMALL_ICON, smallIcon)
            .putExtra(EXTRA_LARGE_ICON, largeIcon)
        // The request code and target are the same each time, so this matches the earlier
        // PendingIntent: its extras are replaced, and cancel or set act on that single alarm.
        val pending = PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (premium || !account.isEnabled("notif_enabled")) {
            alarms.cancel(pending)
            return
        }
        // An Int times the Long day length gives a Long: notif_days 3 means now plus 259,200,000
        // ms.
        val at = System.currentTimeMillis() + account.getInt("notif_days") * AlarmManager.INTERVAL_DAY
        // RTC does not wake the device; the alarm is delivered the next time the device is awake.
        alarms.set(AlarmManager.RTC, at, pending)
    }

    /** Posts the reminder when the alarm fires, unless the user has become premium meanwhile. */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (NotificationPrefs.create(context).isPremium()) return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from O on; creating an existing channel again does not duplicate
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL, "Reminder", NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val builder = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(intent.getIntExtra(EXTRA_SMALL_ICON, 0))
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setAutoCancel(true)
                .setContentIntent(
                    PendingIntent.getActivity(context, REQUEST_CODE, launch, PendingIntent.FLAG_IMMUTABLE)
                )
            // 0 means no large icon was set, so nothing is decoded.
            val large = intent.getIntExtra(EXTRA_LARGE_ICON, 0)
            if (large != 0) builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, large))
            // The id is fixed, so a newer reminder replaces one that is still showing.
            manager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    private companion object {
        const val CHANNEL = "reminder"
        const val REQUEST_CODE = 7001
        // Its own id: 7001 is the static notification's (ads.AppOpenAds).
        const val NOTIFICATION_ID = 7002
        const val EXTRA_TITLE = "title"
        const val EXTRA_TEXT = "text"
        const val EXTRA_SMALL_ICON = "small_icon"
        const val EXTRA_LARGE_ICON = "large_icon"
    }
}
