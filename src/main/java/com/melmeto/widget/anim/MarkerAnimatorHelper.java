/*
 * Keeps one vehicle marker on a Mapbox map. Each animateMarker call jumps the camera to the given
 * position at zoom 16, removes the previous marker through the stored options, then adds a new
 * car-avatar marker there.
 */
package com.melmeto.widget.anim;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.melmeto.R;

public class MarkerAnimatorHelper {

  public static final float STREET_VIEW_ZOOM_LEVEL = 16f;

  private final Context context;
  private final Resources resources;
  private final MapboxMap map;
  /**
   * Options of the last marker added. Null until the first animateMarker call, and the only handle
   * removeMarkers has on the marker.
   */
  private MarkerOptions vehicleMarkerOptions;

  public MarkerAnimatorHelper(Context context, MapboxMap map) {
    this.context = context;
    this.resources = this.context.getResources();
    this.map = map;
  }

  public void animateMarker(LatLng vehicleLatLong) {
    map.moveCamera(CameraUpdateFactory
        .newLatLngZoom(vehicleLatLong,
            STREET_VIEW_ZOOM_LEVEL));

    //remove prior marker
    removeMarkers();

    //show new location
    Bitmap avatarBitmap =
        BitmapFactory.decodeResource(resources, R.drawable.ic_var_car_avatar);
    // Must come after removeMarkers, because replacing these options drops the only reference to
    // the old marker. The bitmap is decoded again on every call.
    vehicleMarkerOptions = new MarkerOptions().icon(IconFactory.getInstance(context)
        .fromBitmap(avatarBitmap));
    map.addMarker(vehicleMarkerOptions.position(vehicleLatLong));
  }

  public void removeMarkers() {
    // Before any animateMarker call there is nothing to remove, so this does nothing.
    if (vehicleMarkerOptions != null) {
      map.removeMarker(vehicleMarkerOptions.getMarker());
    }
  }
}
