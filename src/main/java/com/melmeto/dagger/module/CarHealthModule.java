/*
 * Supplies a VehicleService to CarHealthFragment, built around a Retrofit client that the activity
 * graph it extends has to bind.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.fragment.CarHealthFragment;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                CarHealthFragment.class,
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class CarHealthModule {

    // Unscoped, so every injection builds a fresh VehicleService.
    @Provides
    VehicleService providesCarHealthService(MelmeToRetrofitClient2 client) {
        return new VehicleService(client);
    }
}
