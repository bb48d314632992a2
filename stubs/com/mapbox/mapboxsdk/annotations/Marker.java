// Stand-in for the Mapbox map SDK's Marker (its native renderer can't run here): a marker kept by
// the map and drawn by the map view.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {

    private final LatLng position;
    private final Icon icon;
    private final String snippet;

    Marker(LatLng position, Icon icon, String snippet) {
        this.position = position;
        this.icon = icon;
        this.snippet = snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getSnippet() {
        return snippet;
    }
}
