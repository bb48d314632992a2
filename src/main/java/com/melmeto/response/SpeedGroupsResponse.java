/*
 * Holds speed-group data read from JSON by Gson: a list of group definitions and a list of
 * segments, each segment being a list of points tagged with a speed group name. segmentDetailCount
 * arrives as its own primitive value, and nothing here ties it to the size of segmentDetails.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SpeedGroupsResponse extends JsonBodyWithStatus {

    @SerializedName("speedGroups")
    public List<SpeedGroupDefinition> speedGroups;
    @SerializedName("segmentDetails")
    public List<SegmentDetails> segmentDetails;
    @SerializedName("segmentDetailCount")
    public int segmentDetailCount;

    public static class SpeedGroupDefinition implements Serializable {

    }

    public static class SegmentDetails implements Serializable {

        /**
         * The JSON key "locations" maps to a field with a different name.
         */
        @SerializedName("locations")
        public List<SegmentDetailLocation> segmentDetailLocations;

    }

    public static class SegmentDetailLocation {

        /**
         * Private, so callers read it only through getSpeedGroupName.
         */
        @SerializedName("speedGroup")
        private String speedGroupName;
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("longitude")
        public double longitude;

        public SegmentDetailLocation() {
        }

        public SegmentDetailLocation(double latitude, double longitude, String speedGroupName) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.speedGroupName = speedGroupName;
        }

        public String getSpeedGroupName() {
            // A null name, whether from a missing key or from null passed to the three-argument
            // constructor, is reported as "LOW".
            if (speedGroupName == null)
                return "LOW";

            return speedGroupName;
        }

    }
}
