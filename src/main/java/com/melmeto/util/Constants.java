/*
 * Holds shared string keys, status values, format templates and numeric codes used across the app;
 * the class comment calls them shared preferences keys. Most fields are static final, but
 * HOME_POSITION and VEHICLE_HEALTH_SERVICE_VERSION are plain static ints, so any code may reassign
 * them and every later reader sees the new value. Keys are matched exactly, so if a key string
 * changes, values written under the old string are no longer found under the new one.
 */
package com.melmeto.util;

import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * Global constants (shared preferences keys, etc.)
 */
public class Constants {

    /**
     * Paired with MELMETO_VERSION_HEADER_VALUE below, a two-argument format template:
     * String.format with "x" and "y" gives "x/y".
     */
    public static final String MELMETO_VERSION_HEADER = "X-Melmeto-Version";
    public static final String MELMETO_VERSION_HEADER_VALUE = "%s/%s";
    public static final String MELMETO_CLIENT_TIMEZONE_HEADER = "mm-client-timezone";

    public static final String VERSION_CODE = "VERSION_CODE";
    public static final String VERSION_NAME = "VERSION_NAME";
    public static final String APP_VERSION = "APP_VERSION";

    public static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";

    public static final String SESSION_ID = "SESSION_ID";
    public static final String AUTH_SECRET = "AUTH_SECRET";
    public static final String USER_FIRST_NAME = "USER_FIRST_NAME";
    public static final String USER_LAST_NAME = "USER_LAST_NAME";

    public static final String USER_EMAIL = "USER_EMAIL";

    public static final String VEHICLE_ID = "current_vehicle_id";

    /**
     * These nonzero codes are counted as success in SUCCESS_CODES below, alongside 0; they are
     * compared as ints, so only the numbers matter, not the constant names.
     */
    public static final int SNAPSHOT_NO_BILLING = 4004;
    public static final int SNAPSHOT_PENDING_IN_FORCE = 4003;
    public static final int SNAPSHOT_NO_PROCESSING_DATE = 4005;
    public static final int MILEAGE_BUDGET_NO_VEHICLE_BUDGET = 13001;
    public static final int COPILOT_ENROLLMENT_NOT_FOUND = 200000;
    /**
     * A mutable ArrayList of boxed Integers: contains compares with Integer.equals, so an int code
     * is autoboxed and matched by value, and order has no effect on membership.
     */
    public static final ArrayList<Integer> SUCCESS_CODES = Lists.newArrayList(0, SNAPSHOT_NO_BILLING, SNAPSHOT_NO_PROCESSING_DATE,
            SNAPSHOT_PENDING_IN_FORCE, MILEAGE_BUDGET_NO_VEHICLE_BUDGET, COPILOT_ENROLLMENT_NOT_FOUND);

    public static final String QUOTE_URL = "https://www.quotes.example/insurance/?utm_medium=app&utm_campaign=app_login_screen&utm_source=android_app";

    public static final String POLICY_NUMBER = "POLICY_NUMBER";

    public static final String LICENSE_PLATE_NUMBER = "LICENSE_PLATE_NUMBER";
    public static final int MAX_LICENSE_PLATE_LENGTH = 7;

    public static final String CRS_PHONE = "CRS_PHONE";
    public static final String CLAIMS_PHONE = "CLAIMS_PHONE";
    public static final String GLASS_PHONE = "GLASS_PHONE";
    public static final String ROADSIDE_PHONE = "PHONE_ROADSIDE";

    public static final String POLICY_EXPIRATION_DATE = "EXPIRATON_DATE";
    public static final String POLICY_PRODUCT_CODE = "policy product code";

    public static final String BACKUP_ALARM_STATE = "BACKUP_ALARM_STATE";
    public static final String TRIP_RETRY_ALARM_STATE = "TRIP_RETRY_ALARM_STATE";


    public static final String MILEAGE_BUDGET_PROMO_CARD_DISMISSED = "MILEAGE_BUDGET_PROMO_CARD_";

    public static final String POLICY_MAILING_ADDRESS_STREET1 = "POLICY_MAILING_ADDRESS_STREET1";
    public static final String POLICY_MAILING_ADDRESS_STREET2 = "POLICY_MAILING_ADDRESS_STREET2";
    public static final String POLICY_MAILING_ADDRESS_CITY = "POLICY_MAILING_ADDRESS_CITY";
    public static final String POLICY_MAILING_ADDRESS_STATE = "POLICY_MAILING_ADDRESS_STATE";
    public static final String INSURANCE_CARD_DOCUMENT = "INSURANCE CARD DOCUMENT";
    public static final String SAVED_USERNAME = "SAVED_USERNAME";

