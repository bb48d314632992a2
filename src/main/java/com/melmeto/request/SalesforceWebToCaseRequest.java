/*
 * Builds the payload for a web-to-case support request: nine Gson-mapped fields filled through a
 * nested builder, with equality and hash over all nine. SalesforceWebToCaseBuilder writes straight
 * into one request object, and build hands that same object back, so the builder and every value
 * it returns share state.
 */
package com.melmeto.request;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SalesforceWebToCaseRequest {
    @SerializedName("name")                         public String name;
    /**
     * The Java field is isMelmetoCustomer, but it is serialized as "melmetoCustomer".
     */
    @SerializedName("melmetoCustomer")            public boolean isMelmetoCustomer;
    @SerializedName("accountNumber")                public String accountNumber;
    @SerializedName("email")                        public String email;
    @SerializedName("phoneNumber")                  public String phoneNumber;
    @SerializedName("type")                         public String type;
    @SerializedName("subType")                      public String subType;
    @SerializedName("subject")                      public String subject;
    @SerializedName("description")                  public String description;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than a class comparison lets a subclass instance compare equal
        // to this class, unlike the request bodies that compare getClass.
        if (!(o instanceof SalesforceWebToCaseRequest)) return false;
        SalesforceWebToCaseRequest that = (SalesforceWebToCaseRequest) o;
        // All nine fields take part, and nulls on both sides count as equal, so two requests built
        // with no with-calls at all are equal.
        return new EqualsBuilder()
                .append(isMelmetoCustomer, that.isMelmetoCustomer)
                .append(name, that.name)
                .append(accountNumber, that.accountNumber)
                .append(email, that.email)
                .append(phoneNumber, that.phoneNumber)
                .append(type, that.type)
                .append(subType, that.subType)
                .append(subject, that.subject)
                .append(description, that.description)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // 17 and 37 are the builder's initial value and multiplier; the fields match those in
        // equals, so equal objects hash alike even though the order differs.
        return new HashCodeBuilder(17, 37)
                .append(name)
                .append(isMelmetoCustomer)
                .append(accountNumber)
                .append(email)
                .append(phoneNumber)
                .append(type)
                .append(subType)
                .append(subject)
                .append(description)
                .toHashCode();
    }

    public static class SalesforceWebToCaseBuilder {
        /**
         * The one request this builder fills; it is final, so a builder never starts a second
         * request.
         */
        final SalesforceWebToCaseRequest webToCaseRequest;

        public SalesforceWebToCaseBuilder() {
            // A new builder starts with null strings and isMelmetoCustomer false.
            webToCaseRequest = new SalesforceWebToCaseRequest();
        }

        /**
         * Each with-method overwrites one field in place; calling one twice keeps the last value.
         */
        public SalesforceWebToCaseBuilder withName(String name) {
            webToCaseRequest.name = name;
            return this;
        }

        public SalesforceWebToCaseBuilder withIsMelmetoCustomer(boolean isMelmetoCustomer) {
            webToCaseRequest.isMelmetoCustomer = isMelmetoCustomer;
            return this;
        }

        public SalesforceWebToCaseBuilder withAccountNumber(String accountNumber) {
            webToCaseRequest.accountNumber = accountNumber;
            return this;
        }

        public SalesforceWebToCaseBuilder withEmail(String email) {
            webToCaseRequest.email = email;
            return this;
        }

        public SalesforceWebToCaseBuilder withPhoneNumber(String phoneNumber) {
            webToCaseRequest.phoneNumber = phoneNumber;
            return this;
        }

        public SalesforceWebToCaseBuilder withType(String type) {
            webToCaseRequest.type = type;
            return this;
        }

        public SalesforceWebToCaseBuilder withSubType(String subType) {
            webToCaseRequest.subType = subType;
            return this;
        }

        public SalesforceWebToCaseBuilder withSubject(String subject) {
            webToCaseRequest.subject = subject;
            return this;
        }

        public SalesforceWebToCaseBuilder withDescription(String description) {
            webToCaseRequest.description = description;
            return this;
        }

        /**
         * Returns the same instance on every call: with-calls after build change the request
         * already returned, and two builds give one object.
         */
        public SalesforceWebToCaseRequest build() {
            return webToCaseRequest;
        }
    }
}
