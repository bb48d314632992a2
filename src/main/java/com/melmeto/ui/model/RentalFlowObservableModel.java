/*
 * Holds the state shared across the steps of a rental flow: the user's contact details, the claim
 * and exposure being worked on, and the chosen car, rental location and pickup address.
 */
package com.melmeto.ui.model;

import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.RentalLocationV2;
import com.melmeto.response.RentalPickupAddress;
import com.melmeto.util.DataStore;

public class RentalFlowObservableModel {
    public final UserModel userModel;

    /**
     * These public fields start as null and are filled in by the flow steps as the user makes
     * choices.
     */
    public String exposureId;
    public ClaimsManagementClaimV7 claim;

    public RentalCarItemViewModel selectedRentalCarViewModel;

    public RentalLocationV2 selectedRentalLocation;
    public RentalPickupAddress selectedPickupLocation;

    public RentalFlowObservableModel(DataStore dataStore) {
        // The contact details are read from the DataStore once, at construction; later changes in
        // the store do not appear in this model.
        this.userModel =
                new UserModel(dataStore.getUserFirstName(), dataStore.getUserLastName(),
                        dataStore.getUserPhoneNumber(), dataStore.getUserEmail());
    }

    /**
     * An immutable holder for the user's name, phone number and email.
     */
    public static class UserModel {
        public final String userFirstName;
        public final String userLastName;
        public final String userPhoneNumber;
        public final String userEmail;

        public UserModel(String userFirstName, String userLastName, String userPhoneNumber,
                String userEmail) {
            this.userFirstName = userFirstName;
            this.userLastName = userLastName;
            this.userPhoneNumber = userPhoneNumber;
            this.userEmail = userEmail;
        }
    }
}
