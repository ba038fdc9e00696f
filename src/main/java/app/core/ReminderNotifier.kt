/*
 * Posts a single notification with the given title and text that opens SplashActivity in a new
 * task when tapped. On Android 8 and later it first creates the NOTIFICATION_DAILY channel the
 * notification is posted to. On Android 13 and later it posts nothing unless POST_NOTIFICATIONS
 * has been granted.
 */
package app.core

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.valsanor.statussaver.ui.activity.SplashActivity
import com.wa.status.saver.downloadstatus.video.image.R

class ReminderNotifier(val context: Context) {

    fun showReminderNotification(title: String, text: String) {
        // A fixed id means each call replaces the notification already shown instead of adding
        // another.
        val id = 999
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "NOTIFICATION_DAILY"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("NOTIFICATION_DAILY", name, importance)
            channel.description = "REMINDER"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists doesn't add a second one, so repeating
            // this on every call is allowed.
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK; with both set, SplashActivity
        // starts at the root of a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on; request code 0 with
        // UPDATE_CURRENT reuses one PendingIntent and refreshes its extras on each call.
        val contentIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder = NotificationCompat.Builder(context, "NOTIFICATION_DAILY")
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setSmallIcon(R.drawable.m7)
        builder.setContentIntent(contentIntent)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notification = builder.build()

        // The notification is already built, but it is dropped without posting when the permission
        // is missing on 13 and later; below 13 no runtime permission is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
