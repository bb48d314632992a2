/*
 * Supplies a TelematicsConfigService for injection by taking a TelematicsRetrofit2Client from
 * clientProvider and handing it to TelematicsModule.providesTelematicsService. The instance get()
 * path and the static proxy apply the same null check, so either path throws NullPointerException
 * rather than passing a null service onward.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.TelematicsConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesTelematicsServiceFactory implements Factory<TelematicsConfigService> {
  private final TelematicsModule module;

  private final javax.inject.Provider<TelematicsRetrofit2Client> clientProvider;

  public TelematicsModule_ProvidesTelematicsServiceFactory(TelematicsModule module,
      javax.inject.Provider<TelematicsRetrofit2Client> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * A client is requested from clientProvider on every call and nothing is cached here, so whether
   * callers share one service depends on the provider and module supplied.
   */
  @Override
  public TelematicsConfigService get() {
    return Preconditions.checkNotNull(
        module.providesTelematicsService(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TelematicsModule_ProvidesTelematicsServiceFactory create(TelematicsModule module,
      javax.inject.Provider<TelematicsRetrofit2Client> clientProvider) {
    return new TelematicsModule_ProvidesTelematicsServiceFactory(module, clientProvider);
  }

  /** Proxies {@link TelematicsModule#providesTelematicsService(TelematicsRetrofit2Client)}. */
  public static TelematicsConfigService proxyProvidesTelematicsService(TelematicsModule instance,
      TelematicsRetrofit2Client client) {
    return Preconditions.checkNotNull(
        instance.providesTelematicsService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
