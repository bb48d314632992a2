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
import com.melmeto.databinding.RentalLocationSearchFragmentBinding;
import com.melmeto.lib.service.RentalService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.ui.model.RentalLocationSearchFragmentModel;
import com.melmeto.util.DataStore;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * First rental step: rental locations near the car on a map and in a list. The model starts the
 * search when it is built, and a tapped location leads to the car class.
 */
public class RentalLocationSearchFragment extends ButteredFragment {
    public static final String TAG = RentalLocationSearchFragment.class.getSimpleName();

    @Inject DataStore dataStore;
    @Inject RentalService rentalService;
    @Inject VehicleService vehicleService;
    @Inject MapboxReactiveLocationProvider locationProvider;
    @Inject RentalFlowObservableModel flowModel;
    @Inject PublishSubject<Fragment> navigationSubject;

    private RentalLocationSearchFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RentalLocationSearchFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // The model hides the keyboard through its context, so it gets the activity.
        binding.setViewModel(new RentalLocationSearchFragmentModel(getActivity(), dataStore, rentalService,
                vehicleService, flowModel, locationProvider, navigationSubject, binding.repairBottomsheetRecycler));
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
    public void onStop() {
        binding.map.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        binding.map.onDestroy();
        super.onDestroyView();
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

    public void onBackNavClicked() {
        getActivity().onBackPressed();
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
