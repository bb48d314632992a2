/*
 * Shapes one rental location search result for display: company name, street, a city line and the
 * result's list number. Tapping it logs an event, records the location as the selection in the
 * shared rental-flow model, and emits a RentalCarClassFragment on the navigator subject for
 * whoever subscribes to move the flow on.
 */
package com.melmeto.ui.model.item;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.RentalLocationV2;
import com.melmeto.ui.fragment.RentalCarClassFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;

import rx.subjects.PublishSubject;

public class RentalLocationItemViewModel {

    public final RentalLocationV2 rentalLocation;
    /**
     * Shared across the rental flow, and written by onClick to pass the selection along.
     */
    protected RentalFlowObservableModel rentalFlowObservableModel;
    private PublishSubject<Fragment> navigator;
    public String shopNameText;
    public String shopAddressStreet;
    public String shopAddressCity;
    public String shopNumberText;

    public RentalLocationItemViewModel(RentalLocationV2 rentalLocation, int number, RentalFlowObservableModel rentalFlowObservableModel, PublishSubject<Fragment> navigator) {
        this.rentalLocation = rentalLocation;
        this.rentalFlowObservableModel = rentalFlowObservableModel;
        this.navigator = navigator;
        this.shopNameText = rentalLocation.getCompanyName();
        this.shopAddressStreet = rentalLocation.getLocation().getAddressLine1();
        // When city or state is empty, the line shows only the postal code. For example, with city
        // "Austin", state "TX" and postal code "78701" the line is "Austin, TX 78701", and with an
        // empty state it is just "78701".
        if (TextUtils.isEmpty(rentalLocation.getLocation().getState()) || TextUtils.isEmpty(rentalLocation.getLocation().getCity())) {
            this.shopAddressCity = rentalLocation.getLocation().getPostalCode();
        } else {
            this.shopAddressCity = rentalLocation.getLocation().getCity().concat(", ").concat(rentalLocation.getLocation().getState()).concat(" ").concat(rentalLocation.getLocation().getPostalCode());
        }
        // The number is shown as text, for example 3 becomes "3".
        this.shopNumberText = String.valueOf(number);
    }

    public void onClick(){
        AnalyticsTracker.logEvent("claims_rental", "claim_rental_search_result_tap");
        // The selection is set before emitting, because PublishSubject delivers onNext
        // synchronously to current subscribers, which then see the new selection.
        rentalFlowObservableModel.selectedRentalLocation = rentalLocation;
        navigator.onNext(new RentalCarClassFragment());
    }

}
