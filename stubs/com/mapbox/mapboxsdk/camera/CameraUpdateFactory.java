// Stand-in for the Mapbox map SDK's CameraUpdateFactory (its native renderer can't run here): makes
// the camera moves the app asks for.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return mapboxMap -> cameraPosition;
    }

    /**
     * Keeps the current tilt and bearing.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return mapboxMap -> {
            CameraPosition current = mapboxMap.getCameraPosition();
            return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
        };
    }
}
