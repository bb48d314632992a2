/*
 * Vehicle step of the roadside flow. onAttach injects the navigation subject, the shared flow
 * model and the DataStore from a child of the activity's object graph, and onCreateView builds a
 * view model from them. The view model gets only the flow model's vehicle part and the current
 * list of available vehicles, so the answers stay in the shared model from one step to the next.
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
import com.melmeto.dagger.module.RsaVehicleSelectionModule;
import com.melmeto.databinding.RsaVehicleSelectionBinding;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.ui.model.RsaVehicleSelectionFragmentModel;
import com.melmeto.util.DataStore;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Vehicle step: the covered vehicle, whether the user is with it and, if not, its plate.
 */
public class RsaVehicleSelectionFragment extends ButteredFragment {
    public static final String TAG = RsaVehicleSelectionFragment.class.getSimpleName();

    @Inject PublishSubject<Fragment> navigationSubject;
    @Inject RsaFlowObservableModel flowModel;
    @Inject DataStore dataStore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaVehicleSelectionModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RsaVehicleSelectionBinding binding = RsaVehicleSelectionBinding.inflate(inflater, container, false);
        // The vehicle list is fetched from the DataStore once per created view; this fragment does
        // not read it again later.
        binding.setViewModel(new RsaVehicleSelectionFragmentModel(navigationSubject, flowModel.vehicleModel,
                dataStore.getAvailableVehicles()));
        return binding.getRoot();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_VEHICLE_SELECTION_FRAGMENT;
    }
}
