/*
 * Builds the telematics object graph from one TelematicsModule and fills the dependency fields of
 * a broadcast receiver, the GCM job services, the engine service and TelematicsManager. A Builder
 * must be given a non-null module before build(); the constructor then runs initialize, which sets
 * up provider chains for the trips Book, the preferences Book, JobManager and the two Rx
 * providers. Those that are wrapped in DoubleCheck hand out one shared instance per component.
 * Every other dependency is made again on each inject call by calling the module's static proxy
 * methods through private getters, which nest: Retrofit builder, then client, then service. Each
 * public inject method delegates to a private helper that calls the matching MembersInjector once
 * per field and returns the instance.
 */
package com.melmeto.telematics.component;

import android.app.NotificationManager;
import android.hardware.SensorManager;

import com.github.ivbaranov.rxbluetooth.RxBluetooth;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.telematics.TelematicsManager_MembersInjector;
import com.melmeto.telematics.awareness.fence.TelematicsFenceManager;
import com.melmeto.telematics.job.DeviceDetailsGcmJobService;
import com.melmeto.telematics.job.DeviceDetailsGcmJobService_MembersInjector;
import com.melmeto.telematics.job.EventGcmService;
import com.melmeto.telematics.job.EventGcmService_MembersInjector;
import com.melmeto.telematics.job.HeartbeatGcmService;
import com.melmeto.telematics.job.HeartbeatGcmService_MembersInjector;
import com.melmeto.telematics.job.JobManager;
import com.melmeto.telematics.job.MetadataGcmJobService;
import com.melmeto.telematics.job.MetadataGcmJobService_MembersInjector;
import com.melmeto.telematics.job.ProcessTripGcmService;
import com.melmeto.telematics.job.ProcessTripGcmService_MembersInjector;
import com.melmeto.telematics.job.ProtobuffGenerationGcmJobService;
import com.melmeto.telematics.job.ProtobuffGenerationGcmJobService_MembersInjector;
import com.melmeto.telematics.job.ProtobuffSubmissionGcmService;
import com.melmeto.telematics.job.ProtobuffSubmissionGcmService_MembersInjector;
import com.melmeto.telematics.job.TelematicsConfigGcmJobService;
import com.melmeto.telematics.job.TelematicsConfigGcmJobService_MembersInjector;
import com.melmeto.telematics.job.TripEventGcmService;
import com.melmeto.telematics.job.TripEventGcmService_MembersInjector;
import com.melmeto.telematics.job.UnprocessedTripsGcmJobService;
import com.melmeto.telematics.job.UnprocessedTripsGcmJobService_MembersInjector;
import com.melmeto.telematics.job.UploadLogGcmJobService;
import com.melmeto.telematics.job.UploadLogGcmJobService_MembersInjector;
import com.melmeto.telematics.module.TelematicsModule;
import com.melmeto.telematics.module.TelematicsModule_ProvidesContextFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesDeviceServiceFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesEventServiceFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesGcmNetworkManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesHeartbeatServiceFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesJobManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesLogUploadServiceFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesMetroRxActivityProviderFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesMetroRxLocationProviderFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesNotificationManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesNotificationUtilsFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesPowerManagerUtilFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesProtobuffNotificationManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesReactiveLocationProviderFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesReactiveSensorProviderFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesRootDirectoryFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesRxBluetoothFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesSensorManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTelematicsFenceManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTelematicsManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTelematicsPreferencesBookFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTelematicsPreferencesFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTelematicsRetrofitBuilderFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTelematicsRetrofitClientFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTelematicsServiceFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTripPersistenceManagerFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTripServiceFactory;
import com.melmeto.telematics.module.TelematicsModule_ProvidesTripsBookFactory;
import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.DeviceService;
import com.melmeto.telematics.networking.service.EventService;
import com.melmeto.telematics.networking.service.HeartbeatService;
import com.melmeto.telematics.networking.service.LogUploadService;
import com.melmeto.telematics.networking.service.TelematicsConfigService;
import com.melmeto.telematics.networking.service.TripService;
import com.melmeto.telematics.persistence.manager.DataCollector;
import com.melmeto.telematics.provider.MetroRxLocationProvider;
import com.melmeto.telematics.receiver.StartServiceBroadcastReceiver;
import com.melmeto.telematics.receiver.StartServiceBroadcastReceiver_MembersInjector;
import com.melmeto.telematics.rx.MetroRxActivityProvider;
import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;
import com.melmeto.telematics.service.TelematicsEngineService;
import com.melmeto.telematics.service.TelematicsEngineService_MembersInjector;
import com.melmeto.telematics.util.IDrivingNotificationManager;
import com.melmeto.telematics.util.ProtobuffNotificationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.paperdb.Book;

