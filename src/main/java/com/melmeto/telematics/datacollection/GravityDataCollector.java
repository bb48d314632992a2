package com.melmeto.telematics.datacollection;

import android.hardware.Sensor;

import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;

import rx.Observable;
import rx.Subscription;

/**
 * Implementation of {@link BaseSensorDataCollector} that retrieves
 * {@link com.melmeto.telematics.telematics.GravityMeasurement} samples,
 */

public class GravityDataCollector extends BaseSensorDataCollector {
    private ReactiveSensorProvider reactiveSensorProvider;
    protected Subscription subscription;

    /**
     *
     * @param reactiveSensorProvider the provider used to retrieve sensor data from. This should
     *                            be an implementation of {@link ReactiveSensorProvider}.
     */
    public GravityDataCollector(final ReactiveSensorProvider reactiveSensorProvider) {
        super(GravityDataCollector.class);
        this.reactiveSensorProvider = reactiveSensorProvider;
    }

    @Override
    public void startDataCollection(final File jsonDir) {
        super.startDataCollection(jsonDir);

        // Each gravity event is written as a side effect. The flatMap then emits nothing, so the
        // onNext handler below never runs, and an error ends the subscription and is logged.
        subscription = reactiveSensorProvider.getSensorObservable(Sensor.TYPE_GRAVITY)
                .flatMap(genericSensorEvent -> {
                    writeStringToFile(genericSensorEvent);
                    return Observable.empty();
                })
                .subscribe(
                        sensorData -> {
                        },
                        throwable -> {
                            TelematicsLogger.e(throwable, "Gravity data collection stopped");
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
