package com.melmeto.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.RepairSearchModule;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.ui.fragment.RepairShopConfirmationFragment;
import com.melmeto.ui.fragment.RepairShopSearchFragment;
import com.melmeto.ui.model.RepairFlowObservableModel;
import com.melmeto.util.MetroGson;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Hosts the repair shop flow for one claim exposure: shop search, details, disclaimer, schedule and
 * confirmation, or the opt-out for a shop of the user's own. Each step has its own toolbar and posts
 * the next one on the shared navigator subject, so back returns to the previous step.
 */
public class RepairSearchActivity extends ButteredFragmentActivity {
    private static final String EXTRA_SERIALIZED_CLAIM = "com.melmeto.extras.EXTRA_SERIALIZED_CLAIM";
    private static final String EXTRA_EXPOSURE_ID = "com.melmeto.extras.EXTRA_EXPOSURE_ID";

    @Inject PublishSubject<Fragment> navigator;
    @Inject RepairFlowObservableModel flowModel;

    private Subscription navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The choices live in the flow model of this activity's graph, which a recreated activity
        // no longer has, so the flow always restarts at the shop search.
        super.onCreate(null);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.fragment_content);
        setContentView(content);
        // Added to the activity graph, so every step shares the navigator and the flow model.
        getActivityGraph(new RepairSearchModule()).inject(this);

        flowModel.claim = MetroGson.getGson().fromJson(
                getIntent().getStringExtra(EXTRA_SERIALIZED_CLAIM), ClaimsManagementClaimV7.class);
        flowModel.exposureId = getIntent().getStringExtra(EXTRA_EXPOSURE_ID);
        if (flowModel.claim == null) {
            Timber.e("Cannot create RepairSearchActivity without a claim");
            finish();
            return;
        }

        navigation = navigator.subscribe(this::showStep);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, new RepairShopSearchFragment())
                .commit();
    }

    /**
     * The confirmation clears the steps behind it, so back from it leaves the flow.
     */
    private void showStep(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragment instanceof RepairShopConfirmationFragment) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, fragment)
                    .commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        if (navigation != null) {
            navigation.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }
}
