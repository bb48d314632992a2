/*
 * View model for the vehicle overview screen. It holds observable state that bound views read: a
 * map position, a fuel percentage, an error flag, a loading flag, a list of cards and a list of
 * alerts. The constructor seeds the card list and requests the vehicle location. The location
 * callback moves the map, writes the header text, adds or removes the reload alert and then
 * fetches fuel. onResume rebuilds the status alerts, reloads the cards from providers and checks
 * for data lag. Each card reload puts a new location header first and copies over the previous
 * header's text.
 */
package com.melmeto.ui.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.callback.DialogCallback;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.databinding.MapBoxBindingAdapters;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.ReferService;
import com.melmeto.lib.service.StreetSweepingService;
import com.melmeto.lib.service.TripService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.model.Device;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.response.DataLagResponse;
import com.melmeto.response.FuelResponse;
import com.melmeto.response.LocationResponse;
import com.melmeto.ui.layout.NoScrollLayoutManager;
import com.melmeto.ui.model.item.ErrorOverviewCardModel;
import com.melmeto.ui.model.item.LoadingOverviewCardModel;
import com.melmeto.ui.model.item.LocationHeaderOverviewCardModel;
import com.melmeto.ui.model.item.OverviewCardItemViewModel;
import com.melmeto.ui.provider.OverviewCardProvider;
import com.melmeto.ui.provider.OverviewCardProviderCollection;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.util.PackageManagerUtil;
import com.melmeto.util.TimeUtils;
import com.melmeto.widget.FuelMarkerDrawable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel;

