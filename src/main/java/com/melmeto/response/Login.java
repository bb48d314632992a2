/*
 * Maps the JSON body of a login response onto plain public fields that Gson fills by reflection.
 * The response splits into an auth part, which holds the secret and session id, and an info part,
 * which holds the account, contact numbers, policies and portfolio ids. Policies nest mailing
 * address, product data, documents and vehicles, and each vehicle nests its devices and coverage
 * limits. The three helper methods only read already-populated fields, so call them after
 * deserialization and only when the matching objects are present in the JSON.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Gson fills auth from the "login" key and info from the "info" key, and the status fields come
 * from the inherited body.
 */
public class Login extends JsonBodyWithStatus {

  /**
   * Each constant is written and read under its own name; Gson's enum adapter leaves the field
   * null for any string not listed here.
   */
  public enum PolicyStatus {
    @SerializedName("ENROLLING")
    ENROLLING,
    @SerializedName("APPLICATION_SUBMITTED")
    APPLICATION_SUBMITTED,
    @SerializedName("APPLICATION_SIGNED")
    APPLICATION_SIGNED,
    @SerializedName("PENDING_IN_FORCE")
    PENDING_IN_FORCE,
    @SerializedName("PROPOSED_CANCELLATION")
    PROPOSED_CANCELLATION,
    @SerializedName("PENDING_CANCELLATION")
    PENDING_CANCELLATION,
    @SerializedName("CANCELLED")
    CANCELLED,
    @SerializedName("SUPERSEDED")
    SUPERSEDED,
    @SerializedName("GOOD_STANDING")
    GOOD_STANDING,
    @SerializedName("ABANDONED")
    ABANDONED,
    @SerializedName("CLOSED")
    CLOSED,
    @SerializedName("NON_RENEWED")
    NON_RENEWED,
    @SerializedName("RESCINDED")
    RESCINDED
  }

  /**
   * OBD is bound to a wire value that differs from its constant name, so match on the constant in
   * code and on the annotation value in JSON.
   */
  public enum ClientDeviceExperience {
    @SerializedName("METRONOME")
    OBD,
    @SerializedName("UNKNOWN")
    UNKNOWN,
    @SerializedName("COPILOT")
    COPILOT
  }

  /**
   * Uses the same three wire values as ClientDeviceExperience, but it is a separate type, so a
   * value of one cannot be assigned to the other.
   */
  public enum DeviceType {
    @SerializedName("METRONOME")
    OBD,
    @SerializedName("UNKNOWN")
    UNKNOWN,
    @SerializedName("COPILOT")
    COPILOT
  }

  @SerializedName("login")
  public Auth auth;

  /**
   * Throws NullPointerException when the JSON had no "login" object, because Gson leaves auth
   * null.
   */
  public String getSecret() {
    return auth.secret;
  }

  public String getSessionId() {
    return auth.sessionId;
  }

  @SerializedName("info")
  public Info info;

  /**
   * Reads only the first policy. A null info or policies throws NullPointerException, and an empty
   * list throws IndexOutOfBoundsException, so callers must know at least one policy exists.
   */
  public boolean isInsuranceCustomer() {
    return info.policies.get(0).isInsurancePolicy;
  }

  /**
   * The explicit no-argument constructor lets Gson build instances through a constructor rather
   * than allocating them without one.
   */
  protected static class Auth {
    @SerializedName("secret")
    public String secret;

    @SerializedName("sessionId")
    public String sessionId;

    public Auth() {
    }
  }

  public static class Info {
    @SerializedName("account")
    public Account account;

    @SerializedName("contactInfo")
    public ContactInfo contactInfo;

    /**
     * List order matters here, because isInsuranceCustomer treats index 0 as deciding for the
     * whole customer.
     */
    @SerializedName("policies")
    public List<Policy> policies;

    @SerializedName("portfolio")
    public Portfolio portfolio;

    /**
     * A missing key leaves the primitive at false, so false also means "not sent".
     */
    public static class AccountFeatures {
      @SerializedName("COPILOT_BETA_CUSTOMER")
      public boolean isCopilotBetaCustomer;
    }

    public static class Account {
      @SerializedName("firstName")
      public String firstName;

      @SerializedName("lastName")
      public String lastName;

      @SerializedName("email")
      public String email;

      @SerializedName("autoPayEnabled")
      public boolean autoPayEnabled;

      /**
       * Read from a JSON key whose name differs from the field name.
       */
      @SerializedName("sugarAccountNumber") public String accountNumber;

      @SerializedName("accountFeatures")
      public AccountFeatures accountFeatures;

      /**
       * Boxed, so an absent id reads as null rather than 0.
       */
      @SerializedName("id")
      public Long id;
    }

    /**
     * Each field reads a "...Display" key, which holds the text as the server formats it; crsPhone
     * receives the csr key.
     */
    public static class ContactInfo {
      @SerializedName("claimsPhoneDisplay")
      public String claimsPhone;

      @SerializedName("csrPhoneDisplay")
      public String crsPhone;

      @SerializedName("glassPhoneDisplay")
      public String glassPhone;

      @SerializedName("roadsidePhoneDisplay")
      public String roadsidePhone;
    }

    /**
     * Pairs a distance with the day count it covers; both stay 0 when absent.
     */
    public static class SavingsEstimatorMileage implements Serializable {
      @SerializedName("mileage")
      public float mileage;

      @SerializedName("numDays")
      public int numDays;
    }

    public static class Policy {

      public static class MailingAddress {

        /**
         * The "zip" key holds an object with its own zipCode field, not a bare string.
         */
        public static class ZIP {

