/*
 * Sets the tripService of a TripEventGcmService, either from a Provider during injectMembers or
 * from a caller's value in injectTripService.
 */
package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TripService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripEventGcmService_MembersInjector implements MembersInjector<TripEventGcmService> {
  private final Provider<TripService> tripServiceProvider;

  public TripEventGcmService_MembersInjector(Provider<TripService> tripServiceProvider) {
    this.tripServiceProvider = tripServiceProvider;
  }

  public static MembersInjector<TripEventGcmService> create(Provider<TripService> tripServiceProvider) {
    return new TripEventGcmService_MembersInjector(tripServiceProvider);
  }

  @Override
  public void injectMembers(TripEventGcmService instance) {
    // The Provider is called once per injected instance, so separate TripEventGcmService objects
    // share a TripService only if the binding is scoped.
    instance.tripService = tripServiceProvider.get();
  }

  public static void injectTripService(TripEventGcmService instance, TripService tripService) {
    instance.tripService = tripService;
  }
}
