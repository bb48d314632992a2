/*
 * Models a status-bearing response listing months, each with summary totals and its trips. A
 * TripModel can be flattened into Android ContentValues under its KEY_ constants and rebuilt by
 * fromContentValues, so the two methods must agree on keys and value types. Both nested models
 * define field-by-field equality with matching hash codes, and a month's equality includes its
 * trip list compared element by element.
 */
package com.melmeto.response;

import android.content.ContentValues;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A single response that contains a collection of months
 */
public class TripMonthResponse extends JsonBodyWithStatus {


    public List<MonthModel> monthModels;

    /**
     * Set independently of monthModels; nothing in this class derives it from that list's size.
     */
    public int totalAvailableMonths;

    public static class MonthModel {
        public static class TripModel {

            /**
             * Keys shared by toContentValues and fromContentValues; these are not final, so
             * reassigning one would change both sides together.
             */
            public static String KEY_START_TIME = "KEY_START_TIME";
            public static String KEY_END_TIME = "KEY_END_TIME";
            public static String KEY_START_LOCATION = "KEY_START_LOCATION";
            public static String KEY_END_LOCATION = "KEY_END_LOCATION";
            public static String KEY_TRIP_DURATION = "KEY_TRIP_DURATION";
            public static String KEY_TRIP_MILES = "KEY_TRIP_MILES";
            public static String KEY_TRIP_COST = "KEY_TRIP_COST";
            public static String KEY_MPG = "KEY_MPG";
            public static String KEY_TRIP_URL = "KEY_TRIP_URL";
            public static String KEY_TRIP_LARGE_URL = "KEY_TRIP_LARGE_URL";

            /**
             * Written to ContentValues as epoch milliseconds only, so fromContentValues rebuilds
             * both times in the default zone and the result may not equal the original.
             */
            public DateTime startTime;
            public DateTime endTime;

            public String startLocation;
            public String endLocation;

            public int tripDuration;

            public float tripMiles;
            public float tripCost;
            public float mpg;

            public String tripUrl;
            public String tripLargeUrl;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Comparing getClass means an instance of a subclass is never equal to a plain
                // TripModel.
                if (o == null || getClass() != o.getClass()) return false;

                TripModel tripModel = (TripModel) o;

                if (tripDuration != tripModel.tripDuration) return false;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // which == would not.
                if (Float.compare(tripModel.tripMiles, tripMiles) != 0) return false;
                if (Float.compare(tripModel.tripCost, tripCost) != 0) return false;
                if (Float.compare(tripModel.mpg, mpg) != 0) return false;
                // A nullable field matches when both sides are null or equals agrees; Joda
                // DateTime equality also weighs the zone, so one instant in two zones differs.
                if (startTime != null ? !startTime.equals(tripModel.startTime) : tripModel.startTime != null)
                    return false;
                if (endTime != null ? !endTime.equals(tripModel.endTime) : tripModel.endTime != null)
                    return false;
                if (startLocation != null ? !startLocation.equals(tripModel.startLocation) : tripModel.startLocation != null)
                    return false;
                if (endLocation != null ? !endLocation.equals(tripModel.endLocation) : tripModel.endLocation != null)
                    return false;
                if (tripUrl != null ? !tripUrl.equals(tripModel.tripUrl) : tripModel.tripUrl != null)
                    return false;
                return !(tripLargeUrl != null ? !tripLargeUrl.equals(tripModel.tripLargeUrl) : tripModel.tripLargeUrl != null);

            }

            @Override
            public int hashCode() {
                // Folds the fields equals uses with a multiplier of 31; with every field null or
                // zero except tripDuration 5, the result is 5 times 31 to the fifth power,
                // 143145755.
                int result = startTime != null ? startTime.hashCode() : 0;
                result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
                result = 31 * result + (startLocation != null ? startLocation.hashCode() : 0);
                result = 31 * result + (endLocation != null ? endLocation.hashCode() : 0);
                result = 31 * result + tripDuration;
                // Because == treats 0.0f and -0.0f as equal, both hash to 0 here even though
                // equals tells them apart.
                result = 31 * result + (tripMiles != +0.0f ? Float.floatToIntBits(tripMiles) : 0);
                result = 31 * result + (tripCost != +0.0f ? Float.floatToIntBits(tripCost) : 0);
                result = 31 * result + (mpg != +0.0f ? Float.floatToIntBits(mpg) : 0);
                result = 31 * result + (tripUrl != null ? tripUrl.hashCode() : 0);
                result = 31 * result + (tripLargeUrl != null ? tripLargeUrl.hashCode() : 0);
                return result;
            }