    /**
     * The card codes are Strings, not ints, so the leading zeros are part of each value and an
     * equals check needs the same three-character form.
     */
    public static final String KEY_AMEX = "003";
    public static final String KEY_DISCOVER = "004";
    public static final String KEY_MASTERCARD = "002";
    public static final String KEY_VISA = "001";


    public static final int CURRENT_SETUP_VERSION_NUMBER = 1;

    public static final String IS_INSTALLING = "IS_INSTALLING";

    /**
     * Status strings match only by exact, case-sensitive equality with the same text.
     */
    public static final String INSTALLED = "INSTALLED";
    public static final String DELIVERED = "DELIVERED";
    public static final String SHIPPING = "SHIPPING";
    public static final String PROCESSING = "PROCESSING";
    public static final String DISCONNECTED = "DISCONNECTED";

    public static final int PULSE_SETUP_REQUEST = 1001;

    public static final String TRIP_TIME_KEY = "TRIP_TIME_KEY";
    public static final String REFER_A_FRIEND_URL_KEY = "url";
    public static final String REFER_A_FRIEND_ENABLED_KEY = "enabled";
    public static final String REFER_A_FRIEND_OVERVIEW_TEXT_KEY = "overviewText";

    public static final String SEGMENT_ID_SET = "SEGMENT_ID_SET";

    // Repair mode
    public static final String REPAIR_STATUS_KEY = "REPAIR_STATUS_KEY";

    public static final String INSURANCE_CARD_GUID = "INSURANCE_CARD_GUID";

    public static final String IS_INSURANCE_CUSTOMER = "INSURANCE_CUSTOMER";

    //Speed group
    public static final String SPEED_GROUP_LOW = "LOW";

    /**
     * Not final: an assignment anywhere changes the value every reader sees for the rest of the
     * process.
     */
    public static int VEHICLE_HEALTH_SERVICE_VERSION = 1;

    /**
     * Three distinct indices, 0, 1 and 2, each naming a separate child position, so no two may
     * share a value.
     */
    public static final int CONTENT_CHILD_INDEX = 0;
    public static final int PROGRESS_BAR_CHILD_INDEX = 1;
    public static final int ERROR_CHILD_INDEX = 2;


    //-- Open modules

    public static final String OPEN_MODULE = "OPEN_MODULE";
    public static final String ROLLED_UP_IN_FINAL = "ROLLED_UP_IN_FINAL";

    //-- Trips

    public static final String STATEMENT_KEY = "STATEMENT_KEY";
    public static final String TRIPS_TRANSITION_NAME = "tripImage";
    public static final String HAS_SHOWN_TRIPS_FTE = "HAS_SHOWN_TRIPS_FTE";

    public static final String PAYMENT_COMPLETE = "PAYMENT_COMPLETE";
    public static final String NOT_DUE = "NOT_DUE";
    public static final String PAYMENT_DUE = "PAYMENT_DUE";
    public static final String PAYMENT_OVERDUE = "PAYMENT_OVERDUE";
    public static final String PRIOR_INSURANCE_PREMIUM = "PRIOR_INSURANCE_PREMIUM";


    /**
     * Not final, like VEHICLE_HEALTH_SERVICE_VERSION: a shared mutable int that starts at 0.
     */
    public static int HOME_POSITION = 0;
    public static final String PREVIOUS_FRAGMENT_INDEX = "PREVIOUS_FRAGMENT_INDEX";
    public static final String MILEAGE_BUDGET_NOTIFICATION = "MILEAGE_BUDGET_NOTIFICATION";

    public static final String MMS_BODY_TEXT = "sms_body";

    /**
     * The values 11 and 12 differ so that the two codes can be told apart when compared.
     */
    public static final int IMAGE_CAPTURE = 11;
    public static final int IMAGE_CHOICE = 12;

    public static final String PROOF_OF_INSURANCE_FILENAME = "proof_of_insurance.png";
    public static final String PROOF_OF_INSURANCE_PDF_FILENAME = "proof_of_insurance.pdf";

    public static final String USER_AUTOPAY_PREFERENCE = "USER_AUTOPAY_PREFERENCE";

    /**
     * Has one %s placeholder, filled by a single String.format argument.
     */
    public static final String APP_FEEDBACK_SUBJECT_TEMPLATE = "Feedback for the Android app version %s";

    /**
     * Takes five format arguments in order: two for the Device line, one for OS, then two for the
     * App line, the second of which is shown in parentheses. With fewer arguments, String.format
     * throws MissingFormatArgumentException.
     */
    public static final String APP_FEEDBACK_TEMPLATE = "Thanks for letting us know how the app can be improved. Write your feedback below:\n"
            + "\n"
            + "\n"
            + "-----\n"
            + "Device: %s %s\n"
            + "OS: %s\n"
            + "App: %s (%s)";
}
