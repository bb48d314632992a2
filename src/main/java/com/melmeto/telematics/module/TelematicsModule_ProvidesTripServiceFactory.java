/*
 * Supplies a TripService by fetching a TelematicsRetrofit2Client from clientProvider and passing
 * it to TelematicsModule.providesTripService. A null result from that method becomes a
 * NullPointerException in both get() and the static proxy.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.TripService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesTripServiceFactory implements Factory<TripService> {
  private final TelematicsModule module;

  private final javax.inject.Provider<TelematicsRetrofit2Client> clientProvider;

  public TelematicsModule_ProvidesTripServiceFactory(TelematicsModule module,
      javax.inject.Provider<TelematicsRetrofit2Client> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * Nothing is cached: each call asks the provider for a client and the module for a result.
   */
  @Override
  public TripService get() {
    return Preconditions.checkNotNull(
        module.providesTripService(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TelematicsModule_ProvidesTripServiceFactory create(TelematicsModule module,
      javax.inject.Provider<TelematicsRetrofit2Client> clientProvider) {
    return new TelematicsModule_ProvidesTripServiceFactory(module, clientProvider);
  }

  /** Proxies {@link TelematicsModule#providesTripService(TelematicsRetrofit2Client)}. */
  public static TripService proxyProvidesTripService(TelematicsModule instance,
      TelematicsRetrofit2Client client) {
    return Preconditions.checkNotNull(
        instance.providesTripService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
