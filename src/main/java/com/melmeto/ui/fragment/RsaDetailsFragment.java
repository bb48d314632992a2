/*
 * Creates the problem step's view and binds a view model built from resources, the navigation
 * subject and the disablement reason taken from the flow model. The fields are injected in
 * onAttach through the activity graph plus RsaDetailsModule, which must happen before onCreateView
 * uses flowModel.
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
import com.melmeto.dagger.module.RsaDetailsModule;
import com.melmeto.databinding.RsaDetailsFragmentBinding;
import com.melmeto.ui.model.RsaDetailsFragmentModel;
import com.melmeto.ui.model.RsaFlowObservableModel;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Problem step: the disablement reason and, for some reasons, a sub-option.
 */
public class RsaDetailsFragment extends ButteredFragment {
    public static final String TAG = RsaDetailsFragment.class.getSimpleName();

    @Inject PublishSubject<Fragment> navigationSubject;
    @Inject RsaFlowObservableModel flowModel;

    @Override
    public void onAttach(Context context) {
        // The activity must be a ButteredFragmentActivity for the cast below, and a fresh child
        // graph is made on each attach.
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaDetailsModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RsaDetailsFragmentBinding binding = RsaDetailsFragmentBinding.inflate(inflater, container, false);
        // Argument order differs from the contact step: here the navigation subject comes before
        // the reason.
        binding.setViewModel(new RsaDetailsFragmentModel(getResources(), navigationSubject, flowModel.disablementReason));
        return binding.getRoot();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_DETAILS_FRAGMENT;
    }
}
