// Stand-in for play-services-location's LocationCallback (served, but the library needs a Google
// Play services process): receives the fused client's location results.
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
