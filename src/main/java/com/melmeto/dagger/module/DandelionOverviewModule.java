/*
 * Supplies StreetSweepingService and VehicleService to the overview fragment and the mileage
 * budget dialog, each wrapping the shared Retrofit client.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.StreetSweepingService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.dialog.MileageBudgetDialogFragment;
import com.melmeto.ui.fragment.DandelionOverviewFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Omits library = true, so its generated bindings are not marked as library.
 */
@Module(
        injects = {
                DandelionOverviewFragment.class,
                MileageBudgetDialogFragment.class
        },
        addsTo = BaseActivityModule.class,
        complete = false
)
public class DandelionOverviewModule {

    // Unscoped: each request builds a new service.
    @Provides
    StreetSweepingService providesStreetSweepingService(MelmeToRetrofitClient2 client) {
        return new StreetSweepingService(client);
    }

    @Provides
    VehicleService providesVehicleService(MelmeToRetrofitClient2 client) {
        return new VehicleService(client);
    }
}
