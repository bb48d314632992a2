// Stand-in for play-services-location's GeofencingEvent (served, but the library needs a Google
// Play services process): reads the intent that GeofencingClient sends to the app's PendingIntent
// when a location crosses a geofence.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.gms.location.GEOFENCE_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.GEOFENCE_REQUEST_IDS";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.GEOFENCE_LOCATION";

    private final int transition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int transition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /** The event in the intent; an intent without one gives no error, no transition and no geofence. */
    public static GeofencingEvent fromIntent(Intent intent) {
        List<String> ids = intent == null ? null : intent.getStringArrayListExtra(EXTRA_REQUEST_IDS);
        List<Geofence> geofences = null;
        if (ids != null) {
            geofences = new ArrayList<>();
            for (String id : ids) {
                geofences.add(new Geofence(id));
            }
        }
        return intent == null ? new GeofencingEvent(-1, null, null)
                : new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), geofences,
                        (Location) intent.getParcelableExtra(EXTRA_LOCATION));
    }

    /** GeofencingClient refuses a geofence it cannot watch when it is added, so no event carries an error. */
    public boolean hasError() {
        return false;
    }

    public int getErrorCode() {
        return -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
