// Stand-in for the Mapbox map SDK's OnMapReadyCallback (its native renderer can't run here).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
