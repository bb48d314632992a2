/*
 * A named trip category tied to a vehicle, read from JSON by Gson, with value equality and hashing
 * over all four fields.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripCategory implements Serializable {

    @SerializedName("categoryId")
    public Long categoryId;
    @SerializedName("vehicleId")
    public Long vehicleId;
    @SerializedName("name")
    public String name;
    @SerializedName("predictive")
    public boolean predictive;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            TripCategory that = (TripCategory) o;
            // predictive is compared with == first, and the three boxed fields then compare
            // null-safely through equals.
            return predictive == that.predictive &&
                    (categoryId != null ? categoryId.equals(that.categoryId) : that.categoryId == null) &&
                    (name != null ? name.equals(that.name) : that.name == null) &&
                    (vehicleId != null ? vehicleId.equals(that.vehicleId) : that.vehicleId == null);
        }
    }

    @Override
    public int hashCode() {
        // E.g. with all three references null and predictive true, the steps give 0, 0, 0 and then
        // 31*0+1 = 1; with predictive false the result is 0.
        int result = categoryId != null ? categoryId.hashCode() : 0;

        result = 31 * result + (vehicleId != null ? vehicleId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (predictive ? 1 : 0);
        return result;
    }
}
