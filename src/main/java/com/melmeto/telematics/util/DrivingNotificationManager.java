/*
 * Shows and keeps up a single foreground notification for a service, using one fixed ID so that
 * every start, update and stop call acts on the same notification. All methods share one mutable
 * NotificationCompat builder, so an icon, title or text set by one call stays on it until another
 * call overwrites it. The text-based start and update methods stamp the current time next to the
 * caller's text. The timer variant posts an elapsed-time counter that an RxJava interval refreshes
 * every second. Stopping unsubscribes that interval, takes the service out of the foreground and
 * cancels the notification.
 */
package com.melmeto.telematics.util;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.melmeto.telematics.R;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeUtils;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import rx.Observable;
import rx.Subscription;

public class DrivingNotificationManager implements IDrivingNotificationManager {
    /**
     * Both startForeground and notify use this ID, so later notify calls replace the foreground
     * notification in place instead of adding a second one.
     */
    private final static int FOREGROUND_NOTIFICATION_ID = 5000;

    private final Context context;
    private final NotificationManager notificationManager;
    private final NotificationCompat.Builder notificationCompatBuilder;

    /**
     * Holds the one-second ticker started by the timer variant; it is null until that method runs,
     * which is why the stop method checks it before unsubscribing.
     */
    private Subscription notificationSubscription;

    public DrivingNotificationManager(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
        notificationCompatBuilder = new NotificationCompat.Builder(context);
    }

    /**
     * Sets the title back to the trip title, which replaces the driving title that the timer
     * variant leaves on the shared builder.
     */
    private NotificationCompat.Builder getNotificationBuilder() {
        return notificationCompatBuilder
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(),
                        R.drawable.ic_stat_notify))
                .setContentTitle(context.getString(R.string.trip_notification_title));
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
        final NotificationCompat.Builder builder =
                notificationCompatBuilder
                        .setWhen(DateTimeUtils.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_stat_notify)
                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_stat_notify))
                        .setContentTitle(res.getString(R.string.driving_notification_title));
        // Builds labels like "text  01:02:05". The minimum of two digits and printZeroAlways carry
        // over to every later field, so zero hours and zero minutes still print padded.
        final PeriodFormatter pf = new PeriodFormatterBuilder()
                .appendLiteral(res.getString(R.string.driving_notification_text))
                .appendLiteral("  ")
                .minimumPrintedDigits(2).printZeroAlways().appendHours()
                .appendSeparator(":").printZeroAlways().appendMinutes()
                .appendSeparator(":").appendSeconds().toFormatter();

        service.startForeground(FOREGROUND_NOTIFICATION_ID, builder.build());
        // The interval emits 0, 1, 2 and so on, with the first value one second after subscribing,
        // on RxJava's computation scheduler.
        notificationSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .doOnUnsubscribe(() -> stopNotification(service))
                .subscribe(seconds -> {
                    // For example, 3725 gives Period.hours(1).withSeconds(3725 % 3600 = 125),
                    // which normalizedStandard turns into 1 h 2 m 5 s, printed as 01:02:05.
                    builder.setContentText(pf.print(Period.hours((int) (seconds / 3600))
                            .withSeconds((int) (seconds % 3600)).normalizedStandard()));
                    notificationManager.notify(FOREGROUND_NOTIFICATION_ID, builder.build());
                },
                throwable -> notificationManager.cancel(FOREGROUND_NOTIFICATION_ID));
    }

    @Override
    public void stopForegroundNotification(Service service) {
        // Unsubscribing fires doOnUnsubscribe, which already calls stopNotification. The direct
        // call below still covers the text-based starts, which create no subscription.
        if (notificationSubscription != null && !notificationSubscription.isUnsubscribed()) {
            notificationSubscription.unsubscribe();
        }
        stopNotification(service);
    }

    private void stopNotification(Service service) {
        service.stopForeground(true);
        this.notificationManager.cancel(FOREGROUND_NOTIFICATION_ID);
    }
}
