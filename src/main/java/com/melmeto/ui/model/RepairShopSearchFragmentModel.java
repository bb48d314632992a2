/*
 * Drives the repair-shop search map. It gets a ZIP code from the search text or by reverse
 * geocoding the vehicle's location, posts it to the repair service, and turns the results into
 * numbered list items and map markers. Results live in two observable lists: all shops, and
 * in-network (DRP) shops numbered separately, each with footer rows appended. Switching tabs swaps
 * the markers and the error text. Each search first clears both lists through
 * refreshMapSearchResults, then sets the inherited loading and error fields through the success
 * path or one of the two error handlers.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.melmeto.R;
import com.melmeto.databinding.MapBoxBindingAdapters;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.RepairService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.response.RepairAddressV3;
import com.melmeto.response.RepairShopResultV3;
import com.melmeto.response.SearchRepairLocationRequestV3;
import com.melmeto.response.SearchRepairLocationResponseV3;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.dialog.RepairShopSearchDialogFragment;
import com.melmeto.ui.model.item.RepairShopChooseOwnShopItemViewModel;
import com.melmeto.ui.model.item.RepairShopMoreResultsItemViewModel;
import com.melmeto.ui.model.item.RepairShopResultItemViewModel;
import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class RepairShopSearchFragmentModel extends DrpSearchFragmentModel {

  /**
   * OnItemBindModel lets each ItemBindingModel item pick its own layout binding, so result rows
   * and footer rows can share one list.
   */
  public final OnItemBindModel<ItemBindingModel> itemView = new OnItemBindModel<>();
  /**
   * Starts true and is reset to true by every search; only showAllShops sets it to false.
   */
  public final ObservableBoolean shouldShowInNetworkOnly = new ObservableBoolean(true);
  /**
   * True when every result is in-network. It is computed before footers are added, and it is also
   * true when both lists are empty (0 == 0).
   */
  public final ObservableBoolean hasInNetworkResultsOnly = new ObservableBoolean(false);
  public final ObservableField<String> inNetworkShopsButtonText = new ObservableField<>();
  public final ObservableField<String> allShopsButtonText = new ObservableField<>();
  /**
   * Holds every result, numbered from 1 in server order, followed by footer rows.
   */
  public final ObservableList<ItemBindingModel> repairShopItems = new ObservableArrayList<>();
  /**
   * Holds new item models for DRP shops only, renumbered from 1, followed by footer rows.
   */
  public final ObservableList<ItemBindingModel> inNetworkRepairShopItems =
      new ObservableArrayList<>();
  public View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
    if (hasFocus) {
      AnalyticsTracker.logEvent("claims_drp", "claim_drp_search_input_tap");
    }
  };
  /**
   * Looks in the all-shops list whichever tab is showing. In-network items wrap the same shop
   * results, so matching the marker snippet to the shop id (set in addMarkers) still finds the
   * shop and triggers its click. Returning true marks the marker click as handled.
   */
  public final MapboxMap.OnMarkerClickListener markerClickListener = marker -> {
    Observable.from(repairShopItems)
        .filter(o -> o instanceof RepairShopResultItemViewModel)
        .cast(RepairShopResultItemViewModel.class)
        .filter(o -> marker.getSnippet().equals(o.repairShopResult.getShopId()))
        .subscribe(RepairShopResultItemViewModel::onClick,
            throwable -> Timber.e(throwable, "Error navigating to search result"));
    return true;
  };
  protected final RepairFlowObservableModel repairFlowObservableModel;
  /**
   * The preferences file and key record whether the in-network benefits dialog has already been
   * shown.
   */
  private static final String PREFS_DRP = "DISMISSALS";
  private static final String PREFS_KEY_DRP_BENEFITS_DIALOG_SEEN =
      "com.melmeto.ui.model.PREFS_KEY_CLAIM_OVERVIEW_DISMISSED";
  private final RepairService repairService;
  private final FragmentManager fragmentManager;
  private MapboxReactiveLocationProvider mapboxLocationProvider;

  public RepairShopSearchFragmentModel(Context context,
                                       DataStore dataStore,
                                       RepairService repairService,
                                       VehicleService vehicleService,
                                       MapboxReactiveLocationProvider mapboxLocationProvider,
                                       RepairFlowObservableModel repairFlowObservableModel,
                                       PublishSubject<Fragment> navigator,
                                       RecyclerView fragmentRecyclerView,
                                       FragmentManager fragmentManager) {
    super(context,
        dataStore,
        vehicleService,
        mapboxLocationProvider,
        navigator,
        fragmentRecyclerView);
    this.repairService = repairService;
    this.mapboxLocationProvider = mapboxLocationProvider;
    this.repairFlowObservableModel = repairFlowObservableModel;
    this.fragmentManager = fragmentManager;
  }

  /**
   * A null search text means nothing has been entered yet, so the ZIP comes from the vehicle's
   * location. Any other text, even an empty string, is searched right away without moving the map.
   */
  public void startSearch() {
    if (searchText.get() == null) {
      fetchVehicleLocation(dataStore, vehicleService, mapboxLocationProvider);
    } else {
      onSearchButtonClick(false);
    }
  }

  @Override
  void fetchVehicleLocation(DataStore dataStore,
                            VehicleService vehicleService,
                            MapboxReactiveLocationProvider mapboxLocationProvider) {
    // Clears old results and base-model state before the location lookup begins.
    refreshMapSearchResults();
    vehicleService.getVehicleLocation(dataStore.getCurrentVehicleId())
        .subscribe(locationResponse -> {
          // Rounded coordinates of (0,0) or (-1,-1) count as "no location". Because of rounding, a
          // latitude of 0.4 becomes 0, so any point within half a degree of either pair is
          // rejected.
          if (Math.round(locationResponse.getLatitude()) == 0
              && (Math.round(locationResponse.getLongitude()) == 0)) {
            mapLocationError();
          } else if (Math.round(locationResponse.getLatitude()) == -1
              && (Math.round(locationResponse.getLongitude()) == -1)) {
            mapLocationError();
          } else {
            mapboxLocationProvider.getReverseGeocodeObservable(locationResponse.getLatitude(),
                locationResponse.getLongitude(), 1)
                .filter(addresses -> addresses.size() > 0)
                .map(addresses -> addresses.get(0))
                .subscribe(address -> {
                  // Splits the first address line on commas, drops the part equal to the feature
                  // name, and looks at up to three of the remaining parts. It keeps parts ending
                  // in a space plus five digits and strips non-digits (dots survive): "City", " ST
                  // 12345" gives "12345". single() errors when zero or several parts match, which
                  // sends control to the handler below.
                  String zipCode = Observable.from(
                      address.getAddressLine(0).split(","))
                      .filter(s -> !s.equals(address.getFeatureName()))
                      .take(3)
                      .filter(s -> s.matches(".+ \\d{5}"))
                      .map(s -> s.replaceAll("[^\\d.]", ""))
                      .toBlocking()
                      .single();
                  searchText.set(zipCode);
                  onSearchButtonClick(false);
                }, throwable -> {
                  // On failure it puts the policy mailing ZIP in the search field but shows the
                  // location error and does not search.
                  searchText.set(dataStore.getPolicyMailingAddress().zip.zipCode);
                  mapLocationError();
                  Timber.e(throwable, "Error reverse geocoding location");
                });
            // The car position and the map move (zoom 9) are set whatever the geocoding result, so
            // later addMarkers calls include the car marker.
            carLocation =
                new LatLng(locationResponse.getLatitude(), locationResponse.getLongitude());
            mapMove.set(new MapMoveObject(carLocation, false, false, 9.0F));
          }
        }, throwable -> {
          mapLocationError();
          Timber.e(throwable, "Error getting vehicle location");
        });
  }

  @Override
  public void onSearchButtonClick(boolean shouldMove) {
    shouldShowInNetworkOnly.set(true);
    refreshMapSearchResults();
    String searchTextString =
        Observable.from(searchText.get().split(","))
            .filter(s -> s.matches(".+ \\d{5}") || s.matches("\\d{5}"))
            .map(s -> s.replaceAll("[^\\d.]", ""))
            .toBlocking()
            .singleOrDefault(null);
    if (!TextUtils.isEmpty(searchTextString)) {
      SearchRepairLocationRequestV3 searchRepairLocationRequest =
          new SearchRepairLocationRequestV3(
              new RepairAddressV3(null, null, null, searchTextString),
              null,
              null,
              null);
      // Pairs each result with a counter starting at 1 to number rows in server order. toList
      // gathers them so the lists are updated once, in a single callback.
      repairService.postRepairSearchLocations(searchRepairLocationRequest)
          .flatMapIterable(SearchRepairLocationResponseV3::getResults)
          .zipWith(Observable.range(1, Integer.MAX_VALUE), (repairShopResult, index) ->
              new RepairShopResultItemViewModel(
                  context,
                  repairFlowObservableModel,
                  repairShopResult,
                  index,
                  navigator))
          .toList()
          .subscribe(
              repairShopResultItemViewModels -> {
                // Cleared again when the response arrives so only this response's items remain.
                // Order matters: repairShopItems must be filled before setInNetworkShops compares
                // sizes, and the button counts are set before footers are added so they count
                // shops only.
                inNetworkRepairShopItems.clear();
                repairShopItems.clear();
                repairShopItems.addAll(repairShopResultItemViewModels);
                setInNetworkShops(repairShopResultItemViewModels);
                updateToggleButtonsText();
                addSearchResultFooterItems();
                // The in-network tab is preferred when any DRP shop exists, otherwise the
                // all-shops tab is used. With no results at all, it logs the event and shows the
                // no-results error.
                if (inNetworkRepairShopItems.size() > 0) {
                  showInNetworkShops(false);
                  showDialogIfNecessary();
                  mapSuccess();
                } else if (repairShopResultItemViewModels.size() > 0) {
                  showAllShops(false);
                  showDialogIfNecessary();
                  mapSuccess();
                } else {
                  AnalyticsTracker.logEvent("claims_drp",
                      "claims_drp_search_noshops_view");
                  mapSearchError();
                }
              }, throwable -> {
                Timber.e(throwable, "Error getting repair shops");
                mapLocationError();
              }
          );

      // Geocodes the ZIP with ", USA" appended and recenters the map at zoom 9. This runs
      // alongside the shop search and does not wait for it.
      if (shouldMove) {
        mapboxLocationProvider.getGeocodeObservable(searchTextString + ", USA", 1)
            .filter(addresses -> addresses != null && addresses.size() > 0)
            .map(addresses -> addresses.get(0))
            .subscribe(address -> mapMove.set(new MapMoveObject(
                    new LatLng(address.getLatitude(), address.getLongitude()),
                    false,
                    false,
                    9.0F)
                ),
                throwable -> Timber.e(throwable, "Error geocoding ZIP code")
            );
      }
    } else {
      mapSearchError();
    }
  }

  /**
   * shouldLog is true only for user taps on the tab; the search path passes false so automatic
   * switches log nothing.
   */
  public void showInNetworkShops(boolean shouldLog) {
    if (shouldLog) {
      AnalyticsTracker.logEvent("claims_drp",
          "claims_drp_search_result_drptab_tap");
    }
    shouldShowInNetworkOnly.set(true);
    addMarkers(inNetworkRepairShopItems);
    if (inNetworkRepairShopItems.size() == 0) {
      searchErrorHeader.set(context.getString(
          R.string.repair_map_search_no_in_network_search_results_header));
      searchErrorBody.set(context.getString(
          R.string.repair_map_search_no_search_results_body)
      );
    } else {
      searchErrorHeader.set("");
      searchErrorBody.set("");
    }
  }

  public void showAllShops(boolean shouldLog) {
    if (shouldLog) {
      AnalyticsTracker.logEvent("claims_drp",
          "claims_drp_search_result_alltab_tap");
    }
    shouldShowInNetworkOnly.set(false);
    addMarkers(repairShopItems);
    if (repairShopItems.size() == 0) {
      searchErrorHeader.set(context.getString(R.string.repair_map_search_no_search_results_header));
      searchErrorBody.set(context.getString(R.string.repair_map_search_no_search_results_body));
    } else {
      searchErrorHeader.set("");
      searchErrorBody.set("");
    }
  }

  /**
   * Rebuilds the markers: the car first if its location is known, then one per result row. The
   * exact-class check leaves out footer rows. Each snippet carries the shop id for
   * markerClickListener. Coordinates are parsed from strings, and one parse failure fails the
   * whole toList, so no shop markers are added.
   */
  private void addMarkers(List<ItemBindingModel> repairShopSearchItemViewModels) {
    markers.clear();
    if (carLocation != null) {
      markers.add((new MarkerOptions()
          .position(new LatLng(carLocation.getLatitude(), carLocation.getLongitude())))
          .icon(IconFactory.getInstance(context)
              .fromResource(R.drawable.ic_var_car_avatar)));
    }
    List<RepairShopResultItemViewModel> repairShopResultItemViewModels =
        new ArrayList<>();
    for (ItemBindingModel repairShopSearchItemViewModel : repairShopSearchItemViewModels) {
      if (repairShopSearchItemViewModel.getClass().equals(RepairShopResultItemViewModel.class)) {
        repairShopResultItemViewModels.add((RepairShopResultItemViewModel)
            repairShopSearchItemViewModel);
      }
    }
    Observable.from(repairShopResultItemViewModels)
        .map(o -> (MarkerOptions) new MarkerOptions()
            .snippet(o.repairShopResult.getShopId())
            .position(new LatLng(
                Double.parseDouble(o.repairShopResult.getLatLon().getLatitude()),
                Double.parseDouble(o.repairShopResult.getLatLon().getLongitude())))
            .icon(MapBoxBindingAdapters.drawableToIcon(context,
                createMarkerIcon(ContextCompat.getDrawable(context, R.drawable.ic_var_marker_mmblue_lrg),
                    o.mapMarkerText))))
        .toList()
        .subscribe(markers::addAll, throwable -> Timber.e(throwable, "Error adding markers"));
  }

  /**
   * Re-wraps DRP results with their own numbering, and shop types that are null are skipped. For
   * example, results [other, DRP, DRP] are numbered 1, 2, 3 in the all list, and the in-network
   * copies become 1 and 2.
   */
  private void setInNetworkShops(List<RepairShopResultItemViewModel> repairShopResultItemViewModels) {
    int markerNumber = 1;
    for (int i = 0; i < repairShopResultItemViewModels.size(); i++) {
      RepairShopResultItemViewModel currentModel = repairShopResultItemViewModels.get(i);
      if (currentModel.shopType != null &&
          currentModel.shopType.equals(RepairShopResultV3.ShopType.DRP)) {
        inNetworkRepairShopItems.add(
            new RepairShopResultItemViewModel(context, repairFlowObservableModel,
                currentModel.repairShopResult, markerNumber, navigator));
        markerNumber++;
      }
    }
    hasInNetworkResultsOnly.set(inNetworkRepairShopItems.size() == repairShopItems.size());
    if (inNetworkRepairShopItems.size() == 0 && repairShopItems.size() > 0) {
      AnalyticsTracker.logEvent("claims_drp",
          "claims_drp_search_nodrpshops_view");
    }
  }

  /**
   * Runs before addSearchResultFooterItems, so both counts exclude footer rows.
   */
  private void updateToggleButtonsText() {
    inNetworkShopsButtonText.set(
        context.getString(
            R.string.repair_map_search_button_label_prefix_in_network,
            inNetworkRepairShopItems.size()));
    allShopsButtonText.set(
        context.getString(
            R.string.repair_map_search_button_label_prefix_all_shops,
            repairShopItems.size()));
  }

  /**
   * The flag is set after the first showing and nothing here clears it, so the dialog appears only
   * on the first successful search.
   */
  private void showDialogIfNecessary() {
    SharedPreferences prefs =
        context.getSharedPreferences(PREFS_DRP, Context.MODE_PRIVATE);
    boolean hasDismissedToday = prefs.getBoolean(
        PREFS_KEY_DRP_BENEFITS_DIALOG_SEEN, false);
    if (!hasDismissedToday) {
      RepairShopSearchDialogFragment.show(fragmentManager);
      prefs.edit().putBoolean(PREFS_KEY_DRP_BENEFITS_DIALOG_SEEN, true).apply();
    }
  }

  /**
   * Worked case: 2 in-network out of 5 results. The in-network list gets a more-results row (2 <
   * 4) and no choose-own row, because not every result is in-network. The all list (5, not below
   * 4) gets only the choose-own row.
   */
  private void addSearchResultFooterItems() {
    if (inNetworkRepairShopItems.size() < 4 && inNetworkRepairShopItems.size() > 0) {
      inNetworkRepairShopItems.add(new RepairShopMoreResultsItemViewModel());
    }
    if (hasInNetworkResultsOnly.get() && repairShopItems.size() > 0) {
      inNetworkRepairShopItems.add(new RepairShopChooseOwnShopItemViewModel(navigator));
    }
    if (repairShopItems.size() < 4 && repairShopItems.size() > 0) {
      repairShopItems.add(new RepairShopMoreResultsItemViewModel());
    }
    if (repairShopItems.size() > 0) {
      repairShopItems.add(new RepairShopChooseOwnShopItemViewModel(navigator));
    }
  }

  /**
   * Shows the no-results text and clears the location-error flag, so only the search error is
   * visible.
   */
  @Override
  void mapSearchError() {
    isMapLoading.set(false);
    searchErrorHeader.set(context.getString(
        R.string.repair_map_search_no_search_results_header));
    searchErrorBody.set(context.getString(
        R.string.repair_map_search_no_search_results_body));
    hasMapLocationError.set(false);
  }

  /**
   * Sets the vehicle-location error text and flag and blanks the search error text, so the two
   * errors never show together.
   */
  @Override
  void mapLocationError() {
    isMapLoading.set(false);
    locationErrorHeader.set(
        context.getString(R.string.repair_map_vehicle_error_header));
    locationErrorBody.set(
        context.getString(R.string.repair_map_vehicle_error_body));
    locationErrorLink.set(
        context.getString(R.string.repair_map_vehicle_error_link));
    searchErrorHeader.set("");
    searchErrorBody.set("");
    hasMapLocationError.set(true);
  }

  /**
   * Both result lists are cleared before the base refresh so stale rows and counts disappear while
   * the new search runs.
   */
  @Override
  public void refreshMapSearchResults() {
    repairShopItems.clear();
    inNetworkRepairShopItems.clear();
    super.refreshMapSearchResults();
  }
}
