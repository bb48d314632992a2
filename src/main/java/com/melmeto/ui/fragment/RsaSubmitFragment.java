/*
 * Final step of the roadside flow. After injection in onAttach, onCreateView builds the view model
 * from the shared flow model, the resources, the navigation subject and the roadside service, and
 * then starts the map view. The binding is kept in a field because the map belongs to the view.
 * Each lifecycle callback from onStart through onDestroyView passes the same call on to the map,
 * always after the superclass call.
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
import com.melmeto.dagger.module.RsaSubmitModule;
import com.melmeto.databinding.RsaSubmitFragmentBinding;
import com.melmeto.lib.service.RoadsideService;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.ui.model.RsaSubmitFragmentModel;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Summary step: shows the collected answers on a map and sends the request. The map view gets
 * the lifecycle calls of this fragment's view.
 */
public class RsaSubmitFragment extends ButteredFragment {
    public static final String TAG = RsaSubmitFragment.class.getSimpleName();

    @Inject PublishSubject<Fragment> navigationSubject;
    @Inject RsaFlowObservableModel flowModel;
    @Inject RoadsideService roadsideService;

    /**
     * Set in onCreateView and replaced whenever the view is recreated. The lifecycle overrides
     * read it without a null check, so they rely on onCreateView having run first.
     */
    private RsaSubmitFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaSubmitModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RsaSubmitFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(new RsaSubmitFragmentModel(flowModel, getResources(), navigationSubject, roadsideService));
        // The map gets the same saved-state bundle the fragment was given, which is null on a
        // first creation.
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
        // The map is destroyed together with the view rather than in onDestroy, since every
        // onCreateView brings a new map.
        binding.map.onDestroy();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_SUBMIT_FRAGMENT;
    }
}
