/*
 * Builds the list of pickup choices in onCreate and binds it to the layout through ItemBinding.
 * The repair shop comes first if the flow has one, then the policy mailing address if it has a ZIP
 * code, and finally a fixed "other" entry that is always added. One shared callback, registered on
 * the selection and on four form fields, recomputes whether the form shows and whether save is
 * enabled. Save builds a new address from the form when "other" is chosen and otherwise takes the
 * selected entry, then hands it to the target RentalScheduleFragment and dismisses. Injection in
 * onAttach must come before onCreate, which reads dataStore and flowModel.
 */
package com.melmeto.ui.dialog;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredDialogFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.BR;
import com.melmeto.databinding.RentalPickupLocationDialogBinding;
import com.melmeto.response.Login.Info;
import com.melmeto.response.RentalPickupAddress;
import com.melmeto.ui.fragment.RentalScheduleFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.util.DataStore;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Full-screen choice of where the rental car is picked up: the repair shop, the policy's mailing
 * address or another place typed into a form. Saving hands the choice to the target schedule.
 */
public class RentalPickupLocationDialogFragment extends ButteredDialogFragment {
    public static final String TAG = RentalPickupLocationDialogFragment.class.getSimpleName();

    /**
     * Set from the list rows through data binding. It stays null until the user picks a row, and
     * while it is null save stays disabled.
     */
    public final ObservableField<RentalPickupAddress> selectedPickupLocation = new ObservableField<>();
    /**
     * The name is not watched by the callback and is not checked in updateState, so the form can
     * be saved with it empty.
     */
    public final ObservableField<String> businessName = new ObservableField<>();
    public final ObservableField<String> businessAddress = new ObservableField<>();
    public final ObservableField<String> businessCity = new ObservableField<>();
    public final ObservableField<String> businessState = new ObservableField<>();
    public final ObservableField<String> businessZip = new ObservableField<>();
    /**
     * Each row gets its RentalPickupAddress through the layout variable location.
     */
    public final ItemBinding<RentalPickupAddress> pickupLocationItemView =
            ItemBinding.of(BR.location, R.layout.rental_pickup_location_item);
    public final ObservableList<RentalPickupAddress> pickupLocations = new ObservableArrayList<>();
    /**
     * This flag and the next one are written only by updateState; the layout reads them.
     */
    public final ObservableBoolean isOtherLocationSelected = new ObservableBoolean();
    public final ObservableBoolean isSaveButtonEnabled = new ObservableBoolean();

    @Inject DataStore dataStore;
    @Inject RentalFlowObservableModel flowModel;

    /**
     * The last choice; picking it shows the form.
     */
    private RentalPickupAddress otherLocation;

    public static void show(FragmentManager fragmentManager, RentalScheduleFragment scheduleFragment) {
        RentalPickupLocationDialogFragment dialog = new RentalPickupLocationDialogFragment();
        dialog.setTargetFragment(scheduleFragment, 0);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.DialogNoActionBar);

        // Entries are added in display order: repair shop, mailing address, then other.
        RentalPickupAddress repairShop = RentalScheduleFragment.getRepairShopAddress(flowModel);
        if (repairShop != null) {
            pickupLocations.add(repairShop);
        }
        Info.Policy.MailingAddress home = dataStore.getPolicyMailingAddress();
        // A mailing address without a ZIP code is left out entirely. Street, city and state are
        // passed on even if null, and the name is null.
        if (home != null && home.zip != null && home.zip.zipCode != null) {
            pickupLocations.add(new RentalPickupAddress(null, home.zip.zipCode, home.street1, home.city, home.state));
        }
        // Kept in a field because updateState finds out whether "other" is selected by comparing
        // the selection to this exact entry with equals.
        otherLocation = new RentalPickupAddress(getString(R.string.rental_pickup_other_location), "", null, null, null);
        pickupLocations.add(otherLocation);

        // The property id is ignored, because any change triggers a full recompute of both flags.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateState();
            }
        };
        // Registered before any view exists, so the first selection made in the layout already
        // updates the flags.
        selectedPickupLocation.addOnPropertyChangedCallback(callback);
        businessAddress.addOnPropertyChangedCallback(callback);
        businessCity.addOnPropertyChangedCallback(callback);
        businessState.addOnPropertyChangedCallback(callback);
        businessZip.addOnPropertyChangedCallback(callback);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RentalPickupLocationDialogBinding binding = RentalPickupLocationDialogBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void onSaveButtonClicked() {
        // With "other" chosen, the list entry itself is never saved. A new address is built from
        // the five form fields, with businessName as the first argument.
        RentalPickupAddress location = isOtherLocationSelected.get()
                ? new RentalPickupAddress(businessName.get(), businessZip.get(), businessAddress.get(),
                        businessCity.get(), businessState.get())
                : selectedPickupLocation.get();
        ((RentalScheduleFragment) getTargetFragment()).setPickupLocation(location);
        dismiss();
    }

    public void onBackNavClicked() {
        dismiss();
    }

    /**
     * A listed location can be saved as it is; another one needs street, city, state and ZIP.
     */
    private void updateState() {
        // Example: the street, city and state are filled in but the ZIP is empty, so save stays
        // off; typing a ZIP fires the callback and all four checks pass. Picking the repair shop
        // instead sets this flag to false, and save turns on because the selection is not null.
        isOtherLocationSelected.set(otherLocation.equals(selectedPickupLocation.get()));
        isSaveButtonEnabled.set(isOtherLocationSelected.get()
                ? !TextUtils.isEmpty(businessAddress.get()) && !TextUtils.isEmpty(businessCity.get())
                        && !TextUtils.isEmpty(businessState.get()) && !TextUtils.isEmpty(businessZip.get())
                : selectedPickupLocation.get() != null);
    }
}
