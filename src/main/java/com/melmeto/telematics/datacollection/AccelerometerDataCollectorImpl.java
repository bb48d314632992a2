/*
 * Streams accelerometer events into accelerometer.json, thinning samples that arrive too close
 * together before handing them to the base serializer.
 */
package com.melmeto.telematics.datacollection;

import android.hardware.Sensor;

import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;
import com.melmeto.telematics.telematics.AccelerometerMeasurement;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;

import rx.Observable;
import rx.Subscription;

/**
 * Class to serialize samples from accelerometer
 */

public class AccelerometerDataCollectorImpl extends BaseSensorDataCollector {

  /**
   * Timestamp in ns of the last event seen, whether written or not; the starting value of -1 lets
   * the first event through when its timestamp exceeds 99999 ns.
   */
  private long lastAccelerometerTimestamp = -1;
  protected Subscription subscription;
  private ReactiveSensorProvider reactiveSensorProvider;

  public AccelerometerDataCollectorImpl(ReactiveSensorProvider reactiveSensorProvider) {
    super(AccelerometerMeasurement.class);
    this.reactiveSensorProvider = reactiveSensorProvider;
  }

  @Override
  public void startDataCollection(File jsonDir) {
    super.startDataCollection(jsonDir);
    subscription = reactiveSensorProvider.getSensorObservable(Sensor.TYPE_ACCELEROMETER)
        .flatMap(genericSensorEvent -> {
          // The gap is measured from the previous event, not the previous written one: at 50000 ns
          // spacing, events at 1000000 and 1050000 differ by 50000, so the second is skipped, and
          // so is each later one.
          if (genericSensorEvent.getTimestampNanos() - lastAccelerometerTimestamp > 100000) {
            /**
             * only write samples more than 100000 ns after the previous one
             */
            writeStringToFile(genericSensorEvent);
          }
          lastAccelerometerTimestamp = genericSensorEvent.getTimestampNanos();
          return Observable.empty();
        })
        .subscribe(result -> {
          //ignore
        }, throwable -> {
          TelematicsLogger.e(throwable, "Accelerometer data collection stopped");
        });
  }

  @Override
  protected Subscription getSubscription() {
    return subscription;
  }
}
