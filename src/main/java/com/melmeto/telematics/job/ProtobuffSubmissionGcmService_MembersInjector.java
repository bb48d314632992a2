/*
 * Wires five dependencies into a ProtobuffSubmissionGcmService: the trips Book, TripService,
 * JobManager, Android's NotificationManager and a ProtobuffNotificationManager. The constructor
 * keeps one Provider per dependency, injectMembers resolves all five in field order, and five
 * static setters each assign a single field from a ready value. Every assignment reaches straight
 * into the service, so its fields must stay accessible from this package.
 */
package com.melmeto.telematics.job;

import android.app.NotificationManager;

import com.melmeto.telematics.networking.service.TripService;
import com.melmeto.telematics.util.ProtobuffNotificationManager;

import dagger.MembersInjector;

import io.paperdb.Book;

import javax.inject.Provider;

public final class ProtobuffSubmissionGcmService_MembersInjector implements MembersInjector<ProtobuffSubmissionGcmService> {
  /**
   * There is one Provider field per injected member. Adding a member to the service means adding a
   * field, a constructor and create parameter, a line in injectMembers and a setter.
   */
  private final Provider<Book> tripsBookProvider;

  private final Provider<TripService> tripServiceProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ProtobuffNotificationManager> protobuffNotificationManagerProvider;

  /**
   * Parameters come in the same order as the fields and as create's parameters. Each has a
   * distinct type argument, so a call with the arguments in the wrong order does not compile.
   */
  public ProtobuffSubmissionGcmService_MembersInjector(Provider<Book> tripsBookProvider, Provider<TripService> tripServiceProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ProtobuffNotificationManager> protobuffNotificationManagerProvider) {
    this.tripsBookProvider = tripsBookProvider;
    this.tripServiceProvider = tripServiceProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.protobuffNotificationManagerProvider = protobuffNotificationManagerProvider;
  }

  public static MembersInjector<ProtobuffSubmissionGcmService> create(Provider<Book> tripsBookProvider, Provider<TripService> tripServiceProvider, Provider<JobManager> jobManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ProtobuffNotificationManager> protobuffNotificationManagerProvider) {
    return new ProtobuffSubmissionGcmService_MembersInjector(tripsBookProvider, tripServiceProvider, jobManagerProvider, notificationManagerProvider, protobuffNotificationManagerProvider);
  }

  @Override
  public void injectMembers(ProtobuffSubmissionGcmService instance) {
    instance.tripsBook = tripsBookProvider.get();
    instance.tripService = tripServiceProvider.get();
    instance.jobManager = jobManagerProvider.get();
    // The platform NotificationManager and the ProtobuffNotificationManager are separate bindings,
    // and each is resolved by its own Provider.
    instance.notificationManager = notificationManagerProvider.get();
    instance.protobuffNotificationManager = protobuffNotificationManagerProvider.get();
  }

  public static void injectTripsBook(ProtobuffSubmissionGcmService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }

  public static void injectTripService(ProtobuffSubmissionGcmService instance, TripService tripService) {
    instance.tripService = tripService;
  }

  public static void injectJobManager(ProtobuffSubmissionGcmService instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  /**
   * Accepts any NotificationManager, so a caller can substitute its own without a Provider.
   */
  public static void injectNotificationManager(ProtobuffSubmissionGcmService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectProtobuffNotificationManager(ProtobuffSubmissionGcmService instance, ProtobuffNotificationManager protobuffNotificationManager) {
    instance.protobuffNotificationManager = protobuffNotificationManager;
  }
}
