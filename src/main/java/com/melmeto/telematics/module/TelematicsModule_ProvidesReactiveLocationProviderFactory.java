/*
 * Supplies the ReactiveLocationProvider from the reactivelocation library by calling the module's
 * providesReactiveLocationProvider with a Context from contextProvider. The
 * MetroRxLocationProvider factory in this package takes a Provider of this same type. get() stores
 * nothing, so each call repeats the Context lookup and the module call.
 */
package com.melmeto.telematics.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class TelematicsModule_ProvidesReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;

    public TelematicsModule_ProvidesReactiveLocationProviderFactory(TelematicsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReactiveLocationProvider get() {
        return Preconditions.checkNotNull(this.module.providesReactiveLocationProvider(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesReactiveLocationProviderFactory create(TelematicsModule module, Provider<Context> contextProvider) {
        return new TelematicsModule_ProvidesReactiveLocationProviderFactory(module, contextProvider);
    }

    public static ReactiveLocationProvider proxyProvidesReactiveLocationProvider(TelematicsModule instance, Context context) {
        // The proxy runs the same module call for a caller that already has the Context. It also
        // throws NullPointerException with the message on a null result.
        return Preconditions.checkNotNull(instance.providesReactiveLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
