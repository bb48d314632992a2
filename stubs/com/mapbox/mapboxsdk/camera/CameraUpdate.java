// Stand-in for the Mapbox map SDK's CameraUpdate (its native renderer can't run here): a camera move,
// resolved against the map's current camera.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