            public ContentValues toContentValues() {
                ContentValues values = new ContentValues();

                // getMillis dereferences startTime and endTime, so both must be set before this is
                // called.
                values.put(KEY_START_TIME, startTime.getMillis());
                values.put(KEY_END_TIME, endTime.getMillis());
                values.put(KEY_START_LOCATION, startLocation);
                values.put(KEY_END_LOCATION, endLocation);
                values.put(KEY_TRIP_DURATION, tripDuration);
                values.put(KEY_TRIP_MILES, tripMiles);
                values.put(KEY_TRIP_COST, tripCost);
                values.put(KEY_MPG, mpg);
                values.put(KEY_TRIP_URL, tripUrl);
                values.put(KEY_TRIP_LARGE_URL, tripLargeUrl);

                return values;
            }

            public static TripModel fromContentValues(ContentValues values) {
                TripModel model = new TripModel();

                // getAsLong yields a boxed Long that DateTime accepts as an instant.
                model.startTime = new DateTime(values.getAsLong(KEY_START_TIME));
                model.endTime = new DateTime(values.getAsLong(KEY_END_TIME));
                model.startLocation = values.getAsString(KEY_START_LOCATION);
                model.endLocation = values.getAsString(KEY_END_LOCATION);
                // getAsInteger and getAsFloat return boxed values that are unboxed on assignment,
                // so each numeric key must be present.
                model.tripDuration = values.getAsInteger(KEY_TRIP_DURATION);
                model.tripMiles = values.getAsFloat(KEY_TRIP_MILES);
                model.tripCost = values.getAsFloat(KEY_TRIP_COST);
                model.mpg = values.getAsFloat(KEY_MPG);
                model.tripUrl = values.getAsString(KEY_TRIP_URL);
                model.tripLargeUrl = values.getAsString(KEY_TRIP_LARGE_URL);

                return model;
            }
        }

        /**
         * Compared in order by equals, so the same trips in another order make two months unequal.
         */
        public List<TripModel> tripModels;

        public DateTime currentMonth;
        public DateTime startDateTime;
        public DateTime endDateTime;

        /**
         * Stored as given; nothing here computes these totals from tripModels.
         */
        public int totalTrips;
        public float fuelCost;
        public int miles;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MonthModel that = (MonthModel) o;

            if (totalTrips != that.totalTrips) return false;
            if (Float.compare(that.fuelCost, fuelCost) != 0) return false;
            if (miles != that.miles) return false;
            if (tripModels != null ? !tripModels.equals(that.tripModels) : that.tripModels != null)
                return false;
            if (currentMonth != null ? !currentMonth.equals(that.currentMonth) : that.currentMonth != null)
                return false;
            if (startDateTime != null ? !startDateTime.equals(that.startDateTime) : that.startDateTime != null)
                return false;
            return !(endDateTime != null ? !endDateTime.equals(that.endDateTime) : that.endDateTime != null);

        }

        @Override
        public int hashCode() {
            // tripModels.hashCode combines each TripModel.hashCode in list order, keeping this
            // consistent with the list comparison in equals.
            int result = tripModels != null ? tripModels.hashCode() : 0;
            result = 31 * result + (currentMonth != null ? currentMonth.hashCode() : 0);
            result = 31 * result + (startDateTime != null ? startDateTime.hashCode() : 0);
            result = 31 * result + (endDateTime != null ? endDateTime.hashCode() : 0);
            result = 31 * result + totalTrips;
            // Same zero handling as in TripModel.hashCode: 0.0f and -0.0f both contribute 0.
            result = 31 * result + (fuelCost != +0.0f ? Float.floatToIntBits(fuelCost) : 0);
            result = 31 * result + miles;
            return result;
        }
    }

}
