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
import com.melmeto.databinding.RepairShopSearchFragmentBinding;
import com.melmeto.lib.service.RepairService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.ui.model.RepairShopSearchFragmentModel;
import com.melmeto.util.DataStore;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * First repair step: repair shops near the car on a map and in a list, in-network ones first. A
 * tapped shop leads to its details; the list also offers choosing a shop of one's own.
 */
public class RepairShopSearchFragment extends ButteredFragment {
    public static final String TAG = RepairShopSearchFragment.class.getSimpleName();

    @Inject DataStore dataStore;
    @Inject RepairService repairService;
    @Inject VehicleService vehicleService;
    @Inject MapboxReactiveLocationProvider locationProvider;
    @Inject RepairFlowObservableModel flowModel;
    @Inject PublishSubject<Fragment> navigationSubject;

    private RepairShopSearchFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RepairShopSearchFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // The model hides the keyboard through its context, so it gets the activity.
        RepairShopSearchFragmentModel viewModel = new RepairShopSearchFragmentModel(getActivity(), dataStore,
                repairService, vehicleService, locationProvider, flowModel, navigationSubject,
                binding.repairBottomsheetRecycler, getFragmentManager());
        binding.setViewModel(viewModel);
        // With no search text yet, this starts from the car's location.
        viewModel.startSearch();
        // The map gets the lifecycle calls forwarded from the matching fragment callbacks.
        binding.map.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getView() != null) {
            binding.map.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (getView() != null) {
            binding.map.onLowMemory();
        }
    }

    @Override
    public void onStop() {
        binding.map.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        binding.map.onDestroy();
        super.onDestroyView();
    }

    public void onBackNavClicked() {
        getActivity().onBackPressed();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.CLAIMS_REPAIR_SHOP_SEARCH_FRAGMENT;
    }
}
