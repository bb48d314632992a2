/*
 * Equips a ProtobuffGenerationGcmJobService with a JobManager and the trips Book. The constructor
 * stores the two Providers, create is a static shorthand for it, and injectMembers resolves both
 * onto the service.
 */
package com.melmeto.telematics.job;

import dagger.MembersInjector;

import io.paperdb.Book;

import javax.inject.Provider;

public final class ProtobuffGenerationGcmJobService_MembersInjector implements MembersInjector<ProtobuffGenerationGcmJobService> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Book> tripsBookProvider;

  public ProtobuffGenerationGcmJobService_MembersInjector(Provider<JobManager> jobManagerProvider, Provider<Book> tripsBookProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.tripsBookProvider = tripsBookProvider;
  }

  public static MembersInjector<ProtobuffGenerationGcmJobService> create(Provider<JobManager> jobManagerProvider, Provider<Book> tripsBookProvider) {
    return new ProtobuffGenerationGcmJobService_MembersInjector(jobManagerProvider, tripsBookProvider);
  }

  @Override
  public void injectMembers(ProtobuffGenerationGcmJobService instance) {
    // The JobManager is resolved and stored before the Book is requested from its Provider.
    instance.jobManager = jobManagerProvider.get();
    instance.tripsBook = tripsBookProvider.get();
  }

  /**
   * Bypasses the Provider and assigns the given JobManager as it is, including null.
   */
  public static void injectJobManager(ProtobuffGenerationGcmJobService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectTripsBook(ProtobuffGenerationGcmJobService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }
}
