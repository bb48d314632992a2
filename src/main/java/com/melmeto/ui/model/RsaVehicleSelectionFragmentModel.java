/*
 * Backs the roadside vehicle-selection step: it lists only the user's vehicles with roadside
 * coverage, preselects one when it is the only choice, and binds the selection, plate and at-car
 * answer straight into the shared flow's VehicleModel. Continue logs analytics and pushes the
 * details fragment into the navigator.
 */
package com.melmeto.ui.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;

import com.google.common.base.Strings;
import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.Vehicle;
import com.melmeto.ui.fragment.RsaDetailsFragment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RsaVehicleSelectionFragmentModel {
    public final ObservableField<Vehicle> selectedVehicle;
    public final ObservableField<String> licensePlate;
    public final ObservableBoolean userAtCar;
    public final ItemBinding vehicleRadioButtonItemView;
    public final ObservableList<Vehicle> vehicles;
    private PublishSubject<Fragment> navigator;

    public RsaVehicleSelectionFragmentModel(PublishSubject<Fragment> navigator, RsaFlowObservableModel.VehicleModel vehicleModel,
                                            List<Vehicle> availableVehicles) {
        // 14 is the generated binding variable id for the item layout
        this.vehicleRadioButtonItemView = ItemBinding.of(14, R.layout.view_rsa_vs_radio_button);
        this.vehicles = new ObservableArrayList<>();

        this.navigator = navigator;
        // These fields are the flow model's own observables, not copies, so edits made on this
        // screen are what the submit step later reads.
        this.selectedVehicle = vehicleModel.selectedVehicle;
        this.licensePlate = vehicleModel.licensePlate;
        this.userAtCar = vehicleModel.userAtCar;

        // Keep only vehicles with roadside coverage
        // Convenient way to do both the Java 8-esque Lambda.filter() as well as turning it into a List<Vehicle>
        final List<Vehicle> vehiclesWithRSA = Observable.from(availableVehicles)
                .filter(Vehicle::hasRoadsideCoverage)
                .toList()
                .toBlocking()
                .single();
        vehicles.addAll(vehiclesWithRSA);

        // With zero or several covered vehicles the existing selection is left untouched.
        if (vehiclesWithRSA.size() == 1) {
            // Preselect the only vehicle for which RSA may be requested
            this.selectedVehicle.set(vehiclesWithRSA.get(0));
        }
    }

    public static String vehicleDisplayString(Vehicle vehicle) {
        return vehicle.year + " "
                + (Strings.isNullOrEmpty(vehicle.make) ? "" : vehicle.make + " ")
                + (Strings.isNullOrEmpty(vehicle.model) ? "" : vehicle.model);
    }

    public static boolean continueEnabled(Vehicle vehicle, boolean userAtCar, String licensePlate) {
        // Continue needs a vehicle plus either being at the car or a non-empty plate; for example
        // a selected vehicle, userAtCar false and plate "" give false.
        return vehicle != null && (userAtCar || !Strings.isNullOrEmpty(licensePlate));
    }

    @SuppressWarnings("unused")
    public void onContinueClicked() {
        AnalyticsTracker.logEventWithLabel("claims_roadside", "vehicle_details_info_with_car_tap",
                userAtCar.get() ? "yes" : "no");
        AnalyticsTracker.logEvent("claims_roadside", "vehicle_details_continue_tap");
        navigator.onNext(new RsaDetailsFragment());
    }
}
