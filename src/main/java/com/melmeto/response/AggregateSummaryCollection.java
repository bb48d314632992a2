/*
 * Maps a driving summary reply: the inherited status plus one SummaryCollection under the
 * "summaryCollection" key. That collection holds totals for the whole period and a list of
 * AggregateSegmentSummary entries, one per segment. Both levels map speed group names to the
 * seconds spent in each group.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class AggregateSummaryCollection extends JsonBodyWithStatus
{
    public static class AggregateSegmentSummary
    {
        @SerializedName("startDate")
        public DateTime startDate;
        @SerializedName("endDate")
        public DateTime endDate;
        @SerializedName("mileage")
        public double mileage;
        @SerializedName("averageMilesPerGallon")
        public double averageMilesPerGallon;
        @SerializedName("cost")
        public double cost;
        /**
         * The JSON key here is plural ("durationSeconds") but singular in SummaryCollection. Each
         * field must match its own key, or its map stays null.
         */
        @SerializedName("durationSecondsInSpeedGroup")
        public Map<String, Integer> secondsSpentInSpeedGroup;
    }

    public static class SummaryCollection
    {

        @SerializedName("cost")
        public double cost;
        @SerializedName("totalMileage")
        public double totalMileage;
        @SerializedName("averageMilesPerGallon")
        public double averageMilesPerGallon;
        @SerializedName("numTrips")
        public int numTrips;
        @SerializedName("durationSecondInSpeedGroup")
        public Map<String, Integer> overallSecondsSpentInSpeedGroup;
        @SerializedName("segmentSummaries")
        public List<AggregateSegmentSummary> segmentSummaryList;
        @SerializedName("totalDurationInSeconds")
        public int totalDurationInSeconds;

    }

    /**
     * The data is wrapped inside of the "summaryCollection" object.
     */
    @SerializedName("summaryCollection")
    public SummaryCollection summary;
}
