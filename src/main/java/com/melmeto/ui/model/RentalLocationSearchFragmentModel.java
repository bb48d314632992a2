/*
 * Drives a map-and-list screen for finding rental locations near the user's car. On construction
 * it asks the vehicle service for the car's position, reverse geocodes it to a ZIP code and
 * searches with that code; the user can also search by typing. Each search clears the old results,
 * posts the ZIP code to the rental service, numbers the results from 1, fills the bound list and
 * draws one marker per location, plus the car. Tapping a marker finds the list item whose facility
 * id equals the marker snippet and runs its click. Failures fill the error text and flags held by
 * the parent model.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.commons.utils.TextUtils;
import com.melmeto.R;
import com.melmeto.databinding.MapBoxBindingAdapters;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.RentalService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.response.RentalAddressV2;
import com.melmeto.response.RentalLocationSearchRequestV2;
import com.melmeto.response.RentalLocationSearchResponseV2;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.item.RentalLocationItemViewModel;
import com.melmeto.util.DataStore;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class RentalLocationSearchFragmentModel extends DrpSearchFragmentModel {
    public final ItemBinding<RentalLocationItemViewModel> itemView =
            ItemBinding.of(16, R.layout.rental_location_item_view);
    public final ObservableList<RentalLocationItemViewModel> rentalLocationItems =
            new ObservableArrayList<>();
    /**
     * addMarkers stores each location's facility id in the marker snippet, and that is what links
     * a marker to its list item. Returning true marks the tap as handled.
     */
    public final MapboxMap.OnMarkerClickListener markerClickListener = marker -> {
        Observable.from(rentalLocationItems)
                .filter(item -> marker.getSnippet().equals(item.rentalLocation.getRentalFacilityId()))
                .subscribe(RentalLocationItemViewModel::onClick,
                        throwable -> Timber.e(throwable, "Error navigating to search result"));
        return true;
    };
    private final RentalService rentalService;
    protected RentalFlowObservableModel rentalFlowObservableModel;
    /**
     * Logs an analytics event only when the search field gains focus, not when it loses focus.
     */
    public View.OnFocusChangeListener onFocusChangeListener =
            (v, hasFocus) -> {
                if (hasFocus) {
                    AnalyticsTracker.logEvent("claims_rental", "claim_rental_search_input_tap");
                }
            };

    public RentalLocationSearchFragmentModel(Context context,
            DataStore dataStore,
            RentalService rentalService,
            VehicleService vehicleService,
            RentalFlowObservableModel claimFlowObservableModel,
            MapboxReactiveLocationProvider mapboxLocationProvider, PublishSubject<Fragment> navigator,
            RecyclerView rentalListRecyclerView) {
        super(context, dataStore, vehicleService, mapboxLocationProvider, navigator, rentalListRecyclerView);
        this.rentalService = rentalService;
        this.rentalFlowObservableModel = claimFlowObservableModel;
        // Called after rentalService and the flow model are assigned, because a successful lookup
        // leads into onSearchButtonClick, which uses both.
        fetchVehicleLocation(dataStore, vehicleService, mapboxLocationProvider);
    }


    @Override
    void fetchVehicleLocation(DataStore dataStore, VehicleService vehicleService,
            MapboxReactiveLocationProvider mapboxLocationProvider) {
        // Clears the previous results and resets the map state before the car location is looked
        // up.
        refreshMapSearchResults();
        vehicleService.getVehicleLocation(dataStore.getCurrentVehicleId())
                .subscribe(locationResponse -> {
                    // A position where both latitude and longitude round to 0, or both round to
                    // -1, counts as no usable car location. For example, 0.3 and -0.4 both round
                    // to 0, which gives the location error.
                    if (Math.round(locationResponse.getLatitude()) == 0 && Math.round(
                            locationResponse.getLongitude()) == 0) {
                        mapLocationError();
                    } else if (Math.round(locationResponse.getLatitude()) == -1 && Math.round(
                            locationResponse.getLongitude()) == -1) {
                        mapLocationError();
                    } else {
                        // Asks for at most one address, does the work on the io scheduler and
                        // returns to the main thread. An empty address list is filtered out, so
                        // nothing happens at all rather than an error.
                        mapboxLocationProvider.getReverseGeocodeObservable(
                                locationResponse.getLatitude(), locationResponse.getLongitude(), 1)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(addresses -> addresses.size() > 0)
                                .map(addresses -> addresses.get(0))
                                .subscribe(address -> {
                                    // parse ZIP and search for nearby rental locations
                                    String zipCode = Observable.from(
                                            address.getAddressLine(0).split(","))
                                            .filter(segment -> !segment.equals(address.getFeatureName()))
                                            .take(3)
                                            .filter(s -> s.matches(".+ \\d{5}"))
                                            .map(s -> s.replaceAll("[^\\d.]", ""))
                                            .toBlocking()
                                            .single();
                                    // The ZIP code comes from the first address line: it is split
                                    // on commas, the segment equal to the feature name is dropped,
                                    // up to three segments are kept, and the one ending in a space
                                    // and five digits has its non-digits stripped. For example,
                                    // "Main St, Springfield, IL 62701" gives "62701". single()
                                    // throws when none or several segments match, and that
                                    // exception lands in the error handler below.
                                    searchText.set(zipCode);
                                    // Passes false so the search does not geocode the text and
                                    // move the map, because the camera is already pointed at the
                                    // car below.
                                    onSearchButtonClick(false);
                                }, throwable -> {
                                    mapLocationError();
                                    // On failure the search field falls back to the policy mailing
                                    // ZIP code, but no search is started.
                                    searchText.set(dataStore.getPolicyMailingAddress().zip.zipCode);
                                    Timber.e(throwable, "Error reverse geocoding location");
                                });

                        // Stores the car position so addMarkers can place the car marker next to
                        // the results.
                        carLocation = new LatLng(locationResponse.getLatitude(),
                                locationResponse.getLongitude());
                        // Centers the map on the car at zoom 9 without the move object's marker.
                        mapMove.set(new MapMoveObject(carLocation, false, false, 9.0f));
                    }
                }, throwable -> {
                    mapLocationError();
                    Timber.e(throwable, "Error getting vehicle location");
                });
    }

    @Override
    public void onSearchButtonClick(boolean moveMap) {
        refreshMapSearchResults();
        // Splits the typed text on commas and keeps a segment that is exactly five digits or ends
        // in a space and five digits, with the non-digits removed. "Springfield, IL 62701" and
        // "62701" both give "62701", while "Springfield" gives null. If more than one segment
        // matches, singleOrDefault throws.
        String zip = Observable.from(searchText.get().split(","))
                .filter(s -> s.matches(".+ \\d{5}") || s.matches("\\d{5}"))
                .map(s -> s.replaceAll("[^\\d.]", ""))
                .toBlocking()
                .singleOrDefault(null);
        // A null or empty ZIP code goes straight to the search error and no request is sent.
        if (!TextUtils.isEmpty(zip)) {
            RentalLocationSearchRequestV2 rentalLocationSearchRequest = new RentalLocationSearchRequestV2(
                    new RentalAddressV2(zip, null, null, null), null,
                    null, null);
            // Each result is paired with a running number starting at 1 for its label. toList
            // gathers all results first, so the list and the markers update in one step.
            rentalService.postRentalLocationSearch(rentalLocationSearchRequest)
                    .flatMapIterable(RentalLocationSearchResponseV2::getResults)
                    .zipWith(Observable.range(1, Integer.MAX_VALUE),
                            (rentalLocation, integer) -> new RentalLocationItemViewModel(
                                    rentalLocation, integer, rentalFlowObservableModel, navigator))
                    .toList()
                    .subscribe(rentalLocationItemViewModels -> {
                        // A successful response with no results is shown as a search error.
                        if (rentalLocationItemViewModels.size() > 0) {
                            rentalLocationItems.addAll(rentalLocationItemViewModels);
                            addMarkers(rentalLocationItemViewModels);
                            mapSuccess();
                        } else {
                            mapSearchError();
                        }
                    }, throwable -> {
                        Timber.e(throwable, "Error getting repair shops");
                        mapSearchError();
                    });

            // Geocodes the raw search text with ", USA" appended and centers the map at zoom 9.
            // This runs independently of the rental search above.
            if (moveMap) {
                mapboxLocationProvider.getGeocodeObservable(searchText.get() + ", USA", 1)
                        .filter(addresses -> (addresses != null) && (addresses.size() > 0))
                        .map(addresses -> addresses.get(0))
                        .subscribe(address -> mapMove.set(
                                new MapMoveObject(new LatLng(address.getLatitude(),
                                        address.getLongitude()),
                                false, false, 9.0f)),
                                throwable -> Timber.e(throwable, "Error geocoding ZIP code"));
            }
        } else {
            mapSearchError();
        }
    }

    @Override
    void mapLocationError() {
        // Location errors set their own header, body and link, turn off the loading state and
        // raise the shared error flag.
        isMapLoading.set(false);
        locationErrorHeader.set(context.getString(R.string.rental_map_vehicle_error_header));
        locationErrorBody.set(context.getString(R.string.rental_map_vehicle_error_body));
        locationErrorLink.set(context.getString(R.string.rental_map_vehicle_error_link));
        hasMapLocationError.set(true);
    }

    @Override
    void mapSearchError() {
        isMapLoading.set(false);
        // Search errors write separate header and body fields but reuse the location link field
        // and the same hasMapLocationError flag.
        searchErrorHeader.set(context.getString(R.string.rental_map_search_error_header));
        searchErrorBody.set(context.getString(R.string.rental_map_search_error_body));
        locationErrorLink.set(context.getString(R.string.rental_map_search_error_link));
        hasMapLocationError.set(true);
    }

    @Override
    void refreshMapSearchResults() {
        // Clears this screen's list before the parent refresh runs.
        rentalLocationItems.clear();
        super.refreshMapSearchResults();
    }

    /**
     * Rebuilds the marker set from scratch: the car marker comes first, with no snippet, when a
     * car position is known, then one numbered marker per result. The coordinates arrive as
     * strings, and a value that cannot be parsed makes the stream go to the error handler, which
     * only logs it, so no result markers are added.
     */
    private void addMarkers(List<RentalLocationItemViewModel> results) {
        markers.clear();
        if (carLocation != null) {
            markers.add(new MarkerOptions()
                    .position(new LatLng(carLocation.getLatitude(), carLocation.getLongitude()))
                    .icon(IconFactory.getInstance(context).fromResource(R.drawable.ic_var_car_avatar)));
        }

        Observable.from(results)
                .map(viewModel -> new MarkerOptions()
                        .snippet(viewModel.rentalLocation.getRentalFacilityId())
                        .position(new LatLng(
                                Double.parseDouble(viewModel.rentalLocation.getLatLon().getLatitude()),
                                Double.parseDouble(viewModel.rentalLocation.getLatLon().getLongitude())))
                        .icon(MapBoxBindingAdapters.drawableToIcon(context, createMarkerIcon(ContextCompat.getDrawable(context, R.drawable.ic_var_marker_mmblue_lrg), viewModel.shopNumberText))))
                .toList()
                .subscribe(markers::addAll,
                        throwable -> Timber.e(throwable, "Error adding markers"));
    }
}
