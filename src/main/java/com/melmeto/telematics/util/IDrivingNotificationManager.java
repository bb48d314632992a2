/*
 * Contract that both notification managers implement, so a service can start, update, time and
 * stop its foreground notification whatever the API level.
 */
package com.melmeto.telematics.util;

import android.app.Service;

public interface IDrivingNotificationManager {
    void startForegroundNotification(Service service, String text);

    void updateForegroundNotification(String text);

    void startForegroundNotificationTimer(Service service);

    void startForegroundNotification(Service service);

    void stopForegroundNotification(Service service);
}
