/*
 * Hosts the map step. Once it is injected in onAttach through the activity graph plus
 * RsaGeocodeModule, it inflates the view and gives the view model the activity, both location
 * providers, the permissions manager, two flow-model fields, the navigation subject and the
 * fragment manager. The binding field is set in onCreateView and read in every later callback, so
 * those callbacks rely on the view having been created.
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
import com.melmeto.dagger.module.RsaGeocodeModule;
import com.melmeto.databinding.RsaGeocodeFragmentBinding;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.ui.model.RsaGeocodeFragmentModel;
import com.melmeto.util.MetroPermissionsManager;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.PublishSubject;

/**
 * Map step: the user places the vehicle on the map or searches an address. The map view gets the
 * lifecycle calls of this fragment's view.
 */
public class RsaGeocodeFragment extends ButteredFragment {
    public static final String TAG = RsaGeocodeFragment.class.getSimpleName();

    @Inject PublishSubject<Fragment> navigationSubject;
    @Inject RsaFlowObservableModel flowModel;
    @Inject ReactiveLocationProvider locationProvider;
    @Inject MapboxReactiveLocationProvider mapboxLocationProvider;
    @Inject MetroPermissionsManager permissionsManager;

    private RsaGeocodeFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaGeocodeModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RsaGeocodeFragmentBinding.inflate(inflater, container, false);
        // The geocoder's box sets itself to one line, which its layout can't undo; a street address
        // with its city and region takes two.
        binding.autocomplete.setMaxLines(2);
        // The activity, not the application, is passed as the model's context.
        binding.setViewModel(new RsaGeocodeFragmentModel(getActivity(), locationProvider, permissionsManager,
                mapboxLocationProvider, flowModel.mapLocation, flowModel.disablementLocationText,
                navigationSubject, getFragmentManager()));
        // The saved state bundle goes to the map so it can restore from it; it is null on a first
        // creation.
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
        // The view model resumes after the map, through the model set on the binding in
        // onCreateView.
        binding.getViewModel().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.map.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed together with the view; a later onCreateView inflates and creates a
        // new one.
        binding.map.onDestroy();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_GEOCODE_FRAGMENT;
    }
}
