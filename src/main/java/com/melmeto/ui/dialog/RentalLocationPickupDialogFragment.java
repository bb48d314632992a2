/*
 * Shows a yes/no prompt whose body text names the address of the selected rental branch.
 * onCreateView reads that address from the injected flow model, so the injection in onAttach must
 * run first. The schedule fragment passed to show becomes the target fragment, and both click
 * listeners reach it through getScheduleFragment. Yes writes the branch address straight into that
 * schedule. No opens RentalPickupLocationDialogFragment on the same fragment manager with the same
 * target. Either way this dialog then dismisses itself.
 */
package com.melmeto.ui.dialog;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredDialogFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RentalLocationPickupDialogFragmentBinding;
import com.melmeto.ui.fragment.RentalScheduleFragment;
import com.melmeto.ui.model.RentalFlowObservableModel;

import javax.inject.Inject;

/**
 * Asks whether the rental car is picked up at the chosen rental branch. Yes makes the branch the
 * pick-up location of the target schedule; no lets the user choose another one.
 */
public class RentalLocationPickupDialogFragment extends ButteredDialogFragment {
    public static final String TAG = RentalLocationPickupDialogFragment.class.getSimpleName();

    /**
     * Filled in onAttach. Its selectedRentalLocation supplies both the address shown in the body
     * and the address that yes saves.
     */
    @Inject RentalFlowObservableModel flowModel;

    /**
     * Read by the layout. It is set again each time the view is created, from the branch address
     * formatted by RentalScheduleFragment.
     */
    public final ObservableField<String> repairDialogBodyText = new ObservableField<>();
    public final View.OnClickListener yesClick = view -> {
        getScheduleFragment().setPickupLocation(
                RentalScheduleFragment.getRentalLocationAddress(flowModel.selectedRentalLocation));
        dismiss();
    };
    /**
     * The same schedule fragment is handed on, so saving in the follow-up dialog updates it
     * directly.
     */
    public final View.OnClickListener noClick = view -> {
        RentalPickupLocationDialogFragment.show(getFragmentManager(), getScheduleFragment());
        dismiss();
    };

    public static void show(FragmentManager fragmentManager, RentalScheduleFragment scheduleFragment) {
        RentalLocationPickupDialogFragment dialog = new RentalLocationPickupDialogFragment();
        // The target fragment is the only way the click listeners find the schedule to update; the
        // request code is not read anywhere here.
        dialog.setTargetFragment(scheduleFragment, 0);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RentalLocationPickupDialogFragmentBinding binding = RentalLocationPickupDialogFragmentBinding.inflate(inflater, container, false);
        repairDialogBodyText.set(getString(R.string.rental_location_pickup_dialog_body,
                RentalScheduleFragment.formatLocation(
                        RentalScheduleFragment.getRentalLocationAddress(flowModel.selectedRentalLocation))));
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Casts without a check, so show must be given a RentalScheduleFragment.
     */
    private RentalScheduleFragment getScheduleFragment() {
        return (RentalScheduleFragment) getTargetFragment();
    }
}
