/*
 * Integer ids for screens, returned from getMetroId overrides such as those of
 * LoginFragmentRetained and PagingFragment, together with a matching tag string.
 */
package com.melmeto.ui.fragment;

/**
 * Holds only constants and is never instantiated in the code here.
 */
public class MetroID
{
    /**
     * Returned by LoginFragmentRetained.getMetroId.
     */
    public static final int LOGIN_FRAGMENT = 231;

    public static final int OVERVIEW_FRAGMENT = 232;

    public static final int INSURANCE_FRAGMENT = 233;

    /**
     * Some numbers in this run, such as 234, 240 and 244, are not assigned here.
     */
    public static final int TRIPS_FRAGMENT = 235;

    public static final int SETUP_ACTIVITY = 236;

    public static final int BILLING_FRAGMENT = 237;

    public static final int CAR_HEALTH_FRAGMENT = 238;

    public static final int SETTINGS_FRAGMENT = 239;

    public static final int CREDIT_CARD_DETAILS_FRAGMENT = 241;

    public static final int BILLING_PAYMENT_FRAGMENT = 242;

    public static final int BILLING_PAYMENT_COMPLETE = 243;

    public static final int APP_FEEDBACK_ID = 245;

    public static final int GLOBAL_SETTINGS_ACTIVITY = 246;

    public static final int WARNING_CARD_LIST_FRAGMENT = 248;

    /**
     * Returned by PagingFragment.getMetroId, and so also by subclasses such as
     * MaintenanceCardListFragment that do not override it.
     */
    public static final int PAGING_FRAGMENT = 249;

    /**
     * The RSA step screens use a separate block from 150 to 156, below the main run of numbers.
     */
    public static final int RSA_GEOCODE_FRAGMENT = 150;
    public static final int RSA_DETAILS_FRAGMENT = 151;
    public static final int RSA_CONTACT_FRAGMENT = 152;
    public static final int RSA_LOCATION_FRAGMENT = 153;
    public static final int RSA_SUBMIT_FRAGMENT = 154;
    public static final int RSA_ASSISTANCE_FRAGMENT = 155;
    public static final int RSA_COMPLETE_FRAGMENT = 156;

    /**
     * RSA_FRAGMENT and RSA_VEHICLE_SELECTION_FRAGMENT sit in the 250s with the other top-level
     * screens, not in the 150 block.
     */
    public static final int RSA_FRAGMENT = 251;

    public static final int RSA_VEHICLE_SELECTION_FRAGMENT = 252;

    /**
     * Activities and fragments share one numbering, so an activity id is interleaved with fragment
     * ids here.
     */
    public static final int TRIP_DETAILS_ACTIVITY = 253;

    public static final int PROOF_OF_INSURANCE_ACTIVITY = 254;
    public static final int TRIP_DETAILS_FRAGMENT = 255;
    public static final int DOCUMENTS_ACTIVITY = 256;

    /**
     * The help center activity and its fragments take consecutive numbers from 258 to 262.
     */
    public static final int HELP_CENTER_ACTIVITY = 258;
    public static final int HELP_CENTER_FRAGMENT = 259;
    public static final int HELP_CENTER_FREQUENT_QUESTIONS_FRAGMENT = 260;
    public static final int HELP_CENTER_SEND_MESSAGE_FRAGMENT = 261;
    public static final int HELP_CENTER_SEND_MESSAGE_CONFIRMATION_FRAGMENT = 262;

    /**
     * Claims payout screens are numbered from 263 to 268, followed by the claims repair block.
     */
    public static final int CLAIMS_PAYOUT_METHOD_FRAGMENT = 263;

    public static final int CLAIMS_PAYOUT_CONFIRMATION_FRAGMENT = 264;

    public static final int CLAIMS_PAYOUT_ACTIVITY = 265;

    public static final int CLAIMS_PAYOUT_FIND_BANK_INFO = 266;

    public static final int CLAIMS_PAYOUT_INFO_FRAGMENT = 267;

    public static final int INSURANCE_CLAIM_MANAGEMENT_FRAGMENT = 267;

    public static final int CLAIMS_PAYOUT_ERROR_FRAGMENT = 268;

    public static final int CLAIMS_REPAIR_ACTIVITY = 270;

    public static final int CLAIMS_REPAIR_SHOP_SEARCH_FRAGMENT = 271;

    public static final int REFER_A_FRIEND_ACTIVITY = 272;

    /**
     * Setup steps use a separate block from 140 to 144.
     */
    public static final int SETUP_WELCOME_PULSE_FRAGMENT = 140;

    public static final int SETUP_DEVICE_STATUS_FRAGMENT = 141;

    public static final int SETUP_PULSE_PERSONALIZE_FRAGMENT = 142;
    public static final int SETUP_PULSE_PARKING_FRAGMENT = 143;
    public static final int SETUP_PULSE_DRIVING_FRAGMENT = 144;

    /**
     * Device troubleshooting steps use a separate block from 160 to 164.
     */
    public static final int DEVICE_TROUBLESHOOTING_GUIDE_FRAGMENT = 160;
    public static final int DEVICE_TROUBLESHOOTING_RESET_PULSE_FRAGMENT = 161;
    public static final int DEVICE_TROUBLESHOOTING_CHECK_PULSE_LIGHT_FRAGMENT = 162;
    public static final int DEVICE_TROUBLESHOOTING_TAKE_A_TRIP_FRAGMENT = 163;
    public static final int DEVICE_TROUBLESHOOTING_CONTACT_US_FRAGMENT = 164;

}
