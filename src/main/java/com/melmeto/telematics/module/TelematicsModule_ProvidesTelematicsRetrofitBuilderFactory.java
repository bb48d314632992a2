/*
 * Supplies a Retrofit.Builder from the module's no-argument providesTelematicsRetrofitBuilder,
 * calling it on every get(). The static proxy does the same for a given module. The
 * TelematicsRetrofit2Client factory in this package takes a Provider of this builder type.
 */
package com.melmeto.telematics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TelematicsModule_ProvidesTelematicsRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final TelematicsModule module;

    public TelematicsModule_ProvidesTelematicsRetrofitBuilderFactory(TelematicsModule module) {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        // A null builder is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providesTelematicsRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsRetrofitBuilderFactory create(TelematicsModule module) {
        return new TelematicsModule_ProvidesTelematicsRetrofitBuilderFactory(module);
    }

    public static Retrofit.Builder proxyProvidesTelematicsRetrofitBuilder(TelematicsModule instance) {
        return Preconditions.checkNotNull(instance.providesTelematicsRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
