package com.melmeto.telematics.job;

import android.app.NotificationManager;

import com.melmeto.telematics.networking.service.TripService;
import com.melmeto.telematics.util.ProtobuffNotificationManager;

import dagger.MembersInjector2;

import io.paperdb.Book;

import javax.inject.Provider2;

/**
 * Fills five fields on a ProtobuffSubmissionGcmService: tripsBook, tripService, jobManager,
 * notificationManager and protobuffNotificationManager. Each field is assigned directly, so none
 * can be private.
 */
public final class ProtobuffSubmissionGcmService_MembersInjector implements MembersInjector2<ProtobuffSubmissionGcmService> {
  private final Provider2<Book> tripsBookProvider2;

  private final Provider2<TripService> tripServiceProvider2;

  private final Provider2<JobManager> jobManagerProvider2;

  private final Provider2<NotificationManager> notificationManagerProvider2;

  private final Provider2<ProtobuffNotificationManager> protobuffNotificationManagerProvider2;

  /**
   * The five parameters must arrive in the same order as the fields. NotificationManager and
   * ProtobuffNotificationManager are different types, so the compiler rejects a swap of those two.
   */
  public ProtobuffSubmissionGcmService_MembersInjector(Provider2<Book> tripsBookProvider2, Provider2<TripService> tripServiceProvider2, Provider2<JobManager> jobManagerProvider2, Provider2<NotificationManager> notificationManagerProvider2, Provider2<ProtobuffNotificationManager> protobuffNotificationManagerProvider2) {
    this.tripsBookProvider2 = tripsBookProvider2;
    this.tripServiceProvider2 = tripServiceProvider2;
    this.jobManagerProvider2 = jobManagerProvider2;
    this.notificationManagerProvider2 = notificationManagerProvider2;
    this.protobuffNotificationManagerProvider2 = protobuffNotificationManagerProvider2;
  }

  public static MembersInjector2<ProtobuffSubmissionGcmService> create(Provider2<Book> tripsBookProvider2, Provider2<TripService> tripServiceProvider2, Provider2<JobManager> jobManagerProvider2, Provider2<NotificationManager> notificationManagerProvider2, Provider2<ProtobuffNotificationManager> protobuffNotificationManagerProvider2) {
    return new ProtobuffSubmissionGcmService_MembersInjector(tripsBookProvider2, tripServiceProvider2, jobManagerProvider2, notificationManagerProvider2, protobuffNotificationManagerProvider2);
  }

  @Override
  public void injectMembers(ProtobuffSubmissionGcmService instance) {
    // Every call to injectMembers asks all five providers again, in declaration order. An instance
    // injected twice ends up holding the second set of values.
    instance.tripsBook = tripsBookProvider2.get();
    instance.tripService = tripServiceProvider2.get();
    instance.jobManager = jobManagerProvider2.get();
    instance.notificationManager = notificationManagerProvider2.get();
    instance.protobuffNotificationManager = protobuffNotificationManagerProvider2.get();
  }

  /**
   * These static setters each write one field from the caller's value. They leave the other four
   * fields unchanged and never use a provider.
   */
  public static void injectTripsBook(ProtobuffSubmissionGcmService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }

  public static void injectTripService(ProtobuffSubmissionGcmService instance, TripService tripService) {
    instance.tripService = tripService;
  }

  public static void injectJobManager(ProtobuffSubmissionGcmService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectNotificationManager(ProtobuffSubmissionGcmService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectProtobuffNotificationManager(ProtobuffSubmissionGcmService instance, ProtobuffNotificationManager protobuffNotificationManager) {
    instance.protobuffNotificationManager = protobuffNotificationManager;
  }
}
