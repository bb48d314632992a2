/*
 * Supplies a ReactiveSensorProvider by handing a SensorManager, pulled from sensorManagerProvider,
 * to the module's providesReactiveSensorProvider. Unlike most factories in this package it takes
 * no Context directly; the SensorManager factory in this package builds that type from a Context.
 * The constructor or create() fixes the module and provider. proxyProvidesReactiveSensorProvider
 * makes the same module call with a SensorManager the caller already holds.
 */
package com.melmeto.telematics.module;

import android.hardware.SensorManager;

import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesReactiveSensorProviderFactory implements Factory<ReactiveSensorProvider> {
    private final TelematicsModule module;
    private final Provider<SensorManager> sensorManagerProvider;

    public TelematicsModule_ProvidesReactiveSensorProviderFactory(TelematicsModule module, Provider<SensorManager> sensorManagerProvider) {
        this.module = module;
        this.sensorManagerProvider = sensorManagerProvider;
    }

    @Override
    public ReactiveSensorProvider get() {
        // sensorManagerProvider is queried on every get(). A null from the module fails here with
        // the message instead of reaching the caller.
        return Preconditions.checkNotNull(this.module.providesReactiveSensorProvider(this.sensorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesReactiveSensorProviderFactory create(TelematicsModule module, Provider<SensorManager> sensorManagerProvider) {
        return new TelematicsModule_ProvidesReactiveSensorProviderFactory(module, sensorManagerProvider);
    }

    public static ReactiveSensorProvider proxyProvidesReactiveSensorProvider(TelematicsModule instance, SensorManager sensorManager) {
        // Like get(), this turns a null from the module into a NullPointerException with the
        // message.
        return Preconditions.checkNotNull(instance.providesReactiveSensorProvider(sensorManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
