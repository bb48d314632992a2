/*
 * Holds one vehicle's descriptive, usage and policy data as mostly public fields, with a local id
 * kept apart in _id. Two fields are stored as raw strings and parsed on read.
 * clientDeviceExperience holds an enum name that its getter turns back into the enum.
 * projectedSavings holds a percentage string that its getter turns into a fraction. equals and
 * hashCode compare field contents but leave out _id and vehicleType, so two copies with the same
 * data are equal whatever their ids.
 */
package com.melmeto.model;

import android.text.TextUtils;

import com.google.common.base.Objects;
import com.melmeto.response.Login;

import java.io.Serializable;
import java.util.List;

import nl.qbusict.cupboard.annotation.Ignore;

/**
 * Vehicle data.
 */
public class Vehicle implements Serializable {
    /**
     * Null until setId is called, so getId returns null for a vehicle that was never given an id;
     * it takes no part in equals or hashCode.
     */
    private Long _id;

    public String make = "";
    public String model = "";
    public String style = "";
    public String vin = "";
    public String vehicleId;
    public int year;
    public String projectedSavings;
    public float mileage;
    public int numDays;
    public boolean hasTrips;
    public VehicleType vehicleType;

    @Ignore
    public List<Device> devices;

    /**
     * Holds the enum constant's name rather than the enum itself; the empty default reads back as
     * UNKNOWN through getClientDeviceExperience.
     */
    private String clientDeviceExperience = "";
    public String parkingType = "";
    public int annualMileage;
    public int odometer;
    public int prevService;
    public int healthServiceVersion;

    public String bodyType;
    public String roadsideCoverage;
    public String averageBaseRate;
    public String mileRate;
    public String businessUse;

    public Vehicle() {}

    /**
     * clientDeviceExperience must be non-null, since its name() is stored. parkingType,
     * annualMileage, odometer, prevService, healthServiceVersion, averageBaseRate, mileRate and
     * vehicleType are not set here and keep their field defaults.
     */
    public Vehicle(String vehicleId, int year, String make, String model, String style, String bodyType, String vin,
                   String projectedSavings, float mileage, int numDays, boolean hasTrips, List<Device> devices,
                   Login.ClientDeviceExperience clientDeviceExperience, String roadsideCoverage, String businessUse) {
        this.vehicleId = vehicleId;
        this.year = year;
        this.make = make;
        this.model = model;
        this.style = style;
        this.vin = vin;
        this.projectedSavings = projectedSavings;
        this.mileage = mileage;
        this.numDays = numDays;
        this.hasTrips = hasTrips;
        this.devices = devices;
        this.clientDeviceExperience = clientDeviceExperience.name();
        this.bodyType = bodyType;
        this.roadsideCoverage = roadsideCoverage;
        this.businessUse = businessUse;
    }

    public Vehicle(String vehicleId, int year, String make, String model, String style, String bodyType,
                   List<Device> devices, Login.ClientDeviceExperience clientDeviceExperience, String roadsideCoverage,
                   String businessUse) {
        // Fills the omitted values with vin "", projectedSavings null (read back as 0.0), mileage
        // 0, numDays -1 and hasTrips true.
        this(vehicleId, year, make, model, style, bodyType, "", null, 0.0f, -1, true, devices,
                clientDeviceExperience, roadsideCoverage, businessUse);
    }

    public Long getId() {
        return _id;
    }

