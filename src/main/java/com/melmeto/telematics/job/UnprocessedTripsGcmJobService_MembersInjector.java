package com.melmeto.telematics.job;

import dagger.MembersInjector;

import io.paperdb.Book;

import java.io.File;

import javax.inject.Provider;

/**
 * Fills jobManager, tripsBook and dataDirectory on an UnprocessedTripsGcmJobService. All three
 * fields are assigned directly, so none can be private.
 */
public final class UnprocessedTripsGcmJobService_MembersInjector implements MembersInjector<UnprocessedTripsGcmJobService> {
  private final Provider<JobManager> jobManagerProvider2;

  private final Provider<Book> tripsBookProvider2;

  private final Provider<File> dataDirectoryProvider2;

  /**
   * The parameter order must match the field order: jobManager, tripsBook, then dataDirectory.
   */
  public UnprocessedTripsGcmJobService_MembersInjector(Provider<JobManager> jobManagerProvider2, Provider<Book> tripsBookProvider2, Provider<File> dataDirectoryProvider2) {
    this.jobManagerProvider2 = jobManagerProvider2;
    this.tripsBookProvider2 = tripsBookProvider2;
    this.dataDirectoryProvider2 = dataDirectoryProvider2;
  }

  public static MembersInjector<UnprocessedTripsGcmJobService> create(Provider<JobManager> jobManagerProvider2, Provider<Book> tripsBookProvider2, Provider<File> dataDirectoryProvider2) {
    return new UnprocessedTripsGcmJobService_MembersInjector(jobManagerProvider2, tripsBookProvider2, dataDirectoryProvider2);
  }

  @Override
  public void injectMembers(UnprocessedTripsGcmJobService instance) {
    // Each injection calls get() on all three providers again. The File comes from its provider
    // like any other dependency.
    instance.jobManager = jobManagerProvider2.get();
    instance.tripsBook = tripsBookProvider2.get();
    instance.dataDirectory = dataDirectoryProvider2.get();
  }

  public static void injectJobManager(UnprocessedTripsGcmJobService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectTripsBook(UnprocessedTripsGcmJobService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }

  /**
   * Sets only the directory field from the caller's value. The other two fields are left
   * unchanged.
   */
  public static void injectDataDirectory(UnprocessedTripsGcmJobService instance, File dataDirectory) {
    instance.dataDirectory = dataDirectory;
  }
}
