package com.melmeto.telematics.job;

import dagger.MembersInjector;

import io.paperdb.Book;

import javax.inject.Provider;

/**
 * Fills jobManager and tripsBook on a ProtobuffGenerationGcmJobService. Both fields are assigned
 * directly, so neither can be private.
 */
public final class ProtobuffGenerationGcmJobService_MembersInjector implements MembersInjector<ProtobuffGenerationGcmJobService> {
  private final Provider<JobManager> jobManagerProvider2;

  private final Provider<Book> tripsBookProvider2;

  public ProtobuffGenerationGcmJobService_MembersInjector(Provider<JobManager> jobManagerProvider2, Provider<Book> tripsBookProvider2) {
    this.jobManagerProvider2 = jobManagerProvider2;
    this.tripsBookProvider2 = tripsBookProvider2;
  }

  public static MembersInjector<ProtobuffGenerationGcmJobService> create(Provider<JobManager> jobManagerProvider2, Provider<Book> tripsBookProvider2) {
    return new ProtobuffGenerationGcmJobService_MembersInjector(jobManagerProvider2, tripsBookProvider2);
  }

  @Override
  public void injectMembers(ProtobuffGenerationGcmJobService instance) {
    // Both providers are queried on every injection, jobManager first.
    instance.jobManager = jobManagerProvider2.get();
    instance.tripsBook = tripsBookProvider2.get();
  }

  /**
   * Sets one field from the caller's value. The other field is left unchanged.
   */
  public static void injectJobManager(ProtobuffGenerationGcmJobService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectTripsBook(ProtobuffGenerationGcmJobService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }
}
