/*
 * Supplies a TelematicsManager with its device, configuration, event and job-manager services by
 * writing them straight into its fields, following Dagger's MembersInjector contract. Four
 * providers are held from construction, and injectMembers asks each one for a value only when it
 * runs, passing each value to the matching static setter. The static setters can also be called on
 * their own to set a single field.
 */
package com.melmeto.telematics;

import com.melmeto.telematics.job.JobManager;
import com.melmeto.telematics.networking.service.DeviceService;
import com.melmeto.telematics.networking.service.EventService;
import com.melmeto.telematics.networking.service.TelematicsConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelematicsManager_MembersInjector
    implements MembersInjector<TelematicsManager> {
  /**
   * Providers are stored unresolved, so no service is obtained until injectMembers is called.
   */
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<TelematicsConfigService> telematicsConfigServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<JobManager> jobManagerProvider;

  public TelematicsManager_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<TelematicsConfigService> telematicsConfigServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<JobManager> jobManagerProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.telematicsConfigServiceProvider = telematicsConfigServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<TelematicsManager> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<TelematicsConfigService> telematicsConfigServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<JobManager> jobManagerProvider) {
    return new TelematicsManager_MembersInjector(deviceServiceProvider,
                                                 telematicsConfigServiceProvider,
                                                 eventServiceProvider,
                                                 jobManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, in the order device, config, event, job manager.
   * Whether repeated calls hand out the same objects depends on how each provider is scoped, not
   * on this class.
   */
  @Override
  public void injectMembers(TelematicsManager instance) {
    injectDeviceService(instance, deviceServiceProvider.get());
    injectTelematicsConfigService(instance, telematicsConfigServiceProvider.get());
    injectEventService(instance, eventServiceProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  /**
   * Assigns the field directly, so these TelematicsManager fields must be reachable from this
   * package. No null check is made, so a null argument simply leaves the field null.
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
