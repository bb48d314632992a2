package com.melmeto.telematics.job;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.melmeto.telematics.networking.service.EventService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills eventService and gcmNetworkManager on an EventGcmService. Both fields are written
 * directly, so neither can be private.
 */
public final class EventGcmService_MembersInjector implements MembersInjector<EventGcmService> {
  private final Provider<EventService> eventServiceProvider2;

  private final Provider<GcmNetworkManager> gcmNetworkManagerProvider2;

  public EventGcmService_MembersInjector(Provider<EventService> eventServiceProvider2, Provider<GcmNetworkManager> gcmNetworkManagerProvider2) {
    this.eventServiceProvider2 = eventServiceProvider2;
    this.gcmNetworkManagerProvider2 = gcmNetworkManagerProvider2;
  }

  public static MembersInjector<EventGcmService> create(Provider<EventService> eventServiceProvider2, Provider<GcmNetworkManager> gcmNetworkManagerProvider2) {
    return new EventGcmService_MembersInjector(eventServiceProvider2, gcmNetworkManagerProvider2);
  }

  @Override
  public void injectMembers(EventGcmService instance) {
    // Fields are filled in declaration order, and each injection calls get() on both providers
    // again.
    instance.eventService = eventServiceProvider2.get();
    instance.gcmNetworkManager = gcmNetworkManagerProvider2.get();
  }

  /**
   * Sets one field from the caller's value. The other field is left unchanged.
   */
  public static void injectEventService(EventGcmService instance, EventService eventService) {
    instance.eventService = eventService;
  }

  public static void injectGcmNetworkManager(EventGcmService instance, GcmNetworkManager gcmNetworkManager) {
    instance.gcmNetworkManager = gcmNetworkManager;
  }
}
