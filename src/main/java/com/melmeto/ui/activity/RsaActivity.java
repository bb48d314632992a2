package com.melmeto.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.RsaActivityModule;
import com.melmeto.ui.fragment.RsaCompletedFragment;
import com.melmeto.ui.fragment.RsaWelcomeFragment;
import com.melmeto.widget.MetroToolbar;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Hosts the roadside assistance flow. Every step posts the next screen on the shared navigator
 * subject and this activity shows it in fragment_content, so back returns to the previous step.
 */
public class RsaActivity extends ButteredFragmentActivity {

    @Inject PublishSubject<Fragment> navigator;

    private Subscription navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The answers live in the flow model of this activity's graph, which a recreated activity
        // no longer has, so the flow always restarts at the welcome screen instead of restoring
        // its steps.
        super.onCreate(null);
        setContentView(R.layout.activity_fragment_slate_toolbar);
        // Added to the activity graph, so every step's graph shares the navigator and flow model.
        getActivityGraph(new RsaActivityModule()).inject(this);

        MetroToolbar toolbar = (MetroToolbar) findViewById(R.id.toolbar);
        toolbar.setTitleNormalCase(R.string.card_title_roadside);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        navigation = navigator.subscribe(this::showStep);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, new RsaWelcomeFragment())
                .commit();
    }

    /**
     * The completed screen clears the steps behind it, so back from it leaves the flow.
     */
    private void showStep(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragment instanceof RsaCompletedFragment) {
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
        navigation.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }
}
