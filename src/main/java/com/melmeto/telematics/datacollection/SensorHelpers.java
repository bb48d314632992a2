/*
 * Classifies a sensor event by which of its X, Y, Z and W readings are nonzero, reading only those
 * four getters.
 */
package com.melmeto.telematics.datacollection;

import com.melmeto.telematics.sensor.events.GenericSensorEvent;

public class SensorHelpers {
    public static boolean hasXYValues(GenericSensorEvent sensorEvent) {
        // A reading of exactly 0 on X or Y makes all three checks false, and W is not read here.
        return sensorEvent.getX() != 0 && sensorEvent.getY() != 0 && sensorEvent.getZ() == 0;
    }

    public static boolean hasXYZValues(GenericSensorEvent sensorEvent) {
        return sensorEvent.getX() != 0 && sensorEvent.getY() != 0 && sensorEvent.getZ() != 0;
    }

    public static boolean hasXYZTValues(GenericSensorEvent sensorEvent) {
        return sensorEvent.getX() != 0 && sensorEvent.getY() != 0 && sensorEvent.getZ() != 0 && sensorEvent.getW() != 0;
    }
}
