/*
 * Maps a JSON options array into Year entries whose name key holds the year as text and whose
 * value key holds a long id; toString shows only the year text.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleYearOptions {

    @SerializedName("options")
    public List<Year> years;

    public static class Year {

        @SerializedName("name")
        public String year;

        @SerializedName("value")
        public long id;

        public Year() {
        }

        public Year(String year, long id) {
            this.year = year;
            this.id = id;
        }

        @Override
        public String toString() {
            return year;
        }

    }

}
