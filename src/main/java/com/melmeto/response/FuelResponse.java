/*
 * Maps fuel levels, kept as percentage strings rather than numbers, and the date of the last
 * fill-up, on top of the shared status.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class FuelResponse extends JsonBodyWithStatus {
    @SerializedName("lastFillUpLevelPercent")
    public String lastFillUpLevelPercent;
    @SerializedName("currentFuelLevelPercent")
    public String currentFuelLevelPercent;
    @SerializedName("lastFillUpDate")
    public DateTime lastFillupDate;
}
