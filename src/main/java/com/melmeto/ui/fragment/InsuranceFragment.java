/*
 * Shows the insurance screen by binding an InsuranceFragmentModel, built from the injected
 * services, to the inflated layout and setting the toolbar title and current vehicle subtitle.
 * Dependencies come from a child graph with InsuranceModule, injected in onAttach only on the
 * first attach, so they are present before onCreateView uses them. The model is reinitialized on
 * each resume, and the graph is dropped in onDestroy.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.InsuranceModule;
import com.melmeto.databinding.InsuranceFragmentBinding;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.ui.model.InsuranceFragmentModel;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class InsuranceFragment extends ButteredFragment {

    public static final String TAG = "InsuranceFragment";
    public static final int ID = MetroID.INSURANCE_FRAGMENT;

    @Inject DataStore dataStore;
    @Inject AuthenticationService authenticationService;
    @Inject ClaimsService claimsService;

    InsuranceFragmentBinding binding;
    ObjectGraph objectGraph;
    private boolean mFirstAttach = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = InsuranceFragmentBinding.inflate(inflater, container, false);
        // Uses the fields injected in onAttach, which runs before onCreateView.
        binding.setViewModel(new InsuranceFragmentModel(getContext(), dataStore, claimsService, authenticationService, navigator));
        getToolbar().doIfSome(metroToolbar -> {
            metroToolbar.setTitle(R.string.menu_insurance);
            // toTitleString is called on the current vehicle directly, so the data store must
            // already hold one.
            metroToolbar.setSubtitle(dataStore.getCurrentVehicle().toTitleString());
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the model refreshes each time the screen comes back.
        binding.getViewModel().initializeModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Inject dependencies
        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new InsuranceModule());
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
    }

    @Override
    public void onDestroy() {
        // Only the graph is released; mFirstAttach stays false, so the injected fields are kept.
        objectGraph = null;
        super.onDestroy();
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return ID;
    }
}