    public void setId(long _id) {
        this._id = _id;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public void setAnnualMileage(int annualMileage) {
        this.annualMileage = annualMileage;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    /**
     * True only for the exact, case-sensitive string "Included"; null or any other value gives
     * false.
     */
    public boolean hasRoadsideCoverage() {
        return roadsideCoverage != null && roadsideCoverage.equals("Included");
    }

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no constant of the enum.
     */
    public Login.ClientDeviceExperience getClientDeviceExperience() {
        return TextUtils.isEmpty(clientDeviceExperience) ? Login.ClientDeviceExperience.UNKNOWN :
                Login.ClientDeviceExperience.valueOf(clientDeviceExperience);
    }

    public void setClientDeviceExperience(Login.ClientDeviceExperience clientDeviceExperience) {
        this.clientDeviceExperience = clientDeviceExperience.name();
    }

    /**
     * Example: "20%" becomes "20 " after the replace and "20" after trim, then 20f / 100f = 0.2f,
     * widened to a double of about 0.2. A value with no number in it, such as "%", trims to "",
     * and parseFloat then throws NumberFormatException.
     */
    public double getProjectedSavings() {
        // expected string format: "20%", "0%"
        // if projectedSavings is null or empty, we return 0.0
        return (projectedSavings == null || projectedSavings.length() == 0) ? 0.0 :
                Float.parseFloat(projectedSavings.replace('%', ' ').trim()) / 100.0f;
    }

    /**
     * True only when businessUse is exactly "p"; null and empty both give false.
     */
    public boolean isPersonalUse() {
        return !TextUtils.isEmpty(businessUse) && businessUse.equals("p");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Vehicle that = (Vehicle) o;

        // Primitives are boxed here, so mileage is compared with Float.equals: NaN equals NaN,
        // while 0.0f and -0.0f differ. vehicleType, _id, averageBaseRate and mileRate are not
        // compared.
        return Objects.equal(year, that.year) &&
                Objects.equal(mileage, that.mileage) &&
                Objects.equal(numDays, that.numDays) &&
                Objects.equal(hasTrips, that.hasTrips) &&
                Objects.equal(make, that.make) &&
                Objects.equal(model, that.model) &&
                Objects.equal(style, that.style) &&
                Objects.equal(vin, that.vin) &&
                Objects.equal(vehicleId, that.vehicleId) &&
                Objects.equal(projectedSavings, that.projectedSavings) &&
                Objects.equal(devices, that.devices) &&
                Objects.equal(clientDeviceExperience, that.clientDeviceExperience) &&
                Objects.equal(parkingType, that.parkingType) &&
                Objects.equal(annualMileage, that.annualMileage) &&
                Objects.equal(odometer, that.odometer) &&
                Objects.equal(prevService, that.prevService) &&
                Objects.equal(healthServiceVersion, that.healthServiceVersion) &&
                Objects.equal(roadsideCoverage, that.roadsideCoverage) &&
                Objects.equal(businessUse, that.businessUse) &&
                Objects.equal(bodyType, that.bodyType);
    }

    @Override
    public int hashCode() {
        // Uses a subset of the fields that equals compares (businessUse is left out), so equal
        // vehicles still get equal hashes.
        return Objects.hashCode(make, model, style, vin, vehicleId, year, projectedSavings, mileage,
                numDays, hasTrips, devices, clientDeviceExperience, parkingType, annualMileage,
                odometer, prevService, healthServiceVersion, bodyType, roadsideCoverage);
    }

    /**
     * Example: year 2020 and model "abc" give "2020 ABC"; upper-casing follows the default locale.
     */
    public String toTitleString() {
        return (year + " " + model).toUpperCase();
    }

    public String toSubtitleString() {
        // A null make or model prints as "null". For example, 2020 with make null and model "abc"
        // gives "2020 null abc".
        return  year + " " + make + " " + model;
    }

    @Override
    public String toString() {
        return "Vehicle{" +
                "_id=" + _id +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", style='" + style + '\'' +
                ", vin='" + vin + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", year=" + year +
                ", projectedSavings='" + projectedSavings + '\'' +
                ", mileage=" + mileage +
                ", numDays=" + numDays +
                ", hasTrips=" + hasTrips +
                ", vehicleType=" + vehicleType +
                ", devices=" + devices +
                ", clientDeviceExperience='" + clientDeviceExperience + '\'' +
                ", parkingType='" + parkingType + '\'' +
                ", annualMileage=" + annualMileage +
                ", odometer=" + odometer +
                ", prevService=" + prevService +
                ", healthServiceVersion=" + healthServiceVersion +
                ", bodyType='" + bodyType + '\'' +
                ", roadsideCoverage='" + roadsideCoverage + '\'' +
                ", businessUse ='" + businessUse + '\'' +
                '}';
    }

    public enum VehicleType {
        APP_TAG_INSTALLED,
        APP_TAG_UNINSTALLED,
        APP_OBD_INSTALLED,
        APP_OBD_UNINSTALLED,
        INSURANCE_INSTALLED,
        INSURANCE_UNINSTALLED;
    }
}
