package com.melmeto.ui.activity;

import android.os.Bundle;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.BillingDetailsModule;
import com.melmeto.databinding.BillingDetailsActivityBinding;
import com.melmeto.lib.service.BillingService;
import com.melmeto.response.StatementsResponse;
import com.melmeto.ui.model.BillingDetailsActivityViewModel;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Billing details for the statement passed as JSON under STATEMENT_KEY, or for the current period
 * when the extra is absent.
 */
public class BillingDetailsActivity extends ButteredFragmentActivity {

    public static final String STATEMENT_KEY = "STATEMENT_KEY";

    @Inject BillingService billingService;
    @Inject DataStore dataStore;

    ObjectGraph objectGraph;
    BillingDetailsActivityBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before the view model is built, because it starts the request.
        objectGraph = getActivityGraph().plus(new BillingDetailsModule());
        objectGraph.inject(this);

        binding = BillingDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.contentRoot);

        // Gson returns null for a missing extra, which selects the current period.
        StatementsResponse.Statement statement = DateUtils.getGson()
                .fromJson(getIntent().getStringExtra(STATEMENT_KEY), StatementsResponse.Statement.class);
        binding.setViewModel(new BillingDetailsActivityViewModel(this, statement, billingService, dataStore));

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_sys_down_chevron_white);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override protected void onDestroy() {
        objectGraph = null;
        super.onDestroy();
    }

    @Override public void onLogoutReceived() {
        finish();
    }
}
