/*
 * Hands an UnprocessedTripsGcmJobService its JobManager, trips Book and a data directory File.
 * injectMembers draws all three from Providers captured at construction, while three static
 * methods set them one at a time.
 */
package com.melmeto.telematics.job;

import dagger.MembersInjector;

import io.paperdb.Book;

import java.io.File;

import javax.inject.Provider;

public final class UnprocessedTripsGcmJobService_MembersInjector implements MembersInjector<UnprocessedTripsGcmJobService> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Book> tripsBookProvider;

  /**
   * The type is only Provider<File>, so which directory arrives is decided by the binding, not
   * here.
   */
  private final Provider<File> dataDirectoryProvider;

  public UnprocessedTripsGcmJobService_MembersInjector(Provider<JobManager> jobManagerProvider, Provider<Book> tripsBookProvider, Provider<File> dataDirectoryProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.tripsBookProvider = tripsBookProvider;
    this.dataDirectoryProvider = dataDirectoryProvider;
  }

  public static MembersInjector<UnprocessedTripsGcmJobService> create(Provider<JobManager> jobManagerProvider, Provider<Book> tripsBookProvider, Provider<File> dataDirectoryProvider) {
    return new UnprocessedTripsGcmJobService_MembersInjector(jobManagerProvider, tripsBookProvider, dataDirectoryProvider);
  }

  @Override
  public void injectMembers(UnprocessedTripsGcmJobService instance) {
    instance.jobManager = jobManagerProvider.get();
    instance.tripsBook = tripsBookProvider.get();
    // The directory is the last field set, so a failure in an earlier Provider leaves it
    // unassigned by this call.
    instance.dataDirectory = dataDirectoryProvider.get();
  }

  public static void injectJobManager(UnprocessedTripsGcmJobService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectTripsBook(UnprocessedTripsGcmJobService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }

  /**
   * Lets a caller point the service at any File, such as a temporary folder, without a Provider.
   */
  public static void injectDataDirectory(UnprocessedTripsGcmJobService instance, File dataDirectory) {
    instance.dataDirectory = dataDirectory;
  }
}
