/*
 * Drives the map step where the user sets where the vehicle is. goToDeviceLocation asks for
 * location permission; if granted it centres the map on one high-accuracy fix, and if denied it
 * offers a dialog that opens the app's settings. Search results also move the map through the
 * shared mapMoveObject. Each camera move in onPositionChanged shows the hint text, starts a
 * reverse geocode whose shortened result replaces the hint, and records the camera target in
 * proximityPosition. onLocationSelected copies that target into the map object before emitting the
 * location-type screen.
 */
package com.melmeto.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.android.gms.location.LocationRequest;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.services.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.services.commons.models.Position;
import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.fragment.RsaLocationFragment;
import com.melmeto.util.MetroPermissionsManager;
import com.melmeto.widget.rx.RxAlertDialog;
import com.mikepenz.materialdrawer.util.KeyboardUtil;

import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class RsaGeocodeFragmentModel {

    /**
     * Set from the camera target on every position change, before the address arrives;
     * onLocationSelected reads it.
     */
    public final ObservableField<Position> proximityPosition = new ObservableField<>();
    /**
     * Location request settings: the request gives up after 8000 ms and stops after one update.
     */
    private static final long LOCATION_DURATION_EXPIRY = 8000;
    private static final int LOCATION_NUM_UPDATES = 1;
    private final Context context;
    public final ObservableField<MapMoveObject> mapMoveObject;
    private final ReactiveLocationProvider locationProvider;
    private final MapboxReactiveLocationProvider mapboxLocationProvider;
    private final MetroPermissionsManager permissionsManager;
    private final FragmentManager fragmentManager;
    public final ObservableField<String> addressText;
    /**
     * The two subscriptions are kept apart: sub tracks the device-location request and is checked
     * by onResume, while geocodeSub tracks the latest reverse geocode.
     */
    private Subscription sub;
    private Subscription geocodeSub;
    private PublishSubject<Fragment> navigator;
    private static final int DURATION_DEBOUNCE = 2000;

    public RsaGeocodeFragmentModel(Context context,
                                   ReactiveLocationProvider locationProvider,
                                   MetroPermissionsManager permissionsManager,
                                   MapboxReactiveLocationProvider mapboxLocationProvider,
                                   ObservableField<MapMoveObject> mapMoveObject,
                                   ObservableField<String> addressText,
                                   PublishSubject<Fragment> navigator,
                                   FragmentManager fragmentManager) {
        this.context = context;
        this.mapboxLocationProvider = mapboxLocationProvider;
        this.navigator = navigator;
        this.addressText = addressText;

        // Cleared at construction, so hasValidInputs returns false until a geocode result is
        // written.
        this.addressText.set("");
        this.mapMoveObject = mapMoveObject;
        this.permissionsManager = permissionsManager;
        this.locationProvider = locationProvider;
        this.fragmentManager = fragmentManager;
    }

    public void goToDeviceLocation() {
        final LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(LOCATION_NUM_UPDATES)
                .setExpirationDuration(LOCATION_DURATION_EXPIRY);

        sub = permissionsManager.checkLocationPermission(context)
                .switchMap(granted -> {
                    if (granted) {
                        return locationProvider.getUpdatedLocation(request);
                    } else {
                        return RxAlertDialog.singleButtonDialogFragment(fragmentManager,
                                context.getString(R.string.rsa_geocode_permission_title),
                                context.getString(R.string.rsa_geocode_permission_message),
                                R.string.rsa_geocode_app_settings)
                                .filter(d -> d == RxAlertDialog.DialogStatus.POSITIVE)
                                .map(dialogStatus -> {
                                    final Intent intent = new Intent().setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            .setData(Uri.fromParts("package",
                                                    context.getPackageName(), null));
                                    context.startActivity(intent);

                                    // The settings branch emits a null item, which the
                                    // subscriber's null check ignores, so the map does not move.
                                    return null;

                                });
                    }
                })
                .subscribe(location -> {
                    if (location != null) {
                        // Sets a new MapMoveObject rather than mutating the old one, because
                        // ObservableField notifies observers only when a different object is set.
                        this.mapMoveObject.set(new MapMoveObject(new LatLng(location.getLatitude(), location.getLongitude()), true, false));
                    }
                }, t -> Timber.e(t, "Error getting last known location"));
    }

    public void onSearchTextChanged(CarmenFeature result) {
        // Casts the context to Activity, so this model must be built with an Activity context for
        // search results to be handled.
        KeyboardUtil.hideKeyboard((Activity) context);
        Position position = result.asPosition();
        this.mapMoveObject.set(new MapMoveObject(new LatLng(position.getLatitude(), position.getLongitude()), true, false));

    }

    /**
     * Shows the hint until the new address arrives. Each call replaces the previous
     * reverse-geocode subscription, kept in geocodeSub rather than sub, so only the latest
     * position's address shows.
     */
    public void onPositionChanged(CameraPosition position) {
        addressText.set(context.getString(R.string.rsa_search_hint));

        Timber.d("Reverse geocoding: %s", position);

        if (geocodeSub != null) {
            geocodeSub.unsubscribe();
        }
        geocodeSub = mapboxLocationProvider.getReverseGeocodeObservable(position.target.getLatitude(),
                position.target.getLongitude(), 1)
                .debounce(DURATION_DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(a -> a.size() > 0)
                .map(a -> a.get(0))
                .subscribe(newAddress -> {
                    // Splits the first address line on commas, drops any segment equal to the
                    // feature name, keeps at most three segments, strips a trailing five-digit
                    // code and joins the rest with commas. For example, with the line "A, B, C
                    // 12345, D" and feature name "A", the segments " B", " C 12345" and " D"
                    // become "B", "C" and "D", and the text is "B, C, D".
                    String shortenedAddress = Observable.from(newAddress.getAddressLine(0).split(","))
                            .filter(segment -> !segment.equals(newAddress.getFeatureName()))
                            .take(3)
                            // Remove the postal code if it's included at the end of the address.
                            .map(segment -> segment.matches(".+ \\d{5}") ?
                                    segment.substring(0, segment.length() - 5).trim() :
                                    segment.trim()
                            ).reduce((s, s2) -> String.format("%s, %s", s, s2))
                            .toBlocking()
                            .single();

                    addressText.set(shortenedAddress);
                }, t -> Timber.e(t, "Error reverse geocoding location"));

        // Longitude comes first in fromCoordinates, the reverse of the latitude-first reads above.
        proximityPosition.set(Position.fromCoordinates(position.target.getLongitude(), position.target.getLatitude()));
    }

    public void onUserPanning() {
        // Puts the hint back while the map moves, so hasValidInputs reports false until a new
        // address arrives.
        addressText.set(context.getString(R.string.rsa_search_hint));
    }

    /**
     * False for null or empty text and for the hint shown while a lookup is pending; any other
     * text counts as an address.
     */
    public static boolean hasValidInputs(Context context, String address) {
        return !TextUtils.isEmpty(address) && !context.getString(R.string.rsa_search_hint).equals(address);
    }

    public void onLocationSelected() {
        AnalyticsTracker.logEvent("claims_roadside", "location_map_continue_tap");

        // Mutates latLng on the existing MapMoveObject instead of setting a new object, so field
        // observers are not notified. This line requires onPositionChanged to have run at least
        // once, so that proximityPosition is set.
        mapMoveObject.get().latLng = new LatLng(proximityPosition.get().getLatitude(), proximityPosition.get().getLongitude());
        navigator.onNext(new RsaLocationFragment());
    }

    public void onResume() {
        // Fetches the device location only when no location request is active and the map object
        // holds no position yet, so returning to the screen keeps a position already chosen.
        if ((sub == null || sub.isUnsubscribed()) && mapMoveObject.get().latLng == null) {
            goToDeviceLocation();
        }
    }

    public void onAutoCompleteViewClicked() {
        AnalyticsTracker.logEvent("claims_roadside", "location_map_address_bar_tap");
    }
}
