// Stand-in for Urban Airship's AirshipReceiver (no registry serves it): on an
// "com.urbanairship.push.OPENED" broadcast it reads the push from the bundle extra
// "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE" and calls onNotificationOpened. Without a push
// service, such broadcasts only come from the app or a test.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;

public class AirshipReceiver extends BroadcastReceiver {

    private static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    private static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Bundle push = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
            onNotificationOpened(context, new NotificationInfo(new PushMessage(push != null ? push : new Bundle())));
        }
    }

    /** Returns whether the notification was handled. */
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    public static class NotificationInfo {
        private final PushMessage message;

        NotificationInfo(PushMessage message) {
            this.message = message;
        }

        public PushMessage getMessage() {
            return message;
        }
    }
}
