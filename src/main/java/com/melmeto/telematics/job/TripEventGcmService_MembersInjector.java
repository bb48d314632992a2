package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TripService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the tripService field of a TripEventGcmService. The field is assigned directly, so it
 * cannot be private.
 */
public final class TripEventGcmService_MembersInjector implements MembersInjector<TripEventGcmService> {
  private final Provider<TripService> tripServiceProvider2;

  public TripEventGcmService_MembersInjector(Provider<TripService> tripServiceProvider2) {
    this.tripServiceProvider2 = tripServiceProvider2;
  }

  public static MembersInjector<TripEventGcmService> create(Provider<TripService> tripServiceProvider2) {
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
