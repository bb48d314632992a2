/*
 * Response carrying only a trip category's id, read from JSON by Gson.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class TripCategoryResponse extends JsonBodyWithStatus {

    @SerializedName("categoryId")
    public Long categoryId;
}
