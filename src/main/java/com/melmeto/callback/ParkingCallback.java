package com.melmeto.callback;

import com.mapbox.mapboxsdk.geometry.LatLng;

public interface ParkingCallback {
    void onShowWalkingDirections(LatLng destination);
}