import javax.inject.Provider;

/**
 * Implements TelematicsComponent; instances exist only through Builder.build(), so
 * telematicsModule is never null once initialize has run.
 */
public final class DaggerTelematicsComponent implements TelematicsComponent {

  /**
   * Module kept for the getters, which call its proxy methods directly instead of going through a
   * Provider.
   */
  private TelematicsModule telematicsModule;

  /**
   * Memoized by DoubleCheck in initialize, so every service injected by this component gets the
   * same trips Book.
   */
  private Provider<Book> providesTripsBookProvider;

  /**
   * Unscoped context factory; it is used as an input to other factories, while the getters call
   * proxyProvidesContext directly.
   */
  private TelematicsModule_ProvidesContextFactory providesContextProvider;

  /**
   * Unscoped; it is read only through the memoized JobManager provider, so in practice one
   * GcmNetworkManager feeds JobManager.
   */
  private TelematicsModule_ProvidesGcmNetworkManagerFactory providesGcmNetworkManagerProvider;

  /**
   * Memoized preferences Book, shared by the preferences factory and the engine service's
   * preferences field.
   */
  private Provider<Book> providesTelematicsPreferencesBookProvider;

  /**
   * Unscoped preferences factory, read only when the JobManager provider first builds its
   * instance.
   */
  private TelematicsModule_ProvidesTelematicsPreferencesFactory providesTelematicsPreferencesProvider;

  /**
   * Memoized, so every receiver of a JobManager from this component shares one instance.
   */
  private Provider<JobManager> providesJobManagerProvider;

  /**
   * Unscoped; each of the two Rx providers below calls it once while being built, and so gets its
   * own reactive location provider.
   */
  private TelematicsModule_ProvidesReactiveLocationProviderFactory providesReactiveLocationProviderProvider;

  /**
   * Memoized activity provider, shared between getDataCollector and the engine service's own
   * field.
   */
  private Provider<MetroRxActivityProvider> providesMetroRxActivityProviderProvider;

  /**
   * Memoized location provider, shared the same way as the activity provider above.
   */
  private Provider<MetroRxLocationProvider> providesMetroRxLocationProviderProvider;

