/*
 * Supplies the Android SensorManager by passing a Context from contextProvider to the module's
 * providesSensorManager. The ReactiveSensorProvider factory in this package takes a Provider of
 * this type. Neither get() nor the static proxy caches anything, so each call reaches the module
 * again.
 */
package com.melmeto.telematics.module;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesSensorManagerFactory implements Factory<SensorManager> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;

    public TelematicsModule_ProvidesSensorManagerFactory(TelematicsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SensorManager get() {
        // A null result throws NullPointerException with this message here, before any consumer
        // that needs a SensorManager sees it.
        return Preconditions.checkNotNull(this.module.providesSensorManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesSensorManagerFactory create(TelematicsModule module, Provider<Context> contextProvider) {
        return new TelematicsModule_ProvidesSensorManagerFactory(module, contextProvider);
    }

    public static SensorManager proxyProvidesSensorManager(TelematicsModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesSensorManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
