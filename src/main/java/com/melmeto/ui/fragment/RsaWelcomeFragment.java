/*
 * Entry step of the roadside flow. onAttach injects the navigation subject from a child of the
 * activity's graph, and the continue button emits a new RsaVehicleSelectionFragment on that
 * subject. Moving on is left to whatever observes the subject, and this fragment keeps no state.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.RsaWelcomeModule;
import com.melmeto.databinding.RsaWelcomeFragmentBinding;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * First screen of the roadside flow; continuing moves on to the vehicle selection.
 */
public class RsaWelcomeFragment extends ButteredFragment {
    public static final String TAG = RsaWelcomeFragment.class.getSimpleName();

    @Inject PublishSubject<Fragment> navigationSubject;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaWelcomeModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = RsaWelcomeFragmentBinding.inflate(inflater, container, false).getRoot();
        root.findViewById(R.id.rsa_welcome_continue_button)
                .setOnClickListener(view -> navigationSubject.onNext(new RsaVehicleSelectionFragment()));
        return root;
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_FRAGMENT;
    }
}
