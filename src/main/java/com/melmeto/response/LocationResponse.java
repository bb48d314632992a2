/*
 * Equality and hash use only the two coordinates, so two readings at the same spot but different
 * times count as equal.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * A latitude and longitude with a timestamp.
 */
public class LocationResponse extends JsonBodyWithStatus implements Serializable {

    @SerializedName("longitude")
    public double longitude;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("timestamp")
    public DateTime timestamp;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) ;
        else if (!(o instanceof LocationResponse)) result = false;
        else {
            LocationResponse that = (LocationResponse) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // the bit-based hash below; timestamp and status are ignored.
            if (Double.compare(that.latitude, latitude) != 0) result = false;
            else if (Double.compare(that.longitude, longitude) != 0) result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64 bits into 32 by XORing the high half onto the low half. For 1.0 the bits
        // are 0x3FF0000000000000, which gives 0x3FF00000, or 1072693248.
        int result = (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp >>> 32 ^ temp);
        return result;
    }
}
