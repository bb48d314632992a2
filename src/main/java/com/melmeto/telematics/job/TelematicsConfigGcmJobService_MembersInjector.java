package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TelematicsConfigService;

import dagger.MembersInjector2;

import javax.inject.Provider2;

/**
 * Fills the telematicsConfigService field of a TelematicsConfigGcmJobService. The field is
 * assigned directly, so it cannot be private.
 */
public final class TelematicsConfigGcmJobService_MembersInjector implements MembersInjector2<TelematicsConfigGcmJobService> {
  private final Provider2<TelematicsConfigService> telematicsConfigServiceProvider2;

  public TelematicsConfigGcmJobService_MembersInjector(Provider2<TelematicsConfigService> telematicsConfigServiceProvider2) {
    this.telematicsConfigServiceProvider2 = telematicsConfigServiceProvider2;
  }

  public static MembersInjector2<TelematicsConfigGcmJobService> create(Provider2<TelematicsConfigService> telematicsConfigServiceProvider2) {
    return new TelematicsConfigGcmJobService_MembersInjector(telematicsConfigServiceProvider2);
  }

  @Override
  public void injectMembers(TelematicsConfigGcmJobService instance) {
    // get() runs on every injection, so each instance takes whatever the provider currently
    // returns.
    instance.telematicsConfigService = telematicsConfigServiceProvider2.get();
  }

  /**
   * Sets the field from the caller's value without using the provider.
   */
  public static void injectTelematicsConfigService(TelematicsConfigGcmJobService instance, TelematicsConfigService telematicsConfigService) {
    instance.telematicsConfigService = telematicsConfigService;
  }
}
