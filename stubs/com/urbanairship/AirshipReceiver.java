// Stand-in for Urban Airship's AirshipReceiver (no registry serves it): on an
// "com.urbanairship.push.OPENED" broadcast it reads the push from the bundle extra
// "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE" and calls onNotificationOpened. When that answers
// false (not handled), it runs the one push action the app's pushes carry, the deep link ("^d" or
// "deep_link_action"): a VIEW intent on its URI in the app's package, as a new task. Without a push
// service, such broadcasts only come from the app or a test.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.PushMessage;

import java.util.Map;

public class AirshipReceiver extends BroadcastReceiver {

    private static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    private static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Bundle push = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
            PushMessage message = new PushMessage(push != null ? push : new Bundle());
            if (!onNotificationOpened(context, new NotificationInfo(message))) {
                Map<String, ActionValue> actions = message.getActions();
                ActionValue link = actions.containsKey("^d") ? actions.get("^d") : actions.get("deep_link_action");
                if (link != null && link.getString() != null) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getString()))
                            .setPackage(context.getPackageName())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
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
