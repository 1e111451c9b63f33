/*
 * Takes OneSignal notifications that arrive while the app is in the foreground and posts them
 * again as local notifications. For each event the handler reads the title and body, falling back
 * to defaults. It then registers a high-importance channel with a bundled sound and posts a
 * notification that opens AppMainActivity. Completing the event with null tells OneSignal not to
 * show its own copy.
 */
package co.eldarel.emailproviders.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import co.eldarel.emailproviders.presentation.AppMainActivity

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class MyNotificationReceivedHandler(private val context: Context) :
    OneSignal.OSNotificationWillShowInForegroundHandler {

    /**
     * The builder in sendNotification repeats this literal instead of reading the field, so both
     * must stay equal or the post targets a channel that was never created.
     */
    private val CHANNEL_ID = "fiveMinutesAlert"

    /**
     * This runs before every post. Creating a channel whose id already exists does not change its
     * sound or importance afterwards.
     */
    private fun createNotificationChannel(context: Context) {
        val channel =
            NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH)

        val soundUri =
            Uri.parse("android.resource://" + context.packageName + "/raw/notification_sound")
        channel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun sendNotification(context: Context, title: String, message: String) {
        val intent = Intent(context, AppMainActivity::class.java)
        // Tapping starts a new task and clears any existing one, so the user lands on a fresh
        // AppMainActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT makes every post share one PendingIntent.
        // FLAG_IMMUTABLE is required from API 31.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val soundUri =
            Uri.parse("android.resource://" + context.packageName + "/raw/notification_sound")

        val notificationBuilder = NotificationCompat.Builder(context, "fiveMinutesAlert")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(soundUri)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 2 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(2, notificationBuilder.build())
    }

    override fun notificationWillShowInForeground(event: OSNotificationReceivedEvent?) {
        val notification = event?.notification
        // A null event or missing fields fall back to these strings, so the post always has text.
        val title = notification?.title ?: "Default Title"
        val message = notification?.body ?: "Default Message"

        Log.d("OneSignal", "Notification Received: $title - $message")
        createNotificationChannel(context)
        sendNotification(context, title, message)
        event?.complete(null)
    }
}
