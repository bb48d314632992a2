/*
 * Shared base for fragment models that search on a map and show results as markers and in a
 * RecyclerView. It keeps the bound state (search text, map move target, marker list, loading and
 * error flags, error texts) and the services that subclasses need. Subclasses implement the
 * search, the vehicle location lookup and the error handling. The keyboard search action calls
 * onSearchButtonClick, refreshMapSearchResults puts the map into a loading state before a search,
 * and mapSuccess clears that state afterwards.
 */
package com.melmeto.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.melmeto.R;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.util.DataStore;
import com.mikepenz.materialdrawer.util.KeyboardUtil;

import rx.subjects.PublishSubject;

public abstract class DrpSearchFragmentModel {
    static final float ZOOM_LEVEL = 9.0f;
    Context context;
    DataStore dataStore;
    VehicleService vehicleService;
    MapboxReactiveLocationProvider mapboxLocationProvider;
    PublishSubject<Fragment> navigator;
    public final ObservableField<String> searchText = new ObservableField<>();
    public final ObservableField<MapMoveObject> mapMove = new ObservableField<>();
    public final ObservableList<MarkerOptions> markers = new ObservableArrayList<>();
    public final ObservableBoolean isMapLoading = new ObservableBoolean(true);
    public final ObservableBoolean hasMapLocationError = new ObservableBoolean(false);
    private RecyclerView recyclerView;
    LatLng carLocation;
    public final ObservableField<String> searchErrorHeader = new ObservableField<>();
    public final ObservableField<String> searchErrorBody = new ObservableField<>();
    public final ObservableField<String> locationErrorHeader = new ObservableField<>();
    public final ObservableField<String> locationErrorBody = new ObservableField<>();
    public final ObservableField<String> locationErrorLink = new ObservableField<>();
    /**
     * The action is chosen by comparing locationErrorHeader with two string resources. The vehicle
     * error retries fetchVehicleLocation, the search error dials the number held in
     * locationErrorLink, and any other header does nothing. The header must be set before the link
     * is clicked, since a null header throws here.
     */
    public View.OnClickListener onLinkClick = v -> {

        if (locationErrorHeader.get().equals(context.getString(R.string.repair_map_vehicle_error_header))) {
            fetchVehicleLocation(dataStore, vehicleService, mapboxLocationProvider);

        } else if (locationErrorHeader.get().equals(context.getString(R.string.repair_map_search_error_header))) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + locationErrorLink.get())));
        }
    };
    public TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A hardware Enter key fires this listener for both key down and key up. Only key
            // down, or an IME action with no event, starts a search, but both report handled so
            // the key up is also consumed.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                onSearchButtonClick(true);
            }
            handled = true;
        }
        return handled;
    };

    DrpSearchFragmentModel(final Context context, final DataStore dataStore, final VehicleService vehicleService,
                           final MapboxReactiveLocationProvider mapboxLocationProvider, final PublishSubject<Fragment> navigator,
                           final RecyclerView recyclerView) {
        this.context = context;
        this.dataStore = dataStore;
        this.vehicleService = vehicleService;
        this.mapboxLocationProvider = mapboxLocationProvider;
        this.navigator = navigator;
        this.recyclerView = recyclerView;
    }

    /**
     * Draws the marker image and then the centred white text into a bitmap the size of the image,
     * and stacks the image and that bitmap in a LayerDrawable. For a 60 by 70 image, the text
     * baseline sits at x 30 and y 40.
     */
    Drawable createMarkerIcon(Drawable markerImage, String text) {
        final int width = markerImage.getIntrinsicWidth();
        final int height = markerImage.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        paint.setTextSize(26f);

        markerImage.draw(canvas);
        canvas.drawText(text, width / 2, height / 1.75f, paint);
        return new LayerDrawable(new Drawable[]{markerImage, new BitmapDrawable(context.getResources(), bitmap)});
    }

    void refreshMapSearchResults() {
        markers.clear();
        // Casts context, so the model must be built with an Activity context or this throws
        // ClassCastException.
        KeyboardUtil.hideKeyboard((Activity) context);
        isMapLoading.set(true);
        hasMapLocationError.set(false);
    }

    void mapSuccess() {
        recyclerView.scrollBy(0, 0);
        isMapLoading.set(false);
        hasMapLocationError.set(false);
    }

    public abstract void onSearchButtonClick(boolean searchTextViewError);

    abstract void fetchVehicleLocation(DataStore dataStore, VehicleService vehicleService, MapboxReactiveLocationProvider mapboxLocationProvider);

    abstract void mapLocationError();

    abstract void mapSearchError();
}
