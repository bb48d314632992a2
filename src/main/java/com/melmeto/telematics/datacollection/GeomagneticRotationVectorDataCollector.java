/*
 * Writes geomagnetic rotation vector events to geo_mag_rotation.json, subscribing only on API
 * level 19 (KITKAT) and later.
 */
package com.melmeto.telematics.datacollection;

import android.hardware.Sensor;
import android.os.Build;

import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;

import rx.Observable;
import rx.Subscription;

public class GeomagneticRotationVectorDataCollector extends BaseSensorDataCollector {
  protected Subscription subscription;
  private ReactiveSensorProvider reactiveSensorProvider;

  public GeomagneticRotationVectorDataCollector(ReactiveSensorProvider reactiveSensorProvider) {
    // Passing its own class as the message type is what makes AbstractDataCollector choose
    // geo_mag_rotation.json.
    super(GeomagneticRotationVectorDataCollector.class);
    this.reactiveSensorProvider = reactiveSensorProvider;
  }

  @Override
  public void startDataCollection(File jsonDir) {
    super.startDataCollection(jsonDir);
    // On older devices no subscription is made, so getSubscription returns null and
    // stopDataCollection has nothing to cancel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      subscription = reactiveSensorProvider.getSensorObservable(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR)
          .flatMap(genericSensorEvent -> {
            // Every event is written; unlike the accelerometer collector, there is no thinning by
            // timestamp.
            writeStringToFile(genericSensorEvent);
            return Observable.empty();
          })
          .subscribe(result -> {
            //ignore
          }, throwable -> {
            TelematicsLogger.e(throwable, "Geomagnetic rotation vector data collection stopped");
          });
    }
  }

  @Override
  protected Subscription getSubscription() {
    return subscription;
  }
}
