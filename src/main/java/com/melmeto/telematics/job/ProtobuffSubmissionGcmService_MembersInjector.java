package com.melmeto.telematics.job;

import android.app.NotificationManager;

import com.melmeto.telematics.networking.service.TripService;
import com.melmeto.telematics.util.ProtobuffNotificationManager;

import dagger.MembersInjector;

import io.paperdb.Book;

import javax.inject.Provider;

/**
 * Fills five fields on a ProtobuffSubmissionGcmService: tripsBook, tripService, jobManager,
 * notificationManager and protobuffNotificationManager. Each field is assigned directly, so none
 * can be private.
 */
public final class ProtobuffSubmissionGcmService_MembersInjector implements MembersInjector<ProtobuffSubmissionGcmService> {
  private final Provider<Book> tripsBookProvider2;

  private final Provider<TripService> tripServiceProvider2;

  private final Provider<JobManager> jobManagerProvider2;

  private final Provider<NotificationManager> notificationManagerProvider2;

  private final Provider<ProtobuffNotificationManager> protobuffNotificationManagerProvider2;

  /**
   * The five parameters must arrive in the same order as the fields. NotificationManager and
   * ProtobuffNotificationManager are different types, so the compiler rejects a swap of those two.
   */
  public ProtobuffSubmissionGcmService_MembersInjector(Provider<Book> tripsBookProvider2, Provider<TripService> tripServiceProvider2, Provider<JobManager> jobManagerProvider2, Provider<NotificationManager> notificationManagerProvider2, Provider<ProtobuffNotificationManager> protobuffNotificationManagerProvider2) {
    this.tripsBookProvider2 = tripsBookProvider2;
    this.tripServiceProvider2 = tripServiceProvider2;
    this.jobManagerProvider2 = jobManagerProvider2;
    this.notificationManagerProvider2 = notificationManagerProvider2;
    this.protobuffNotificationManagerProvider2 = protobuffNotificationManagerProvider2;
  }

  public static MembersInjector<ProtobuffSubmissionGcmService> create(Provider<Book> tripsBookProvider2, Provider<TripService> tripServiceProvider2, Provider<JobManager> jobManagerProvider2, Provider<NotificationManager> notificationManagerProvider2, Provider<ProtobuffNotificationManager> protobuffNotificationManagerProvider2) {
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
