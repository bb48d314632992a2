/*
 * Shows the shop picked in the search, read from flowModel.selectedRepairShopResult, through a
 * RepairShopDetailsFragmentModel bound as the layout's view model. The fragment is bound too, for
 * onBackNavClicked. Injection in onAttach supplies the flow model and the navigation subject that
 * the view model receives.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.databinding.RepairShopDetailsFragmentBinding;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.ui.model.RepairShopDetailsFragmentModel;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Repair step after the search: the details of the chosen shop, from where it is selected.
 */
public class RepairShopDetailsFragment extends ButteredFragment {
    public static final String TAG = RepairShopDetailsFragment.class.getSimpleName();

    @Inject RepairFlowObservableModel flowModel;
    @Inject PublishSubject<Fragment> navigationSubject;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RepairShopDetailsFragmentBinding binding = RepairShopDetailsFragmentBinding.inflate(inflater, container, false);
        // The model gets the shared navigationSubject here, whereas the confirmation screen builds
        // the same model with null.
        binding.setFragment(this);
        // The model opens the shop's web page through its context, so it gets the activity.
        binding.setViewModel(new RepairShopDetailsFragmentModel(getActivity(), flowModel.selectedRepairShopResult,
                navigationSubject));
        return binding.getRoot();
    }

    public void onBackNavClicked() {
        // Back is handed to the activity's own back handling instead of popping the back stack
        // directly.
        getActivity().onBackPressed();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.CLAIMS_REPAIR_ACTIVITY;
    }
}
