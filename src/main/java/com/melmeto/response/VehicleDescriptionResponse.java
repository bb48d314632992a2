/*
 * Carries city, combined and highway MPG values read from JSON keys of the same names, plus the
 * inherited status.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

public class VehicleDescriptionResponse extends JsonBodyWithStatus {

    @SerializedName("cityMpg")
    public double cityMpg;

    @SerializedName("combinedMpg")
    public double combinedMpg;

    @SerializedName("highwayMpg")
    public double highwayMpg;

}
