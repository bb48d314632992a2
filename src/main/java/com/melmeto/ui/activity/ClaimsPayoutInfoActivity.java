/*
 * Hosts ClaimsPayoutInfoFragment for one claim and one payment id, and both must arrive as intent
 * extras. The claim comes in as a JSON string and is turned back into a ClaimsManagementClaimV7
 * with MetroGson's Gson. Its claim id goes into the toolbar title, and the claim and payment id
 * are passed to the fragment through its builder. If either extra is missing, the activity logs an
 * error and finishes without adding the fragment.
 */
package com.melmeto.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.ClaimsModule;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.ui.fragment.ClaimsPayoutInfoFragment;
import com.melmeto.ui.fragment.ClaimsPayoutInfoFragmentBuilder;
import com.melmeto.ui.fragment.MetroID;
import com.melmeto.util.MetroGson;
import com.melmeto.widget.MetroToolbar;

import dagger.ObjectGraph;

import timber.log.Timber;

public class ClaimsPayoutInfoActivity extends ButteredFragmentActivity {
    public static final int ID = MetroID.CLAIMS_PAYOUT_ACTIVITY;
    /**
     * Intent extra names: callers put the claim as a JSON string under CLAIMS_KEY and the payment
     * id as a string under PAYMENT_ID.
     */
    public static final String CLAIMS_KEY = "com.melmeto.uil.activity.ClaimsPayoutInfoActivity.CLAIMS_KEY";
    public static final String PAYMENT_ID = "com.melmeto.uil.activity.ClaimsPayoutInfoActivity.PAYMENT_ID";

    ObjectGraph objectGraph;

    private String paymentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before anything else, so the toolbar lookup and the fragment_content
        // container used below resolve against it.
        setContentView(R.layout.activity_help_center);

        objectGraph = this.getActivityGraph().plus(new ClaimsModule());
        objectGraph.inject(this);

        // Both extras are required; when either is missing, the else branch finishes the activity
        // instead.
        if (getIntent().hasExtra(CLAIMS_KEY) && getIntent().hasExtra(PAYMENT_ID)) {
            String claimString = getIntent().getStringExtra(CLAIMS_KEY);
            ClaimsManagementClaimV7 claim = MetroGson.getGson().fromJson(claimString, ClaimsManagementClaimV7.class);
            paymentId = getIntent().getStringExtra(PAYMENT_ID);

            MetroToolbar toolbar = (MetroToolbar) findViewById(R.id.toolbar);
            toolbar.setTitleNormalCase(getString(R.string.claim_card_header_format, claim.getClaimId()));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            // replace, tagged with ClaimsPayoutInfoFragment.TAG, leaves this fragment as the only
            // one in the content container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content, new ClaimsPayoutInfoFragmentBuilder(claim, paymentId).build(),
                            ClaimsPayoutInfoFragment.TAG)
                    .commit();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.slate_dark));
            }
        } else {
            Timber.e("Cannot create ClaimsPayoutInfoActivity without a claim & payment id");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        objectGraph = null;
        super.onDestroy();
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }
}
