/*
 * Holds the state shared across the roadside steps. One instance seeds the requestor's contact
 * fields, the primary user and the mailing address from the DataStore. It exposes an observable
 * field for each step's choice: notification preference, reason, location type, map position,
 * comments and vehicle. The step models receive these fields by reference, so a value set on one
 * screen is the same object read on the next. RequestorModel re-raises any change to its four
 * fields as a change to itself.
 */
package com.melmeto.ui.model;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.melmeto.model.CompoundOption;
import com.melmeto.model.Vehicle;
import com.melmeto.response.Login;
import com.melmeto.util.DataStore;

public final class RsaFlowObservableModel {

    public final RequestorModel requestor;
    public final ObservableField<CompoundOption> notificationPreference = new ObservableField<>();
    public final ObservableField<CompoundOption> disablementReason = new ObservableField<>();
    public final ObservableField<CompoundOption> locationType = new ObservableField<>();
    public final ObservableField<String> disablementLocationText = new ObservableField<>();
    /**
     * Starts with a null position; the geocode model's onResume fetches the device location while
     * its map object has no latLng.
     */
    public final ObservableField<MapMoveObject> mapLocation = new ObservableField<>(new MapMoveObject(null, true, false));
    public final ObservableField<String> additionalComments = new ObservableField<>();
    public final VehicleModel vehicleModel;
    public final PrimaryUser primaryUser;
    public final Login.Info.Policy.MailingAddress mailingAddress;

    public RsaFlowObservableModel(DataStore dataStore) {
        // Stays empty rather than null when no phone is stored, and dashes become dots, so
        // 555-123-4567 is kept as 555.123.4567.
        String userPhone = "";
        if (dataStore.getUserPhoneNumber() != null) {
            userPhone = dataStore.getUserPhoneNumber().replaceAll("-", ".");
        }

        this.requestor = RsaFlowObservableModel.RequestorModel.from(dataStore.getUserFirstName(),
                dataStore.getUserLastName(),
                userPhone,
                dataStore.getUserEmail());

        // Copies first name, last name and policy number once; unlike the requestor fields, these
        // are plain strings and do not follow later edits.
        this.primaryUser = new PrimaryUser(dataStore.getUserFirstName(),
                dataStore.getUserLastName(),
                dataStore.getPolicyNumber());

        this.vehicleModel = new VehicleModel();
        this.mailingAddress = dataStore.getPolicyMailingAddress();
    }

    /**
     * Extends BaseObservable so that observers of the whole requestor, such as a check that needs
     * all four fields, hear about an edit to any one of them.
     */
    public static class RequestorModel extends BaseObservable {
        public final ObservableField<String> firstName;
        public final ObservableField<String> lastName;
        public final ObservableField<String> emailAddress;
        public final ObservableField<String> phoneNumber;

        public RequestorModel(String firstName, String lastName, String phoneNumber, String emailAddress) {
            this.firstName = new ObservableField<>(firstName);
            this.lastName = new ObservableField<>(lastName);
            this.phoneNumber = new ObservableField<>(phoneNumber);
            this.emailAddress = new ObservableField<>(emailAddress);


            // Each of the four callbacks calls notifyChange, which signals that every property of
            // the requestor changed; without them, a binding to the requestor object itself would
            // not refresh when a single field is typed into.
            this.firstName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    RequestorModel.this.notifyChange();
                }
            });
            this.lastName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    RequestorModel.this.notifyChange();
                }
            });
            this.emailAddress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    RequestorModel.this.notifyChange();
                }
            });
            this.phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    RequestorModel.this.notifyChange();
                }
            });
        }

        /**
         * Static factory with the same argument order as the constructor: first, last, phone,
         * email.
         */
        public static RequestorModel from(String firstName, String lastName, String phoneNumber, String emailAddress) {
            return new RequestorModel(firstName, lastName, phoneNumber, emailAddress);
        }
    }

    public static class VehicleModel {
        public final ObservableField<Vehicle> selectedVehicle = new ObservableField<>();
        /**
         * Defaults to true, so the user counts as being at the vehicle until this is changed.
         */
        public final ObservableBoolean userAtCar = new ObservableBoolean(true);
        public final ObservableField<String> licensePlate = new ObservableField<>();
    }

    /**
     * Fixed snapshot of the policyholder's identity, taken at construction.
     */
    public static class PrimaryUser {
        public final String firstName;
        public final String lastName;
        public final String policyNumber;

        public PrimaryUser(String firstName, String lastName, String policyNumber) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.policyNumber = policyNumber;
        }
    }
}
