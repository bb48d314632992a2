package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

/**
 * Tells the overview whether to show the data-delay alert.
 */
public class DataLagResponse extends JsonBodyWithStatus {

    @SerializedName("displayAlert")
    public boolean displayAlert;
}
