/*
 * Hosts a web view, driven by EditPolicyActivityViewModel and backed by ClaimsService, where the
 * policy is edited. Both the system back key and the toolbar's navigation icon open an exit
 * confirmation dialog, and the activity finishes only when the user confirms. The back tap, the
 * confirmation and the cancellation are each logged as analytics events.
 */
package com.melmeto.ui.activity;

import android.os.Bundle;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.InsuranceModule;
import com.melmeto.databinding.ActivityEditPolicyBinding;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.ui.model.EditPolicyActivityViewModel;
import com.melmeto.widget.rx.RxAlertDialog;

import dagger.ObjectGraph;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity for viewing the SSE website to edit the policy
 */
public class EditPolicyActivity extends ButteredFragmentActivity {

    ActivityEditPolicyBinding binding;
    @Inject ClaimsService claimsService;
    ObjectGraph objectGraph;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // claimsService must be injected before the view model below is built with it.
        objectGraph = getActivityGraph().plus(new InsuranceModule());
        objectGraph.inject(this);

        binding = ActivityEditPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.contentRoot);

        binding.toolbar.setTitleNormalCase(getString(R.string.insurance_edit_policy_mixed_case));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's navigation icon calls the overridden onBackPressed, so it also asks for
        // confirmation.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        binding.setViewModel(new EditPolicyActivityViewModel(claimsService, binding.webView));
    }

    @Override protected void onDestroy() {
        objectGraph = null;
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        // super is never called, so back never closes the screen directly; only a confirmed dialog
        // does.
        showExitConfirmationDialog();
    }

    void showExitConfirmationDialog() {
        AnalyticsTracker.logEvent("insurance_screen", "tap_edit_policy_back");

        RxAlertDialog.twoButtonDialogFragment(getSupportFragmentManager(), getString(R.string
                .sse_exit_title), getString(R.string.sse_exit_message), R.string.exit, android.R
                .string.cancel, false).subscribe(dialogStatus -> {
            // Only POSITIVE finishes the activity; every other status is logged as a cancel and
            // leaves the screen open.
            if (dialogStatus == RxAlertDialog.DialogStatus.POSITIVE) {
                AnalyticsTracker.logEvent("insurance_screen", "tap_edit_policy_back_confirm");

                finish();
            } else {
                AnalyticsTracker.logEvent("insurance_screen", "tap_edit_policy_back_cancel");
            }
        }, throwable -> Timber.e(throwable, "Error showing SSE exit dialog"));
    }

    @Override public void onLogoutReceived() {
        finish();
    }
}
