/*
 * Models notification opt-outs per delivery channel for two notification kinds. A response wraps a
 * map object that wraps the opt-out lists. A request carries a vehicle id, the opt-outs and the
 * supported channels. Every class compares fields by value with hand-written equals and hashCode,
 * and most of them treat null fields as equal only to null.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationOptOut {

  /**
   * Channels are sent under their own names; any other string deserializes to null.
   */
  public enum NotificationOptions {
    @SerializedName("EMAIL") EMAIL,
    @SerializedName("PUSH") PUSH,
    @SerializedName("SMS") SMS
  }

  /**
   * Each list names the channels the user opted out of for that notification kind, so an empty
   * list and a null list are different values.
   */
  public static class NotificationOptOuts {
    @SerializedName("STREET_SWEEPING") public List<NotificationOptions> streetSweepingNotifications;
    @SerializedName("DTC") public List<NotificationOptions> dtcNotifications;

    @Override
    public String toString() {
      return "NotificationOptOuts{"
              + "streetSweepingNotifications=" + streetSweepingNotifications
              + ", dtcNotifications=" + dtcNotifications
              + '}';
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final NotificationOptOuts that = (NotificationOptOuts) o;

      // A null field matches only a null field; otherwise List.equals compares the channels in
      // order, so [EMAIL, SMS] and [SMS, EMAIL] are not equal.
      if (dtcNotifications != null ? !dtcNotifications.equals(that.dtcNotifications) : that.dtcNotifications != null)
        return false;
      return streetSweepingNotifications != null ? streetSweepingNotifications.equals(that.streetSweepingNotifications) : that.streetSweepingNotifications == null;

    }

    @Override
    public int hashCode() {
      // Null fields hash as 0, which matches equals treating two nulls as equal.
      int result = streetSweepingNotifications != null ? streetSweepingNotifications.hashCode() : 0;
      result = 31 * result + (dtcNotifications != null ? dtcNotifications.hashCode() : 0);
      return result;
    }
  }

  /**
   * Gives one level of JSON nesting: "optOutsMap" holds an object whose "optOuts" key holds the
   * lists.
   */
  public static class NotificationOptOutMaps {
    @SerializedName("optOuts") public NotificationOptOuts optOuts;

    @Override
    public String toString() {
      return "NotificationOptOutMaps{"
              + "optOuts=" + optOuts
              + '}';
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final NotificationOptOutMaps that = (NotificationOptOutMaps) o;

      return optOuts != null ? optOuts.equals(that.optOuts) : that.optOuts == null;
    }

    @Override
    public int hashCode() {
      return optOuts != null ? optOuts.hashCode() : 0;
    }
  }

  /**
   * Equality ignores inherited status fields and compares only the nested opt-out map.
   */
  public static class NotificationOptOutsResponse extends JsonBodyWithStatus {
    @SerializedName("optOutsMap") public NotificationOptOutMaps optOutsMap;

    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final NotificationOptOutsResponse that = (NotificationOptOutsResponse) o;

      return optOutsMap != null ? optOutsMap.equals(that.optOutsMap) : that.optOutsMap == null;
    }

    @Override
    public int hashCode() {
      return optOutsMap != null ? optOutsMap.hashCode() : 0;
    }
  }

  /**
   * vehicleId is an int, so a missing key deserializes as 0.
   */
  public static class NotificationOptOutRequest {
    @SerializedName("vehicleId") public int vehicleId;
    @SerializedName("optOuts") public NotificationOptOuts optOuts;
    /**
     * supportedOptions is left out of toString, equals and hashCode, so requests that differ only
     * in supported channels compare equal.
     */
    @SerializedName("supportedNotificationMethods") public List<NotificationOptions> supportedOptions;

    @Override
    public String toString() {
      return "NotificationOptOutRequest{"
              + "vehicleId=" + vehicleId
              + ", optOuts=" + optOuts
              + '}';
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final NotificationOptOutRequest that = (NotificationOptOutRequest) o;

      // Requires optOuts to be non-null on this object: unlike the other classes here, it calls
      // optOuts.equals directly, and a null optOuts throws NullPointerException.
      return vehicleId == that.vehicleId && optOuts.equals(that.optOuts);
    }

    @Override
    public int hashCode() {
      // Seeds with vehicleId and folds in optOuts with multiplier 31; a null optOuts throws
      // NullPointerException here as well.
      int result = vehicleId;
      result = 31 * result + optOuts.hashCode();
      return result;
    }
  }
}
