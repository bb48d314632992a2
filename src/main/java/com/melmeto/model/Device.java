/*
 * Serializable record of a vehicle's device and its shipping progress. The device type is stored
 * as the enum constant's name string and converted back by getDeviceType. getDeviceType uses
 * valueOf, so it throws IllegalArgumentException for any string that is not a constant name,
 * including the initial default.
 */
package com.melmeto.model;

import com.google.common.base.Objects;
import com.melmeto.response.Login;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Device implements Serializable {

    public String deviceType = "";

    public String vehicleId;

    public DateTime shippedDate;

    public DateTime expectedDeliveryDate;

    //device delivered date
    public DateTime deliveredDateTime;

    public String enhancedDeviceStatus;

    public String trackingUrl;

    public Device() {
    }

    public Device(Login.DeviceType deviceType, String vehicleId,
                  DateTime shippedDate, DateTime expectedDeliveryDate, String enhancedDeviceStatus,
                  String trackingUrl, DateTime deliveredDateTime){
        // deviceType must be non-null, since name() is called on it.
        this.deviceType = deviceType.name();
        this.vehicleId = vehicleId;
        this.shippedDate = shippedDate;
        this.expectedDeliveryDate = expectedDeliveryDate;
        this.enhancedDeviceStatus = enhancedDeviceStatus;
        this.trackingUrl = trackingUrl;
        this.deliveredDateTime = deliveredDateTime;
    }
    public Device(Login.DeviceType deviceType, String vehicleId){
        // All shipping and tracking fields start null.
        this(deviceType, vehicleId, null, null, null,
                null, null);
    }
    public Login.DeviceType getDeviceType() {
        return Login.DeviceType.valueOf(this.deviceType);
    }

    /**
     * No code in this class assigns _id. It is left out of equals and hashCode, so records that
     * differ only in _id are equal, but it does appear in toString.
     */
    private Long _id;

    public Long getId() {
        return this._id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Device device = (Device) o;
        return Objects.equal(deviceType, device.deviceType) &&
                Objects.equal(vehicleId, device.vehicleId) &&
                Objects.equal(shippedDate, device.shippedDate) &&
                Objects.equal(expectedDeliveryDate, device.expectedDeliveryDate) &&
                Objects.equal(deliveredDateTime, device.deliveredDateTime) &&
                Objects.equal(enhancedDeviceStatus, device.enhancedDeviceStatus) &&
                Objects.equal(trackingUrl, device.trackingUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deviceType, vehicleId, shippedDate, expectedDeliveryDate, deliveredDateTime, enhancedDeviceStatus, trackingUrl);
    }

    /**
     * Leaves out shippedDate and deliveredDateTime, and labels expectedDeliveryDate as
     * estimatedArrivalDate.
     */
    @Override
    public String toString() {
        return "Device{" +
                "_id=" + _id +
                ", deviceType='" + deviceType + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", estimatedArrivalDate='" + expectedDeliveryDate + '\'' +
                ", enhancedDeviceStatus='" + enhancedDeviceStatus + '\'' +
                ", trackingUrl='" + trackingUrl + '\'' +
                '}';
    }
}
