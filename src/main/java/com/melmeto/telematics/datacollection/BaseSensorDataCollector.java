/*
 * Serializes a generic sensor event into a MetroSensorEvent JSON line; sensor-specific subclasses
 * supply the subscription and reuse this conversion.
 */
package com.melmeto.telematics.datacollection;

import com.melmeto.telematics.events.MetroSensorEvent;
import com.melmeto.telematics.sensor.events.GenericSensorEvent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class BaseSensorDataCollector extends AbstractDataCollector {
  public BaseSensorDataCollector(Class messageType) {
    super(messageType);
  }

  @Override
  public void startDataCollection(File jsonDir) {
    super.startDataCollection(jsonDir);
  }

  @Override
  public <T> String transformToString(T object) {
    GenericSensorEvent genericSensorEvent = (GenericSensorEvent) object;
    MetroSensorEvent metroSensorEvent = new MetroSensorEvent();
    // Checks run from most axes to fewest, so a four-value event takes the first branch. Each
    // float is scaled by 1000 and truncated toward zero, e.g. 9.8067 becomes 9806 and -0.0004
    // becomes 0.
    if (SensorHelpers.hasXYZTValues(genericSensorEvent)) {
      metroSensorEvent.X = (int) (genericSensorEvent.getX() * 1000);
      metroSensorEvent.Y = (int) (genericSensorEvent.getY() * 1000);
      metroSensorEvent.Z = (int) (genericSensorEvent.getZ() * 1000);
      metroSensorEvent.W = (int) (genericSensorEvent.getW() * 1000);
    } else if (SensorHelpers.hasXYZValues(genericSensorEvent)) {
      metroSensorEvent.X = (int) (genericSensorEvent.getX() * 1000);
      metroSensorEvent.Y = (int) (genericSensorEvent.getY() * 1000);
      metroSensorEvent.Z = (int) (genericSensorEvent.getZ() * 1000);
    } else if (SensorHelpers.hasXYValues(genericSensorEvent)) {
      metroSensorEvent.X = (int) (genericSensorEvent.getX() * 1000);
      metroSensorEvent.Y = (int) (genericSensorEvent.getY() * 1000);
      metroSensorEvent.Z = 0;
    }
    // recordedMsec is wall-clock time at serialization, while measurementMsec converts the event's
    // nanosecond timestamp, e.g. 2500000000 ns becomes 2500 ms.
    metroSensorEvent.recordedMsec = System.currentTimeMillis();
    metroSensorEvent.measurementMsec = TimeUnit.NANOSECONDS.toMillis(genericSensorEvent.getTimestampNanos());

    return gson.toJson(metroSensorEvent);
  }

  @Override
  protected Subscription getSubscription() {
    // This class has no subscription of its own; stopDataCollection skips unsubscribing when this
    // returns null.
    return null;
  }
}
