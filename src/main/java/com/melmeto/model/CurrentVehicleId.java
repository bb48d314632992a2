/*
 * Serializable wrapper around one vehicle id string. The no-argument constructor leaves vehicleId
 * null, and toString then prints it as null.
 */
package com.melmeto.model;

import java.io.Serializable;

/*
 * Holds the id of the currently selected vehicle.
 */
public class CurrentVehicleId implements Serializable {
    public CurrentVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public CurrentVehicleId() {
    }
    public String vehicleId;

    @Override
    public String toString() {
        return "CurrentVehicle{ vehicleId='" + vehicleId + '\'' +
                '}';
    }
}
