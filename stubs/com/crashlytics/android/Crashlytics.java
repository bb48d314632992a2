// Stand-in for Crashlytics (no registry serves it): there is no crash-reporting service here; the
// user identifier that reports would carry is written to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String LOG_TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
        Log.d(LOG_TAG, "User identifier: " + identifier);
    }
}
