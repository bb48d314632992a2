/*
 * Each Timber call reaches log, which first writes to logcat and then to one MetroLogger method
 * chosen by priority.
 */
package com.melmeto.logconfig;

import android.util.Log;

import timber.log.Timber;

/**
 * Prints each message to logcat and forwards it to MetroLogger at the matching level.
 */
public class DailyLogTree extends Timber.DebugTree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {

        Log.println(priority, tag, message);

        // ASSERT and any other priority outside VERBOSE through ERROR reach logcat only.
        // MetroLogger receives the tag and message joined as "tag : message"; the Throwable is not
        // passed to it.
        switch (priority) {
            case Log.VERBOSE:
                MetroLogger.trace(tag + " : " + message);
                break;
            case Log.DEBUG:
                MetroLogger.debug(tag + " : " + message);
                break;
            case Log.INFO:
                MetroLogger.info(tag + " : " + message);
                break;
            case Log.WARN:
                MetroLogger.warn(tag + " : " + message);
                break;
            case Log.ERROR:
                MetroLogger.error(tag + " : " + message);
                break;
            default:
                break;
        }
    }

}
