/*
 * Supplies an RxBluetooth instance by passing a Context from contextProvider to the module's
 * providesRxBluetooth. Each get() repeats that lookup and call and keeps no result. The static
 * proxy takes a Context directly instead of a Provider.
 */
package com.melmeto.telematics.module;

import android.content.Context;

import com.github.ivbaranov.rxbluetooth.RxBluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesRxBluetoothFactory implements Factory<RxBluetooth> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;

    public TelematicsModule_ProvidesRxBluetoothFactory(TelematicsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RxBluetooth get() {
        // A null return from the module is turned into a NullPointerException with this message,
        // so callers of get() never receive null.
        return Preconditions.checkNotNull(this.module.providesRxBluetooth(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesRxBluetoothFactory create(TelematicsModule module, Provider<Context> contextProvider) {
        return new TelematicsModule_ProvidesRxBluetoothFactory(module, contextProvider);
    }

    public static RxBluetooth proxyProvidesRxBluetooth(TelematicsModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesRxBluetooth(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
