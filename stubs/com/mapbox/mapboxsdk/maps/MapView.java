// Stand-in for the Mapbox map SDK's MapView (its native renderer can't run here): a FrameLayout that
// shows a plain background and, over it, each marker's icon where it stands relative to the
// camera (Web Mercator at the camera's zoom). getMapAsync hands the view's MapboxMap on the main
// thread, as the SDK does once its map is ready.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {

    private static final int BACKGROUND_COLOR = Color.rgb(0xE8, 0xE4, 0xDC);
    /** The side of the world at zoom 0, in dp. */
    private static final double WORLD_DP = 512;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapboxMap mapboxMap = new MapboxMap(this::postInvalidate);
    private boolean destroyed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND_COLOR);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    /** Draws each marker's icon centred on its point. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double world = WORLD_DP * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        for (Marker marker : mapboxMap.getMarkers()) {
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null && marker.getPosition() != null) {
                float x = (float) (getWidth() / 2.0 + world * (x(marker.getPosition()) - x(camera.target)));
                float y = (float) (getHeight() / 2.0 + world * (y(marker.getPosition()) - y(camera.target)));
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
            }
        }
        super.dispatchDraw(canvas);
    }

    private static double x(LatLng point) {
        return (point.getLongitude() + 180) / 360;
    }

    private static double y(LatLng point) {
        double latitude = Math.toRadians(point.getLatitude());
        return (1 - Math.log(Math.tan(latitude) + 1 / Math.cos(latitude)) / Math.PI) / 2;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** The stand-in keeps no state beyond its map's camera, which its owner sets again. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    /**
     * Callbacks still waiting for the map are dropped, as the SDK does.
     */
    public void onDestroy() {
        destroyed = true;
    }
}
