/*
 * Builds the contact step's view with a view model that receives resources, two parts of the
 * injected flow model and the navigation subject. Injection happens in onAttach through a child of
 * the activity graph extended with RsaContactModule, so the fields are set before onCreateView
 * reads them.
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
import com.melmeto.dagger.module.RsaContactModule;
import com.melmeto.databinding.RsaContactFragmentBinding;
import com.melmeto.ui.model.RsaContactFragmentModel;
import com.melmeto.ui.model.RsaFlowObservableModel;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * Contact step: the requestor's details and how they want to be notified.
 */
public class RsaContactFragment extends ButteredFragment {
    public static final String TAG = RsaContactFragment.class.getSimpleName();

    @Inject PublishSubject<Fragment> navigationSubject;
    @Inject RsaFlowObservableModel flowModel;

    @Override
    public void onAttach(Context context) {
        // The host must be a ButteredFragmentActivity, or the cast below throws
        // ClassCastException.
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaContactModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RsaContactFragmentBinding binding = RsaContactFragmentBinding.inflate(inflater, container, false);
        // Only requestor and notificationPreference are handed over, not the whole flow model.
        // flowModel must already be injected here, or this dereference throws.
        binding.setViewModel(new RsaContactFragmentModel(getResources(), flowModel.requestor,
                flowModel.notificationPreference, navigationSubject));
        return binding.getRoot();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_CONTACT_FRAGMENT;
    }
}
