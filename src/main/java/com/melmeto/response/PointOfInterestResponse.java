/*
 * Holds the "poiId" value as a boxed Long, so absence reads null.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

public class PointOfInterestResponse extends JsonBodyWithStatus {
  @SerializedName("poiId")
  public Long pointOfInterestId;
}
