package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.TripService;

import dagger.MembersInjector;

import io.paperdb.Book;

import javax.inject.Provider;

/**
 * Fills tripsBook, tripService and jobManager on a MetadataGcmJobService. All three fields are
 * assigned directly, so none can be private.
 */
public final class MetadataGcmJobService_MembersInjector implements MembersInjector<MetadataGcmJobService> {
  private final Provider<Book> tripsBookProvider2;

  private final Provider<TripService> tripServiceProvider2;

  private final Provider<JobManager> jobManagerProvider2;

  /**
   * Argument order must match the field order. All three parameters share the Provider wrapper,
   * so a swap of same-typed arguments would still compile.
   */
  public MetadataGcmJobService_MembersInjector(Provider<Book> tripsBookProvider2, Provider<TripService> tripServiceProvider2, Provider<JobManager> jobManagerProvider2) {
    this.tripsBookProvider2 = tripsBookProvider2;
    this.tripServiceProvider2 = tripServiceProvider2;
    this.jobManagerProvider2 = jobManagerProvider2;
  }

  public static MembersInjector<MetadataGcmJobService> create(Provider<Book> tripsBookProvider2, Provider<TripService> tripServiceProvider2, Provider<JobManager> jobManagerProvider2) {
    return new MetadataGcmJobService_MembersInjector(tripsBookProvider2, tripServiceProvider2, jobManagerProvider2);
  }

  @Override
  public void injectMembers(MetadataGcmJobService instance) {
    // Each injection calls get() on all three providers again, in this order.
    instance.tripsBook = tripsBookProvider2.get();
    instance.tripService = tripServiceProvider2.get();
    instance.jobManager = jobManagerProvider2.get();
  }

  /**
   * The static setters each write one field and leave the others unchanged.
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
