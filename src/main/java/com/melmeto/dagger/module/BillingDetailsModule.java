package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.BillingService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.ui.activity.BillingDetailsActivity;

import dagger.Module;
import dagger.Provides;

/**
 * MelmeToRetrofitClient2 is not provided here and must come from the graph this module is added
 * to.
 */
@Module(
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false,
        injects = {
                BillingDetailsActivity.class
        }
)
public class BillingDetailsModule {

    // Unscoped, so each injection builds a new BillingService.
    @Provides
    public BillingService providesBillingService(MelmeToRetrofitClient2 client) {
        return new BillingService(client);
    }
}
