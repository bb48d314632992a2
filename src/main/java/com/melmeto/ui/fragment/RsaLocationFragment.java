/*
 * Location step of the roadside flow. In onAttach it takes its navigation subject and the shared
 * flow model from a child of the activity's object graph, and onCreateView then binds a view model
 * built from them. Injection has to happen in onAttach, because onCreateView reads both fields.
 * The view model gets only the flow model's location-type part, so the answer chosen here is kept
 * in the shared model and not in this fragment.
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
import com.melmeto.dagger.module.RsaLocationModule;
import com.melmeto.databinding.RsaLocationFragmentBinding;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.ui.model.RsaLocationFragmentModel;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Location-type step: where the vehicle stands, with comments for some types.
 */
public class RsaLocationFragment extends ButteredFragment {
    public static final String TAG = RsaLocationFragment.class.getSimpleName();

    @Inject PublishSubject<Fragment> navigationSubject;
    @Inject RsaFlowObservableModel flowModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaLocationModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RsaLocationFragmentBinding binding = RsaLocationFragmentBinding.inflate(inflater, container, false);
        // Each created view gets a new view model, but every one of them works on the same shared
        // location-type field.
        binding.setViewModel(new RsaLocationFragmentModel(getResources(), navigationSubject, flowModel.locationType));
        return binding.getRoot();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_LOCATION_FRAGMENT;
    }
}
