/*
 * Maps a status-wrapped reply whose "daysAvailable" array is kept as raw strings, unparsed.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateListResponse extends JsonBodyWithStatus
{
    @SerializedName("daysAvailable")
    @SuppressWarnings("NullableProblems")
    public List<String> daysAvailable;
}
