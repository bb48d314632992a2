/*
 * Provides BillingFragment's coordinator-layout presenter, combining the activity Context,
 * BillingService and DataStore from the parent graph with the PresenterCallback given at
 * construction.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.BillingService;
import com.melmeto.ui.fragment.BillingFragment;
import com.melmeto.ui.presenter.BillingCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false,
        injects = {
                BillingFragment.class
        }
)
public class BillingModule {

    private final PresenterCallback presenterCallback;

    public BillingModule(PresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Provides
    BillingCoordinatorLayoutPresenter providesPresenter(@ForActivity Context context, BillingService billingService, DataStore dataStore) {
        // The callback goes in second, so the presenter receives context, callback, billingService
        // and dataStore although the graph supplies only three of them.
        return new BillingCoordinatorLayoutPresenter(context, presenterCallback, billingService, dataStore);
    }
}
