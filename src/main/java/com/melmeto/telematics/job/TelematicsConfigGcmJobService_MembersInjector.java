/*
 * Places a TelematicsConfigService into a TelematicsConfigGcmJobService, either resolved from a
 * stored Provider by injectMembers or handed over directly through injectTelematicsConfigService.
 */
package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TelematicsConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelematicsConfigGcmJobService_MembersInjector implements MembersInjector<TelematicsConfigGcmJobService> {
  private final Provider<TelematicsConfigService> telematicsConfigServiceProvider;

  public TelematicsConfigGcmJobService_MembersInjector(Provider<TelematicsConfigService> telematicsConfigServiceProvider) {
    this.telematicsConfigServiceProvider = telematicsConfigServiceProvider;
  }

  public static MembersInjector<TelematicsConfigGcmJobService> create(Provider<TelematicsConfigService> telematicsConfigServiceProvider) {
    return new TelematicsConfigGcmJobService_MembersInjector(telematicsConfigServiceProvider);
  }

  @Override
  public void injectMembers(TelematicsConfigGcmJobService instance) {
    // This runs on an instance that already exists, so the service's constructor has finished
    // before telematicsConfigService is set here.
    instance.telematicsConfigService = telematicsConfigServiceProvider.get();
  }

  /**
   * Overwrites the field with the given value without consulting the Provider.
   */
  public static void injectTelematicsConfigService(TelematicsConfigGcmJobService instance, TelematicsConfigService telematicsConfigService) {
    instance.telematicsConfigService = telematicsConfigService;
  }
}
