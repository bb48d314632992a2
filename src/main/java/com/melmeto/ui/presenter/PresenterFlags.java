/*
 * Integer codes passed to PresenterCallback.onPresentationComplete that tell the host which screen
 * or action comes next. The presenters here send LOGIN, LOGOUT, FORGOT_PASSWORD, GET_A_QUOTE,
 * PULSE_CONNECTED and PULSE_INSTALL_LATER. The values are all distinct but not contiguous, so a
 * new flag must use a number not already taken.
 */
package com.melmeto.ui.presenter;

public class PresenterFlags {

    public static final int LOGIN = 0;
    public static final int LOGOUT = 1;
    public static final int FORGOT_PASSWORD = 2;
    public static final int FORGOT_PASSWORD_FINISH = 3;
    public static final int LAUNCH_PHOTO_TAKER = 10;
    public static final int LAUNCH_PHOTO_CHOOSER = 11;
    public static final int LAUNCH_SETTINGS_INTENT = 12;
    public static final int UPDATE_DRAWER = 14;
    public static final int SETUP_COMPLETE = 15;
    public static final int SIGN_UP_FINISH = 18;
    public static final int RESTART_ACTIVITY = 19;
    public static final int PULSE_CONNECTED = 21;
    public static final int PULSE_INSTALL_LATER = 22;

    public static final int GET_A_QUOTE = 23;
    public static final int SHOW_BILLING_DETAILS_ACTIVITY = 24;
    public static final int SHOW_BILLING_FINALIZED_DIALOG = 25;
    public static final int SHOW_BILLING_PAYMENT_FRAGMENT = 26;
    public static final int SHOW_BILLING_PAYMENT_COMPLETE_FRAGMENT = 27;
    public static final int SHOW_CREDIT_CARD_DETAILS_FRAGMENT = 28;

    public static final int POP_BACK_STACK = 29;
    public static final int FINISH_BILL_DETAILS_ACTIVITY = 30;
}
