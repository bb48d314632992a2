/*
 * Turns a trip-month JSON reply into a TripMonthResponse, reading the status first and building
 * the rest only when its code is 0. Month ranges come from byMonth.segmentSummaries and trips from
 * trips.segmentSummaries. Each list is built on its own, then deserialize puts each trip into
 * every month whose range strictly contains the trip's start. Dates are read in the device's
 * default time zone as it stands at each call, and map URLs get a size filled in from the screen
 * density read once in the constructor.
 */
package com.melmeto.util;

import android.content.res.Resources;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melmeto.response.AggregateSummaryCollection;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.SegmentSummaryResponse;
import com.melmeto.response.TripMonthResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;

public class TripMonthResponseAdapter implements JsonDeserializer<TripMonthResponse> {

  /**
   * Token in a static map URL that the map URL helpers replace, at every occurrence, with a size
   * chosen by MapSize.
   */
  private static String DIMENSION_PLACEHOLDER = "WIDTHxHEIGHT";

  /**
   * Screen density from the system resources, read once per adapter and passed to MapSize for each
   * map URL.
   */
  private final float density;

  public TripMonthResponseAdapter() {
    density = Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Months and trips are parsed in full before matching. A trip outside every month's range is
   * dropped. With a non-zero status no month or trip data is read, and monthModels and
   * totalAvailableMonths are never assigned.
   */
  @Override
  public TripMonthResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    TripMonthResponse tripMonthResponse = new TripMonthResponse();
    tripMonthResponse.status = getStatus(json);

    if (tripMonthResponse.status.code == 0) {

      List<TripMonthResponse.MonthModel> monthModels = buildMonthModels(json);
      List<TripMonthResponse.MonthModel.TripModel> tripModels = buildTripModels(json);

      for (int i = 0; i < monthModels.size(); i++) {
        TripMonthResponse.MonthModel monthModel = monthModels.get(i);

        for (int j = 0; j < tripModels.size(); j++) {
          TripMonthResponse.MonthModel.TripModel tripModel = tripModels.get(j);
          DateTime tripStartDateTime = new DateTime(tripModel.startTime);

          // Both bounds are strict, so a trip starting exactly at a month's local midnight start or
          // end is left out of that month.
          if (tripStartDateTime.isAfter(monthModel.startDateTime) &&
              tripStartDateTime.isBefore(monthModel.endDateTime)) {
            monthModel.tripModels.add(tripModel);
          }

        }
        // Counts only the trips matched above, so a month with no trips stays in the list with a
        // total of 0.
        monthModel.totalTrips = monthModel.tripModels.size();

      }

      tripMonthResponse.monthModels = monthModels;
      tripMonthResponse.totalAvailableMonths = monthModels.size();

    }

    return tripMonthResponse;
  }

