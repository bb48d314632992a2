package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the TelematicsRetrofit2Client from a Retrofit.Builder taken from builderProvider2 on
 * every get(). Settings applied to that builder elsewhere can show up in the client.
 */
public final class TelematicsModule_ProvidesTelematicsRetrofitClientFactory implements Factory<TelematicsRetrofit2Client> {
    private final TelematicsModule module;
    private final Provider<Retrofit.Builder> builderProvider2;

    public TelematicsModule_ProvidesTelematicsRetrofitClientFactory(TelematicsModule module, Provider<Retrofit.Builder> builderProvider2) {
        this.module = module;
        this.builderProvider2 = builderProvider2;
    }

    @Override
    public TelematicsRetrofit2Client get() {
        // A null client from providesTelematicsRetrofitClient fails here with the message instead
        // of being passed on.
        return Preconditions.checkNotNull(this.module.providesTelematicsRetrofitClient(this.builderProvider2.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TelematicsModule_ProvidesTelematicsRetrofitClientFactory create(TelematicsModule module, Provider<Retrofit.Builder> builderProvider2) {
        return new TelematicsModule_ProvidesTelematicsRetrofitClientFactory(module, builderProvider2);
    }

    public static TelematicsRetrofit2Client proxyProvidesTelematicsRetrofitClient(TelematicsModule instance, Retrofit.Builder builder) {
        return Preconditions.checkNotNull(instance.providesTelematicsRetrofitClient(builder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
