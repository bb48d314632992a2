// Stand-in for Urban Airship's UALocationManager (no registry serves it): keeps whether the push
// service may track location; the stand-in never requests location itself.
package com.urbanairship.location;

import android.content.SharedPreferences;

public class UALocationManager {

    private static final String KEY_LOCATION_UPDATES_ENABLED = "com.urbanairship.location.LOCATION_UPDATES_ENABLED";

    private final SharedPreferences preferences;

    public UALocationManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setLocationUpdatesEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_LOCATION_UPDATES_ENABLED, enabled).apply();
    }
}
