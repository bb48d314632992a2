/*
 * Holds a request to move the map camera: a target position, whether the move came from a recenter
 * action, whether to show a marker, and a zoom level.
 */
package com.melmeto.ui.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapMoveObject {
    public final float zoomLevel;
    public LatLng latLng;
    public boolean cameFromRecenter;
    public boolean showMarker;

    public MapMoveObject(LatLng latLng, boolean cameFromRecenter) {
        this.latLng = latLng;
        this.cameFromRecenter = cameFromRecenter;
        this.showMarker = true;
        // The two shorter constructors show a marker by default and use zoom 0. zoomLevel is the
        // only final field; the others can be changed after construction.
        this.zoomLevel = 0;
    }

    public MapMoveObject(LatLng latLng, boolean cameFromRecenter, boolean showMarker) {
        this.latLng = latLng;
        this.cameFromRecenter = cameFromRecenter;
        this.showMarker = showMarker;
        this.zoomLevel = 0;
    }

    public MapMoveObject(LatLng latLng, boolean cameFromRecenter, boolean showMarker,
            float zoomLevel) {
        this.latLng = latLng;
        this.cameFromRecenter = cameFromRecenter;
        this.showMarker = showMarker;
        this.zoomLevel = zoomLevel;
    }
}
