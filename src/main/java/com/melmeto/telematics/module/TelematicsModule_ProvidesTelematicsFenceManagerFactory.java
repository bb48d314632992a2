/*
 * Produces a TelematicsFenceManager by calling the module's providesTelematicsFenceManager with a
 * Context taken from contextProvider. get() holds no state besides the module and provider set at
 * construction, so every call repeats the lookup and the module call.
 * proxyProvidesTelematicsFenceManager offers the same path for a caller that already has the
 * Context.
 */
package com.melmeto.telematics.module;

import android.content.Context;

import com.melmeto.telematics.awareness.fence.TelematicsFenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesTelematicsFenceManagerFactory implements Factory<TelematicsFenceManager> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider;

    public TelematicsModule_ProvidesTelematicsFenceManagerFactory(TelematicsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TelematicsFenceManager get() {
        // A null from the module is rejected with a NullPointerException carrying this message
        // instead of being returned.
        return Preconditions.checkNotNull(this.module.providesTelematicsFenceManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsFenceManagerFactory create(TelematicsModule module, Provider<Context> contextProvider) {
        return new TelematicsModule_ProvidesTelematicsFenceManagerFactory(module, contextProvider);
    }

    public static TelematicsFenceManager proxyProvidesTelematicsFenceManager(TelematicsModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesTelematicsFenceManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
