package com.melmeto.telematics.module;

import android.content.Context;

import com.melmeto.telematics.provider.MetroRxLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Supplies a MetroRxLocationProvider by calling the module on every get(). This class keeps no
 * instance, so any reuse depends on the module method or the providers passed in.
 */
public final class TelematicsModule_ProvidesMetroRxLocationProviderFactory implements Factory<MetroRxLocationProvider> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider2;
    private final Provider<ReactiveLocationProvider> reactiveLocationProviderProvider2;

    public TelematicsModule_ProvidesMetroRxLocationProviderFactory(TelematicsModule module, Provider<Context> contextProvider2, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider2) {
        this.module = module;
        this.contextProvider2 = contextProvider2;
        this.reactiveLocationProviderProvider2 = reactiveLocationProviderProvider2;
    }

    @Override
    public MetroRxLocationProvider get() {
        // Arguments are evaluated left to right, so the Context is fetched before the
        // ReactiveLocationProvider. A null result fails here with the message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(this.module.providesMetroRxLocationProvider(this.contextProvider2.get(), this.reactiveLocationProviderProvider2.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesMetroRxLocationProviderFactory create(TelematicsModule module, Provider<Context> contextProvider2, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider2) {
        return new TelematicsModule_ProvidesMetroRxLocationProviderFactory(module, contextProvider2, reactiveLocationProviderProvider2);
    }

    /**
     * Static path for callers that already hold both inputs. It skips the providers but keeps the
     * same non-null rule.
     */
    public static MetroRxLocationProvider proxyProvidesMetroRxLocationProvider(TelematicsModule instance, Context context, ReactiveLocationProvider reactiveLocationProvider) {
        return Preconditions.checkNotNull(instance.providesMetroRxLocationProvider(context, reactiveLocationProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
