/*
 * Produces the TelematicsRetrofit2Client by handing a Retrofit.Builder from builderProvider to the
 * module's providesTelematicsRetrofitClient. The constructor or create() fixes the module and
 * provider. The static proxy accepts a builder directly and applies the same null check.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the TelematicsRetrofit2Client from a Retrofit.Builder taken from builderProvider on
 * every get(). Settings applied to that builder elsewhere can show up in the client.
 */
public final class TelematicsModule_ProvidesTelematicsRetrofitClientFactory implements Factory<TelematicsRetrofit2Client> {
    private final TelematicsModule module;
    /**
     * Queried on each get(); this class keeps no reference to any builder it receives.
     */
    private final Provider<Retrofit.Builder> builderProvider;

    public TelematicsModule_ProvidesTelematicsRetrofitClientFactory(TelematicsModule module, Provider<Retrofit.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public TelematicsRetrofit2Client get() {
        // The builder is fetched before the module runs, so an exception from builderProvider
        // stops client construction. A null client throws NullPointerException with this message
        // rather than reaching callers.
        return Preconditions.checkNotNull(this.module.providesTelematicsRetrofitClient(this.builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsRetrofitClientFactory create(TelematicsModule module, Provider<Retrofit.Builder> builderProvider) {
        return new TelematicsModule_ProvidesTelematicsRetrofitClientFactory(module, builderProvider);
    }

    public static TelematicsRetrofit2Client proxyProvidesTelematicsRetrofitClient(TelematicsModule instance, Retrofit.Builder builder) {
        return Preconditions.checkNotNull(instance.providesTelematicsRetrofitClient(builder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
