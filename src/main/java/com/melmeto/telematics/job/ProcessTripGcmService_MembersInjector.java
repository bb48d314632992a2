/*
 * Gives a ProcessTripGcmService its TripService and trips Book. Both are read from Providers kept
 * since construction and written straight into the service's non-private fields.
 */
package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TripService;

import dagger.MembersInjector;

import io.paperdb.Book;

import javax.inject.Provider;

public final class ProcessTripGcmService_MembersInjector implements MembersInjector<ProcessTripGcmService> {
  private final Provider<TripService> tripServiceProvider;

  private final Provider<Book> tripsBookProvider;

  public ProcessTripGcmService_MembersInjector(Provider<TripService> tripServiceProvider, Provider<Book> tripsBookProvider) {
    this.tripServiceProvider = tripServiceProvider;
    this.tripsBookProvider = tripsBookProvider;
  }

  public static MembersInjector<ProcessTripGcmService> create(Provider<TripService> tripServiceProvider, Provider<Book> tripsBookProvider) {
    return new ProcessTripGcmService_MembersInjector(tripServiceProvider, tripsBookProvider);
  }

  @Override
  public void injectMembers(ProcessTripGcmService instance) {
    // The trip service is fetched first, then the Book. Both fields are replaced even if already
    // set, so calling injectMembers twice queries both Providers again.
    instance.tripService = tripServiceProvider.get();
    instance.tripsBook = tripsBookProvider.get();
  }

  public static void injectTripService(ProcessTripGcmService instance, TripService tripService) {
    instance.tripService = tripService;
  }

  /**
   * Sets only tripsBook and leaves tripService untouched.
   */
  public static void injectTripsBook(ProcessTripGcmService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }
}
