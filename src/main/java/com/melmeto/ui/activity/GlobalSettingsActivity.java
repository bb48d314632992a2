package com.melmeto.ui.activity;

import android.os.Bundle;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.GlobalSettingsModule;
import com.melmeto.databinding.GlobalSettingsActivityBinding;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.ui.model.common.SettingsSectionViewModel;
import com.melmeto.ui.model.common.SettingsSectionViewModelCollection;
import com.melmeto.util.DataStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel;

/**
 * Settings screen opened from the drawer. It lists the visible settings sections in position order;
 * each section handles its own taps.
 */
public class GlobalSettingsActivity extends ButteredFragmentActivity {

    @Inject DataStore dataStore;
    @Inject MelmeToRetrofitClient2 client;
    @Inject PaymentService paymentService;

    GlobalSettingsActivityBinding binding;

    public final List<SettingsSectionViewModel> items = new ArrayList<>();
    // Each section chooses its own layout in onItemBind.
    public final OnItemBindModel<SettingsSectionViewModel> itemView = new OnItemBindModel<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GlobalSettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.contentRoot);
        getActivityGraph().plus(new GlobalSettingsModule()).inject(this);

        binding.toolbar.setTitleNormalCase(R.string.settings_title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The list is complete before the binding reads it, so it need not be observable.
        for (SettingsSectionViewModel section : new SettingsSectionViewModelCollection(this, dataStore, client, paymentService).getCollectedItems()) {
            if (section.isVisible()) {
                items.add(section);
            }
        }
        Collections.sort(items, (first, second) -> first.position() - second.position());
        binding.setActivity(this);
    }

    /**
     * Reloads on every return, so a card edited in CreditCardAndPaymentActivity shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        for (SettingsSectionViewModel section : items) {
            section.loadData();
        }
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }
}
