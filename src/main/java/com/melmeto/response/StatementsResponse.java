/*
 * Carries a list of billing statements, the last paid statement and cancellation details as read
 * from JSON by Gson, with calendar dates held as Joda-Time LocalDate. Amounts, miles and document
 * are strings, while numDaysUntilCancellation and canMakePayment are boxed, so absent keys give
 * null rather than 0 or false.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.LocalDate;

@SuppressWarnings("WeakerAccess")
public class StatementsResponse extends JsonBodyWithStatus {

    @SerializedName("statements")
    public List<Statement> statements;
    /**
     * Decoded separately from the list, so it is a distinct object even when the same statement
     * also appears in statements.
     */
    @SerializedName("lastPaidStatement")
    public Statement lastPaidStatement;
    @SerializedName("cancellationDate")
    public LocalDate cancellationDate;
    @SerializedName("numDaysUntilCancellation")
    public Integer numDaysUntilCancellation;

    public static class Statement {

        @SerializedName("startDate")
        public LocalDate startDate;
        @SerializedName("endDate")
        public LocalDate endDate;
        @SerializedName("paymentDueDate")
        public LocalDate paymentDueDate;
        @SerializedName("paymentDate")
        public LocalDate paymentDate;
        @SerializedName("amount")
        public String amount;
        @SerializedName("status")
        public String status;
        @SerializedName("miles")
        public String miles;
        @SerializedName("document")
        public String document;

        @SerializedName("canMakePayment")
        public Boolean canMakePayment;

        public Statement() {
        }
    }

    public StatementsResponse() {
    }
}
