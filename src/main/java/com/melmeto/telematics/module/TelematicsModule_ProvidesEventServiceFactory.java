/*
 * Adapts TelematicsModule.providesEventService to Dagger's Factory interface, so a component can
 * build an EventService on request. Each get() resolves a Retrofit client through the stored
 * provider and passes it to the module; this class keeps no instance between calls.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesEventServiceFactory implements Factory<EventService> {
  private final TelematicsModule module;

  /**
   * Resolved again on every get(), so each EventService is built over whatever client the provider
   * yields at that moment.
   */
  private final Provider<TelematicsRetrofit2Client> retrofit2ClientProvider;

  public TelematicsModule_ProvidesEventServiceFactory(
      TelematicsModule module,
      Provider<TelematicsRetrofit2Client> retrofit2ClientProvider) {
    this.module = module;
    this.retrofit2ClientProvider = retrofit2ClientProvider;
  }

  @Override
  public EventService get() {
    // A null result from providesEventService makes checkNotNull throw with the message below, so
    // callers never receive null.
    return
        Preconditions.checkNotNull(
            module.providesEventService(retrofit2ClientProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; it exists so callers can build the factory without naming the
   * constructor.
   */
  public static TelematicsModule_ProvidesEventServiceFactory create(
      TelematicsModule module,
      Provider<TelematicsRetrofit2Client> retrofit2ClientProvider) {
    return new TelematicsModule_ProvidesEventServiceFactory(module, retrofit2ClientProvider);
  }

  /** Proxies {@link TelematicsModule#providesEventService(TelematicsRetrofit2Client)}. */
  public static EventService proxyProvidesEventService(
      TelematicsModule instance,
      TelematicsRetrofit2Client retrofit2Client) {
    // Used when the client is already at hand; the provider is bypassed, but the null rule of
    // get() still holds.
    return Preconditions.checkNotNull(
        instance.providesEventService(retrofit2Client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
