/*
 * Shows the name, address and phone of the shop the repair request went to, an appointment
 * sentence built from a string resource, and a close action that finishes the activity. onAttach
 * injects flowModel, and onCreateView wraps its selected shop in a RepairShopDetailsFragmentModel.
 * The public getters then delegate to that model.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RepairShopConfirmationFragmentBinding;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.ui.model.RepairShopDetailsFragmentModel;

import javax.inject.Inject;

/**
 * Last repair screen, shown once the repair request for the chosen shop was accepted.
 */
public class RepairShopConfirmationFragment extends ButteredFragment {
    public static final String TAG = RepairShopConfirmationFragment.class.getSimpleName();

    @Inject RepairFlowObservableModel flowModel;

    /**
     * Formats the shop the same way its details screen does; it navigates nowhere.
     */
    private RepairShopDetailsFragmentModel shop;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The model is built here rather than in a field initializer because it needs the activity
        // and the injected flowModel; the getters below read shop, so they work only after the
        // view has been created.
        shop = new RepairShopDetailsFragmentModel(getActivity(), flowModel.selectedRepairShopResult, null);
        RepairShopConfirmationFragmentBinding binding = RepairShopConfirmationFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public String repairShopName() {
        return shop.repairShopName();
    }

    public String repairShopAddress() {
        return shop.repairShopAddress();
    }

    public String repairShopPhone() {
        return shop.repairShopPhoneNumber();
    }

    public String getAppointmentConfirmationText() {
        // The shop name fills the format argument of the string resource.
        return getString(R.string.repair_shop_confirmation_appointment, shop.repairShopName());
    }

    public void close() {
        // Finishing the activity ends the whole repair flow instead of stepping back to the
        // schedule form.
        getActivity().finish();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.CLAIMS_REPAIR_ACTIVITY;
    }
}
