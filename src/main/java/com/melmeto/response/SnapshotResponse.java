/*
 * Carries one billing snapshot as read from JSON by Gson: totals for the period, its billing,
 * payment and cancellation dates, and a per-vehicle breakdown. Money and mileage arrive as
 * strings, kept in whatever form the server sends, while day counts use Integer, so an absent
 * value stays null rather than 0. Dates use Joda-Time: snapshotDate is a DateTime, and the
 * calendar fields are LocalDate. None of these classes defines equals or hashCode, so instances
 * compare by identity.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@SuppressWarnings("unused")
public class SnapshotResponse extends JsonBodyWithStatus {

    @SerializedName("billingSnapshot")
    public BillingSnapshot billingSnapshot;

    /**
     * Holds account-wide figures for the period; each vehicle's own cost fields are in
     * vehicleSnapshots.
     */
    public static class BillingSnapshot {

        @SerializedName("totalTripCost")
        public String totalTripCost;
        @SerializedName("totalCost")
        public String totalCost;
        @SerializedName("baseCost")
        public String baseCost;
        @SerializedName("billedMiles")
        public String billedMiles;
        @SerializedName("vehicleSnapshots")
        public List<VehicleSnapshot> vehicleSnapshots;
        @SerializedName("snapshotDate")
        public DateTime snapshotDate;
        @SerializedName("billingStartDate")
        public LocalDate billingStartDate;
        @SerializedName("billingEndDate")
        public LocalDate billingEndDate;
        @SerializedName("paymentDueDate")
        public LocalDate paymentDueDate;
        @SerializedName("lastPaymentDate")
        public LocalDate lastPaymentDate;
        @SerializedName("lastPaymentDueDate")
        public LocalDate lastPaymentDueDate;
        @SerializedName("lastStatementTotal")
        public String lastStatementTotal;
        @SerializedName("numBillingDaysRemaining")
        public Integer numBillingDaysRemaining;
        @SerializedName("numBillingDaysTotal")
        public Integer numBillingDaysTotal;
        @SerializedName("cancellationDate")
        public LocalDate cancellationDate;
        @SerializedName("numDaysUntilCancellation")
        public Integer numDaysUntilCancellation;
        @SerializedName("daysUntilPaymentDueDate")
        public Integer daysUntilPaymentDueDate;
        @SerializedName("lastPaymentAmount")
        public String lastPaymentAmount;
        @SerializedName("lastPaymentStatus")
        public String lastPaymentStatus;

        /**
         * Boolean wrapper: null when the key is absent, which is distinct from false.
         */
        @SerializedName("lastPaymentOutstanding")
        public Boolean lastPaymentOutstanding;

        public static class VehicleSnapshot {

            @SerializedName("vehicleId")
            public String vehicleId;
            @SerializedName("make")
            public String make;
            @SerializedName("model")
            public String model;
            @SerializedName("style")
            public String style;
            @SerializedName("bodyType")
            public String bodyType;
            @SerializedName("adjustedTripCost")
            public String adjustedTripCost;
            @SerializedName("totalCost")
            public String totalCost;
            @SerializedName("baseCost")
            public String baseCost;
            @SerializedName("dailyTripCost")
            public String dailyTripCost;
            /**
             * Named as a rate in cents, yet held as text like the other amounts.
             */
            @SerializedName("perMileRateCents")
            public String perMileRateCents;
            @SerializedName("billedMiles")
            public String billedMiles;
            @SerializedName("year")
            public Integer year;
            @SerializedName("downPaymentCreditAmount")
            public String downPaymentCreditAmount;
            /**
             * The only primitive count in this class: a missing key gives 0, whereas the boxed
             * year just above stays null.
             */
            @SerializedName("downPaymentMonths")
            public int downPaymentMonths;

            /**
             * Public no-argument constructors give Gson a way to create instances before it fills
             * the fields.
             */
            public VehicleSnapshot() {
            }
        }

        public BillingSnapshot() {
        }
    }


    public SnapshotResponse() {
    }
}
