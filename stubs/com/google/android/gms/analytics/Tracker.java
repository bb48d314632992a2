// Stand-in for play-services-analytics's Tracker (the served 8.4.0 AAR cannot run): completes each
// hit with the tracking id, screen name and app version and writes it to the log (tag "GAv4");
// nothing is sent over the network.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private static final String LOG_TAG = "GAv4";

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public synchronized void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public synchronized void setAppVersion(String version) {
        fields.put("&av", version);
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        Log.v(LOG_TAG, "Hit: " + hit);
    }
}