  /**
   * Private so that only Builder.build(), after its null check, can create a component.
   */
  private DaggerTelematicsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; telematicsModule(...) must be called on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private TelematicsManager getTelematicsManager() {
    // Makes a TelematicsManager through the module on each call; this component keeps no copy, so
    // whether callers share one depends only on the module method.
    return TelematicsModule_ProvidesTelematicsManagerFactory.proxyProvidesTelematicsManager(
        telematicsModule, TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule));
  }

  @SuppressWarnings("unchecked")
  private TelematicsRetrofit2Client getTelematicsRetrofit2Client() {
    // Builds a new Retrofit builder and client on every call. Each service getter calls this, so
    // injectTelematicsManager2 builds three clients (device, config and event services), and
    // injectProtobuffSubmissionGcmService builds one.
    return TelematicsModule_ProvidesTelematicsRetrofitClientFactory.proxyProvidesTelematicsRetrofitClient(
        telematicsModule,
        TelematicsModule_ProvidesTelematicsRetrofitBuilderFactory.proxyProvidesTelematicsRetrofitBuilder(
            telematicsModule));
  }

  @SuppressWarnings("unchecked")
  private TripService getTripService() {
    // Trip API service over a freshly built client, used by the metadata, submission, process-trip
    // and trip-event jobs.
    return TelematicsModule_ProvidesTripServiceFactory.proxyProvidesTripService(
        telematicsModule, getTelematicsRetrofit2Client());
  }

  @SuppressWarnings("unchecked")
  private NotificationManager getNotificationManager() {
    // System NotificationManager looked up through the module with the context; it is called again
    // inside the two notification helpers below.
    return TelematicsModule_ProvidesNotificationManagerFactory.proxyProvidesNotificationManager(
        telematicsModule, TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule));
  }

  @SuppressWarnings("unchecked")
  private ProtobuffNotificationManager getProtobuffNotificationManager() {
    // Wraps the context and a separate NotificationManager lookup, so the submission job receives
    // two NotificationManager lookups per injection.
    return TelematicsModule_ProvidesProtobuffNotificationManagerFactory.proxyProvidesProtobuffNotificationManager(
        telematicsModule,
        TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule),
        getNotificationManager());
  }

  @SuppressWarnings("unchecked")
  private TelematicsConfigService getTelematicsConfigService() {
    // The config service comes from the module's provideTelematicsService method, built over a
    // fresh Retrofit client.
    return TelematicsModule_ProvidesTelematicsServiceFactory.proxyProvidesTelematicsService(
        telematicsModule, getTelematicsRetrofit2Client());
  }

  @SuppressWarnings("unchecked")
  private SensorManager getSensorManager() {
    // Called twice per DataCollector: once directly and once through getReactiveSensorProvider.
    return TelematicsModule_ProvidesSensorManagerFactory.proxyProvidesSensorManager(
        telematicsModule, TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule));
  }

  @SuppressWarnings("unchecked")
  private ReactiveSensorProvider getReactiveSensorProvider() {
    // Reactive sensor wrapper around a new SensorManager lookup.
    return TelematicsModule_ProvidesReactiveSensorProviderFactory.proxyProvidesReactiveSensorProvider(
        telematicsModule, getSensorManager());
  }

  @SuppressWarnings("unchecked")
  private DataCollector getDataCollector() {
    // Builds the DataCollector from the memoized activity and location providers, so it observes
    // the same Rx providers that injectTelematicsEngineService2 later places on the engine
    // service.
    return TelematicsModule_ProvidesTripPersistenceManagerFactory
        .proxyProvidesTripPersistenceManager(
            telematicsModule,
            providesMetroRxActivityProviderProvider.get(),
            providesMetroRxLocationProviderProvider.get(),
            getReactiveSensorProvider(),
            getSensorManager());
  }

  @SuppressWarnings("unchecked")
  private IDrivingNotificationManager getIDrivingNotificationManager() {
    // Driving notification helper, built from the module's notification-utils method with the
    // context and a NotificationManager.
    return TelematicsModule_ProvidesNotificationUtilsFactory.proxyProvidesNotificationUtils(
        telematicsModule,
        TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule),
        getNotificationManager());
  }

  @SuppressWarnings("unchecked")
  private RxBluetooth getRxBluetooth() {
    // New RxBluetooth per call, built from the context; only the engine service receives one.
    return TelematicsModule_ProvidesRxBluetoothFactory.proxyProvidesRxBluetooth(
        telematicsModule, TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule));
  }

  @SuppressWarnings("unchecked")
  private TelematicsFenceManager getTelematicsFenceManager() {
    // Fence manager built from the context; a new one on each engine-service injection.
    return TelematicsModule_ProvidesTelematicsFenceManagerFactory
        .proxyProvidesTelematicsFenceManager(
            telematicsModule,
            TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule));
  }

  @SuppressWarnings("unchecked")
  private DeviceService getDeviceService() {
    // Device API service, used by TelematicsManager and the device-details job.
    return TelematicsModule_ProvidesDeviceServiceFactory.proxyProvidesDeviceService(
        telematicsModule, getTelematicsRetrofit2Client());
  }

  @SuppressWarnings("unchecked")
  private EventService getEventService() {
    // Event API service, used by TelematicsManager and EventGcmService.
    return TelematicsModule_ProvidesEventServiceFactory.proxyProvidesEventService(
        telematicsModule, getTelematicsRetrofit2Client());
  }

  @SuppressWarnings("unchecked")
  private HeartbeatService getHeartbeatService() {
    // Heartbeat API service over its own Retrofit client.
    return TelematicsModule_ProvidesHeartbeatServiceFactory.proxyProvidesHeartbeatService(
        telematicsModule, getTelematicsRetrofit2Client());
  }

  @SuppressWarnings("unchecked")
  private GcmNetworkManager getGcmNetworkManager() {
    // Separate from providesGcmNetworkManagerProvider: EventGcmService gets this one, while
    // JobManager holds the one made through the memoized chain.
    return TelematicsModule_ProvidesGcmNetworkManagerFactory.proxyProvidesGcmNetworkManager(
        telematicsModule,
        TelematicsModule_ProvidesContextFactory.proxyProvidesContext(telematicsModule));
  }

  @SuppressWarnings("unchecked")
  private LogUploadService getLogUploadService() {
    // Log upload API service, used only by UploadLogGcmJobService.
    return TelematicsModule_ProvidesLogUploadServiceFactory.proxyProvidesLogUploadService(
        telematicsModule, getTelematicsRetrofit2Client());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.telematicsModule = builder.telematicsModule;
    // DoubleCheck.provider calls the factory on the first get() and returns that same Book on
    // every later get().
    this.providesTripsBookProvider =
        DoubleCheck.provider(
            TelematicsModule_ProvidesTripsBookFactory.create(builder.telematicsModule));
    this.providesContextProvider = TelematicsModule_ProvidesContextFactory.create(
        builder.telematicsModule);
    // An unscoped factory would make a new GcmNetworkManager on each get(), but JobManager's
    // DoubleCheck calls it only once.
    this.providesGcmNetworkManagerProvider =
        TelematicsModule_ProvidesGcmNetworkManagerFactory.create(
            builder.telematicsModule, providesContextProvider);
    this.providesTelematicsPreferencesBookProvider =
        DoubleCheck.provider(
            TelematicsModule_ProvidesTelematicsPreferencesBookFactory.create(
                builder.telematicsModule));
    this.providesTelematicsPreferencesProvider =
        TelematicsModule_ProvidesTelematicsPreferencesFactory.create(
            builder.telematicsModule, providesTelematicsPreferencesBookProvider);
    // The first get() pulls the GCM manager and preferences, then caches the JobManager for the
    // component's lifetime.
    this.providesJobManagerProvider =
        DoubleCheck.provider(
            TelematicsModule_ProvidesJobManagerFactory.create(
                builder.telematicsModule,
                providesGcmNetworkManagerProvider,
                providesTelematicsPreferencesProvider));
    this.providesReactiveLocationProviderProvider =
        TelematicsModule_ProvidesReactiveLocationProviderFactory.create(
            builder.telematicsModule, providesContextProvider);
    // Memoized, so the activity provider is built once, even though getDataCollector and the
    // engine-service injection both ask for it.
    this.providesMetroRxActivityProviderProvider =
        DoubleCheck.provider(
            TelematicsModule_ProvidesMetroRxActivityProviderFactory.create(
                builder.telematicsModule, providesReactiveLocationProviderProvider));
    // Memoized location provider built from the context and its own reactive location provider.
    this.providesMetroRxLocationProviderProvider =
        DoubleCheck.provider(
            TelematicsModule_ProvidesMetroRxLocationProviderFactory.create(
                builder.telematicsModule,
                providesContextProvider,
                providesReactiveLocationProviderProvider));
  }

  /**
   * Each public inject method forwards to a private helper whose name may differ (here a "2"
   * suffix, elsewhere "Metadata" or "Protobuff" spellings); the helper's return value is ignored.
   */
  @Override
  public void injectStartServiceBroadcastReceiver(StartServiceBroadcastReceiver receiver) {
    injectStartServiceBroadcastReceiver2(receiver);
  }

  @Override
  public void injectMetadataUploadGcmJobService(MetadataGcmJobService service) {
    // Interface name says MetadataUpload; the helper injects MetadataGcmJobService.
    injectMetadataGcmJobService(service);
  }

  @Override
  public void injectProtobufGenerationGcmJobService(ProtobuffGenerationGcmJobService service) {
    injectProtobuffGenerationGcmJobService(service);
  }

  @Override
  public void injectProtobufSubmissionGcmService(ProtobuffSubmissionGcmService service) {
    injectProtobuffSubmissionGcmService(service);
  }

  @Override
  public void injectTelematicsConfigGcmJobService(TelematicsConfigGcmJobService service) {
    injectTelematicsConfigGcmJobService2(service);
  }

  @Override
  public void injectTelematicsEngineService(TelematicsEngineService service) {
    injectTelematicsEngineService2(service);
  }

  @Override
  public void injectTelematicsManager(TelematicsManager manager) {
    injectTelematicsManager2(manager);
  }

  @Override
  public void injectUnprocessedTripsGcmJobService(UnprocessedTripsGcmJobService service) {
    injectUnprocessedTripsGcmJobService2(service);
  }

  @Override
  public void injectHeartbeatGcmService(HeartbeatGcmService heartbeatGcmService) {
    injectHeartbeatGcmService2(heartbeatGcmService);
  }

  @Override
  public void injectProcessTripGcmService(ProcessTripGcmService processTripGcmService) {
    injectProcessTripGcmService2(processTripGcmService);
  }

  @Override
  public void injectTripEventGcmService(TripEventGcmService tripEventGcmService) {
    injectTripEventGcmService2(tripEventGcmService);
  }

  @Override
  public void injectDeviceDetailsGcmService(DeviceDetailsGcmJobService deviceDetailsGcmJobService) {
    // The interface's DeviceDetailsGcmService maps to DeviceDetailsGcmJobService's helper.
    injectDeviceDetailsGcmJobService(deviceDetailsGcmJobService);
  }

  @Override
  public void injectEventGcmService(EventGcmService eventGcmService) {
    injectEventGcmService2(eventGcmService);
  }

  @Override
  public void injectUploadLogGcmService(UploadLogGcmJobService service) {
    injectUploadLogGcmJobService(service);
  }

  /**
   * Gives the receiver a TelematicsManager from the module; this component does not run
   * injectTelematicsManager2 on that instance.
   */
  private StartServiceBroadcastReceiver injectStartServiceBroadcastReceiver2(
      StartServiceBroadcastReceiver instance) {
    StartServiceBroadcastReceiver_MembersInjector.injectTelematicsManager(
        instance, getTelematicsManager());
    return instance;
  }

  /**
   * The trips Book and JobManager are shared instances, while the TripService is new for this job.
   */
  private MetadataGcmJobService injectMetadataGcmJobService(MetadataGcmJobService instance) {
    MetadataGcmJobService_MembersInjector.injectTripsBook(instance, providesTripsBookProvider.get());
    MetadataGcmJobService_MembersInjector.injectTripService(instance, getTripService());
    MetadataGcmJobService_MembersInjector.injectJobManager(instance, providesJobManagerProvider.get());
    return instance;
  }

  /**
   * Needs only shared state: the memoized JobManager and trips Book.
   */
  private ProtobuffGenerationGcmJobService injectProtobuffGenerationGcmJobService(
      ProtobuffGenerationGcmJobService instance) {
    ProtobuffGenerationGcmJobService_MembersInjector.injectJobManager(
        instance, providesJobManagerProvider.get());
    ProtobuffGenerationGcmJobService_MembersInjector.injectTripsBook(
        instance, providesTripsBookProvider.get());
    return instance;
  }

  /**
   * Five fields; only the trips Book and JobManager are shared, the rest are built anew for this
   * call.
   */
  private ProtobuffSubmissionGcmService injectProtobuffSubmissionGcmService(
      ProtobuffSubmissionGcmService instance) {
    ProtobuffSubmissionGcmService_MembersInjector.injectTripsBook(
        instance, providesTripsBookProvider.get());
    ProtobuffSubmissionGcmService_MembersInjector.injectTripService(instance, getTripService());
    ProtobuffSubmissionGcmService_MembersInjector.injectJobManager(
        instance, providesJobManagerProvider.get());
    ProtobuffSubmissionGcmService_MembersInjector.injectNotificationManager(
        instance, getNotificationManager());
    ProtobuffSubmissionGcmService_MembersInjector.injectProtobuffNotificationManager(
        instance, getProtobuffNotificationManager());
    return instance;
  }

  /**
   * Single field, a config service over a new Retrofit client.
   */
  private TelematicsConfigGcmJobService injectTelematicsConfigGcmJobService2(
      TelematicsConfigGcmJobService instance) {
    TelematicsConfigGcmJobService_MembersInjector.injectTelematicsConfigService(
        instance, getTelematicsConfigService());
    return instance;
  }

  /**
   * Sets twelve fields. getDataCollector runs first, which forces creation of the memoized Rx
   * providers; the later get() calls at the activity and location fields return those same
   * objects.
   */
  private TelematicsEngineService injectTelematicsEngineService2(TelematicsEngineService instance) {
    TelematicsEngineService_MembersInjector.injectDataCollector(instance, getDataCollector());
    TelematicsEngineService_MembersInjector.injectJobManager(
        instance, providesJobManagerProvider.get());
    TelematicsEngineService_MembersInjector.injectDrivingNotificationManager(
        instance, getIDrivingNotificationManager());
    TelematicsEngineService_MembersInjector.injectMetroRxActivityProvider(
        instance, providesMetroRxActivityProviderProvider.get());
    TelematicsEngineService_MembersInjector.injectMetroRxLocationProvider(
        instance, providesMetroRxLocationProviderProvider.get());
    TelematicsEngineService_MembersInjector.injectRxBluetooth(instance, getRxBluetooth());
    TelematicsEngineService_MembersInjector.injectTelematicsFenceManager(
        instance, getTelematicsFenceManager());
    TelematicsEngineService_MembersInjector.injectTelematicsManager(instance, getTelematicsManager());
    // The power manager helper comes from the module alone, with no context argument.
    TelematicsEngineService_MembersInjector.injectPowerManagerUtil(
        instance,
        TelematicsModule_ProvidesPowerManagerUtilFactory.proxyProvidesPowerManagerUtil(
            telematicsModule));
    TelematicsEngineService_MembersInjector.injectTelematicsPreferencesBook(
        instance, providesTelematicsPreferencesBookProvider.get());
    // The root directory is asked of the module again on every injection;
    // UnprocessedTripsGcmJobService gets its own call too.
    TelematicsEngineService_MembersInjector.injectDataDirectory(
        instance,
        TelematicsModule_ProvidesRootDirectoryFactory.proxyProvidesRootDirectory(telematicsModule));
    TelematicsEngineService_MembersInjector.injectTripsBook(instance, providesTripsBookProvider.get());
    return instance;
  }

  /**
   * Three of the four fields are API services, each over its own Retrofit client; JobManager is
   * the shared one.
   */
  private TelematicsManager injectTelematicsManager2(TelematicsManager instance) {
    TelematicsManager_MembersInjector.injectDeviceService(instance, getDeviceService());
    TelematicsManager_MembersInjector.injectTelematicsConfigService(
        instance, getTelematicsConfigService());
    TelematicsManager_MembersInjector.injectEventService(instance, getEventService());
    TelematicsManager_MembersInjector.injectJobManager(instance, providesJobManagerProvider.get());
    return instance;
  }

  /**
   * Shares the JobManager and trips Book with the other jobs and receives the module's root
   * directory.
   */
  private UnprocessedTripsGcmJobService injectUnprocessedTripsGcmJobService2(
      UnprocessedTripsGcmJobService instance) {
    UnprocessedTripsGcmJobService_MembersInjector.injectJobManager(
        instance, providesJobManagerProvider.get());
    UnprocessedTripsGcmJobService_MembersInjector.injectTripsBook(
        instance, providesTripsBookProvider.get());
    UnprocessedTripsGcmJobService_MembersInjector.injectDataDirectory(
        instance,
        TelematicsModule_ProvidesRootDirectoryFactory.proxyProvidesRootDirectory(telematicsModule));
    return instance;
  }

  /**
   * Single field; a heartbeat service over a new client.
   */
  private HeartbeatGcmService injectHeartbeatGcmService2(HeartbeatGcmService instance) {
    HeartbeatGcmService_MembersInjector.injectHeartbeatService(instance, getHeartbeatService());
    return instance;
  }

  /**
   * TripService is new per call; the trips Book is shared.
   */
  private ProcessTripGcmService injectProcessTripGcmService2(ProcessTripGcmService instance) {
    ProcessTripGcmService_MembersInjector.injectTripService(instance, getTripService());
    ProcessTripGcmService_MembersInjector.injectTripsBook(instance, providesTripsBookProvider.get());
    return instance;
  }

  /**
   * Single field; a TripService over a new client.
   */
  private TripEventGcmService injectTripEventGcmService2(TripEventGcmService instance) {
    TripEventGcmService_MembersInjector.injectTripService(instance, getTripService());
    return instance;
  }

  /**
   * Single field; a device service over a new client.
   */
  private DeviceDetailsGcmJobService injectDeviceDetailsGcmJobService(
      DeviceDetailsGcmJobService instance) {
    DeviceDetailsGcmJobService_MembersInjector.injectDeviceService(instance, getDeviceService());
    return instance;
  }

  /**
   * Gets its own GcmNetworkManager from getGcmNetworkManager rather than the one held by
   * JobManager.
   */
  private EventGcmService injectEventGcmService2(EventGcmService instance) {
    EventGcmService_MembersInjector.injectEventService(instance, getEventService());
    EventGcmService_MembersInjector.injectGcmNetworkManager(instance, getGcmNetworkManager());
    return instance;
  }

  /**
   * Single field; a log upload service over a new client.
   */
  private UploadLogGcmJobService injectUploadLogGcmJobService(UploadLogGcmJobService instance) {
    UploadLogGcmJobService_MembersInjector.injectLogUploadService(instance, getLogUploadService());
    return instance;
  }

  /**
   * Collects the one required module; calling telematicsModule(...) again replaces the stored
   * module.
   */
  public static final class Builder {
    private TelematicsModule telematicsModule;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming TelematicsModule if no module was set, so the
     * component never starts with a null module.
     */
    public TelematicsComponent build() {
      if (telematicsModule == null) {
        throw new IllegalStateException(TelematicsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTelematicsComponent(this);
    }

    @SuppressWarnings("unchecked")
    public Builder telematicsModule(TelematicsModule telematicsModule) {
      // checkNotNull throws NullPointerException on null, so a null module is rejected here rather
      // than later in build().
      this.telematicsModule = Preconditions.checkNotNull(telematicsModule);
      return this;
    }
  }
}
