/*
 * Puts a service into the foreground with a file-upload notification and takes it out again.
 * Starting first makes sure the notification channel exists on Android O and above. It then builds
 * the notification, using the platform builder on O and NotificationCompat below it, and passes it
 * to both startForeground and notify under one fixed ID. Stopping calls stopForeground and cancels
 * that same ID.
 */
package com.melmeto.telematics.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.app.NotificationCompat

import com.melmeto.telematics.R

/**
 * Wrapper class for starting the foreground service and building the notification that is attached to it.
 */
open class ProtobuffNotificationManager (private val notificationManager: NotificationManager, private val context: Context) {

    /**
     * This channel ID is both looked up and created on O and above, and it is passed to the O
     * builder, so all three uses must match.
     */
    private val NOTIFICATION_CHANNEL = "com.melmeto.telematics.release .PROTOBUF_CHANNEL"
    /**
     * startForeground, notify and cancel all share this ID, so stopping removes the notification
     * that starting posted.
     */
    private val FOREGROUND_NOTIFICATION_ID = 8001

    open fun startForegroundWithNotification(service: Service)  {
        // The channel has to exist before the notification is posted on O and above, because a
        // notification on a missing channel is not shown.
        createChannelIfNecessary()
        val notification = buildNotification()
        service.startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        notificationManager.notify(FOREGROUND_NOTIFICATION_ID, notification)
    }


    open fun stopForegroundNotification(service: Service) {
        // Passing true also removes the foreground notification when the service leaves the
        // foreground state.
        service.stopForeground(true)
        notificationManager.cancel(FOREGROUND_NOTIFICATION_ID)
    }


    private fun createChannelIfNecessary() {
        // getNotificationChannel returns null until the channel exists, so the channel is created
        // only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
            // Create the upload channel on Android Oreo and above.
            TelematicsLogger.d("Protobuf Upload Channel does not exist - creating now...")
            val channel = NotificationChannel(NOTIFICATION_CHANNEL, "Telematics Upload Channel",
                NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(false)
            channel.enableVibration(false)
            // Together with the lights and vibration settings, a null sound makes the channel
            // silent.
            channel.setSound(null, null)
            // VISIBILITY_SECRET hides the notification on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationManager.createNotificationChannel(channel)
        }
    }


    private fun buildNotification(): Notification {
        return when {
            // Below O the notification is built without a channel; both branches set the same
            // icon, title, text and timestamp.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Notification.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_stat_notify))
                .setContentTitle(context.resources.getString(R.string.file_upload_notification_title))
                .setContentText(context.resources.getString(R.string.file_upload_notification_text))
                .setShowWhen(true)
                .build()
            else ->  NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_stat_notify))
                .setContentTitle(context.resources.getString(R.string.file_upload_notification_title))
                .setContentText(context.resources.getString(R.string.file_upload_notification_text))
                .setShowWhen(true)
                .build()

        }
    }
}
