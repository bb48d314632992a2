package com.melmeto.telematics;

import com.melmeto.telematics.job.JobManager;
import com.melmeto.telematics.networking.service.DeviceService;
import com.melmeto.telematics.networking.service.EventService;
import com.melmeto.telematics.networking.service.TelematicsConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelematicsManager_MembersInjector
    implements MembersInjector<TelematicsManager> {
  private final Provider<DeviceService> deviceServiceProvider2;

  private final Provider<TelematicsConfigService> telematicsConfigServiceProvider2;

  private final Provider<EventService> eventServiceProvider2;

  private final Provider<JobManager> jobManagerProvider2;

  /**
   * Only stores the providers. Nothing is fetched from them until injectMembers runs.
   */
  public TelematicsManager_MembersInjector(
      Provider<DeviceService> deviceServiceProvider2,
      Provider<TelematicsConfigService> telematicsConfigServiceProvider2,
      Provider<EventService> eventServiceProvider2,
      Provider<JobManager> jobManagerProvider2) {
    this.deviceServiceProvider2 = deviceServiceProvider2;
    this.telematicsConfigServiceProvider2 = telematicsConfigServiceProvider2;
    this.eventServiceProvider2 = eventServiceProvider2;
    this.jobManagerProvider2 = jobManagerProvider2;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<TelematicsManager> create(
      Provider<DeviceService> deviceServiceProvider2,
      Provider<TelematicsConfigService> telematicsConfigServiceProvider2,
      Provider<EventService> eventServiceProvider2,
      Provider<JobManager> jobManagerProvider2) {
    return new TelematicsManager_MembersInjector(deviceServiceProvider2,
                                                 telematicsConfigServiceProvider2,
                                                 eventServiceProvider2,
                                                 jobManagerProvider2);
  }

  /**
   * Each provider's get() runs once per call, in this order. If one throws, fields already set
   * stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(TelematicsManager instance) {
    injectDeviceService(instance, deviceServiceProvider2.get());
    injectTelematicsConfigService(instance, telematicsConfigServiceProvider2.get());
    injectEventService(instance, eventServiceProvider2.get());
    injectJobManager(instance, jobManagerProvider2.get());
  }

  /**
   * Assigns the field directly, so TelematicsManager must keep these fields non-private and in
   * this package. The value is stored as given, including null.
   */
  public static void injectDeviceService(TelematicsManager instance, DeviceService deviceService) {
    instance.deviceService = deviceService;
  }

  public static void injectTelematicsConfigService(TelematicsManager instance,
      TelematicsConfigService telematicsConfigService) {
    instance.telematicsConfigService = telematicsConfigService;
  }

  public static void injectEventService(TelematicsManager instance, EventService eventService) {
    instance.eventService = eventService;
  }

  public static void injectJobManager(TelematicsManager instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
