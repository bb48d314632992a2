/*
 * Shows the detail screen for one diagnostic code, passed in the launching intent as a parcelable
 * DTCsResponse.Code. onCreate extends the activity graph with CarHealthDetailModule and injects
 * DataStore and VehicleService. It then inflates the data-binding layout and gives it a
 * CarHealthDetailViewModel built from the DataStore and the code. Without that extra nothing is
 * inflated, and the activity logs an error and finishes.
 */
package com.melmeto.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.CarHealthDetailModule;
import com.melmeto.databinding.CarHealthDetailViewBinding;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.response.DTCsResponse;
import com.melmeto.ui.model.CarHealthDetailViewModel;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

import timber.log.Timber;

public class CarHealthDetailActivity extends ButteredFragmentActivity {
    public static final String CODE_EXTRA_KEY = "CODE_KEY";

    @Inject DataStore dataStore;
    @Inject VehicleService vehicleService;

    CarHealthDetailViewBinding binding;
    ObjectGraph objectGraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the extras are read so that dataStore is set when the view model
        // is built from it.
        objectGraph = getActivityGraph().plus(new CarHealthDetailModule());
        objectGraph.inject(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(CODE_EXTRA_KEY)) {
            binding = CarHealthDetailViewBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // The code is read only after containsKey has confirmed the extra, and its code field
            // is formatted into the toolbar title string.
            DTCsResponse.Code code = bundle.getParcelable(CODE_EXTRA_KEY);
            binding.toolbar.setTitleNormalCase(getString(R.string.car_health_detail_toolbar_title,
                    code.code));
            binding.setViewModel(new CarHealthDetailViewModel(dataStore, code));

            setSupportActionBar(binding.toolbar);
            binding.toolbar.setNavigationIcon(R.drawable.ic_sys_down_chevron_white);
            // Navigation goes through onBackPressed, so the toolbar button plays the same fade-in
            // and slide-down exit animation as the back key.
            binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

            // Window.setStatusBarColor exists only from API 21, so the call is skipped on older
            // devices.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(
                        ContextCompat.getColor(this, R.color.slate_dark));
            }
        } else {
            Timber.e("Car health details called without bundle");
            finish();
        }
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so this transition replaces the default one for the
        // finishing activity.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_down);
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the extended graph so the activity no longer holds it.
        objectGraph = null;
        super.onDestroy();
    }
}
