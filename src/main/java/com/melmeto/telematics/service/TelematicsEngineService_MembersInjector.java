/*
 * Copies twelve dependencies from javax.inject Providers into the matching fields of a
 * TelematicsEngineService. The constructor, or create, stores the providers. injectMembers then
 * calls get() on each in a fixed order and passes every result to a public static setter, which
 * writes the field directly. The setters can also be called alone to set one field without any
 * Provider. Because the fields are assigned from outside the service, each must be visible to this
 * class, which shares the service's package.
 */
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
  /**
   * Providers are kept rather than their values, so nothing is obtained until injectMembers calls
   * get().
   */
  private final Provider<DataCollector> dataCollectorProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<IDrivingNotificationManager> drivingNotificationManagerProvider;

  private final Provider<MetroRxActivityProvider> metroRxActivityProviderProvider;

  private final Provider<MetroRxLocationProvider> metroRxLocationProviderProvider;

  private final Provider<RxBluetooth> rxBluetoothProvider;

  private final Provider<TelematicsFenceManager> telematicsFenceManagerProvider;

  private final Provider<TelematicsManager> telematicsManagerProvider;

  private final Provider<PowerManagerUtil> powerManagerUtilProvider;

  /**
   * This field and tripsBookProvider have the same type, Book. Only their position keeps them
   * apart, so crossing them compiles and silently swaps the preferences and trips books.
   */
  private final Provider<Book> telematicsPreferencesBookProvider;

  /**
   * The only File-typed provider, so unlike the two Book providers it cannot be confused with
   * another argument.
   */
  private final Provider<File> dataDirectoryProvider;

  private final Provider<Book> tripsBookProvider;

  /**
   * Parameter order must match create and the field list; the two Book parameters are tenth and
   * twelfth, with the File parameter between them.
   */
  public TelematicsEngineService_MembersInjector(Provider<DataCollector> dataCollectorProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<IDrivingNotificationManager> drivingNotificationManagerProvider,
      Provider<MetroRxActivityProvider> metroRxActivityProviderProvider,
      Provider<MetroRxLocationProvider> metroRxLocationProviderProvider,
      Provider<RxBluetooth> rxBluetoothProvider,
      Provider<TelematicsFenceManager> telematicsFenceManagerProvider,
      Provider<TelematicsManager> telematicsManagerProvider,
      Provider<PowerManagerUtil> powerManagerUtilProvider,
      Provider<Book> telematicsPreferencesBookProvider, Provider<File> dataDirectoryProvider,
      Provider<Book> tripsBookProvider) {
    // No provider is checked for null here, so a null provider fails only later, when
    // injectMembers calls get() on it.
    this.dataCollectorProvider = dataCollectorProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.drivingNotificationManagerProvider = drivingNotificationManagerProvider;
    this.metroRxActivityProviderProvider = metroRxActivityProviderProvider;
    this.metroRxLocationProviderProvider = metroRxLocationProviderProvider;
    this.rxBluetoothProvider = rxBluetoothProvider;
    this.telematicsFenceManagerProvider = telematicsFenceManagerProvider;
    this.telematicsManagerProvider = telematicsManagerProvider;
    this.powerManagerUtilProvider = powerManagerUtilProvider;
    this.telematicsPreferencesBookProvider = telematicsPreferencesBookProvider;
    this.dataDirectoryProvider = dataDirectoryProvider;
    this.tripsBookProvider = tripsBookProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and passes them straight
   * through, returning the interface type so callers depend only on MembersInjector.
   */
  public static MembersInjector<TelematicsEngineService> create(
      Provider<DataCollector> dataCollectorProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<IDrivingNotificationManager> drivingNotificationManagerProvider,
      Provider<MetroRxActivityProvider> metroRxActivityProviderProvider,
      Provider<MetroRxLocationProvider> metroRxLocationProviderProvider,
      Provider<RxBluetooth> rxBluetoothProvider,
      Provider<TelematicsFenceManager> telematicsFenceManagerProvider,
      Provider<TelematicsManager> telematicsManagerProvider,
      Provider<PowerManagerUtil> powerManagerUtilProvider,
      Provider<Book> telematicsPreferencesBookProvider, Provider<File> dataDirectoryProvider,
      Provider<Book> tripsBookProvider) {
    return new TelematicsEngineService_MembersInjector(dataCollectorProvider, jobManagerProvider,
        drivingNotificationManagerProvider, metroRxActivityProviderProvider,
        metroRxLocationProviderProvider, rxBluetoothProvider, telematicsFenceManagerProvider,
        telematicsManagerProvider, powerManagerUtilProvider, telematicsPreferencesBookProvider,
        dataDirectoryProvider, tripsBookProvider);
  }

  /**
   * With a null instance, dataCollectorProvider.get() still runs before injectDataCollector throws
   * NullPointerException on the field write.
   */
  @Override
  public void injectMembers(TelematicsEngineService instance) {
    // Each Provider is asked once per call, so injecting twice calls get() again. Whether the
    // service then holds a new or a shared object depends on that provider. No field is read here,
    // so the order of these steps matters only if a provider's get() has side effects.
    injectDataCollector(instance, dataCollectorProvider.get());
    // If any get() throws, fields set on earlier lines keep their new values and later ones are
    // left as they were; for example, a failing jobManagerProvider leaves only dataCollector set.
    injectJobManager(instance, jobManagerProvider.get());
    injectDrivingNotificationManager(instance, drivingNotificationManagerProvider.get());
    injectMetroRxActivityProvider(instance, metroRxActivityProviderProvider.get());
    injectMetroRxLocationProvider(instance, metroRxLocationProviderProvider.get());
    injectRxBluetooth(instance, rxBluetoothProvider.get());
    injectTelematicsFenceManager(instance, telematicsFenceManagerProvider.get());
    injectTelematicsManager(instance, telematicsManagerProvider.get());
    injectPowerManagerUtil(instance, powerManagerUtilProvider.get());
    injectTelematicsPreferencesBook(instance, telematicsPreferencesBookProvider.get());
    injectDataDirectory(instance, dataDirectoryProvider.get());
    injectTripsBook(instance, tripsBookProvider.get());
  }

  /**
   * Each static setter assigns its argument without checks, so passing null clears the field; a
   * test can use these to set single fields without building providers.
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

  /**
   * This setter and injectTripsBook take the same Book type and differ only by name, so calling
   * the wrong one compiles.
   */
  public static void injectTelematicsPreferencesBook(TelematicsEngineService instance,
      Book telematicsPreferencesBook) {
    instance.telematicsPreferencesBook = telematicsPreferencesBook;
  }

  /**
   * The File is stored as given; nothing here checks that the directory exists or can be written.
   */
  public static void injectDataDirectory(TelematicsEngineService instance,
      File dataDirectory) {
    instance.dataDirectory = dataDirectory;
  }

  public static void injectTripsBook(TelematicsEngineService instance, Book tripsBook) {
    instance.tripsBook = tripsBook;
  }
}
