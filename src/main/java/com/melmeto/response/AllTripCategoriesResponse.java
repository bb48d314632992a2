/*
 * Maps a status-wrapped reply whose "allTripCategories" array is read into the tripCategories
 * list.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllTripCategoriesResponse extends JsonBodyWithStatus implements Serializable
{
    @SerializedName("allTripCategories")
    public List<TripCategory> tripCategories;

}
