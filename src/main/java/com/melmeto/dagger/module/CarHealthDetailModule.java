/*
 * Supplies a VehicleService for CarHealthDetailActivity by wrapping the MelmeToRetrofitClient2
 * that the BaseActivityModule graph must provide; each request creates a new service.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.activity.CarHealthDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false,
        injects = {
                CarHealthDetailActivity.class
        }
)

public class CarHealthDetailModule {

    @Provides
    VehicleService providesCarHealthService(MelmeToRetrofitClient2 client) {
        return new VehicleService(client);
    }
}
