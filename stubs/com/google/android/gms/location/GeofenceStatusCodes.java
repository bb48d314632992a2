// Stand-in for play-services-location's GeofenceStatusCodes (served, but the library needs a
// Google Play services process): the error codes of geofencing.
package com.google.android.gms.location;

public final class GeofenceStatusCodes {

    /** Location is turned off on the device. */
    public static final int GEOFENCE_NOT_AVAILABLE = 1000;
    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;

    private GeofenceStatusCodes() {
    }
}
