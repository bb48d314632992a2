/*
 * Android O and later counterpart of the compat manager: it posts the service's notification
 * through its own channel, which must exist before anything is posted to it. The constructor
 * creates the channel if it is missing, then makes the single platform Notification.Builder that
 * every method changes and reuses. The text-based start and update methods behave as in the compat
 * version. Here the timer variant shows a fixed driving message with no counter, and stopping
 * leaves the foreground state and cancels the notification.
 */
package com.melmeto.telematics.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.melmeto.telematics.R;

import org.joda.time.DateTimeUtils;

public class DrivingNotificationManagerO implements IDrivingNotificationManager {
    private final static int FOREGROUND_NOTIFICATION_ID = 5000;
    /**
     * The builder and the channel lookup both use this ID. Changing it makes the next construction
     * create a new channel, while the old one stays registered on the device.
     */
    private final String NOTIFICATION_CHANNEL =
            "com.melmeto.telematics.release " + ".DRIVING_CHANNEL";

    private final Context context;
    private final NotificationManager notificationManager;
    private final Notification.Builder notificationBuilder;

    @TargetApi(Build.VERSION_CODES.O)
    public DrivingNotificationManagerO(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
        // This must run before anything is posted, because on API 26 and later a notification sent
        // to a channel that does not exist is not shown.
        createNotificationChannelIfNecessary(notificationManager);
        notificationBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL);
    }

    private Notification.Builder getNotificationBuilder() {
        return notificationBuilder
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(),
                        R.drawable.ic_stat_notify))
                .setContentTitle(context.getString(R.string.trip_notification_title))
                .setShowWhen(true);
    }

    @Override
    public void startForegroundNotification(Service service, String text) {
        service.startForeground(FOREGROUND_NOTIFICATION_ID,
                getNotificationBuilder()
                        .setWhen(DateTimeUtils.currentTimeMillis())
                        .setContentText(text).build());
    }

    @Override
    public void updateForegroundNotification(String text) {
        this.notificationManager.notify(FOREGROUND_NOTIFICATION_ID,
                getNotificationBuilder()
                        .setWhen(DateTimeUtils.currentTimeMillis())
                        .setContentText(text).build());
    }

    @Override
    public void startForegroundNotificationTimer(Service service) {
        startForegroundNotification(service);
    }

    @Override
    public void startForegroundNotification(Service service) {
        final Resources res = context.getResources();
        // Reuses the shared builder, so this title and text stay until getNotificationBuilder or
        // the text methods replace them.
        final Notification.Builder builder =
                notificationBuilder
                        .setWhen(DateTimeUtils.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_stat_notify)
                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_stat_notify))
                        .setContentTitle(res.getString(R.string.trip_notification_title))
                        .setContentText(res.getString(R.string.driving_notification_title));
        // Uses notify only, with no startForeground call, so it replaces whatever notification is
        // already shown under the shared ID.
        notificationManager.notify(FOREGROUND_NOTIFICATION_ID, builder.build());
    }

    @Override
    public void stopForegroundNotification(Service service) {
        stopNotification(service);
    }

    private void stopNotification(Service service) {
        service.stopForeground(true);
        notificationManager.cancel(FOREGROUND_NOTIFICATION_ID);
    }

    private void createNotificationChannelIfNecessary(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The settings below take effect only when the channel is first created; a channel
            // that already exists on the device keeps its earlier settings.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
                TelematicsLogger.d("Driving Notification Channel does not exist - creating now...");
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL,
                        "Telematics Driving Channel",
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                // No sound, no vibration and lights off keep the channel silent even at default
                // importance, and VISIBILITY_SECRET hides it on the lock screen.
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0});
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }
}
