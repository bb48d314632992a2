/*
 * Turns one Android hardware sensor into an RxJava 1 Observable of GenericSensorEvent.
 * createSensorObservable looks up the default sensor for the given type; if none exists, it
 * returns an Observable that only errors. Each subscription stores its subscriber in the shared
 * observer field, registers a fresh listener with a 100,000 µs (10 Hz) period, and forwards every
 * reading as a GenericSensorEvent. Unsubscribing unregisters that listener and then completes the
 * observer.
 */
package com.melmeto.telematics.sensor.observable;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.support.annotation.VisibleForTesting;

import com.melmeto.telematics.sensor.events.GenericSensorEvent;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class BaseSensorObservable<T> implements Observable.OnSubscribe<T> {

    /**
     * Set on each call(), as is listener, so a later subscription to the same instance replaces
     * both and readings go to the most recent subscriber.
     */
    private Observer<? super T> observer;
    private SensorManager sensorManager;
    private Sensor sensor;
    private final int sensorType;
    @VisibleForTesting SensorEventListener listener;

    /**
     * Sampling period in microseconds: 100,000 µs is 0.1 s, which is 10 samples per second.
     */
    private static final int TEN_HZ = 100000;


    @VisibleForTesting
    BaseSensorObservable(SensorManager sensorManager, int sensorType) throws Exception{
        this.sensorManager = sensorManager;
        this.sensorType = sensorType;
        this.sensor = sensorManager.getDefaultSensor(sensorType);
        if(sensor == null) {
            throw new Exception(mapSensorToName() + " sensor unavailable");
        }
    }

    /**
     * Lets tests wrap an instance they built themselves, so they can reach its listener field.
     */
    @VisibleForTesting static Observable<GenericSensorEvent> createTestableObservable(BaseSensorObservable<GenericSensorEvent> baseSensorObservable) {
        return Observable.create(baseSensorObservable);
    }

    public static Observable<GenericSensorEvent> createSensorObservable(SensorManager sensorManager, int sensorCode) {
        Observable<GenericSensorEvent> observable;
        try {
            observable = Observable.create(new BaseSensorObservable<>(sensorManager, sensorCode));
        }catch (Exception e){
            // The missing-sensor exception reaches each subscriber as onError instead of being
            // thrown to the caller.
            observable = Observable.error(e);
        }
        return observable;
    }


    // Runs on subscription: registers the sensor listener and unregisters it on unsubscribe.
    @Override public void call(Subscriber<? super T> subscriber) {
        this.observer = subscriber;

        // On unsubscribe the listener is unregistered, and only then is onCompleted sent.
        subscriber.add(Subscriptions.create(() -> {
            Timber.d("Un-Registering sensor: [%s]", mapSensorToName());
            sensorManager.unregisterListener(listener);
            observer.onCompleted();
        }));

        listener = new SensorEventListener() {
            @Override public void onSensorChanged(SensorEvent event) {
                // Float.MIN_VALUE is the smallest positive float, not a negative number, and marks
                // axes the event did not supply.
                float x = Float.MIN_VALUE;
                float y = Float.MIN_VALUE;
                float z = Float.MIN_VALUE;
                float w = Float.MIN_VALUE;

                float[] values = event.values;
                // With four or more values only the first four are kept. With three, w keeps the
                // placeholder. Otherwise only x and, when present, y are read.
                if (values.length >= 4) {
                    x = values[SensorManager.DATA_X];
                    y = values[SensorManager.DATA_Y];
                    z = values[SensorManager.DATA_Z];
                    w = values[3];
                } else if (values.length == 3) {
                    x = values[SensorManager.DATA_X];
                    y = values[SensorManager.DATA_Y];
                    z = values[SensorManager.DATA_Z];
                } else {
                    x = values[SensorManager.DATA_X];
                    if (values.length == 2) {
                        y = values[SensorManager.DATA_Y];
                    }
                }
                // The unchecked cast assumes T is GenericSensorEvent, as it is in both factory
                // methods.
                observer.onNext((T) new GenericSensorEvent(x, y, z, w, event.timestamp));
            }

            @Override public void onAccuracyChanged(Sensor sensor, int i) {
                // NA.
            }
        };

        Timber.d("Registering Sensor listener");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // Maximum batch latency set to the sampling period.
            sensorManager.registerListener(listener, sensor,
                    TEN_HZ,
                    TEN_HZ);
        }else {
            // Before KitKat, the overload that takes a batch latency is not available.
            sensorManager.registerListener(listener, sensor,
                    TEN_HZ);
        }

    }

    /**
     * Used only for log and error text. Sensor types outside the nine listed give "UNKNOWN".
     */
    private String mapSensorToName() {
        switch(sensorType){
            case Sensor.TYPE_ACCELEROMETER:
                return "ACCELEROMETER";

            case Sensor.TYPE_GYROSCOPE:
                return "TYPE_GYROSCOPE";

            case Sensor.TYPE_ROTATION_VECTOR:
                return "TYPE_ROTATION_VECTOR";

            case Sensor.TYPE_LINEAR_ACCELERATION:
                return "TYPE_LINEAR_ACCELERATION";

            case Sensor.TYPE_GRAVITY:
                return "TYPE_GRAVITY";

            case Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR:
                return "TYPE_GEOMAGNETIC_ROTATION_VECTOR";

            case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED:
                return "TYPE_MAGNETIC_FIELD_UNCALIBRATED";

            case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
                return "TYPE_GYROSCOPE_UNCALIBRATED";

            case Sensor.TYPE_MAGNETIC_FIELD:
                return "MAGNETIC_FIELD";
        }
        return "UNKNOWN";
    }
}
