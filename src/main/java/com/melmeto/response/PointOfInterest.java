package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place saved for the account that trips can start or end at. poiId is the same key as in
 * PointOfInterestResponse; a Long, so a missing id stays null.
 */
public class PointOfInterest implements Serializable {

    @SerializedName("poiId")
    public Long pointOfInterestId;
    @SerializedName("name")
    public String name;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
}
