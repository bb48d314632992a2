/*
 * Fills an EventGcmService's eventService and gcmNetworkManager fields. injectMembers pulls both
 * from stored Providers, while the static inject methods each set one field from a value the
 * caller supplies.
 */
package com.melmeto.telematics.job;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.melmeto.telematics.networking.service.EventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventGcmService_MembersInjector implements MembersInjector<EventGcmService> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<GcmNetworkManager> gcmNetworkManagerProvider;

  public EventGcmService_MembersInjector(Provider<EventService> eventServiceProvider, Provider<GcmNetworkManager> gcmNetworkManagerProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.gcmNetworkManagerProvider = gcmNetworkManagerProvider;
  }

  public static MembersInjector<EventGcmService> create(Provider<EventService> eventServiceProvider, Provider<GcmNetworkManager> gcmNetworkManagerProvider) {
    return new EventGcmService_MembersInjector(eventServiceProvider, gcmNetworkManagerProvider);
  }

  @Override
  public void injectMembers(EventGcmService instance) {
    // get() runs on every call, so whether a fresh or a shared object arrives depends on how the
    // binding is scoped; the event service is fetched before the network manager.
    instance.eventService = eventServiceProvider.get();
    instance.gcmNetworkManager = gcmNetworkManagerProvider.get();
  }

  public static void injectEventService(EventGcmService instance, EventService eventService) {
    instance.eventService = eventService;
  }

  public static void injectGcmNetworkManager(EventGcmService instance, GcmNetworkManager gcmNetworkManager) {
    instance.gcmNetworkManager = gcmNetworkManager;
  }
}
