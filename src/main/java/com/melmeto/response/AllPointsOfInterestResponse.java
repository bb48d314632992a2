/*
 * Maps a status-wrapped reply whose "allPOIs" array becomes a list of PointOfInterest objects.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllPointsOfInterestResponse extends JsonBodyWithStatus implements Serializable
{
    @SerializedName("allPOIs")
    public List<PointOfInterest> allPointsOfInterest;
}
