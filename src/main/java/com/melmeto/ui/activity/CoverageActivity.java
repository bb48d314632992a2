/*
 * Shows coverage for one vehicle, whose id comes from the KEY_VEHICLE_ID intent extra. onCreate
 * inflates the data-binding layout and injects DataStore, CoverageService and BillingService
 * through a graph extended with CoverageModule. It then binds a CoverageActivityModel built from
 * this activity, the DataStore, the vehicle id and the CoverageService. The toolbar title is the
 * vehicle's title string, looked up by id in the DataStore.
 */
package com.melmeto.ui.activity;

import android.os.Bundle;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.CoverageModule;
import com.melmeto.databinding.ActivityCoverageBinding;
import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.CoverageService;
import com.melmeto.ui.model.CoverageActivityModel;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroToolbar;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class CoverageActivity extends ButteredFragmentActivity implements PresenterCallback {

    public static final String KEY_VEHICLE_ID = "VEHICLE_ID";

    @Inject DataStore dataStore;
    @Inject CoverageService coverageService;
    @Inject BillingService billingService;

    ObjectGraph objectGraph;
    ActivityCoverageBinding binding;
    MetroToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCoverageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        objectGraph = getActivityGraph().plus(new CoverageModule());
        // Injection must come before the view model and toolbar setup, because both read
        // dataStore, and the view model also takes coverageService.
        objectGraph.inject(this);

        String vehicleId = getIntent().getStringExtra(KEY_VEHICLE_ID);

        binding.setViewModel(new CoverageActivityModel(this, dataStore,
                vehicleId, coverageService));

        toolbar = binding.toolbar;
        // The vehicle id from the intent is resolved through the DataStore, so the title reflects
        // the stored vehicle record.
        toolbar.setTitleNormalCase(dataStore.getVehicleById(vehicleId).toTitleString());
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_sys_down_chevron_white);
        // The navigation button calls finish directly rather than going through onBackPressed.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }

    @Override
    public void onAuthenticationError() {

    }

    @Override
    public void onPresentationComplete(int billSubViewTag) {

    }

    @Override
    public void onPresentationComplete(int viewId, Object data) {

    }
}
