/*
 * Holds the data for one row of the repair shop search results and handles a tap on it. The
 * constructor turns the RepairShopResultV3 into ready-made display strings: name, street, city
 * line, distance, marker number and list number. A tap writes this result into the shared
 * RepairFlowObservableModel before it pushes a new RepairShopDetailsFragment through the navigator
 * subject. Whoever subscribes to the subject does the actual navigation. Keeping that order means
 * the selection is already stored when the fragment is emitted.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.RepairShopResultV3;
import com.melmeto.ui.fragment.RepairShopDetailsFragment;
import com.melmeto.ui.model.RepairFlowObservableModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

import rx.subjects.PublishSubject;

public class RepairShopResultItemViewModel implements ItemBindingModel {

    /**
     * Subject shared with the screen that owns the list. Each tap emits a fresh fragment instance
     * onto it.
     */
    private PublishSubject<Fragment> navigator;
    public String shopNameText;
    public String shopAddressStreet;
    public String shopAddressCity;
    public String distance;
    public RepairShopResultV3.ShopType shopType;
    public String mapMarkerText;
    public String searchResultNumberText;
    /**
     * Shared across the repair flow. This row writes into it only when tapped.
     */
    final RepairFlowObservableModel repairFlowObservableModel;
    public final RepairShopResultV3 repairShopResult;

    public RepairShopResultItemViewModel(Context context, RepairFlowObservableModel repairFlowObservableModel, RepairShopResultV3 repairShopResult, int searchResultNumber, PublishSubject<Fragment> navigator) {

        this.repairFlowObservableModel = repairFlowObservableModel;
        this.repairShopResult = repairShopResult;
        this.navigator = navigator;

        shopNameText = repairShopResult.getCompanyName();
        // getLocation() must be non-null, because it is read several times below. For the city
        // line, "Springfield", "IL" and "62701" give "Springfield, IL 62701", while an empty city
        // or state gives just "62701".
        shopAddressStreet = repairShopResult.getLocation().getAddressLine1();

        // Without both a state and a city, only the postal code is shown.
        if (TextUtils.isEmpty(repairShopResult.getLocation().getState()) || TextUtils.isEmpty(repairShopResult.getLocation().getCity())) {
            // ZIP only.
            shopAddressCity = repairShopResult.getLocation().getPostalCode();

        } else {
            // City, state ZIP
            shopAddressCity = repairShopResult.getLocation().getCity().concat(", ")
                    .concat(repairShopResult.getLocation().getState()).concat(" ")
                    .concat(repairShopResult.getLocation().getPostalCode());
        }

        // The distance is used as given, through toString(), with no rounding. A value of 2.5
        // gives the prefix string, then "2.5", then the suffix string. The distance must be
        // non-null.
        distance = context.getString(R.string.repair_shop_distance_prefix)
                + repairShopResult.getDistanceFromPointOfInterestInMiles().toString()
                + context.getString(R.string.repair_shop_miles_suffix);
        shopType = repairShopResult.getShopType();
        // A searchResultNumber of 3 gives the marker text "3" and the list label "3.".
        mapMarkerText = String.valueOf(searchResultNumber);

        searchResultNumberText = String.valueOf(searchResultNumber) + ".";
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.repair_shop_item_view);
    }

    // region View Event Handlers

    public void onClick() {

        // This general tap event is logged on every tap. One type-specific event follows below.
        AnalyticsTracker.logEvent("claims_drp", "claim_drp_search_result_tap");

        // set it in the model and navigate to the next fragment
        repairFlowObservableModel.selectedRepairShopResult = repairShopResult;

        // Any other shop type, including null, is logged as the non-DRP tap.
        if (repairShopResult.getShopType() == RepairShopResultV3.ShopType.DRP) {
            AnalyticsTracker.logEvent("claims_drp", "claims_drp_search_result_drp_tap");
        } else {
            AnalyticsTracker.logEvent("claims_drp", "claims_drp_search_result_os_tap");
        }

        navigator.onNext(new RepairShopDetailsFragment());
    }

    // endregion

    // region Helper Methods

    public boolean isInNetworkShop() {
        // Reads the shopType captured at construction and returns false when it is null.
        return shopType != null && shopType.equals(RepairShopResultV3.ShopType.DRP);
    }

    //endregion
}
