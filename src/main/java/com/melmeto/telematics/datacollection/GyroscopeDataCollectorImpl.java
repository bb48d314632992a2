/*
 * Writes gyroscope events, thinned by timestamp, through the base collector. startDataCollection
 * runs the base setup, then subscribes to the provider's gyroscope stream; flatMap writes
 * qualifying events and emits nothing, and getSubscription exposes the resulting subscription.
 */
package com.melmeto.telematics.datacollection;

import android.hardware.Sensor;

import com.melmeto.telematics.sensor.provider.ReactiveSensorProvider;
import com.melmeto.telematics.telematics.GyroscopeMeasurement;
import com.melmeto.telematics.util.TelematicsLogger;

import java.io.File;

import rx.Observable;
import rx.Subscription;

/**
 * Implementation of {@link BaseSensorDataCollector} that retrieves
 * {@link com.melmeto.telematics.telematics.GyroscopeMeasurement} samples,
 */

public class GyroscopeDataCollectorImpl extends BaseSensorDataCollector {

    /**
     * Timestamp of the last event seen; starting at -1, the first event is written only if its
     * timestamp exceeds 99999.
     */
    private long lastGyroscopeTimestamp = -1;
    private ReactiveSensorProvider reactiveSensorProvider;
    private Subscription subscription;

    /**
     * @param reactiveSensorProvider the provider used to retrieve sensor data from. This should
     *                               be an implementation of {@link ReactiveSensorProvider}.
     */
    public GyroscopeDataCollectorImpl(final ReactiveSensorProvider reactiveSensorProvider) {
        super(GyroscopeMeasurement.class);
        this.reactiveSensorProvider = reactiveSensorProvider;
    }

    @Override
    public void startDataCollection(final File jsonDir) {
        super.startDataCollection(jsonDir);

        subscription = reactiveSensorProvider.getSensorObservable(Sensor.TYPE_GYROSCOPE)
                .flatMap(genericSensorEvent -> {
                    // For example, after 1000000 a current 1050000 differs by 50000 and is
                    // dropped, while 1200000 differs by 150000 and is written.
                    if (genericSensorEvent.getTimestampNanos() - lastGyroscopeTimestamp > 100000L) {
                        writeStringToFile(genericSensorEvent);
                    }
                    // Set for dropped events too, so the gap is measured from the previous event,
                    // not from the last written one.
                    lastGyroscopeTimestamp = genericSensorEvent.getTimestampNanos();
                    return Observable.empty();
                })
                .subscribe(
                        sensorData -> {
                        },
                        throwable -> {
                            TelematicsLogger.e(throwable, "Gyroscope data collection stopped");
                        }
                );
    }

    @Override
    protected Subscription getSubscription() {
        // Null until startDataCollection has run.
        return subscription;
    }
}
