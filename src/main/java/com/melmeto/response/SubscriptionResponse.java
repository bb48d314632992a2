/*
 * Holds subscription and card-on-file details plus an outstanding-bill summary, read from JSON by
 * Gson. The nested Subscription carries its own resultCode and message alongside the card fields,
 * and it defines no equals or hashCode.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse extends JsonBodyWithStatus {

    @SerializedName("subscription")
    public Subscription subscription;
    @SerializedName("outstandingBillTitle")
    public String outstandingBillTitle;
    /**
     * The field's capital S differs from the JSON key "outstandingBillAmount"; the annotation maps
     * between the two.
     */
    @SerializedName("outstandingBillAmount")
    public String outStandingBillAmount;
    @SerializedName("outstandingBillStatus")
    public String outstandingBillStatus;

    public static class Subscription {

        /**
         * Primitive, so a missing key reads as 0.
         */
        @SerializedName("resultCode")
        public int resultCode;
        @SerializedName("message")
        public String message;
        @SerializedName("ccFirstName")
        public String ccFirstName;
        @SerializedName("ccLastName")
        public String ccLastName;
        @SerializedName("ccNumber")
        public String ccNumber;
        /**
         * The expiry month, expiry year and ccZip are boxed, so each stays null when its key is
         * absent.
         */
        @SerializedName("ccExpireMonth")
        public Integer ccExpireMonth;
        @SerializedName("ccExpireYear")
        public Integer ccExpireYear;
        @SerializedName("ccType")
        public String ccType;
        @SerializedName("ccAddress1")
        public String ccAddress1;
        @SerializedName("ccAddress2")
        public String ccAddress2;
        @SerializedName("ccCity")
        public String ccCity;
        @SerializedName("ccState")
        public String ccState;
        @SerializedName("ccZip")
        public Integer ccZip;

        public Subscription() {
        }
    }

    public SubscriptionResponse() {
    }
}
