/*
 * Groups trip segment summaries by local calendar day and keeps running totals for each day. The
 * constructor walks every segment in the response and maps its start time to the previous midnight
 * in the given zone. It then adds the segment's cost, mileage, fuel, count, duration and the
 * segment itself to that day's DateTripsSummary. Because the class is a TreeMap keyed by DateTime,
 * iteration runs in ascending day order.
 */
package com.melmeto.model;

import com.melmeto.response.SegmentSummaryResponse;

import java.io.Serializable;
import java.util.TreeMap;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTripAggregation extends TreeMap<DateTime,DateTripAggregation.DateTripsSummary> {
    public DateTripAggregation(final SegmentSummaryResponse segmentSummaryResponse, DateTimeZone timeZone) {
        super();

        for (final SegmentSummaryResponse.SegmentSummary ss : segmentSummaryResponse.collection.segmentSummaries) {

            // Truncate a calendar to the midnight at the beginning of the day
            // 2015-08-22T22:01:00.000 -> 2015-08-22T00:00:00.000
            final DateTime date = ss.startDateTime;
            final DateTime calendar = getPreviousLocalMidnight(timeZone, date);

            // A day not seen yet gets a fresh summary. The put below stores it, and for an
            // existing day it simply replaces the entry with the same object.
            DateTripsSummary dateTripsSummary = this.get(calendar);

            if (null == dateTripsSummary) {
                dateTripsSummary = new DateTripsSummary();
            }
            dateTripsSummary.cost += ss.gasCost;
            dateTripsSummary.miles += ss.mileage;
            dateTripsSummary.gallons += ss.gallonsConsumed;
            dateTripsSummary.numTrips++;
            // Duration is in milliseconds: a segment from 08:00 to 08:30 adds 1,800,000.
            dateTripsSummary.elapsedTime += ss.endDateTime.getMillis() - ss.startDateTime.getMillis();
            // trips is a TreeSet with natural ordering, so SegmentSummary must be Comparable. Two
            // segments that compare equal are stored once, although both still count in numTrips
            // and the totals.
            dateTripsSummary.trips.add(ss);

            this.put(calendar, dateTripsSummary);
        }
    }
    /**
     * Converts the instant to timeZone before zeroing the time, so the day boundary is the local
     * one. For example, 2015-08-23T03:00Z in a UTC-5 zone becomes 2015-08-22T22:00-05:00 and then
     * 2015-08-22T00:00-05:00.
     */
    public  DateTime getPreviousLocalMidnight(DateTimeZone timeZone, DateTime date){
        final DateTime dateTime = new DateTime(date)
                .withZone(timeZone)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfDay(0);

        return dateTime;
    }

    /**
     * Per-day totals. Only the enclosing constructor writes the private fields, which a nested
     * class allows.
     */
    public static class DateTripsSummary implements Serializable {
        private double cost;
        private double miles;
        private double gallons;
        private int numTrips;
        private long elapsedTime;
        private TreeSet<SegmentSummaryResponse.SegmentSummary> trips = new TreeSet<>();

        public double getCost() {
            return cost;
        }

        /**
         * Returns NaN instead of dividing by zero when no fuel was recorded; 120 miles over 4
         * gallons gives 30.
         */
        public double getMPG() {
            if (gallons == 0) return Double.NaN;
            return miles / gallons;
        }

        public int getNumTrips() {
            return numTrips;
        }

        public long getElapsedTime() {
            return elapsedTime;
        }

        public double getMiles() {
            return miles;
        }

        public TreeSet<SegmentSummaryResponse.SegmentSummary> getTrips() {
            return this.trips;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DateTripsSummary)) return false;

            DateTripsSummary that = (DateTripsSummary) o;

            return Double.compare(that.cost, cost) == 0 &&
                    elapsedTime == that.elapsedTime &&
                    Double.compare(that.gallons, gallons) == 0 &&
                    Double.compare(that.miles, miles) == 0 &&
                    numTrips == that.numTrips &&
                    trips.equals(that.trips);
        }

        /**
         * Uses the same fields as equals, folding each 64-bit value to 32 bits by XORing its
         * halves and combining with a multiplier of 31.
         */
        @Override
        public int hashCode() {
            int result;
            long temp;
            temp = Double.doubleToLongBits(cost);
            result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(miles);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(gallons);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            result = 31 * result + numTrips;
            result = 31 * result + (int) (elapsedTime ^ (elapsedTime >>> 32));
            result = 31 * result + trips.hashCode();
            return result;
        }


    }

}
