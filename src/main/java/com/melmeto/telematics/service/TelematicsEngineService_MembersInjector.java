package com.melmeto.telematics.service;

import com.github.ivbaranov.rxbluetooth.RxBluetooth;
import com.melmeto.telematics.TelematicsManager;
import com.melmeto.telematics.awareness.fence.TelematicsFenceManager;
import com.melmeto.telematics.job.JobManager;
import com.melmeto.telematics.persistence.manager.DataCollector;
import com.melmeto.telematics.provider.MetroRxLocationProvider;
import com.melmeto.telematics.rx.MetroRxActivityProvider;
import com.melmeto.telematics.util.IDrivingNotificationManager;
import com.melmeto.telematics.util.PowerManagerUtil;

import dagger.MembersInjector;

import io.paperdb.Book;

import java.io.File;

import javax.inject.Provider;

/**
 * Sets a TelematicsEngineService's fields from one Provider per field. The service itself is not
 * built here, so its fields stay unset until injectMembers runs on it.
 */
public final class TelematicsEngineService_MembersInjector implements MembersInjector<TelematicsEngineService> {
  private final Provider<DataCollector> dataCollectorProvider2;

  private final Provider<JobManager> jobManagerProvider2;

  private final Provider<IDrivingNotificationManager> drivingNotificationManagerProvider2;

  private final Provider<MetroRxActivityProvider> metroRxActivityProviderProvider2;

  private final Provider<MetroRxLocationProvider> metroRxLocationProviderProvider2;

  private final Provider<RxBluetooth> rxBluetoothProvider2;

  private final Provider<TelematicsFenceManager> telematicsFenceManagerProvider2;

  private final Provider<TelematicsManager> telematicsManagerProvider2;

  private final Provider<PowerManagerUtil> powerManagerUtilProvider2;

  /**
   * This field and tripsBookProvider2 have the same type, Book. Only their position keeps them
   * apart, so crossing them compiles and silently swaps the preferences and trips books.
   */
  private final Provider<Book> telematicsPreferencesBookProvider2;

  private final Provider<File> dataDirectoryProvider2;

  private final Provider<Book> tripsBookProvider2;

  /**
   * Arguments are taken by position, so callers must keep this exact order. The two Book providers
   * are the ones a slip would not catch at compile time.
   */
  public TelematicsEngineService_MembersInjector(Provider<DataCollector> dataCollectorProvider2,
      Provider<JobManager> jobManagerProvider2,
      Provider<IDrivingNotificationManager> drivingNotificationManagerProvider2,
      Provider<MetroRxActivityProvider> metroRxActivityProviderProvider2,
      Provider<MetroRxLocationProvider> metroRxLocationProviderProvider2,
      Provider<RxBluetooth> rxBluetoothProvider2,
      Provider<TelematicsFenceManager> telematicsFenceManagerProvider2,
      Provider<TelematicsManager> telematicsManagerProvider2,
      Provider<PowerManagerUtil> powerManagerUtilProvider2,
      Provider<Book> telematicsPreferencesBookProvider2, Provider<File> dataDirectoryProvider2,
      Provider<Book> tripsBookProvider2) {
    this.dataCollectorProvider2 = dataCollectorProvider2;
    this.jobManagerProvider2 = jobManagerProvider2;
    this.drivingNotificationManagerProvider2 = drivingNotificationManagerProvider2;
    this.metroRxActivityProviderProvider2 = metroRxActivityProviderProvider2;
    this.metroRxLocationProviderProvider2 = metroRxLocationProviderProvider2;
    this.rxBluetoothProvider2 = rxBluetoothProvider2;
    this.telematicsFenceManagerProvider2 = telematicsFenceManagerProvider2;
    this.telematicsManagerProvider2 = telematicsManagerProvider2;
    this.powerManagerUtilProvider2 = powerManagerUtilProvider2;
    this.telematicsPreferencesBookProvider2 = telematicsPreferencesBookProvider2;
    this.dataDirectoryProvider2 = dataDirectoryProvider2;
    this.tripsBookProvider2 = tripsBookProvider2;
  }

