/*
 * Decides what happens when a push notification is opened. Messages carrying either of two
 * deep-link action keys return true only if a link contains the feedback URI, and false otherwise.
 * Messages with neither key open HomeActivity in a new task and then return whatever the
 * superclass returns.
 */
package com.melmeto.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.melmeto.ui.activity.HomeActivity;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.actions.ActionValue;

import java.util.Map;

public class UAIntentReceiver extends AirshipReceiver {

    @Override
    protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        boolean isFeedbackRequest = false;

        Map<String, ActionValue> actions = notificationInfo.getMessage().getActions();
        if (actions.containsKey("deep_link_action") || actions.containsKey("^d")) {
            // Each key is null-checked separately, since containsKey on one key says nothing about
            // the other; deep_link_action is tested before ^d.
            if (actions.get("deep_link_action") != null && actions.get("deep_link_action").getString().contains("vnd.melmeto://feedback")) {
                isFeedbackRequest = true;
            } else if (actions.get("^d") != null && actions.get("^d").getString().contains("vnd.melmeto://feedback")){
                isFeedbackRequest = true;
            }

        } else {
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
            context.startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return super.onNotificationOpened(context, notificationInfo);
        }

        return isFeedbackRequest;
    }
}
