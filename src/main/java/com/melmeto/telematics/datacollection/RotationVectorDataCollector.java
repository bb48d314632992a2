package com.melmeto.telematics.datacollection;

import android.hardware.Sensor;

import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;

import rx.Observable;
import rx.Subscription;

/**
 * Implementation of {@link BaseSensorDataCollector} that retrieves
 * {@link com.melmeto.telematics.telematics.RotationVectorMeasurement} samples,
 */

public class RotationVectorDataCollector extends BaseSensorDataCollector {
    private ReactiveSensorProvider reactiveSensorProvider;
    protected Subscription subscription;

    /**
     *
     * @param reactiveSensorProvider the provider used to retrieve sensor data from. This should
     *                            be an implementation of {@link com.melmeto.telematics.sensor.provider.ReactiveSensorProvider}.
     */
    public RotationVectorDataCollector(final ReactiveSensorProvider reactiveSensorProvider) {
        super(RotationVectorDataCollector.class);
        this.reactiveSensorProvider = reactiveSensorProvider;
    }

    @Override
    public void startDataCollection(File jsonDir) {
        super.startDataCollection(jsonDir);
        // Each rotation vector event is written as a side effect. The flatMap then emits nothing,
        // so the onNext handler below never runs, and an error ends the subscription and is logged.
        subscription = reactiveSensorProvider.getSensorObservable(Sensor.TYPE_ROTATION_VECTOR)
                .flatMap(genericSensorEvent -> {
                    writeStringToFile(genericSensorEvent);
                    return Observable.empty();
                })
                .subscribe(
                        sensorData -> {
                        },
                        throwable -> {
                            TelematicsLogger.e(throwable, "Rotation vector data collection stopped");
                        }
                );
    }

    /**
     * Null until startDataCollection has assigned it.
     */
    @Override
    protected Subscription getSubscription() {
        return subscription;
    }
}
