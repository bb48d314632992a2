/*
 * Adapts TelematicsModule.providesLogUploadService to Dagger's Factory interface, so a component
 * can build a LogUploadService when one is requested. Each get() asks the stored provider for a
 * Retrofit client and passes it on to the module. No instance is cached, so every request yields a
 * new service.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.LogUploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesLogUploadServiceFactory
    implements Factory<LogUploadService> {
  private final TelematicsModule module;

  /**
   * Queried on every get(), never stored, so each LogUploadService may wrap a different client.
   */
  private final Provider<TelematicsRetrofit2Client> retrofit2ClientProvider;

  public TelematicsModule_ProvidesLogUploadServiceFactory(
      TelematicsModule module,
      Provider<TelematicsRetrofit2Client> retrofit2ClientProvider) {
    this.module = module;
    this.retrofit2ClientProvider = retrofit2ClientProvider;
  }

  @Override
  public LogUploadService get() {
    // If the module returns null, checkNotNull throws with the message below instead of returning
    // it.
    return
        Preconditions.checkNotNull(
            module.providesLogUploadService(retrofit2ClientProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does exactly what the constructor does.
   */
  public static TelematicsModule_ProvidesLogUploadServiceFactory create(
      TelematicsModule module,
      Provider<TelematicsRetrofit2Client> retrofit2ClientProvider) {
    return new TelematicsModule_ProvidesLogUploadServiceFactory(module, retrofit2ClientProvider);
  }

  /** Proxies {@link TelematicsModule#providesLogUploadService(TelematicsRetrofit2Client)}. */
  public static LogUploadService proxyProvidesLogUploadService(
      TelematicsModule instance,
      TelematicsRetrofit2Client retrofit2Client) {
    // For a caller that already holds a client: the provider is skipped, but the null check of
    // get() is kept.
    return Preconditions.checkNotNull(
        instance.providesLogUploadService(retrofit2Client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
