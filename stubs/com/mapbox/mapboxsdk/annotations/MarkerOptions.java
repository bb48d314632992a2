// Stand-in for the Mapbox map SDK's MarkerOptions (its native renderer can't run here): describes a
// marker to add to the map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MarkerOptions {

    private LatLng position;
    private Icon icon;
    private String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /**
     * Builds a new marker on each call, as the SDK does.
     */
    public Marker getMarker() {
        return new Marker(position, icon, snippet);
    }
}
