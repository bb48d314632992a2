/*
 * Holds a user's vehicle and notification settings as read from JSON by Gson, where each
 * @SerializedName fixes the JSON key. The top-level object nests a NotificationMap, which holds
 * three category holders, and each holder carries email, SMS and push flags. Equality is built
 * bottom-up: SettingsResponse compares its NotificationMap, which compares its three holders,
 * which compare their flags, so two settings objects are equal only when every nested flag also
 * matches. Each class's hashCode uses the same fields as its equals, so equal objects hash alike.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Fields inherited from JsonBodyWithStatus take no part in equals or hashCode; only the seven
 * fields declared here count.
 */
public class SettingsResponse extends JsonBodyWithStatus implements Serializable {

    /**
     * Primitive, so a JSON body without "year" leaves it at 0 rather than null; odometer behaves
     * the same way.
     */
    @SerializedName("year")
    public int year;
    @SerializedName("model")
    public String model;
    @SerializedName("style")
    public String style;
    @SerializedName("odometer")
    public int odometer;
    /**
     * Decoded through the constant-level names in ParkingTypeEnum; under Gson's enum handling, a
     * string matching none of them leaves this field null, and gasType works the same way.
     */
    @SerializedName("parkingType")
    public ParkingTypeEnum parkingType;
    @SerializedName("gasType")
    public GasTypeEnum gasType;
    /**
     * The JSON object under this key has keys containing spaces, which NotificationMap maps to its
     * fields.
     */
    @SerializedName("notificationMap")
    public NotificationMap notificationMap;

    @Override
    public boolean equals(Object o) {
        // Single exit through isEqual: identity returns true at once, then a null or any other
        // runtime class, a subclass included, gives false before the cast can fail.
        boolean isEqual;
        if (this == o) {
            isEqual = true;
        } else if (o == null || getClass() != o.getClass()) {
            isEqual = false;
        } else {
            SettingsResponse that = (SettingsResponse) o;
            // EqualsBuilder compares the ints by value and the other fields through their own
            // equals, and treats two nulls as equal; e.g. two instances that both have model null
            // and match on every other field are equal.
            isEqual = new EqualsBuilder()
                    .append(year, that.year)
                    .append(model, that.model)
                    .append(style, that.style)
                    .append(odometer, that.odometer)
                    .append(parkingType, that.parkingType)
                    .append(gasType, that.gasType)
                    .append(notificationMap, that.notificationMap)
                    .build();
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // The no-argument HashCodeBuilder starts from its fixed seeds and folds in the same seven
        // fields that equals compares, which keeps equal objects hashing alike.
        return new HashCodeBuilder()
                .append(year)
                .append(model)
                .append(style)
                .append(odometer)
                .append(parkingType)
                .append(gasType)
                .append(notificationMap)
                .build();
    }

    /**
     * The serialized names repeat the constant names and match case exactly, e.g. "DIESEL" decodes
     * but "diesel" does not.
     */
    public enum GasTypeEnum {
        @SerializedName("REGULAR")
        REGULAR,
        @SerializedName("MID_GRADE")
        MID_GRADE,
        @SerializedName("PREMIUM")
        PREMIUM,
        @SerializedName("DIESEL")
        DIESEL;
    }

    /**
     * Uses the same exact-case mapping as GasTypeEnum.
     */
    public enum ParkingTypeEnum {
        @SerializedName("STREET")
        STREET,
        @SerializedName("PERSONAL")
        PERSONAL,
        @SerializedName("GARAGE")
        GARAGE;
    }

    /**
     * Flags for one notification category. The JSON keys are capitalised ("Email", "SMS", "Push"),
     * unlike the field names, and a missing key leaves its flag false.
     */
    public static class CarMaintenanceAlerts {

        @SerializedName("Email")
        public boolean email;
        @SerializedName("SMS")
        public boolean sms;
        @SerializedName("Push")
        public boolean push;

        @Override
        public boolean equals(Object o) {
            boolean isEqual;
            if (this == o) {
                isEqual = true;
            } else if (o == null || getClass() != o.getClass()) {
                isEqual = false;
            } else {
                CarMaintenanceAlerts that = (CarMaintenanceAlerts) o;
                // All three flags must match; e.g. {email true, sms false, push true} equals only
                // another holder with those same three values.
                isEqual = new EqualsBuilder()
                        .append(email, that.email)
                        .append(sms, that.sms)
                        .append(push, that.push)
                        .build();
            }
            return isEqual;
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                    .append(email)
                    .append(sms)
                    .append(push)
                    .build();
        }
    }

    /**
     * Same shape as CarMaintenanceAlerts, but because equals checks getClass, an
     * EngineCodeWarnings never equals a CarMaintenanceAlerts, even when the flags are identical.
     */
    public static class EngineCodeWarnings {

        @SerializedName("Email")
        public boolean email;
        @SerializedName("SMS")
        public boolean sms;
        @SerializedName("Push")
        public boolean push;

        @Override
        public boolean equals(Object o) {
            boolean isEqual;
            if (this == o) {
                isEqual = true;
            } else if (o == null || getClass() != o.getClass()) {
                isEqual = false;
            } else {
                EngineCodeWarnings that = (EngineCodeWarnings) o;
                isEqual = new EqualsBuilder()
                        .append(email, that.email)
                        .append(sms, that.sms)
                        .append(push, that.push)
                        .build();
            }
            return isEqual;
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                    .append(email)
                    .append(sms)
                    .append(push)
                    .build();
        }
    }

    /**
     * Third category holder, built like the other two and, by the class check, never equal to
     * either of them.
     */
    public static class StreetSweeping {

        @SerializedName("Email")
        public boolean email;
        @SerializedName("SMS")
        public boolean sms;
        @SerializedName("Push")
        public boolean push;

        @Override
        public boolean equals(Object o) {
            boolean isEqual;
            if (this == o) {
                isEqual = true;
            } else if (o == null || getClass() != o.getClass()) {
                isEqual = false;
            } else {
                StreetSweeping that = (StreetSweeping) o;
                isEqual = new EqualsBuilder()
                        .append(email, that.email)
                        .append(sms, that.sms)
                        .append(push, that.push)
                        .build();
            }
            return isEqual;
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                    .append(email)
                    .append(sms)
                    .append(push)
                    .build();
        }
    }

    /**
     * Groups the three category holders; a holder is null when its key is missing from the JSON.
     */
    public static class NotificationMap {

        /**
         * These keys contain spaces and capitals, so the incoming text must match them exactly.
         */
        @SerializedName("Car maintenance alerts")
        public CarMaintenanceAlerts carMaintenanceAlerts;
        @SerializedName("Engine code warnings")
        public EngineCodeWarnings engineCodeWarnings;
        @SerializedName("Street sweeping")
        public StreetSweeping streetSweeping;

        @Override
        public boolean equals(Object o) {
            boolean isEqual;
            if (this == o) {
                isEqual = true;
            } else if (o == null || getClass() != o.getClass()) {
                isEqual = false;
            } else {
                NotificationMap that = (NotificationMap) o;
                // Defers to each holder's equals, so one differing flag in any category makes the
                // maps unequal; two null holders in the same slot count as equal.
                isEqual = new EqualsBuilder()
                        .append(carMaintenanceAlerts, that.carMaintenanceAlerts)
                        .append(engineCodeWarnings, that.engineCodeWarnings)
                        .append(streetSweeping, that.streetSweeping)
                        .build();
            }
            return isEqual;
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder()
                    .append(carMaintenanceAlerts)
                    .append(engineCodeWarnings)
                    .append(streetSweeping)
                    .build();
        }
    }
}
