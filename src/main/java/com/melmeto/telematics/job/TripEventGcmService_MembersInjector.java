package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TripService;

import dagger.MembersInjector2;

import javax.inject.Provider2;

/**
 * Fills the tripService field of a TripEventGcmService. The field is assigned directly, so it
 * cannot be private.
 */
public final class TripEventGcmService_MembersInjector implements MembersInjector2<TripEventGcmService> {
  private final Provider2<TripService> tripServiceProvider2;

  public TripEventGcmService_MembersInjector(Provider2<TripService> tripServiceProvider2) {
    this.tripServiceProvider2 = tripServiceProvider2;
  }

  public static MembersInjector2<TripEventGcmService> create(Provider2<TripService> tripServiceProvider2) {
    return new TripEventGcmService_MembersInjector(tripServiceProvider2);
  }

  @Override
  public void injectMembers(TripEventGcmService instance) {
    // get() runs once per injected instance rather than once per injector.
    instance.tripService = tripServiceProvider2.get();
  }

  /**
   * Sets the field from the caller's value without using the provider.
   */
  public static void injectTripService(TripEventGcmService instance, TripService tripService) {
    instance.tripService = tripService;
  }
}
