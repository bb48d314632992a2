/*
 * One sweeping time window for one side of a street (days, weeks, start time and end time), read
 * by Gson with every value kept as a string. Besides the full equals, two narrower comparisons
 * leave fields out: equalsIgnoreCompassSide skips the side, and startEndTimesEqual checks only the
 * two times. hashCode follows the full equals only, so two objects equal under a narrower check
 * may still hash differently.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class StreetSweepingSchedule implements Serializable {

    @SerializedName("compassSide")
    public String compassSide;
    @SerializedName("daysOfWeek")
    public List<String> daysOfWeek;
    @SerializedName("weeks")
    public List<String> weeks;
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;

    public StreetSweepingSchedule() {
    }

    public String getCompassSide() {
        return this.compassSide;
    }

    public List<String> getDaysOfWeek() {
        return this.daysOfWeek;
    }

    public List<String> getWeeks() {
        return this.weeks;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            StreetSweepingSchedule that = (StreetSweepingSchedule) o;

            // Lists compare in order, so ["MON","TUE"] and ["TUE","MON"] are unequal.
            return (this.compassSide != null ? this.compassSide.equals(that.compassSide) : that.compassSide == null) &&
                    (this.daysOfWeek != null ? this.daysOfWeek.equals(that.daysOfWeek) : that.daysOfWeek == null) &&
                    (this.weeks != null ? this.weeks.equals(that.weeks) : that.weeks == null) &&
                    (this.startTime != null ? this.startTime.equals(that.startTime) : that.startTime == null) &&
                    (this.endTime != null ? this.endTime.equals(that.endTime) : that.endTime == null);
        } else {
            return false;
        }
    }

    // Makes the same identity, null and class checks as equals; e.g. two schedules that differ
    // only in compassSide ("N" against "S") return true here but false from equals.
    public boolean equalsIgnoreCompassSide(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            StreetSweepingSchedule that = (StreetSweepingSchedule) o;

            return (this.daysOfWeek != null ? this.daysOfWeek.equals(that.daysOfWeek) : that.daysOfWeek == null) &&
                    (this.weeks != null ? this.weeks.equals(that.weeks) : that.weeks == null) &&
                    (this.startTime != null ? this.startTime.equals(that.startTime) : that.startTime == null) &&
                    (this.endTime != null ? this.endTime.equals(that.endTime) : that.endTime == null);
        } else {
            return false;
        }
    }

    // Ignores side, days and weeks; two null startTimes count as a match.
    public boolean startEndTimesEqual(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            StreetSweepingSchedule that = (StreetSweepingSchedule) o;

            return (this.startTime != null ? this.startTime.equals(that.startTime) : that.startTime == null) &&
                    (this.endTime != null ? this.endTime.equals(that.endTime) : that.endTime == null);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // When every field is null the result is 0; with only endTime set, the result is endTime's
        // hash unchanged, because it is added last.
        int result = this.compassSide != null ? this.compassSide.hashCode() : 0;
        result = 31 * result + (this.daysOfWeek != null ? this.daysOfWeek.hashCode() : 0);
        result = 31 * result + (this.weeks != null ? this.weeks.hashCode() : 0);
        result = 31 * result + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = 31 * result + (this.endTime != null ? this.endTime.hashCode() : 0);

        return result;
    }
}
