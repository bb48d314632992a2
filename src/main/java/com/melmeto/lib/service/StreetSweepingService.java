/*
 * Wraps the client's street-sweeping endpoints. Each public method builds the request from its
 * arguments, enqueues the call and returns nothing, so the result or failure arrives later on the
 * given callback. Schedule corrections and user responses are sent as body objects whose JSON keys
 * are fixed by @SerializedName. Off-street feedback passes its values to the client as separate
 * arguments. Every DateTime argument is wrapped in MMDate before it is sent.
 */
package com.melmeto.lib.service;

import com.google.gson.annotations.SerializedName;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.StreetSweepingResponse;
import com.melmeto.util.MMDate;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class StreetSweepingService {

    private final MelmeToRetrofitClient2 client;

    @Inject
    public StreetSweepingService(MelmeToRetrofitClient2 client) {
        this.client = client;
    }

    /**
     * enqueue returns at once, so callers must not expect the alert to be available when this
     * method returns.
     */
    public void getNextActiveAlert(String vehicleId, final MMRetrofit2Callback<StreetSweepingResponse> callback) {
        client.getNextActiveAlert(vehicleId).enqueue(callback);
    }

    public void postUserResponse(String emailId, String userChoice, final MMRetrofit2Callback<JsonBodyWithStatus> callback) {
        client.postUserResponse(new UserResponseBody(emailId, userChoice)).enqueue(callback);
    }

    /**
     * daysOfWeek and weeksOfMonth are stored in the body as given, not copied, so the caller
     * should not change them while the request is pending.
     */
    public void postUserFeedbackCorrectSchedule(
            int vehicleId, DateTime parkedAt, DateTime sweepingStart,
            int startHour, int endHour,
            List<String> daysOfWeek, List<Integer> weeksOfMonth,
            final MMRetrofit2Callback<JsonBodyWithStatus> callback) {
        client.postUserFeedbackCorrectSchedule(
                new CorrectScheduleBody(vehicleId, new MMDate(parkedAt), new MMDate(sweepingStart), startHour, endHour, daysOfWeek, weeksOfMonth)
        ).enqueue(callback);
    }

    /**
     * Unlike the schedule correction, no body object is built here. always is a boxed Boolean, so
     * a null value is passed on to the client unchanged.
     */
    public void postUserFeedbackOffStreet(
            int vehicleId, DateTime parkedAt, DateTime sweepingStart,
            Boolean always,
            final MMRetrofit2Callback<JsonBodyWithStatus> callback) {
        client.postUserFeedbackOffStreet(
                vehicleId,
                new MMDate(parkedAt), new MMDate(sweepingStart),
                always
        ).enqueue(callback);
    }

    /**
     * Request body for a corrected sweeping schedule. The annotations pin each JSON key to its
     * current field name, so renaming a Java field does not change the wire format.
     */
    public static class CorrectScheduleBody {
        @SerializedName("vehicleId")
        public int vehicleId;
        @SerializedName("parkedAt")
        public MMDate parkedAt;
        @SerializedName("sweepingStart")
        public MMDate sweepingStart;
        @SerializedName("startHour")
        public int startHour;
        @SerializedName("endHour")
        public int endHour;
        @SerializedName("daysOfWeek")
        public List<String> daysOfWeek;
        @SerializedName("weeksOfMonth")
        public List<Integer> weeksOfMonth;

        public CorrectScheduleBody(
                int vehicleId, MMDate parkedAt, MMDate sweepingStart,
                int startHour, int endHour, List<String> daysOfWeek, List<Integer> weeksOfMonth) {
            this.vehicleId = vehicleId;
            this.parkedAt = parkedAt;
            this.sweepingStart = sweepingStart;
            this.startHour = startHour;
            this.endHour = endHour;
            this.daysOfWeek = daysOfWeek;
            this.weeksOfMonth = weeksOfMonth;
        }

        /**
         * All seven fields must match. The ints are compared with == and the rest with their own
         * equals, and weeksOfMonth is compared only after every other field has matched.
         */
        @Override
        public boolean equals(Object o) {
            boolean eq = false;
            if (this == o) {
                eq = true;
            } else if (o instanceof CorrectScheduleBody) {
                CorrectScheduleBody that = (CorrectScheduleBody) o;
                if (vehicleId == that.vehicleId
                        && parkedAt.equals(that.parkedAt)
                        && sweepingStart.equals(that.sweepingStart)
                        && startHour == that.startHour
                        && endHour == that.endHour
                        && daysOfWeek.equals(that.daysOfWeek)) {
                    eq = weeksOfMonth.equals(that.weeksOfMonth);
                }
            }
            return eq;
        }

        @Override
        public int hashCode() {
            // Folds the same seven fields that equals compares with a multiplier of 31, so equal
            // bodies get equal hashes; a null reference field counts as 0. Example: vehicleId 1,
            // startHour 2, endHour 3 and every other field null gives 1, 31, 961, 29793, 923586,
            // 28631166 and finally 887566146. Larger values simply wrap in int arithmetic.
            int result = vehicleId;
            result = 31 * result + (parkedAt != null ? parkedAt.hashCode() : 0);
            result = 31 * result + (sweepingStart != null ? sweepingStart.hashCode() : 0);
            result = 31 * result + startHour;
            result = 31 * result + endHour;
            result = 31 * result + (daysOfWeek != null ? daysOfWeek.hashCode() : 0);
            result = 31 * result + (weeksOfMonth != null ? weeksOfMonth.hashCode() : 0);
            return result;
        }
    }

    /**
     * Body for postUserResponse that pairs an email id with the user's chosen answer.
     */
    public static class UserResponseBody {

        @SerializedName("emailId")
        public String emailId;

        @SerializedName("userChoice")
        public String userChoice;

        public UserResponseBody(String emailId, String userChoice) {
            this.emailId = emailId;
            this.userChoice = userChoice;
        }

        @Override
        public boolean equals(Object o) {
            boolean eq = false;
            if (this == o) {
                eq = true;
            } else if (o instanceof  UserResponseBody) {
                UserResponseBody that = (UserResponseBody) o;
                // emailId is compared first, and userChoice is checked only when the email ids
                // match.
                if (emailId.equals(that.emailId)) {
                    eq = userChoice.equals(that.userChoice);
                }

            }
            return eq;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, combined with 31, with null counting as 0.
            int result = emailId != null ? emailId.hashCode() : 0;
            result = 31 * result + (userChoice != null ? userChoice.hashCode() : 0);
            return result;
        }
    }

}
