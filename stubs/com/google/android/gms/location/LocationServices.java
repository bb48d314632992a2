// Stand-in for play-services-location's LocationServices (served, but its clients need a running
// Google Play services process, which no host here has): hands out this stand-in's fused location
// and geofencing clients, which work from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
