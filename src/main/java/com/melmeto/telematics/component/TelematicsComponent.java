/*
 * Dagger component, built from TelematicsModule, that performs members injection into the engine
 * service, the manager, the job services and the start broadcast receiver. Each of these objects
 * calls its matching inject method on a component instance, which fills its injected fields and
 * methods from the module's bindings. The component declares no provision methods, so its
 * dependencies are reachable only through these targets.
 */
package com.melmeto.telematics.component;

import com.melmeto.telematics.TelematicsManager;
import com.melmeto.telematics.job.DeviceDetailsGcmJobService;
import com.melmeto.telematics.job.EventGcmService;
import com.melmeto.telematics.job.HeartbeatGcmService;
import com.melmeto.telematics.job.MetadataGcmJobService;
import com.melmeto.telematics.job.ProcessTripGcmService;
import com.melmeto.telematics.job.ProtobuffGenerationGcmJobService;
import com.melmeto.telematics.job.ProtobuffSubmissionGcmService;
import com.melmeto.telematics.job.TelematicsConfigGcmJobService;
import com.melmeto.telematics.job.TripEventGcmService;
import com.melmeto.telematics.job.UnprocessedTripsGcmJobService;
import com.melmeto.telematics.job.UploadLogGcmJobService;
import com.melmeto.telematics.module.TelematicsModule;
import com.melmeto.telematics.receiver.StartServiceBroadcastReceiver;
import com.melmeto.telematics.service.TelematicsEngineService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are created once per component instance, so every target injected
 * through the same component shares them.
 */
@Singleton
@Component(modules = TelematicsModule.class)
public interface TelematicsComponent {
  /**
   * Injection has to happen before the target uses any injected member; until then those members
   * keep their default values.
   */
  void injectTelematicsEngineService(TelematicsEngineService service);

  void injectTelematicsManager(TelematicsManager manager);

  void injectUploadLogGcmService(UploadLogGcmJobService service);

  void injectTelematicsConfigGcmJobService(TelematicsConfigGcmJobService service);

  void injectProtobufGenerationGcmJobService(ProtobuffGenerationGcmJobService service);

  void injectProtobufSubmissionGcmService(ProtobuffSubmissionGcmService service);

  void injectProcessTripGcmService(ProcessTripGcmService service);

  void injectUnprocessedTripsGcmJobService(UnprocessedTripsGcmJobService service);

  void injectDeviceDetailsGcmService(DeviceDetailsGcmJobService service);

  void injectEventGcmService(EventGcmService service);

  void injectTripEventGcmService(TripEventGcmService service);

  void injectStartServiceBroadcastReceiver(StartServiceBroadcastReceiver receiver);

  void injectHeartbeatGcmService(HeartbeatGcmService service);

  void injectMetadataUploadGcmJobService(MetadataGcmJobService service);
}
