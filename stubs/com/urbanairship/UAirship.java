// Stand-in for Urban Airship's UAirship (no registry serves it): a local push client with no
// network. takeOff makes the shared instance at once; its push, named-user and location settings
// are kept in the "com.urbanairship.preferences" shared preferences.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.location.UALocationManager;
import com.urbanairship.push.NamedUser;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship shared;

    private final PushManager pushManager;
    private final NamedUser namedUser;
    private final UALocationManager locationManager;

    private UAirship(Application application) {
        SharedPreferences preferences = application.getSharedPreferences("com.urbanairship.preferences", Context.MODE_PRIVATE);
        pushManager = new PushManager(preferences);
        namedUser = new NamedUser(preferences);
        locationManager = new UALocationManager(preferences);
    }

    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        UAirship airship;
        synchronized (UAirship.class) {
            // Each call builds a new instance and replaces the shared one, where the SDK ignores
            // any takeOff after the first.
            shared = new UAirship(application);
            airship = shared;
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    public static synchronized UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("UAirship.takeOff must be called before UAirship.shared");
        }
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public UALocationManager getLocationManager() {
        return locationManager;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
