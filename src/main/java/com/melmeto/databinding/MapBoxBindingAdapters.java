package com.melmeto.databinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.ui.geocoder.GeocoderAutoCompleteView;
import com.mapbox.services.commons.models.Position;
import com.melmeto.R;
import com.melmeto.ui.model.MapMoveObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * Data binding adapters that drive Mapbox map views and geocoder autocomplete fields from layout
 * attributes.
 */
public class MapBoxBindingAdapters {

  public static final float MAPBOX_OUTER_ZOOM = 14;
  public static final float MAPBOX_INNER_ZOOM = 16;
  /**
   * Duration in milliseconds of the zoom-in animation run by setMapLatLng.
   */
  public static final int ZOOM_ANIMATION_DURATION = 2000;
  /**
   * Quiet period in milliseconds before a camera position is passed on; only the last position of
   * a burst is delivered.
   */
  private static final long DEFAULT_CAMERA_UPDATE_DEBOUNCE = 500;

  /**
   * Sets the location on the map.
   * Removes all existing markers and, if requested, adds a marker using the passed drawable
   * or the default car avatar.
   *
   * @param mapView        map view to change the position on
   * @param customLatLng   object with lat lng for new position
   * @param customMarkable drawable from binding to replace the default car avatar
   */
  @BindingAdapter(value = { "centerLatLng", "markerResource" }, requireAll = false)
  public static void setMapLatLng(MapView mapView, MapMoveObject customLatLng,
      Drawable customMarkable) {
    // A null position leaves the map, its markers and its camera untouched.
    if (customLatLng != null) {
      mapView.getMapAsync(mapboxMap -> {
        // Every existing marker is removed synchronously before the new one is added, so this
        // adapter leaves at most one marker on the map.
        Observable.from(mapboxMap.getMarkers())
            .doOnNext(mapboxMap::removeMarker)
            .toBlocking()
            .subscribe();
        if (customLatLng.showMarker) {
          IconFactory iconFactory = IconFactory.getInstance(mapView.getContext());
          Icon icon = customMarkable != null ? drawableToIcon(mapView.getContext(), customMarkable)
              : iconFactory.fromBitmap(
                  BitmapFactory.decodeResource(mapView.getContext().getResources(),
                      R.drawable.ic_var_car_avatar));
          MarkerOptions vehicleMarkerOptions = new MarkerOptions().icon(icon);
          mapboxMap.addMarker(vehicleMarkerOptions.position(customLatLng.latLng));
        }

        // Jumps straight to the outer zoom over the target first, so the animation below zooms in
        // from 14 instead of flying from wherever the camera was.
        if (!customLatLng.cameFromRecenter) {
          mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
              .target(customLatLng.latLng)
              .zoom(MAPBOX_OUTER_ZOOM)
              .build()));
        }

        // A zoom level of 0 means unset and becomes 16, so zoom 0 itself can never be requested.
        float zoomLevel = customLatLng.zoomLevel == 0 ? MAPBOX_INNER_ZOOM : customLatLng.zoomLevel;

        // Always resets bearing and tilt to 0.
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(customLatLng.latLng)
                .bearing(0)
                .zoom(zoomLevel)
                .tilt(0)
                .build()),
            ZOOM_ANIMATION_DURATION);
      });
    }
  }

  /**
   * Allows the mapView to send debounced camera updates to an onCameraUpdate listener.
   *
   * @param mapView        view to set updates on
   * @param cameraListener listener to intercept updates
   */
  @BindingAdapter("onCameraUpdateDebounced")
  public static void setOnCameraUpdate(MapView mapView,
      MapboxMap.OnCameraChangeListener cameraListener) {
    // The camera listener is registered only once the map is ready, and unsubscribing clears it.
    // The map holds a single camera listener, so a later call replaces an earlier one.
    Observable.<CameraPosition>create(subscriber -> mapView.getMapAsync(mapboxMap -> {
      mapboxMap.setOnCameraChangeListener(subscriber::onNext);
      subscriber.add(Subscriptions.create(() -> mapboxMap.setOnCameraChangeListener(null)));
    })).debounce(DEFAULT_CAMERA_UPDATE_DEBOUNCE, TimeUnit.MILLISECONDS)
        .subscribe(position -> mapView.post(() -> cameraListener.onCameraChange(position)),
            throwable -> Timber.e(throwable, "Error getting camera update"));
  }

  /**
   * Sets a specific text on an autocomplete.
   * Does not filter results based on the text change.
   *
   * @param autoCompleteView autocomplete view to set text
   * @param text             text to set
   */
  @BindingAdapter("textWithoutFiltering")
  public static void setTextWithoutFiltering(GeocoderAutoCompleteView autoCompleteView,
      String text) {
    // Passing false sets the text without starting an autocomplete lookup.
    autoCompleteView.setText(text, false);
  }

  /**
   * Sets a location as proximity for the autocomplete lookup
   *
   * @param autoCompleteView autocomplete view to set text
   * @param position         position to set
   */
  @BindingAdapter("proximityBinding")
  public static void setProximityBinding(GeocoderAutoCompleteView autoCompleteView,
      Position position) {
    autoCompleteView.setProximity(position);
  }

  /**
   * Sets a binding to intercept {@link com.mapbox.mapboxsdk.annotations.MarkerOptions} and set them as markers.
   * Removes all existing markers first.
   *
   * @param mapView             map to set markers on
   * @param markerOptions       list of markeroptions to convert into real markers
   * @param markerClickListener custom behavior on marker click
   */
  @BindingAdapter(value = { "markers", "markerClickListener" }, requireAll = false)
  public static void setMapMarkers(MapView mapView, List<MarkerOptions> markerOptions,
      MapboxMap.OnMarkerClickListener markerClickListener) {
    // A null list leaves existing markers as they are, while an empty list clears them all.
    if (markerOptions != null) {
      mapView.getMapAsync(mapboxMap -> {
        Observable.from(mapboxMap.getMarkers()).forEach(mapboxMap::removeMarker);
        Observable.from(markerOptions).forEach(mapboxMap::addMarker);
        // Set even when null, because requireAll is false, which clears any earlier click
        // listener.
        mapboxMap.setOnMarkerClickListener(markerClickListener);
      });
    }
  }

  /**
   * Sets a listener for map panning (non programmatic).
   *
   * @param mapView          map to set panning-listener upon
   * @param panningListener  custom action on panning
   */
  @BindingAdapter("panningListener")
  public static void setPanningListener(MapView mapView, PanningListener panningListener) {
    // Replaces any other touch listener on the map, and any touch, including a tap, counts as a
    // pan.
    mapView.setOnTouchListener((view, motionEvent) -> {
      if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        panningListener.onPan(true);
      }
      // Returning false lets the map still handle the gesture, so panning keeps working.
      return false;
    });
  }

  /**
   * The drawable needs a positive intrinsic width and height, because Bitmap.createBitmap rejects
   * sizes of zero or less.
   */
  public static Icon drawableToIcon(@NonNull Context context, Drawable drawable) {
    Bitmap bitmap =
        Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Bounds are set to the full bitmap so the drawable fills it.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return IconFactory.getInstance(context).fromBitmap(bitmap);
  }

  public interface PanningListener {
    void onPan(boolean userAction);
  }
}
