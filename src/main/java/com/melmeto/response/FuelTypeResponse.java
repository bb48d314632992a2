/*
 * Maps a status-wrapped reply whose "type" string picks one of four fuel grades. Each constant's
 * SerializedName is the exact JSON text it matches.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

public class FuelTypeResponse extends JsonBodyWithStatus{
    public static enum FuelTypeEnum{
        @SerializedName("REGULAR")
        REGULAR,
        @SerializedName("MID_GRADE")
        MID_GRADE,
        @SerializedName("PREMIUM")
        PREMIUM,
        @SerializedName("DIESEL")
        DIESEL
    }

    @SerializedName("type")
    public FuelTypeEnum type;
}
