/*
 * Wires the telematics runtime into Dagger: the Context the module was built with, Android system
 * services, reactive location, activity and sensor sources, Paper storage books, job scheduling
 * and the Retrofit networking stack. Data flows from the stored Context into providers, then into
 * collectors and managers. Networking flows from one Retrofit.Builder through a single client
 * interface into six service wrappers. Only bindings marked @Singleton are shared; every other
 * method runs again on each injection, so each caller gets a fresh instance.
 */
package com.melmeto.telematics.module;

import android.app.NotificationManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;

import com.github.ivbaranov.rxbluetooth.RxBluetooth;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.gson.GsonBuilder;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.telematics.awareness.fence.TelematicsFenceManager;
import com.melmeto.telematics.datacollection.AccelerometerDataCollectorImpl;
import com.melmeto.telematics.datacollection.ActivityClassifierDataCollectorImpl;
import com.melmeto.telematics.datacollection.DeclinationDataCollector;
import com.melmeto.telematics.datacollection.GeomagneticRotationVectorDataCollector;
import com.melmeto.telematics.datacollection.GravityDataCollector;
import com.melmeto.telematics.datacollection.GyroscopeDataCollectorImpl;
import com.melmeto.telematics.datacollection.LinearAccelerationDataCollector;
import com.melmeto.telematics.datacollection.LocationDataCollectorImpl;
import com.melmeto.telematics.datacollection.MagnetometerDataCollectorImpl;
import com.melmeto.telematics.datacollection.RotationMatrixDataCollector;
import com.melmeto.telematics.datacollection.RotationVectorDataCollector;
import com.melmeto.telematics.job.JobManager;
import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.DeviceService;
import com.melmeto.telematics.networking.service.EventService;
import com.melmeto.telematics.networking.service.HeartbeatService;
import com.melmeto.telematics.networking.service.LogUploadService;
import com.melmeto.telematics.networking.service.TelematicsConfigService;
import com.melmeto.telematics.networking.service.TripService;
import com.melmeto.telematics.persistence.manager.DataCollector;
import com.melmeto.telematics.provider.MetroRxLocationProvider;
import com.melmeto.telematics.rx.MetroRxActivityProvider;
import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;
import com.melmeto.telematics.util.DataStore;
import com.melmeto.telematics.util.DrivingNotificationManager;
import com.melmeto.telematics.util.DrivingNotificationManagerO;
import com.melmeto.telematics.util.IDrivingNotificationManager;
import com.melmeto.telematics.util.PowerManagerUtil;
import com.melmeto.telematics.util.ProtobuffNotificationManager;
import com.melmeto.telematics.util.TelematicsPreferences;