  /**
   * Takes the same twelve providers, in the same order, as the constructor.
   */
  public static MembersInjector<TelematicsEngineService> create(
      Provider<DataCollector> dataCollectorProvider2,
      Provider<JobManager> jobManagerProvider2,
      Provider<IDrivingNotificationManager> drivingNotificationManagerProvider2,
      Provider<MetroRxActivityProvider> metroRxActivityProviderProvider2,
      Provider<MetroRxLocationProvider> metroRxLocationProviderProvider2,
      Provider<RxBluetooth> rxBluetoothProvider2,
      Provider<TelematicsFenceManager> telematicsFenceManagerProvider2,
      Provider<TelematicsManager> telematicsManagerProvider2,
      Provider<PowerManagerUtil> powerManagerUtilProvider2,
      Provider<Book> telematicsPreferencesBookProvider2, Provider<File> dataDirectoryProvider2,
      Provider<Book> tripsBookProvider2) {
    return new TelematicsEngineService_MembersInjector(dataCollectorProvider2, jobManagerProvider2,
        drivingNotificationManagerProvider2, metroRxActivityProviderProvider2,
        metroRxLocationProviderProvider2, rxBluetoothProvider2, telematicsFenceManagerProvider2,
        telematicsManagerProvider2, powerManagerUtilProvider2, telematicsPreferencesBookProvider2,
        dataDirectoryProvider2, tripsBookProvider2);
  }

  @Override
  public void injectMembers(TelematicsEngineService instance) {
    // Each Provider is asked once per call, so injecting twice calls get() again. Whether the
    // service then holds a new or a shared object depends on that provider. No field is read here,
    // so the order of these steps matters only if a provider's get() has side effects.
    injectDataCollector(instance, dataCollectorProvider2.get());
    injectJobManager(instance, jobManagerProvider2.get());
    injectDrivingNotificationManager(instance, drivingNotificationManagerProvider2.get());
    injectMetroRxActivityProvider(instance, metroRxActivityProviderProvider2.get());
    injectMetroRxLocationProvider(instance, metroRxLocationProviderProvider2.get());
    injectRxBluetooth(instance, rxBluetoothProvider2.get());
    injectTelematicsFenceManager(instance, telematicsFenceManagerProvider2.get());
    injectTelematicsManager(instance, telematicsManagerProvider2.get());
    injectPowerManagerUtil(instance, powerManagerUtilProvider2.get());
    injectTelematicsPreferencesBook(instance, telematicsPreferencesBookProvider2.get());
    injectDataDirectory(instance, dataDirectoryProvider2.get());
    injectTripsBook(instance, tripsBookProvider2.get());
  }

  /**
   * These static setters write the field directly and store whatever they are given, null
   * included. This lets one field be set on its own. Because they assign the fields directly,
   * those fields in TelematicsEngineService cannot be private.
   */
  public static void injectDataCollector(TelematicsEngineService instance, DataCollector dataCollector) {
    instance.dataCollector= dataCollector;
  }

  public static void injectJobManager(TelematicsEngineService instance,
      JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectDrivingNotificationManager(TelematicsEngineService instance,
      IDrivingNotificationManager drivingNotificationManager) {
    instance.drivingNotificationManager = drivingNotificationManager;
  }

  public static void injectMetroRxActivityProvider(TelematicsEngineService instance,
      MetroRxActivityProvider metroRxActivityProvider) {
    instance.metroRxActivityProvider = metroRxActivityProvider;
  }

  public static void injectMetroRxLocationProvider(TelematicsEngineService instance,
      MetroRxLocationProvider metroRxLocationProvider) {
    instance.metroRxLocationProvider = metroRxLocationProvider;
  }

  public static void injectRxBluetooth(TelematicsEngineService instance,
      RxBluetooth rxBluetooth) {
    instance.rxBluetooth = rxBluetooth;
  }

  public static void injectTelematicsFenceManager(TelematicsEngineService instance,
      TelematicsFenceManager telematicsFenceManager) {
    instance.telematicsFenceManager = telematicsFenceManager;
  }

  public static void injectTelematicsManager(TelematicsEngineService instance,
      TelematicsManager telematicsManager) {
    instance.telematicsManager = telematicsManager;
  }

  public static void injectPowerManagerUtil(TelematicsEngineService instance,
      PowerManagerUtil powerManagerUtil) {
    instance.powerManagerUtil = powerManagerUtil;
  }

  public static void injectTelematicsPreferencesBook(TelematicsEngineService instance,
      Book telematicsPreferencesBook) {
    instance.telematicsPreferencesBook = telematicsPreferencesBook;
  }

  public static void injectDataDirectory(TelematicsEngineService instance,
      File dataDirectory) {
    // The File is stored as given. Nothing here checks that it exists or is a directory.
    instance.dataDirectory = dataDirectory;
  }

  public static void injectTripsBook(TelematicsEngineService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }
}
