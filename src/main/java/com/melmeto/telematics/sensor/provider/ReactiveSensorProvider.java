/*
 * Wraps an Android SensorManager so callers can get an rx Observable of GenericSensorEvent for any
 * sensor type, each call passing the stored manager and the type to
 * BaseSensorObservable.createSensorObservable.
 */
package com.melmeto.telematics.sensor.provider;

import android.hardware.SensorManager;

import com.melmeto.telematics.sensor.events.GenericSensorEvent;
import com.melmeto.telematics.sensor.observable.BaseSensorObservable;

import rx.Observable;

public class ReactiveSensorProvider {
    private final SensorManager sensorManager;

    public ReactiveSensorProvider(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public Observable<GenericSensorEvent> getSensorObservable(int type) {
        return BaseSensorObservable.createSensorObservable(sensorManager, type);
    }

}
