/*
 * Injects the trips Book, TripService and JobManager into a MetadataGcmJobService. create wraps
 * the constructor, and injectMembers fills all three fields from their Providers in one pass. The
 * static setters let a caller fill any one field alone, for example in a test.
 */
package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TripService;

import dagger.MembersInjector;

import io.paperdb.Book;

import javax.inject.Provider;

public final class MetadataGcmJobService_MembersInjector implements MembersInjector<MetadataGcmJobService> {
  private final Provider<Book> tripsBookProvider;

  private final Provider<TripService> tripServiceProvider;

  private final Provider<JobManager> jobManagerProvider;

  /**
   * Argument order must match the field order. All three parameters share the Provider wrapper,
   * so a swap of same-typed arguments would still compile.
   */
  public MetadataGcmJobService_MembersInjector(Provider<Book> tripsBookProvider, Provider<TripService> tripServiceProvider, Provider<JobManager> jobManagerProvider) {
    this.tripsBookProvider = tripsBookProvider;
    this.tripServiceProvider = tripServiceProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<MetadataGcmJobService> create(Provider<Book> tripsBookProvider, Provider<TripService> tripServiceProvider, Provider<JobManager> jobManagerProvider) {
    return new MetadataGcmJobService_MembersInjector(tripsBookProvider, tripServiceProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(MetadataGcmJobService instance) {
    // Fields are assigned in declaration order, so if a Provider throws, the fields after it keep
    // their previous values.
    instance.tripsBook = tripsBookProvider.get();
    instance.tripService = tripServiceProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Each static setter touches only its own field, so after injectTripsBook alone, tripService and
   * jobManager stay as they were.
   */
  public static void injectTripsBook(MetadataGcmJobService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }

  public static void injectTripService(MetadataGcmJobService instance, TripService tripService) {
    instance.tripService = tripService;
  }

  public static void injectJobManager(MetadataGcmJobService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
