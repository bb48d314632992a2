/*
 * Supplies a DataCollector for injection by fetching an activity provider, a location provider, a
 * reactive sensor provider and an Android SensorManager from four providers and passing them, in
 * that order, to TelematicsModule.providesTripPersistenceManager. The instance get() and the
 * static proxy both reject a null result with NullPointerException, so consumers never receive a
 * null collector.
 */
package com.melmeto.telematics.module;

import android.hardware.SensorManager;

import com.melmeto.telematics.persistence.manager.DataCollector;
import com.melmeto.telematics.provider.MetroRxLocationProvider;
import com.melmeto.telematics.rx.MetroRxActivityProvider;
import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesTripPersistenceManagerFactory implements Factory<DataCollector> {
  private final TelematicsModule module;

  /**
   * Each of the four providers is read once per get() call, in declaration order, before the
   * module method runs.
   */
  private final javax.inject.Provider<MetroRxActivityProvider> metroRxActivityProvider;

  private final javax.inject.Provider<MetroRxLocationProvider> metroRxLocationProvider;

  private final javax.inject.Provider<ReactiveSensorProvider> reactiveSensorProvider;

  private final javax.inject.Provider<SensorManager> sensorManagerProvider;

  public TelematicsModule_ProvidesTripPersistenceManagerFactory(TelematicsModule module,
      javax.inject.Provider<MetroRxActivityProvider> metroRxActivityProvider,
      javax.inject.Provider<MetroRxLocationProvider> metroRxLocationProvider,
      javax.inject.Provider<ReactiveSensorProvider> reactiveSensorProvider,
      javax.inject.Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.metroRxActivityProvider = metroRxActivityProvider;
    this.metroRxLocationProvider = metroRxLocationProvider;
    this.reactiveSensorProvider = reactiveSensorProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  /**
   * Because get() asks every provider afresh and keeps no instance of its own, the providers
   * passed in decide whether repeated calls share sensor and location sources.
   */
  @Override
  public DataCollector get() {
    return Preconditions.checkNotNull(
        module.providesTripPersistenceManager(
            metroRxActivityProvider.get(),
            metroRxLocationProvider.get(),
            reactiveSensorProvider.get(),
            sensorManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it offers a static entry point taking the same five arguments.
   */
  public static TelematicsModule_ProvidesTripPersistenceManagerFactory create(TelematicsModule module,
      javax.inject.Provider<MetroRxActivityProvider> metroRxActivityProvider,
      javax.inject.Provider<MetroRxLocationProvider> metroRxLocationProvider,
      javax.inject.Provider<ReactiveSensorProvider> reactiveSensorProvider,
      javax.inject.Provider<SensorManager> sensorManagerProvider) {
    return new TelematicsModule_ProvidesTripPersistenceManagerFactory(module, metroRxActivityProvider, metroRxLocationProvider, reactiveSensorProvider, sensorManagerProvider);
  }

  /** Proxies {@link TelematicsModule#providesTripPersistenceManager(MetroRxActivityProvider, MetroRxLocationProvider, ReactiveSensorProvider, SensorManager)}. */
  public static DataCollector proxyProvidesTripPersistenceManager(TelematicsModule instance,
      MetroRxActivityProvider metroRxActivityProvider,
      MetroRxLocationProvider metroRxLocationProvider,
      ReactiveSensorProvider reactiveSensorProvider, SensorManager sensorManager) {
    // For callers that already hold the four dependencies; it skips the providers but keeps the
    // same non-null rule as get().
    return Preconditions.checkNotNull(
        instance.providesTripPersistenceManager(
            metroRxActivityProvider, metroRxLocationProvider, reactiveSensorProvider, sensorManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
