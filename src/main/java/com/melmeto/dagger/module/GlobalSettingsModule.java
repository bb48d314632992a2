/*
 * Provides the settings presenter shared by GlobalSettingsActivity, VehicleSettingsActivity and
 * DandelionVehicleSettingsFragment, layered on a BaseActivityModule graph. The binding is declared
 * as DandelionSettingsCoordinatorLayoutPresenter, but the method always builds a
 * DandelionPulseUserSettingsCoordinatorLayoutPresenter, so every injected field of the declared
 * type receives that subtype.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.SettingsService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.activity.GlobalSettingsActivity;
import com.melmeto.ui.activity.VehicleSettingsActivity;
import com.melmeto.ui.fragment.DandelionVehicleSettingsFragment;
import com.melmeto.ui.presenter.DandelionPulseUserSettingsCoordinatorLayoutPresenter;
import com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;
import com.melmeto.util.DocumentContractWrapper;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                GlobalSettingsActivity.class,
                DandelionVehicleSettingsFragment.class,
                VehicleSettingsActivity.class
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class GlobalSettingsModule {

    // Stays null when the no-argument constructor is used, and is then passed as null to each
    // presenter.
    private PresenterCallback callback;

    public GlobalSettingsModule(){}

    public GlobalSettingsModule(PresenterCallback callback) {
        this.callback = callback;
    }

    @Provides
    DandelionSettingsCoordinatorLayoutPresenter providesPresenter(@ForActivity Context context, DataStore dataStore, DocumentContractWrapper
            documentContractWrapper, SettingsService settingsService, RxPermissions rxPermissions, VehicleService vehicleService, FragmentManager fragmentManager) {
        // The callback goes third, between dataStore and documentContractWrapper, because it comes
        // from the module rather than from the method's parameters, which all come from the graph.
        return new DandelionPulseUserSettingsCoordinatorLayoutPresenter(context, dataStore, callback, documentContractWrapper,
                settingsService, rxPermissions, vehicleService, fragmentManager);
    }
}
