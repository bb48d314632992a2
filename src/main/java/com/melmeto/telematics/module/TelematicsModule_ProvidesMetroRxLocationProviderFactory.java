/*
 * Supplies a MetroRxLocationProvider by passing a Context and a ReactiveLocationProvider, each
 * pulled from its own Provider, to the module's providesMetroRxLocationProvider. get() does this
 * anew on every call and stores nothing, so whether callers share one instance depends on the
 * module and the two providers. The static proxy makes the same module call with arguments already
 * in hand. Both paths turn a null result into a NullPointerException carrying the message.
 */
package com.melmeto.telematics.module;

import android.content.Context;

import com.melmeto.telematics.provider.MetroRxLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class TelematicsModule_ProvidesMetroRxLocationProviderFactory implements Factory<MetroRxLocationProvider> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ReactiveLocationProvider> reactiveLocationProviderProvider;

    public TelematicsModule_ProvidesMetroRxLocationProviderFactory(TelematicsModule module, Provider<Context> contextProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.reactiveLocationProviderProvider = reactiveLocationProviderProvider;
    }

    @Override
    public MetroRxLocationProvider get() {
        // Java evaluates arguments left to right, so the Context is fetched before the
        // ReactiveLocationProvider. If either provider throws, the module method never runs.
        return Preconditions.checkNotNull(this.module.providesMetroRxLocationProvider(this.contextProvider.get(), this.reactiveLocationProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesMetroRxLocationProviderFactory create(TelematicsModule module, Provider<Context> contextProvider, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider) {
        return new TelematicsModule_ProvidesMetroRxLocationProviderFactory(module, contextProvider, reactiveLocationProviderProvider);
    }

    public static MetroRxLocationProvider proxyProvidesMetroRxLocationProvider(TelematicsModule instance, Context context, ReactiveLocationProvider reactiveLocationProvider) {
        return Preconditions.checkNotNull(instance.providesMetroRxLocationProvider(context, reactiveLocationProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
