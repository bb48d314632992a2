/*
 * Describes where a vehicle is parked and when street sweeping starts there, read from JSON by
 * Gson. Most fields are protected and read through getters, while carLocation and closestPoint are
 * public. equals compares all ten declared fields, each null-safely, and hashCode combines the
 * same ten in the same order with a multiplier of 31, so equal instances hash alike.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class StreetSweepingResponse extends JsonBodyWithStatus implements Serializable {

    @SerializedName("sweepingStartsAt")
    protected DateTime sweepingStartsAt;
    @SerializedName("parkedAt")
    protected DateTime parkedAt;
    @SerializedName("streetName")
    protected String streetName;
    @SerializedName("compassSide")
    protected String compassSide;
    @SerializedName("carLocation")
    public LocationResponse carLocation;
    @SerializedName("closestPoint")
    public LocationResponse closestPoint;
    @SerializedName("userChoice")
    protected String userChoice;
    @SerializedName("vehicleId")
    protected String vehicleId;
    @SerializedName("emailerId")
    protected String emailerId;
    @SerializedName("streetSweepingSchedule")
    protected List<StreetSweepingSchedule> streetSweepingSchedules;

    public DateTime getSweepingStartsAt() {
        return sweepingStartsAt;
    }

    public DateTime getParkedAt() {
        return parkedAt;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCompassSide() {
        return compassSide;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getEmailerId() {
        return emailerId;
    }

    public String getUserChoice() {
        return userChoice;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<StreetSweepingSchedule> getStreetSweepingSchedule() {
        return this.streetSweepingSchedules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof StreetSweepingResponse) {

            StreetSweepingResponse that = (StreetSweepingResponse) o;

            // Each term is true when both sides are null or the left value equals the right, and
            // && stops at the first mismatch. Lists compare in order, so the same schedules in a
            // different order are unequal.
            return (sweepingStartsAt != null ? sweepingStartsAt.equals(that.sweepingStartsAt) : that.sweepingStartsAt == null) &&
                    (parkedAt != null ? parkedAt.equals(that.parkedAt) : that.parkedAt == null) &&
                    (streetName != null ? streetName.equals(that.streetName) : that.streetName == null) &&
                    (compassSide != null ? compassSide.equals(that.compassSide) : that.compassSide == null) &&
                    (carLocation != null ? carLocation.equals(that.carLocation) : that.carLocation == null) &&
                    (closestPoint != null ? closestPoint.equals(that.closestPoint) : that.closestPoint == null) &&
                    (userChoice != null ? userChoice.equals(that.userChoice) : that.userChoice == null) &&
                    (vehicleId != null ? vehicleId.equals(that.vehicleId) : that.vehicleId == null) &&
                    (emailerId != null ? emailerId.equals(that.emailerId) : that.emailerId == null) &&
                    (streetSweepingSchedules != null ? streetSweepingSchedules.equals(that.streetSweepingSchedules) : that.streetSweepingSchedules == null);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, with 0 for null, then for each later field
        // multiplies by 31 and adds that field's hash, letting int overflow wrap. With every field
        // null the result is 0; with only parkedAt set, hashing to h, the result is h times 31 to
        // the eighth power, wrapped to int.
        int result = sweepingStartsAt != null ? sweepingStartsAt.hashCode() : 0;

        result = 31 * result + (parkedAt != null ? parkedAt.hashCode() : 0);
        result = 31 * result + (streetName != null ? streetName.hashCode() : 0);
        result = 31 * result + (compassSide != null ? compassSide.hashCode() : 0);
        result = 31 * result + (carLocation != null ? carLocation.hashCode() : 0);
        result = 31 * result + (closestPoint != null ? closestPoint.hashCode() : 0);
        result = 31 * result + (userChoice != null ? userChoice.hashCode() : 0);
        result = 31 * result + (vehicleId != null ? vehicleId.hashCode() : 0);
        result = 31 * result + (emailerId != null ? emailerId.hashCode() : 0);
        result = 31 * result + (streetSweepingSchedules != null ? streetSweepingSchedules.hashCode() : 0);

        return result;
    }
}
