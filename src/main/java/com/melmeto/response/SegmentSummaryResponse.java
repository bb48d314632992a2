/*
 * Deserializes a collection of trip segment summaries, each holding its times, distance, fuel,
 * cost, endpoints and location data. Summaries sort by start time through compareTo. equals and
 * hashCode use only the times and the numeric fields, so category, map URL, points of interest and
 * location strings never affect equality.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class SegmentSummaryResponse extends JsonBodyWithStatus {
  /**
   * Read from "summaryCollection", whose object holds the "segmentSummaries" list.
   */
  @SerializedName("summaryCollection") public SummaryCollection collection;

  /**
   * Uses the raw Comparable type, so compareTo accepts Object and casts it; passing anything but a
   * SegmentSummary throws ClassCastException.
   */
  public static class SegmentSummary implements Comparable, Serializable {
    @SerializedName("tripCategory") public TripCategory tripCategory;
    @SerializedName("startDateTime") public DateTime startDateTime;
    @SerializedName("endDateTime") public DateTime endDateTime;
    @SerializedName("mileage") public double mileage;
    @SerializedName("gallonsConsumed") public double gallonsConsumed;
    /**
     * The field name differs from the JSON key, which is "cost".
     */
    @SerializedName("cost") public double gasCost;
    @SerializedName("startLatitude") public double startLatitude;
    @SerializedName("startLongitude") public double startLongitude;
    @SerializedName("endLatitude") public double endLatitude;
    @SerializedName("endLongitude") public double endLongitude;
    @SerializedName("staticMapUrl") public String staticMapUrl;
    @SerializedName("startPointOfInterest") public PointOfInterest startPointOfInterest;
    @SerializedName("endPointOfInterest") public PointOfInterest endPointOfInterest;
    @SerializedName("startLocationString") public String startLocation;
    @SerializedName("endLocationString") public String endLocation;

    public SegmentSummary() {
    }

    /**
     * Sets only times, distance, fuel and cost; category, coordinates, map URL and locations stay
     * at their defaults.
     */
    public SegmentSummary(DateTime start, DateTime end, double mileage, double gallons, double cost) {
      this.startDateTime = start;
      this.endDateTime = end;
      this.mileage = mileage;
      this.gallonsConsumed = gallons;
      this.gasCost = cost;
    }

    /**
     * Orders by startDateTime alone and needs it non-null on this object. Two summaries with the
     * same start compare as 0 even when equals is false, so a sorted set keeps only one of them.
     */
    @Override
    public int compareTo(final Object another) {
      return this.startDateTime.compareTo(((SegmentSummary) another).startDateTime);
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final SegmentSummary that = (SegmentSummary) o;

      // Doubles compare through Double.compare, so NaN equals NaN; the DateTime fields use Joda
      // equals, which also checks chronology and zone, so the same instant in two zones is
      // unequal.
      return Double.compare(that.endLatitude, endLatitude) == 0
              && Double.compare(that.endLongitude, endLongitude) == 0
              && Double.compare(that.gallonsConsumed, gallonsConsumed) == 0
              && Double.compare(that.gasCost, gasCost) == 0
              && Double.compare(that.mileage, mileage) == 0
              && Double.compare(that.startLatitude, startLatitude) == 0
              && Double.compare(that.startLongitude, startLongitude) == 0
              && (endDateTime != null ? endDateTime.equals(that.endDateTime) : that.endDateTime == null)
              && (startDateTime != null ? startDateTime.equals(that.startDateTime) : that.startDateTime == null);
    }

    /**
     * Starts from the folded bits of mileage and adds each remaining field with multiplier 31; the
     * field set matches equals, even though the order differs.
     */
    @Override
    public int hashCode() {
      int result;
      long temp;
      temp = Double.doubleToLongBits(mileage);
      result = (int) (temp ^ (temp >>> 32));
      result = 31 * result + (startDateTime != null ? startDateTime.hashCode() : 0);
      result = 31 * result + (endDateTime != null ? endDateTime.hashCode() : 0);
      temp = Double.doubleToLongBits(gallonsConsumed);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(gasCost);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(startLatitude);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(startLongitude);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(endLatitude);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(endLongitude);
      result = 31 * result + (int) (temp ^ (temp >>> 32));
      return result;
    }
  }

  /**
   * The list is null when the "segmentSummaries" key is missing; it does not sort itself, so
   * callers order it by start time with Collections.sort.
   */
  public static class SummaryCollection {
    @SerializedName("segmentSummaries") public List<SegmentSummary> segmentSummaries;
  }
}
