package com.melmeto.ui.activity;

import android.os.Bundle;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.ui.fragment.HelpCenterFragment;
import com.melmeto.widget.MetroToolbar;

/**
 * Hosts the help center screens in fragment_content. Each fragment sets the toolbar title itself.
 */
public class HelpCenterActivity extends ButteredFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);

        MetroToolbar toolbar = (MetroToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // After a recreation the fragment manager restores the current screen and its back stack.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content, new HelpCenterFragment(), HelpCenterFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }
}
