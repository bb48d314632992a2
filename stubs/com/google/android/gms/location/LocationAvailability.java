// Stand-in for play-services-location's LocationAvailability (served, but the library needs a
// Google Play services process): the app only overrides the callback that would receive it, and
// this stand-in never sends one.
package com.google.android.gms.location;

public final class LocationAvailability {

    private LocationAvailability() {
    }
}
