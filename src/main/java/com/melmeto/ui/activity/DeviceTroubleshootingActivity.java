/*
 * Shows a chain of troubleshooting screens in one container. onCreate extends the graph and
 * injects a fragment subject, subscribes showFragment to it and places the guide as the first
 * screen. Each fragment emitted then replaces the one shown and goes on the back stack, and
 * onDestroy ends the subscription.
 */
package com.melmeto.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.DeviceTroubleshootingModule;
import com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment;
import com.melmeto.widget.MetroToolbar;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Hosts the device troubleshooting steps. Each step pushes the next fragment onto the shared
 * subject, and back walks the steps in reverse.
 */
public class DeviceTroubleshootingActivity extends ButteredFragmentActivity {

    @Inject PublishSubject<Fragment> busObservable;

    /**
     * Kept so onDestroy can unsubscribe; otherwise the subject would go on calling showFragment on
     * a destroyed activity.
     */
    private Subscription busSubscription;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The graph is extended before super.onCreate, which re-attaches restored fragments that
        // inject from it.
        getActivityGraph(new DeviceTroubleshootingModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_slate_toolbar);

        MetroToolbar toolbar = (MetroToolbar) findViewById(R.id.toolbar);
        toolbar.setTitleNormalCase(R.string.settings_device_troubleshooting);
        toolbar.setNavigationIcon(R.drawable.ic_sys_down_chevron_white);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Subscribed after setContentView, so fragment_content exists when the first fragment
        // arrives.
        busSubscription = busObservable.subscribe(this::showFragment);

        // On recreation the fragment manager restores the shown screen and its back stack, and
        // adding the guide again would cover them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content, new DeviceTroubleshootingGuideFragment())
                    .commit();
        }
    }

    private void showFragment(Fragment fragment) {
        // The four animations fade forward and on back. Each replace is one back-stack entry:
        // after the guide and three emitted steps, three back presses return to the guide and a
        // fourth leaves.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.fragment_content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override protected void onDestroy() {
        // Always set in onCreate, so it needs no null check.
        busSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override public void onLogoutReceived() {
        finish();
    }
}
