/*
 * Exposes the TelematicsManager to the dependency graph through the module's
 * providesTelematicsManager, fed with a Context from contextProvider. The instance factory and the
 * static proxy share the same module call and null check. The proxy just takes the module and
 * Context as plain arguments.
 */
package com.melmeto.telematics.module;

import android.content.Context;

import com.melmeto.telematics.TelematicsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls providesTelematicsManager with a Context obtained fresh from contextProvider.
 * Any single-instance behaviour must come from the module or provider, not here.
 */
public final class TelematicsModule_ProvidesTelematicsManagerFactory implements Factory<TelematicsManager> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;

    public TelematicsModule_ProvidesTelematicsManagerFactory(TelematicsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TelematicsManager get() {
        // The Context is fetched before the module is called, so an exception from contextProvider
        // means providesTelematicsManager never runs. A null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(this.module.providesTelematicsManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsManagerFactory create(TelematicsModule module, Provider<Context> contextProvider) {
        return new TelematicsModule_ProvidesTelematicsManagerFactory(module, contextProvider);
    }

    public static TelematicsManager proxyProvidesTelematicsManager(TelematicsModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesTelematicsManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
