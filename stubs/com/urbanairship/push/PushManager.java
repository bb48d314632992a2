// Stand-in for Urban Airship's PushManager (no registry serves it): keeps the user's notification
// opt-in; no push arrives without a push service.
package com.urbanairship.push;

import android.content.SharedPreferences;

public class PushManager {

    private static final String KEY_USER_NOTIFICATIONS_ENABLED = "com.urbanairship.push.USER_NOTIFICATIONS_ENABLED";

    private final SharedPreferences preferences;

    public PushManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_USER_NOTIFICATIONS_ENABLED, enabled).apply();
    }
}
