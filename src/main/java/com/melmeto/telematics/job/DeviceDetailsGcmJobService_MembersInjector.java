/*
 * Sets the deviceService field of a DeviceDetailsGcmJobService through Dagger's MembersInjector,
 * either from a Provider in injectMembers or from a given value in injectDeviceService.
 */
package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailsGcmJobService_MembersInjector implements MembersInjector<DeviceDetailsGcmJobService> {
  private final Provider<DeviceService> deviceServiceProvider;

  public DeviceDetailsGcmJobService_MembersInjector(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<DeviceDetailsGcmJobService> create(Provider<DeviceService> deviceServiceProvider) {
    return new DeviceDetailsGcmJobService_MembersInjector(deviceServiceProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsGcmJobService instance) {
    // The field is assigned directly, so it must stay non-private and reachable from this package;
    // any value already there is overwritten.
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectDeviceService(DeviceDetailsGcmJobService instance, DeviceService deviceService) {
    instance.deviceService = deviceService;
  }
}
