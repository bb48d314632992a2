package com.melmeto.telematics.module;

import android.content.Context;

import com.melmeto.telematics.TelematicsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls providesTelematicsManager with a Context obtained fresh from contextProvider2.
 * Any single-instance behaviour must come from the module or provider, not here.
 */
public final class TelematicsModule_ProvidesTelematicsManagerFactory implements Factory<TelematicsManager> {
    private final TelematicsModule module;
    private final Provider<Context> contextProvider2;

    public TelematicsModule_ProvidesTelematicsManagerFactory(TelematicsModule module, Provider<Context> contextProvider2) {
        this.module = module;
        this.contextProvider2 = contextProvider2;
    }

    @Override
    public TelematicsManager get() {
        // A null TelematicsManager fails here with the message instead of reaching the injection
        // site.
        return Preconditions.checkNotNull(this.module.providesTelematicsManager(this.contextProvider2.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsManagerFactory create(TelematicsModule module, Provider<Context> contextProvider2) {
        return new TelematicsModule_ProvidesTelematicsManagerFactory(module, contextProvider2);
    }

    public static TelematicsManager proxyProvidesTelematicsManager(TelematicsModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesTelematicsManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