import retrofit2.Call;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class DandelionOverviewFragmentModel implements DialogCallback {

    /**
     * Set with false by the location callback and with true by goToCar. goToCar and
     * getWalkingDirections read its latLng, so they depend on a location having been set first.
     */
    public final ObservableField<MapMoveObject> mapMove = new ObservableField<>();
    /**
     * Written by populateFuelGauge. The fuelLevel binding adapter below parses this string as an
     * integer percentage.
     */
    public final ObservableField<String> fuelLevel = new ObservableField<>();
    /**
     * Set to true on a location failure, on a (0,0) response and on a (-1,-1) response, and to
     * false on a valid location.
     */
    public final ObservableBoolean isMapErrorVisible = new ObservableBoolean(false);

    /**
     * Starts true and is cleared by every outcome of the location callback, whether success or
     * failure.
     */
    public final ObservableBoolean isMapLoading = new ObservableBoolean(true);

    /**
     * Holds the location header card first, then either a loading card, the provider cards or an
     * error card. getLocationHeaderCard needs exactly one header in this list.
     */
    public final ObservableList<OverviewCardItemViewModel> recyclerList = new ObservableArrayList<>();

    /**
     * Both formats take latitude then longitude. The app form is used when the maps app is
     * installed; otherwise the web form is used.
     */
    private static final String FORMAT_GOOGLE_MAPS_APP_URI = "google.navigation:mode=w&q=%s,%s";
    private static final String FORMAT_GOOGLE_MAPS_WEB_URI = "http://maps.google.com/maps?q=loc:%s+%s";

    /**
     * OnItemBindModel from the binding collection adapter library lets each card model supply its
     * own layout binding.
     */
    public final OnItemBindModel<OverviewCardItemViewModel> cardItemView = new OnItemBindModel<>();

    public final ObservableList<DandelionGeneralAlertViewModel> alertsList = new ObservableArrayList<>();

    /**
     * Alert types used in this class: 1 for the reload-location and account-refresh alerts, 2 for
     * the data delay alert and 3 for device status alerts.
     */
    public final OnItemBind<DandelionGeneralAlertViewModel> alertItemView = new OnItemBind<DandelionGeneralAlertViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DandelionGeneralAlertViewModel item) {
            // Only type 1 gets the refresh layout. Types 2, 3 and any other value fall through to
            // the general layout.
            switch (item.type) {
                case 1:
                    itemBinding.set(BR.viewModel, R.layout.alert_refresh);
                    break;
                default:
                    itemBinding.set(BR.viewModel, R.layout.alert_general);
                    break;
            }
        }
    };

    /**
     * Given to every card provider so a card can remove itself from recyclerList.
     */
    private final Action1<OverviewCardItemViewModel> dismissCardAction;
    /**
     * Receives true whenever a card reload starts. In this class it receives false only when the
     * reload fails.
     */
    private final PublishSubject<Boolean> isLoadingPublishSubject;
    private final SharedPreferences preferences;
    private final MelmeToRetrofitClient2 client;
    private FragmentManager fragmentManager;

    private AbstractNavigator navigator;
    private Context context;
    private DataStore dataStore;
    private VehicleService vehicleService;
    private final PackageManagerUtil packageManagerUtil;
    private TripService tripService;
    private StreetSweepingService streetSweepingService;
    private BillingService billingService;
    private ReferService referService;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Receives null when the user taps the account-refresh-failed alert.
     */
    private final PublishSubject refreshPublishSubject;

    /**
     * Given to the providers, which call it with true to trigger a full card reload. A false value
     * does nothing.
     */
    private final Action1<Boolean> reloadOverviewCardsAction = success -> {
        if (success) {
            loadOverviewCards();
        }
    };

    /**
     * Shared by the constructor's first request and every tap on the reload-location alert, so all
     * location responses go through the same handling.
     */
    protected MMRetrofit2Callback<LocationResponse> vehicleLocationCallback = new MMRetrofit2Callback<LocationResponse>() {
        @Override
        protected void onSuccess(Call<LocationResponse> call, LocationResponse body) {
            // Both coordinates are rounded before comparing, so anything within half a degree of
            // (0,0) counts as a failure. For example, 0.4 and -0.3 both round to 0.
            if (Math.round(body.getLatitude()) == 0 && Math.round(body.getLongitude()) == 0) {
                locationError();
            } else if (Math.round(body.getLatitude()) == -1 && Math.round(body.getLongitude()) == -1) {
                handleLocationResponse(true, context.getResources().getString(R.string.dandelion_no_location));
            } else {
                // A valid position moves the map first, then removes the reload alert, writes the
                // timestamp text and finally requests the fuel level.
                mapMove.set(new MapMoveObject(new LatLng(body.getLatitude(), body.getLongitude()), false));
                removeReloadLocationAlert();
                handleLocationResponse(false, TimeUtils.getTimeStampString(body.timestamp, context.getResources().getStringArray(R.array.location_timestamp_array)));
                // Fuel is requested only here and in goToCar, so a fuel value arrives only after
                // mapMove has a position.
                populateFuelGauge();
            }
        }

        @Override
        protected void onFailure(MetroRetrofitException metroRetrofitException) {
            // A network or server failure is handled the same way as a (0,0) response.
            locationError();
        }

        // Sets the error flag and the header text, then ends the map loading state.
        private void handleLocationResponse(boolean isErrorVisible, String locationString) {
            isMapErrorVisible.set(isErrorVisible);

            getLocationHeaderCard().detailsTextObservable.set(locationString);
            isMapLoading.set(false);
        }

        // Shows the error text and the error flag, then offers a reload alert so the user can
        // request the location again.
        private void locationError() {
            getLocationHeaderCard().detailsTextObservable.set(context.getString(R.string.dandelion_error_location));
            isMapLoading.set(false);
            isMapErrorVisible.set(true);
            addReloadLocationAlert();
        }

        // Removes at most one type 1 alert, the first one found, and stops there.
        private void removeReloadLocationAlert() {
            for (int i = 0; i < alertsList.size(); i++) {
                if (alertsList.get(i).type == 1) {
                    alertsList.remove(i);
                    break;
                }
            }
        }

        // Adds the reload alert only when no type 1 alert is present, so repeated failures do not
        // stack alerts. Any type 1 alert counts, including the account-refresh one.
        private void addReloadLocationAlert() {
            boolean hasFoundReloadAlert = false;

            for (int i = 0; i < alertsList.size(); i++) {
                if (alertsList.get(i).type == 1) {
                    hasFoundReloadAlert = true;
                    break;
                }
            }

            if (!hasFoundReloadAlert) {
                alertsList.add(new DandelionGeneralAlertViewModel(1,
                        context.getString(R.string.alert_no_location_refresh),reloadLocationListener));
            }
        }
    };

    /**
     * Requests the current vehicle's location with the shared callback. The view argument is never
     * read.
     */
    private View.OnClickListener reloadLocationListener = v -> {
        AnalyticsTracker.logEvent("overview_screen", "tap_refresh_location_alert");
        vehicleService.wheresYourVehicleDude(dataStore.getCurrentVehicleId(), vehicleLocationCallback);
    };

    public DandelionOverviewFragmentModel(Context context, DataStore dataStore, VehicleService vehicleService,
                                          PackageManagerUtil packageManagerUtil, TripService tripService,
                                          AbstractNavigator navigator, StreetSweepingService streetSweepingService,
                                          BillingService billingService, ReferService referService,
                                          PublishSubject refreshPublishSubject, FragmentManager fragmentManager,
                                          LocalBroadcastManager localBroadcastManager, SharedPreferences preferences,
                                          PublishSubject<Boolean> isLoadingPublishSubject,
                                          MelmeToRetrofitClient2 client) {
        // A method reference on the list, so a card passed to it is removed from whatever
        // recyclerList holds at that moment.
        this.dismissCardAction = recyclerList::remove;
        this.context = context;
        this.dataStore = dataStore;
        this.vehicleService = vehicleService;
        this.packageManagerUtil = packageManagerUtil;
        this.tripService = tripService;
        this.navigator = navigator;
        this.streetSweepingService = streetSweepingService;
        this.billingService = billingService;
        this.referService = referService;
        this.refreshPublishSubject = refreshPublishSubject;
        this.fragmentManager = fragmentManager;
        this.localBroadcastManager = localBroadcastManager;
        this.preferences = preferences;
        this.isLoadingPublishSubject = isLoadingPublishSubject;
        this.client = client;

        // The header must exist before the location callback writes to it through
        // getLocationHeaderCard.
        this.recyclerList.add(new LocationHeaderOverviewCardModel(context));
        this.recyclerList.add(new LoadingOverviewCardModel());
        // Starts the first location request straight away. Null is passed because the listener
        // ignores its view.
        reloadLocationListener.onClick(null);
    }

    public void onResume() {
        // After a successful refresh, the device status alerts are rebuilt. Otherwise any earlier
        // refresh-failed alert is replaced with a fresh one.
        if (dataStore.isRefreshSuccessful()) {
            processDeviceStatus();
        } else {
            // Iterates over a copy so removals do not touch the list being iterated. Blocking
            // makes every removal finish before the new alert is added.
            Observable.from(new ArrayList<>(alertsList))
                    // Check for any existing alert messages and remove them, we just want to display
                    // a single alert a time
                    .filter(dandelionGeneralAlertViewModel -> {
                        return (dandelionGeneralAlertViewModel.type == 1
                                && context.getString(R.string.account_refresh_failed_alert_msg)
                                .equalsIgnoreCase(dandelionGeneralAlertViewModel.descriptionText));
                    }).toBlocking().subscribe(alertsList::remove);

            alertsList.add(new DandelionGeneralAlertViewModel(1,
                    context.getString(R.string.account_refresh_failed_alert_msg),
                    (View view) -> {
                // Tapping asks whoever listens on refreshPublishSubject to retry the refresh.
                refreshPublishSubject.onNext(null);
            }));
        }

        // The cards are rebuilt on every resume, whichever branch ran above.
        loadOverviewCards();

        // When displayAlert is true, any existing type 2 alert is replaced by one new alert. When
        // it is false, an existing type 2 alert stays. Failures are only logged.
        tripService.getDataLag(new MMRetrofit2Callback<DataLagResponse>() {
            @Override
            protected void onSuccess(Call<DataLagResponse> call, DataLagResponse dataLagResponse) {
                if (dataLagResponse.displayAlert) {
                    Observable.from(new ArrayList<>(alertsList))
                            .filter(dandelionGeneralAlertViewModel -> dandelionGeneralAlertViewModel.type == 2)
                            .toBlocking()
                            .subscribe(alertsList::remove);

                    alertsList.add(new DandelionGeneralAlertViewModel(2,
                            context.getResources().getString(R.string.general_alert_data_delay)));
                }
            }

            @Override
            protected void onFailure(MetroRetrofitException metroRetrofitException) {
                Timber.e(metroRetrofitException, "Error occurred getting data lag response");
            }
        });
    }

    /**
     * Clears all type 3 alerts first, then adds at most one. An empty status, an unmatched status,
     * or SHIPPING with no delivery date leaves no type 3 alert.
     */
    private void processDeviceStatus() {
        Observable.from(new ArrayList<>(alertsList))
                .filter(dandelionGeneralAlertViewModel -> dandelionGeneralAlertViewModel.type == 3)
                .toBlocking()
                .subscribe(alertsList::remove);

        Device currentDevice = dataStore.getCurrentDevice();
        // With no device record, the processing alert is shown, without the tracking text that the
        // PROCESSING case adds.
        if (currentDevice == null) {
            alertsList.add(new DandelionGeneralAlertViewModel(3,
                    context.getString(R.string.dandelion_device_status_title_processing),
                    10));
            AnalyticsTracker.logEvent("overview_screen","view_device_status_processing_alert");
        } else if (!TextUtils.isEmpty(currentDevice.enhancedDeviceStatus)) {
            switch (currentDevice.enhancedDeviceStatus) {
                case "PROCESSING":
                    alertsList.add(new DandelionGeneralAlertViewModel(3,
                            context.getString(R.string.dandelion_device_status_title_processing),
                            10,
                            context.getString(R.string.dandelion_device_status_track_pulse), false));
                    AnalyticsTracker.logEvent("overview_screen","view_device_status_processing_alert");
                    break;
                case "SHIPPING":
                    // The shipping alert needs an expected date for its text. Its tap opens
                    // trackingUrl, which openUrl ignores when null.
                    if (currentDevice.expectedDeliveryDate != null) {
                        alertsList.add(new DandelionGeneralAlertViewModel(3,
                                context.getString(
                                        R.string.dandelion_device_status_expected_on,
                                        DateUtils.MONTH_DATE.print(currentDevice.expectedDeliveryDate)),
                                70,
                                context.getString(R.string.dandelion_device_status_track_pulse),
                                (View view) -> {
                                    openUrl(context, currentDevice.trackingUrl);
                                    AnalyticsTracker.logEvent("overview_screen", "tap_device_status_track_shipping");
                                }));
                        AnalyticsTracker.logEvent("overview_screen","view_device_status_shipping_alert");
                    }
                    break;
                case "DELIVERED":
                    // The installing flag is set by the install dialog's connected button. Once
                    // set, a delivered device shows install progress instead of the install-now
                    // prompt.
                    if (dataStore.isInstallingState()) {
                        alertsList.add(
                                new DandelionGeneralAlertViewModel(
                                        3,
                                        context.getString(R.string.dandelion_device_status_title_install_progress),
                                        context.getString(R.string.dandelion_device_status_install_progress)));
                    } else {
                        alertsList.add(
                                new DandelionGeneralAlertViewModel(
                                        3,
                                        context.getString(R.string.dandelion_device_status_title_install_ready),
                                        currentDevice.deliveredDateTime != null ?
                                                context.getString(
                                                        R.string.dandelion_device_status_delivered_on,
                                                        DateUtils.MONTH_DATE.print(currentDevice.deliveredDateTime),
                                                        DateUtils.HOUR_MINUTE_PERIOD.print(currentDevice.deliveredDateTime)) :
                                                context.getString(R.string.dandelion_device_status_delivered_no_date),
                                        context.getString(R.string.dandelion_device_status_install_now),
                                        (View clickedView) -> {
                            showPulseInstallDialog(context);
                            AnalyticsTracker.logEvent("overview_screen", "tap_device_status_delivered");
                        }));
                    }
                    // Logged for both delivered variants, whether install progress or install
                    // ready.
                    AnalyticsTracker.logEvent("overview_screen","view_device_status_delivered_alert");
                    break;
                case "DISCONNECTED":
                    alertsList.add(new DandelionGeneralAlertViewModel(3,
                            context.getString(R.string.dandelion_device_status_title_disconnected),
                            context.getString(R.string.dandelion_device_status_disconnected)));
                    AnalyticsTracker.logEvent("overview_screen","view_device_status_disconnected_alert");
                    break;
            }
        }
    }

    /**
     * Builds a full-screen dialog. The close and later controls only dismiss it. The connected
     * control also sets the installing state and drops the current type 3 alerts, so the next
     * processDeviceStatus shows the install-progress alert.
     */
    private void showPulseInstallDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_pulse_install, null, false);
        Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
        dialog.setContentView(dialogView);

        dialog.findViewById(R.id.pulse_install_close_image).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.pulse_install_later_text).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.pulse_install_connected_button).setOnClickListener(v -> {
            dataStore.setInstallingState(true);
            Observable.from(new ArrayList<>(alertsList))
                    .filter(dandelionGeneralAlertViewModel -> dandelionGeneralAlertViewModel.type == 3)
                    .toBlocking()
                    .subscribe(alertsList::remove);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * A null URL is ignored. Otherwise the URL is handed to the system through a view intent.
     */
    private static void openUrl(Context context, String trackingUrl) {
        if (trackingUrl != null) {
            Uri uri = Uri.parse(trackingUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * Keeps the current position but sets the flag to true, and also refreshes the fuel level.
     */
    public void goToCar() {
        mapMove.set(new MapMoveObject(mapMove.get().latLng, true));
        AnalyticsTracker.logEvent("overview_screen", "center_car_location");
        populateFuelGauge();
    }

    public void getWalkingDirections() {
        AnalyticsTracker.logEvent("overview_screen", "car_location_walking_directions");
        LatLng vehicleLocation = mapMove.get().latLng;
        String googleMapUri;
        try {
            googleMapUri = packageManagerUtil.isGoogleMapsInstalled()
                    ? String.format(FORMAT_GOOGLE_MAPS_APP_URI, vehicleLocation.getLatitude(), vehicleLocation.getLongitude())
                    : String.format(FORMAT_GOOGLE_MAPS_WEB_URI, vehicleLocation.getLatitude(), vehicleLocation.getLongitude());
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapUri)));
        } catch (Throwable t) {
            // Any failure, including a missing handler activity, is only logged. The log always
            // shows the app-style link, whichever link was tried.
            Timber.e(t, "failed to start directions activity for " + Uri.parse("google.navigation:mode=w&q=" + vehicleLocation.getLatitude() + "," + vehicleLocation.getLongitude()));
        }
    }

    /**
     * Fetches fuel for the current vehicle. A null percentage leaves fuelLevel unchanged, and a
     * failure is only logged.
     */
    private void populateFuelGauge() {
        vehicleService.getVehicleFuelLevel(dataStore.getCurrentVehicleId(), new MMRetrofit2Callback<FuelResponse>() {
            @Override
            public void onSuccess(Call<FuelResponse> call, FuelResponse fuelResponse) {
                if (fuelResponse.currentFuelLevelPercent != null) {
                    // ObservableField notifies only when set to a value other than the one it
                    // holds. Passing through an empty string makes the percentage count as a
                    // change each time.
                    DandelionOverviewFragmentModel.this.fuelLevel.set("");
                    DandelionOverviewFragmentModel.this.fuelLevel.set(fuelResponse.currentFuelLevelPercent);
                }
            }

            @Override
            public void onFailure(MetroRetrofitException error) {
                Timber.e(error.getMessage());
            }
        });
    }

    /**
     * single() throws if the list holds no header or more than one. Every list rebuild clears the
     * list before adding one header, which keeps the count at one.
     */
    private LocationHeaderOverviewCardModel getLocationHeaderCard() {
        return Observable.from(recyclerList)
                .filter(item -> item instanceof LocationHeaderOverviewCardModel)
                .cast(LocationHeaderOverviewCardModel.class)
                .toBlocking()
                .single();
    }

    /**
     * A resource id of 0 leaves the view's drawables unchanged. Bounds are set to the intrinsic
     * size because setCompoundDrawables draws using the drawable's own bounds.
     */
    @BindingAdapter("drawableStart")
    public static void setDrawableStart(TextView view, int drawable) {
        if (drawable != 0) {
            Drawable drawableObj = ContextCompat.getDrawable(view.getContext(), drawable);
            if (drawableObj != null) {
                drawableObj.setBounds(0, 0, drawableObj.getIntrinsicWidth(),
                        drawableObj.getIntrinsicHeight());
            }
            view.setCompoundDrawables(drawableObj, null, null, null);
        }
    }

    /**
     * Runs once the map is ready. The string must parse as an integer, and a value of 0 or less
     * leaves the markers alone. For a value such as "45", the first existing marker's position is
     * reused: all annotations are removed, and a car marker labelled "45%" is added at that spot.
     */
    @BindingAdapter("fuelLevel")
    public static void setFuelLevel(MapView view, String fuelLevel) {
        view.getMapAsync(mapboxMap -> {
            if (fuelLevel != null) {
                if (Integer.parseInt(fuelLevel) > 0) {
                    LatLng latLng = mapboxMap.getMarkers().get(0).getPosition();
                    mapboxMap.removeAnnotations();
                    FuelMarkerDrawable markerDrawable = new FuelMarkerDrawable(view.getContext().getResources(),
                            R.drawable.ic_var_car_avatar_fuel, fuelLevel + "%");
                    MarkerOptions vehicleLocationOptions = new MarkerOptions()
                            .icon(MapBoxBindingAdapters.drawableToIcon(view.getContext(), markerDrawable));

                    mapboxMap.addMarker(vehicleLocationOptions.position(latLng));

                    // Returning false lets the map carry out its default marker handling after the
                    // tap is logged.
                    mapboxMap.setOnMarkerClickListener(marker -> {
                        AnalyticsTracker.logEvent("overview_screen", "tap_car_avatar");
                        return false;
                    });
                }
            }
        });
    }

    /**
     * False selects NoScrollLayoutManager and true selects a plain LinearLayoutManager.
     */
    @BindingAdapter("bottomSheetEnabled")
    public static void setIsLoading(RecyclerView recyclerView, boolean isLoading) {
        if (!isLoading) {
            recyclerView.setLayoutManager(new NoScrollLayoutManager(recyclerView.getContext(), 1, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    /**
     * Shows a loading state at once. Because each new header card starts without text, the header
     * text is read before the list is cleared and written back afterwards. The same save and
     * restore happens in both result handlers below.
     */
    private void loadOverviewCards() {
        String locationString = getLocationHeaderCard().detailsTextObservable.get();
        recyclerList.clear();
        recyclerList.add(new LocationHeaderOverviewCardModel(context));
        recyclerList.add(new LoadingOverviewCardModel());
        getLocationHeaderCard().detailsTextObservable.set(locationString);

        isLoadingPublishSubject.onNext(true);

        // A new provider collection is built on every reload, wired with the shared services and
        // the two callbacks that let cards dismiss themselves or trigger a reload.
        OverviewCardProviderCollection overviewCardProviderCollection =
                new OverviewCardProviderCollection(context, client, dataStore, billingService, navigator,
                        dismissCardAction, preferences, fragmentManager, vehicleService, reloadOverviewCardsAction,
                        referService, localBroadcastManager, streetSweepingService);
        List<OverviewCardProvider> overviewCardProviders = overviewCardProviderCollection.getCollectedItems();

        // The cards from all providers are merged, and the merged list is emitted only after every
        // provider completes. They are sorted by position in ascending order; for example,
        // positions 3 and 1 compare as 2, so the card at 1 comes first.
        Observable.from(overviewCardProviders)
                .flatMap(overviewCardProvider -> overviewCardProvider.provideOverviewCards())
                .toSortedList((overviewCardItemViewModel, overviewCardItemViewModel2) ->
                        overviewCardItemViewModel.position() - overviewCardItemViewModel2.position())
                .subscribe(overviewCardItemViewModels -> {
                    String locationString1 = getLocationHeaderCard().detailsTextObservable.get();
                    recyclerList.clear();
                    recyclerList.add(new LocationHeaderOverviewCardModel(context));
                    // On success, the loading card is dropped and the sorted cards follow the
                    // header.
                    recyclerList.addAll(overviewCardItemViewModels);
                    getLocationHeaderCard().detailsTextObservable.set(locationString1);
                }, throwable -> {
                    Timber.e(throwable, "Error getting overview aggregate response");

                    String locationString1 = getLocationHeaderCard().detailsTextObservable.get();
                    recyclerList.clear();
                    recyclerList.add(new LocationHeaderOverviewCardModel(context));
                    // On failure, the header is followed by an error card whose retry runs this
                    // whole reload again.
                    recyclerList.add(new ErrorOverviewCardModel(this::loadOverviewCards));
                    getLocationHeaderCard().detailsTextObservable.set(locationString1);

                    isLoadingPublishSubject.onNext(false);
                });
    }

    /**
     * A dialog reports its result here. Only a successful result reloads the cards, just as
     * reloadOverviewCardsAction does.
     */
    @Override
    public void onDialogComplete(boolean success) {
        if (success) {
            loadOverviewCards();
        }
    }
}