          @SerializedName("zipCode")
          public String zipCode;

        }

        @SerializedName("city")
        public String city;

        @SerializedName("state")
        public String state;

        @SerializedName("street1")
        public String street1;

        @SerializedName("street2")
        public String street2;

        @SerializedName("zip")
        public ZIP zip;
      }

      /**
       * Only road comes from JSON; the two constants are shared text values and are never
       * deserialized.
       */
      public static class CoverageLimits implements Serializable {
        public static final String NO_COVERAGE = "No Coverage";
        public static final String INCLUDED = "Included";
        @SerializedName("ROAD")
        public String road;

      }

      /**
       * Dates use Joda DateTime, which keeps a time and zone, while status, enhancedDeviceStatus
       * and trackingUrl stay raw server strings.
       */
      public static class Device implements Serializable {
        @SerializedName("status")
        public String status;

        @SerializedName("trackingURL")
        public String trackingUrl;

        @SerializedName("shippedDate")
        public DateTime shippedDate;

        @SerializedName("estimatedArrivalDate")
        public DateTime estimatedArrivalDate;

        @SerializedName("deliveredDateTime")
        public DateTime deliveredDateTime;

        @SerializedName("sugarId")
        public String sugarId;

        @SerializedName("enhancedDeviceStatus")
        public String enhancedDeviceStatus;

        @SerializedName("deviceTypeEnum")
        public DeviceType deviceTypeEnum;
      }

      /**
       * LinkedTreeMap keeps entries in insertion order, which here is the order in which the keys
       * appear in the JSON.
       */
      public static class ProductData implements Serializable {
        @SerializedName("forms")
        public LinkedTreeMap<String, String> forms;

        @SerializedName("linkedForms")
        public LinkedTreeMap<String, String> linkedForms;
      }

      public static class Document implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("relatedObjectId")
        public String relatedObjectId;

        @SerializedName("documentFrontEndDisplayName")
        public String displayName;

        @SerializedName("type")
        public String type;
      }


      /**
       * Display names, savings, rates and body type are kept as strings exactly as sent, while
       * year, health version and hasTrips are primitives that default to 0 or false.
       */
      public static class Vehicle implements Serializable {
        @SerializedName("vin")
        public String vin;

        @SerializedName("healthServiceVersion")
        public int healthServiceVersion;

        @SerializedName("hasTrips")
        public boolean hasTrips;

        @SerializedName("clientDeviceExperience")
        public ClientDeviceExperience clientDeviceExperience;

        @SerializedName("id")
        public String id;

        @SerializedName("devices")
        public List<Device> devices;

        @SerializedName("styleName")
        public String style;

        @SerializedName("makeName")
        public String make;

        @SerializedName("modelName")
        public String model;

        /**
         * Gson parses the "yearName" value into an int, so it must be numeric.
         */
        @SerializedName("yearName")
        public int year;

        @SerializedName("businessUse")
        public String businessUse;

        @SerializedName("projectedSavings")
        public String projectedSavings;

        @SerializedName("mileRate")
        public String mileRate;

        @SerializedName("avgBaseRate")
        public String avgBaseRate;

        @SerializedName("bodyType")
        public String bodyType;

        @SerializedName("savingsEstimatorMileage")
        public SavingsEstimatorMileage savingsEstimatorMileage;

        @SerializedName("coverageLimits")
        public CoverageLimits coverageLimits;

        /**
         * odometer, parkingType and annualMileage have no annotation, so Gson matches them by
         * their field names.
         */
        public int odometer;

        public String parkingType;

        public int annualMileage;

      }

      @SerializedName("id")
      public String id;

      @SerializedName("isInsurancePolicy")
      public boolean isInsurancePolicy;

      @SerializedName("number")
      public String number;

      @SerializedName("productCode")
      public String productCode;

      @SerializedName("insuranceCardLink")
      public String insuranceCardLink;

      @SerializedName("mailingAddress")
      public MailingAddress mailingAddress;

      @SerializedName("productData")
      public ProductData productData;

      /**
       * documents and futureDocuments share the Document shape but come from separate keys, and
       * either list is null when its key is missing.
       */
      @SerializedName("documentList")
      public List<Document> documents;

      @SerializedName("futureDocumentList")
      public List<Document> futureDocuments;

      @SerializedName("vehicles")
      public List<Vehicle> vehicles;

      /**
       * Effective, endorsement and expiration dates are date-only LocalDate values, while
       * cancellationDate is a DateTime with a time part.
       */
      @SerializedName("effectiveDate")
      public LocalDate effectiveDate;

      @SerializedName("endorsementDate")
      public LocalDate endorsementDate;

      @SerializedName("cancellationDate")
      public DateTime cancellationDate;

      @SerializedName("expirationDate")
      public LocalDate expirationDate;

      @SerializedName("policyStatus")
      public PolicyStatus policyStatus;

      /**
       * Read from "numDaysUntilCancellation"; stays 0 when absent, which cannot be told apart from
       * a real zero.
       */
      @SerializedName("numDaysUntilCancellation")
      public int daysUntilCancellation;

      @SerializedName("primaryDriverPhone")
      public String primaryDriverPhone;

      /**
       * A float premium, so values carry single precision.
       */
      @SerializedName("priorInsurancePremium")
      public float priorInsurancePremium;

    }

    public static class Portfolio {
      @SerializedName("currentPolicyId") public String currentPolicyId;
      @SerializedName("renewalPolicyId") public String renewalPolicyId;
      @SerializedName("endorsementPolicyId") public String endorsementPolicyId;
    }
  }
}
