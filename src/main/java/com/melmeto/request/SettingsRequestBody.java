/*
 * Carries per-vehicle settings (odometer, parking type, gas type and a notification map) as a Gson
 * body with value equality over all five fields.
 */
package com.melmeto.request;

import com.google.gson.annotations.SerializedName;
import com.melmeto.response.SettingsResponse;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SettingsRequestBody {
    @SerializedName("vehicleId")                public int vehicleId;
    @SerializedName("odometer")                 public int odometer;
    @SerializedName("parkingType")              public String parkingType;
    @SerializedName("gasType")                  public String gasType;
    @SerializedName("notificationMap")          public SettingsResponse.NotificationMap notificationMap;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettingsRequestBody that = (SettingsRequestBody) o;
        // The notification map is compared through its own equals, so this body's equality depends
        // on how that class defines it; the ints compare by value, and an unset odometer counts as
        // 0.
        return new EqualsBuilder().append(vehicleId, that.vehicleId).append(odometer, that.odometer).append(parkingType, that.parkingType).append(gasType, that.gasType).append(notificationMap, that.notificationMap).build();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, keeping equal bodies in the same hash bucket.
        return new HashCodeBuilder().append(vehicleId).append(odometer).append(parkingType).append(gasType).append(notificationMap).build();
    }
}
