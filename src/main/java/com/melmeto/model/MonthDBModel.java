/*
 * Carries one month's trip totals between a database row and TripMonthResponse.MonthModel. The
 * KEY_ constants name the columns that toContentValues writes, storing each DateTime as epoch
 * milliseconds. toMonthModel copies the same six fields across, sharing the DateTime references.
 */
package com.melmeto.model;

import android.content.ContentValues;

import com.melmeto.response.TripMonthResponse;

import org.joda.time.DateTime;

public class MonthDBModel {

    /**
     * The keys are not final, so reassigning one changes the column name used by every later
     * toContentValues call.
     */
    public static String KEY_CURRENT_MONTH = "currentMonth";
    public static String KEY_START_DATE_TIME = "startDateTime";
    public static String KEY_END_DATE_TIME = "endDateTime";
    public static String KEY_TOTAL_TRIPS = "totalTrips";
    public static String KEY_FUEL_COST = "fuelCost";
    public static String KEY_MILES = "miles";

    public DateTime currentMonth;
    public DateTime startDateTime;
    public DateTime endDateTime;
    public int totalTrips;
    public float fuelCost;
    public int miles;

    /**
     * All three DateTime fields must be set, because getMillis is called on each; the numeric
     * fields default to 0.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(KEY_CURRENT_MONTH, currentMonth.getMillis());
        values.put(KEY_START_DATE_TIME, startDateTime.getMillis());
        values.put(KEY_END_DATE_TIME, endDateTime.getMillis());
        values.put(KEY_TOTAL_TRIPS, totalTrips);
        values.put(KEY_FUEL_COST, fuelCost);
        values.put(KEY_MILES, miles);
        return values;
    }

    public TripMonthResponse.MonthModel toMonthModel() {
        TripMonthResponse.MonthModel monthModel = new TripMonthResponse.MonthModel();
        monthModel.currentMonth = this.currentMonth;
        monthModel.startDateTime = this.startDateTime;
        monthModel.endDateTime = this.endDateTime;
        monthModel.totalTrips = this.totalTrips;
        monthModel.fuelCost = this.fuelCost;
        monthModel.miles = this.miles;

        return monthModel;
    }
}
