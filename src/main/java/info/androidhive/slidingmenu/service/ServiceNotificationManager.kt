/*
 * Builds and posts a low-importance notification that opens MainActivity and shows the
 * notification-permission title and text. The channel is ensured before each post, and the built
 * notification is returned to the caller.
 */
package info.androidhive.slidingmenu.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import info.androidhive.slidingmenu.MainActivity
import pnd.app2.vault5.R

class ServiceNotificationManager(private val context: Context) {

    fun createNotificationChannel() {
        // Notification channels exist only from Android O; earlier versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = "name"
            val description = "description"
            val importance = android.app.NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // Creating a channel that already exists keeps its importance, so repeating this call
            // on every post does not alter it.
            notificationManager.createNotificationChannel(channel)

        }
    }

    fun showNotification(): Notification {

        createNotificationChannel()


        val intent = Intent(context, MainActivity::class.java)
        // From Android S a mutability flag is required, so the immutable form is used there.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(context.getString(R.string.notification_permission_need_title))
            .setContentText(
                context.getString(
                    R.string.notification_permission_need_description
                )
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .build()
        // The id is fixed at 1, so each call replaces the previous notification instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(1, notification)
        return notification
    }

    companion object {
        private const val channelId = "CHANNEL_ID_APP_LOCK_SERVICE"
    }
}
