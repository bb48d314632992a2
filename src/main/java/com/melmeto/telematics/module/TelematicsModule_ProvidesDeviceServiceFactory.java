/*
 * Adapts TelematicsModule.providesDeviceService to Dagger's Factory interface, so a component can
 * get a DeviceService on demand. Each get() asks the client provider for a client and hands it to
 * the module method; nothing is cached here.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesDeviceServiceFactory implements Factory<DeviceService> {
  private final TelematicsModule module;

  /**
   * Asked once per get(), so with the unscoped client binding each DeviceService gets its own
   * client.
   */
  private final Provider<TelematicsRetrofit2Client> clientProvider;

  public TelematicsModule_ProvidesDeviceServiceFactory(
      TelematicsModule module,
      Provider<TelematicsRetrofit2Client> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeviceService get() {
    // If the module method returns null, checkNotNull throws with this message instead of handing
    // null to the caller.
    return
        Preconditions.checkNotNull(
            module.providesDeviceService(clientProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor; both only store the arguments.
   */
  public static TelematicsModule_ProvidesDeviceServiceFactory create(
      TelematicsModule module,
      Provider<TelematicsRetrofit2Client> clientProvider) {
    return new TelematicsModule_ProvidesDeviceServiceFactory(module, clientProvider);
  }

  /** Proxies {@link TelematicsModule#providesDeviceService(TelematicsRetrofit2Client)}. */
  public static DeviceService proxyProvidesDeviceService(
      TelematicsModule instance,
      TelematicsRetrofit2Client client) {
    // Takes an already resolved client, skipping the provider, but keeps the same null check as
    // get().
    return Preconditions.checkNotNull(
        instance.providesDeviceService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
