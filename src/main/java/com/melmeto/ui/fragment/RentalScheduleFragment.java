package com.melmeto.ui.fragment;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RentalScheduleFragmentBinding;
import com.melmeto.response.RentalLocationV2;
import com.melmeto.response.RentalPickupAddress;
import com.melmeto.response.RepairV7;
import com.melmeto.ui.activity.RentalSearchActivity;
import com.melmeto.ui.dialog.RentalLocationPickupDialogFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.util.DateUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.subjects.PublishSubject;

/**
 * Rental step after the car class: the contact details, prefilled from the account, and where the
 * rental car is picked up. The rental starts when the car is dropped off at its repair shop.
 */
public class RentalScheduleFragment extends ButteredFragment {
    public static final String TAG = RentalScheduleFragment.class.getSimpleName();

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> emailAddress = new ObservableField<>();
    public final ObservableField<RentalPickupAddress> selectedLocation = new ObservableField<>();
    public final ObservableBoolean isContinueButtonEnabled = new ObservableBoolean();

    @Inject RentalFlowObservableModel flowModel;
    @Inject PublishSubject<Fragment> navigationSubject;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstName.set(flowModel.userModel.userFirstName);
        lastName.set(flowModel.userModel.userLastName);
        phoneNumber.set(flowModel.userModel.userPhoneNumber);
        emailAddress.set(flowModel.userModel.userEmail);
        selectedLocation.set(flowModel.selectedPickupLocation);

        // Continue needs all four contact fields and a pick-up location.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateContinueButton();
            }
        };
        firstName.addOnPropertyChangedCallback(callback);
        lastName.addOnPropertyChangedCallback(callback);
        phoneNumber.addOnPropertyChangedCallback(callback);
        emailAddress.addOnPropertyChangedCallback(callback);
        selectedLocation.addOnPropertyChangedCallback(callback);
        updateContinueButton();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RentalScheduleFragmentBinding binding = RentalScheduleFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public DateTime getRepairStartTime() {
        return getRentalStartTime(flowModel);
    }

    public String getDropOffLocation() {
        return formatLocation(getRepairShopAddress(flowModel));
    }

    /**
     * Called by the pick-up dialogs with the location the user chose.
     */
    public void setPickupLocation(RentalPickupAddress location) {
        flowModel.selectedPickupLocation = location;
        selectedLocation.set(location);
    }

    public void onSelectLocation() {
        RentalLocationPickupDialogFragment.show(getFragmentManager(), this);
    }

    public void onContinueClicked() {
        navigationSubject.onNext(new RentalReservationSummaryFragmentBuilder(emailAddress.get(),
                firstName.get(), lastName.get(), phoneNumber.get()).build());
    }

    public void onBackNavClicked() {
        getActivity().onBackPressed();
    }

    private void updateContinueButton() {
        isContinueButtonEnabled.set(!TextUtils.isEmpty(firstName.get())
                && !TextUtils.isEmpty(lastName.get())
                && !TextUtils.isEmpty(phoneNumber.get())
                && !TextUtils.isEmpty(emailAddress.get())
                && selectedLocation.get() != null);
    }

    /**
     * Name, street and "City, ST 12345" on separate lines, leaving out what the location lacks;
     * without both city and state only the postal code ends it. Null for no location.
     */
    public static String formatLocation(RentalPickupAddress location) {
        if (location == null) {
            return null;
        }
        String cityLine = TextUtils.isEmpty(location.getCity()) || TextUtils.isEmpty(location.getState())
                ? location.getPostalCode()
                : location.getCity() + ", " + location.getState() + " " + location.getPostalCode();
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{location.getName(), location.getAddressLine1(), cityLine}) {
            if (!TextUtils.isEmpty(line)) {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        return text.toString();
    }

    /**
     * In the device's time zone, like "Mar 4 2018 9:30 AM". Null for no time.
     */
    public static String formatDate(DateTime dateTime) {
        return dateTime == null ? null
                : dateTime.withZone(DateTimeZone.getDefault()).toString(DateUtils.MONTH_ABV_DAY_YEAR_HOUR_MINUTE_PERIOD);
    }

    /**
     * The drop-off time at the repair shop, or now when the repair has none yet.
     */
    static DateTime getRentalStartTime(RentalFlowObservableModel flowModel) {
        RepairV7 repair = RentalSearchActivity.getExposure(flowModel).getRepair();
        return repair != null && repair.getDropOffTime() != null ? repair.getDropOffTime() : DateTime.now();
    }

    /**
     * The repair shop of the flow's exposure as a pick-up location, or null without a repair.
     */
    public static RentalPickupAddress getRepairShopAddress(RentalFlowObservableModel flowModel) {
        RepairV7 repair = RentalSearchActivity.getExposure(flowModel).getRepair();
        return repair == null ? null : new RentalPickupAddress(repair.getCompanyName(),
                repair.getLocation().getPostalCode(), repair.getLocation().getAddressLine1(),
                repair.getLocation().getCity(), repair.getLocation().getState());
    }

    /**
     * The rental branch as a pick-up location.
     */
    public static RentalPickupAddress getRentalLocationAddress(RentalLocationV2 rentalLocation) {
        return new RentalPickupAddress(rentalLocation.getCompanyName(),
                rentalLocation.getLocation().getPostalCode(), rentalLocation.getLocation().getAddressLine1(),
                rentalLocation.getLocation().getCity(), rentalLocation.getLocation().getState());
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    /**
     * The rental screens have no drawer item of their own.
     */
    @Override public int getMetroId() {
        return 0;
    }
}
