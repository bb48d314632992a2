/*
 * Supplies the heartbeatService field of a HeartbeatGcmService, either taken from a Provider at
 * injection time or passed straight in through injectHeartbeatService.
 */
package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.HeartbeatService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartbeatGcmService_MembersInjector implements MembersInjector<HeartbeatGcmService> {
  private final Provider<HeartbeatService> heartbeatServiceProvider;

  public HeartbeatGcmService_MembersInjector(Provider<HeartbeatService> heartbeatServiceProvider) {
    this.heartbeatServiceProvider = heartbeatServiceProvider;
  }

  public static MembersInjector<HeartbeatGcmService> create(Provider<HeartbeatService> heartbeatServiceProvider) {
    return new HeartbeatGcmService_MembersInjector(heartbeatServiceProvider);
  }

  @Override
  public void injectMembers(HeartbeatGcmService instance) {
    // The Provider is queried here rather than in the constructor, so each injected instance gets
    // whatever the binding yields at that moment.
    instance.heartbeatService = heartbeatServiceProvider.get();
  }

  public static void injectHeartbeatService(HeartbeatGcmService instance, HeartbeatService heartbeatService) {
    instance.heartbeatService = heartbeatService;
  }
}
