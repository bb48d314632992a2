/*
 * Holds one sensor reading as up to four float axes plus the event timestamp in nanoseconds.
 * BaseSensorObservable builds it from SensorEvent values, and consumers read it through the
 * getters.
 */
package com.melmeto.telematics.sensor.events;

public class GenericSensorEvent {

    float x = 0;
    float y = 0;
    float z = 0;
    float w = 0;
    long timestampNanos;

    public GenericSensorEvent(float x, float y, float z, float w, long timestampNanos) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.timestampNanos = timestampNanos;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public float getW() {
        return w;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }
}
