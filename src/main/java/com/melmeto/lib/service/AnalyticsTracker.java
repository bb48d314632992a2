/*
 * Static facade that forwards app events to a Google Analytics tracker and, when one is installed,
 * to Segment analytics. setTracker must be called before any GA-sending method, because tracker
 * starts null and those methods dereference it without a check. setSegmentAnalytics is optional,
 * and each Segment call is skipped while analytics is null. The three logEvent variants send one
 * GA event and mirror it to Segment as a track call named by the action, with the category and any
 * value or label as properties.
 */
package com.melmeto.lib.service;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

public class AnalyticsTracker {

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private AnalyticsTracker() {};

    private static Tracker tracker = null;
    private static Analytics analytics = null;
    private static final String CATEGORY = "category";
    private static final String VALUE = "value";
    private static final String LABEL = "label";
    /**
     * Records whether the Segment library singleton has been installed, so later
     * setSegmentAnalytics calls only swap the local reference and leave the first instance as the
     * library singleton.
     */
    private static boolean hasSingletonBeenSet = false;

    public static void setTracker(Tracker t) {
        if (t == null) throw new NullPointerException("Tracker cannot be null");
        tracker = t;
    }

    public static void setSegmentAnalytics(Analytics a) {
        if (a == null) throw new NullPointerException("Segment Analytics cannot be null");
        if (!hasSingletonBeenSet) {
            hasSingletonBeenSet = true;
            Analytics.setSingletonInstance(a);
        }
        analytics = a;
    }

    public static void logEvent(String category, String action) {
        tracker.send(new HitBuilders.EventBuilder(category, action).build());
        if (analytics != null) {
            Properties p = new Properties();
            p.put(CATEGORY, category);
            analytics.track(action, p);
        }
    }

    public static void logEventWithValue(String category, String action, long value) {
        tracker.send(new HitBuilders.EventBuilder(category, action).setValue(value).build());
        if (analytics != null) {
            Properties p = new Properties();
            p.put(CATEGORY, category);
            p.put(VALUE, value);
            analytics.track(action, p);
        }
    }

    public static void logEventWithLabel(String category, String action, String label) {
        tracker.send(new HitBuilders.EventBuilder(category, action).setLabel(label).build());
        if (analytics != null) {
            Properties p = new Properties();
            p.put(CATEGORY, category);
            p.put(LABEL, label);
            analytics.track(action, p);
        }
    }

    public static void setDimension(String i, String value) {
        // The dimension index arrives as text and is parsed here, so a non-numeric string throws
        // NumberFormatException before anything is sent.
        tracker.send(new HitBuilders.EventBuilder().setCustomDimension(Integer.parseInt(i), value).build());
    }

    public static void setAppVersion(String version) {
        tracker.setAppVersion(version);
        // The version is set on the tracker for later hits and is also sent right away as custom
        // dimension 5.
        tracker.send(new HitBuilders.EventBuilder().setCustomDimension(5, version).build());
    }

    public static void trackScreenView(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    public static void logSegmentEventWithProperties(String event, Properties properties) {
        // Segment only: nothing here reaches Google Analytics.
        if (analytics != null) analytics.track(event, properties);
    }

    public static void identifyForSegment(String userId, String email) {
        if (analytics != null) analytics.identify(userId, new Traits().putEmail(email), null);
    }
}