import dagger.Module;
import dagger.Provides;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class TelematicsModule {

  /**
   * Every Context-based binding here starts from this value, either directly or, for the root
   * directory, through its application context.
   */
  private final Context context;

  public TelematicsModule(Context context) {
    this.context = context;
  }

  /**
   * Only builds the path "<app files dir>/.telematics-release"; nothing here creates the directory
   * on disk.
   */
  @Provides @Named("root-directory") File providesRootDirectory() {
    return new File(context.getApplicationContext().getFilesDir(), ".telematics-release");
  }

  /**
   * Publishes the constructor's Context under the TelematicsContext annotation, which the other
   * methods require on their Context parameters.
   */
  @Provides @TelematicsContext Context providesContext() {
    return context;
  }

  /**
   * Unscoped, so each injection gets a new TelematicsManager over the same Context.
   */
  @Provides TelematicsManager providesTelematicsManager(@TelematicsContext Context context) {
    return new TelematicsManager(context);
  }

  @Provides ReactiveLocationProvider providesReactiveLocationProvider(
      @TelematicsContext Context context) {
    return new ReactiveLocationProvider(context);
  }

  /**
   * Singleton, so the preferences it receives are loaded from the "telematicsPreferences" book
   * once, when the first instance is built, not through the telematicsPreferencesBook binding.
   */
  @Provides @Singleton MetroRxActivityProvider providesMetroRxActivityProvider(
      ReactiveLocationProvider reactiveLocationProvider
  ) {
    return new MetroRxActivityProvider(reactiveLocationProvider , TelematicsPreferences.load(Paper.book("telematicsPreferences")));
  }

  /**
   * Same pattern as the activity provider: one shared instance with preferences read from the
   * "telematicsPreferences" book at creation time.
   */
  @Provides @Singleton MetroRxLocationProvider providesMetroRxLocationProvider(
      @TelematicsContext Context context,
      ReactiveLocationProvider reactiveLocationProvider
  ) {
    return new MetroRxLocationProvider(context,reactiveLocationProvider , TelematicsPreferences.load(Paper.book("telematicsPreferences")));
  }

  /**
   * The result is used both to build ReactiveSensorProvider and directly by
   * RotationMatrixDataCollector in providesTripPersistenceManager.
   */
  @Provides
  public SensorManager providesSensorManager(
      @TelematicsContext Context context
  ) {
    //noinspection ResourceType
    return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }

  @Provides
  public PowerManagerUtil providesPowerManagerUtil(
  ) {
    return  new PowerManagerUtil();
  }

  @Provides ReactiveSensorProvider providesReactiveSensorProvider(
      SensorManager sensorManager
  ) {
    return new ReactiveSensorProvider(sensorManager);
  }

  /**
   * Shared input for both notification managers below.
   */
  @Provides
  public NotificationManager providesNotificationManager(
          @TelematicsContext Context context
  ) {

    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides
  public IDrivingNotificationManager providesNotificationUtils(
          @TelematicsContext Context context,
          NotificationManager notificationManager
  ) {

    // Devices on API 26 (Android O) or later get DrivingNotificationManagerO; older ones get
    // DrivingNotificationManager, and callers see only the interface.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return new DrivingNotificationManagerO(context,notificationManager);
    } else {
      return new DrivingNotificationManager(context,notificationManager);
    }
  }

  @Provides
  public ProtobuffNotificationManager providesProtobuffNotificationManager(
          @TelematicsContext Context context,
          NotificationManager notificationManager
  ) {

    return  new ProtobuffNotificationManager(notificationManager,context);

  }

  /**
   * One shared handle to the "telematicsPreferences" book; providesTelematicsPreferences reads
   * from it.
   */
  @Provides @Named("telematicsPreferencesBook") @Singleton
  Book providesTelematicsPreferencesBook() {
    return Paper.book("telematicsPreferences");
  }

  /**
   * Unscoped, so preferences are loaded from the book again on each injection, including the one
   * that builds the singleton JobManager.
   */
  @Provides
  TelematicsPreferences providesTelematicsPreferences(
      @Named("telematicsPreferencesBook")Book book
  ) {
    return TelematicsPreferences.Factory.load(book);
  }

  /**
   * Bundles eleven collectors: seven read from the reactive sensor provider, location and
   * declination both use the shared location provider, activity classification uses the activity
   * provider, and the rotation matrix reads the SensorManager directly. The activity and location
   * sources are singletons, so every DataCollector shares them, while the sensor wrappers are
   * rebuilt each time.
   */
  @Provides DataCollector providesTripPersistenceManager(
      MetroRxActivityProvider metroRxActivityProvider,
      MetroRxLocationProvider metroRxLocationProvider,
      ReactiveSensorProvider reactiveSensorProvider,
      SensorManager sensorManager
  ) {
    return new DataCollector(
        new AccelerometerDataCollectorImpl(reactiveSensorProvider),
        new GyroscopeDataCollectorImpl(reactiveSensorProvider),
        new MagnetometerDataCollectorImpl(reactiveSensorProvider),
        new LocationDataCollectorImpl(metroRxLocationProvider),
        new ActivityClassifierDataCollectorImpl(metroRxActivityProvider),
        new GeomagneticRotationVectorDataCollector(reactiveSensorProvider),
        new GravityDataCollector(reactiveSensorProvider),
        new LinearAccelerationDataCollector(reactiveSensorProvider),
        new RotationVectorDataCollector(reactiveSensorProvider),
        new RotationMatrixDataCollector(sensorManager),
        new DeclinationDataCollector(metroRxLocationProvider));
  }

  /**
   * Separate shared book named "tripsBook", kept apart from the preferences book.
   */
  @Provides @Named("tripsBook") @Singleton
  Book providesTripsBook() {
    return Paper.book("tripsBook");
  }

  @Provides GcmNetworkManager providesGcmNetworkManager(
      @TelematicsContext Context context
  ) {
    return GcmNetworkManager.getInstance(context);
  }

  /**
   * Singleton, so the preferences it holds are the ones loaded when it is first built.
   */
  @Provides @Singleton JobManager providesJobManager(
      GcmNetworkManager gcmNetworkManager,
      TelematicsPreferences telematicsPreferences
  ) {
    return new JobManager(gcmNetworkManager, telematicsPreferences);
  }

  @Provides RxBluetooth providesRxBluetooth(@TelematicsContext Context context) {
    return new RxBluetooth(context);
  }

  @Provides TelematicsFenceManager providesTelematicsFenceManager(
      @TelematicsContext Context context) {
    return new TelematicsFenceManager(context);
  }

  /**
   * Unscoped, so each call loads DataStore and builds a new OkHttpClient with a 60-second read
   * timeout.
   */
  @Provides @Named("telematicsRetrofit2") Retrofit.Builder providesTelematicsRetrofitBuilder() {
    // Captured by the interceptor below, so every request made through this builder reads from
    // this one loaded instance.
    DataStore dataStore = DataStore.load();
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(chain -> {
          Request.Builder requestBuilder = chain.request().newBuilder();
          requestBuilder.addHeader("X-API-Key", dataStore.getApiKey());
          requestBuilder.addHeader("X-Client-Id", dataStore.getClientId());
          return chain.proceed(requestBuilder.build());
        });
    // The base URL comes from the melmeto.telematics.url system property, or the built-in default
    // when it is unset. Responses go through Gson, and calls can be returned as RxJava types.
    return new Retrofit.Builder().baseUrl(System.getProperty("melmeto.telematics.url", "https://api.telematics.example")).client(builder.build())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
  }

  /**
   * Builds a new Retrofit from the builder on each call, so each service below ends up with its
   * own Retrofit and OkHttpClient.
   */
  @Provides public TelematicsRetrofit2Client providesTelematicsRetrofitClient(
      @Named("telematicsRetrofit2") Retrofit.Builder builder
  ) {
    return builder.build().create(TelematicsRetrofit2Client.class);
  }

  /**
   * The six service providers each wrap a freshly provided client; none of them is scoped.
   */
  @Provides public DeviceService providesDeviceService(TelematicsRetrofit2Client client) {
    return new DeviceService(client);
  }

  @Provides public HeartbeatService providesHeartbeatService(TelematicsRetrofit2Client client) {
    return new HeartbeatService(client);
  }

  @Provides public TripService providesTripService(TelematicsRetrofit2Client client) {
    return new TripService(client);
  }

  @Provides public TelematicsConfigService providesTelematicsService(
          TelematicsRetrofit2Client client) {
    return new TelematicsConfigService(client);
  }

  @Provides public EventService providesEventService(TelematicsRetrofit2Client retrofit2Client) {
    return new EventService(retrofit2Client);
  }

  @Provides public LogUploadService providesLogUploadService(
      TelematicsRetrofit2Client retrofit2Client
  ){
    return new LogUploadService(retrofit2Client);
  }
}
