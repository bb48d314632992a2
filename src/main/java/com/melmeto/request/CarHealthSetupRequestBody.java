/*
 * Holds the values for a car health setup request in public int and String fields.
 */
package com.melmeto.request;

public class CarHealthSetupRequestBody {
    public int vehicleId;
    public int odometer;
    public int prevService;
    public int annualMileage;
    public String parkingType;

    /**
     * Parameters come in a different order than the fields: annualMileage precedes odometer, so
     * swapping those two ints compiles without any warning.
     */
    public CarHealthSetupRequestBody(int vehicleId, int annualMileage, int odometer, int prevService, String parkingType){
        this.vehicleId = vehicleId;
        this.annualMileage = annualMileage;
        this.odometer = odometer;
        this.prevService = prevService;
        this.parkingType = parkingType;
    }
}