  /**
   * Requires byMonth.segmentSummaries to be present, or the call throws before any month is built.
   * Each element is read twice: Gson fills cost and mileage, and the date strings are parsed from
   * the raw object.
   */
  private List<TripMonthResponse.MonthModel> buildMonthModels(JsonElement json) {
    List<TripMonthResponse.MonthModel> monthModels = Lists.newArrayList();

    JsonArray segmentSummariesArray = json.getAsJsonObject().get("byMonth")
      .getAsJsonObject()
      .getAsJsonArray("segmentSummaries");

    for (int i = 0; i < segmentSummariesArray.size(); i++) {
      JsonElement jsonElement = segmentSummariesArray.get(i);
      AggregateSummaryCollection.AggregateSegmentSummary segmentSummary = DateUtils.getGson().fromJson(jsonElement, AggregateSummaryCollection.AggregateSegmentSummary.class);

      // Dates are parsed with the device-zone formatter, then only the calendar date is kept and
      // pinned to device-zone midnight.
      LocalDate startLocalDate = LocalDate.parse(jsonElement.getAsJsonObject().get("startDate").getAsString(), getMonthFormatter());
      LocalDate endLocalDate = LocalDate.parse(jsonElement.getAsJsonObject().get("endDate").getAsString(), getMonthFormatter());

      TripMonthResponse.MonthModel monthModel = new TripMonthResponse.MonthModel();
      // startDateTime and currentMonth hold the same instant.
      monthModel.startDateTime = startLocalDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.forTimeZone(TimeZone.getDefault()));
      monthModel.endDateTime = endLocalDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.forTimeZone(TimeZone.getDefault()));
      monthModel.currentMonth = startLocalDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.forTimeZone(TimeZone.getDefault()));
      monthModel.fuelCost = (float)segmentSummary.cost;
      // intValue truncates toward zero, so a mileage of 123.9 becomes 123 miles.
      monthModel.miles = (Double.valueOf(segmentSummary.mileage)).intValue();
      monthModel.tripModels = Lists.newArrayList();

      monthModels.add(monthModel);
    }

    return monthModels;
  }

  /**
   * Requires trips.segmentSummaries to be present. The start and end times shown come from the raw
   * strings through the trip formatter, while the duration uses the times Gson parsed.
   */
  private List<TripMonthResponse.MonthModel.TripModel> buildTripModels(JsonElement json) {
    List<TripMonthResponse.MonthModel.TripModel> tripModels = Lists.newArrayList();

    JsonArray segmentSummariesArray = json.getAsJsonObject().get("trips")
        .getAsJsonObject()
        .getAsJsonArray("segmentSummaries");

    for (int i = 0; i < segmentSummariesArray.size(); i++) {
      JsonElement jsonElement = segmentSummariesArray.get(i);
      SegmentSummaryResponse.SegmentSummary segmentSummary = DateUtils.getGson().fromJson(jsonElement, SegmentSummaryResponse.SegmentSummary.class);

      DateTime startDateTime = DateTime.parse(jsonElement.getAsJsonObject().get("startDateTime").getAsString(), getTripFormatter());
      DateTime endDateTime = DateTime.parse(jsonElement.getAsJsonObject().get("endDateTime").getAsString(), getTripFormatter());

      TripMonthResponse.MonthModel.TripModel tripModel = new TripMonthResponse.MonthModel.TripModel();
      tripModel.startTime = startDateTime;
      tripModel.endTime = endDateTime;
      tripModel.startLocation = segmentSummary.startLocation != null ? segmentSummary.startLocation : "Start Location";
      tripModel.endLocation = segmentSummary.endLocation != null ? segmentSummary.endLocation : "End Location";
      long diff = segmentSummary.endDateTime.getMillis() - segmentSummary.startDateTime.getMillis();
      // The cast applies to diff before the division, and integer division truncates: 150000 ms
      // gives 150000 / 60000 = 2 minutes.
      tripModel.tripDuration =  (int) diff / (60 * 1000);

      tripModel.tripMiles = (Double.valueOf(segmentSummary.mileage)).floatValue();
      tripModel.tripCost = (Double.valueOf(segmentSummary.gasCost)).floatValue();
      // -1 marks a trip with no fuel used and avoids a division by zero; otherwise 30 miles on 1.5
      // gallons gives 20.0.
      tripModel.mpg = segmentSummary.gallonsConsumed == 0
          ? -1
          : (Double.valueOf(segmentSummary.mileage / segmentSummary.gallonsConsumed)).floatValue();
      // A null static map URL leaves both the small and the large URL null.
      tripModel.tripUrl = segmentSummary.staticMapUrl != null ? getSmallMapUrl(segmentSummary.staticMapUrl) : null;
      tripModel.tripLargeUrl = segmentSummary.staticMapUrl != null ? getLargeMapUrl(segmentSummary.staticMapUrl) : null;

      tripModels.add(tripModel);
    }

    return tripModels;
  }

  /**
   * status.code and status.message must both be present; deserialize treats a code of 0 as
   * success.
   */
  private JsonBodyWithStatus.Status getStatus(JsonElement json) {
    JsonBodyWithStatus.Status status = new JsonBodyWithStatus.Status();
    status.code = json.getAsJsonObject().get("status").getAsJsonObject().get("code").getAsInt();
    status.message = json.getAsJsonObject().get("status").getAsJsonObject().get("message").getAsString();
    return status;
  }

  /**
   * Rebuilt on each call, so parsing follows the default time zone in force at that moment.
   */
  DateTimeFormatter getTripFormatter() {
    return DateUtils.TRIP_DATE_TIME_FORMATTER.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));
  }

  private DateTimeFormatter getMonthFormatter() {
    return DateUtils.FULL_DATE_TIME_FORMATTER.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));
  }

  private String getSmallMapUrl(String url) {
    return url.replace(DIMENSION_PLACEHOLDER, MapSize.findSmallMapSize(density));
  }

  private String getLargeMapUrl(String url) {
    return url.replace(DIMENSION_PLACEHOLDER, MapSize.findLargeMapSize(density));
  }

}
