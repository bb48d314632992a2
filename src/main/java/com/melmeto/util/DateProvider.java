/*
 * Wraps DateTime.now() in an injectable object; each get reads the clock again in the default
 * zone.
 */
package com.melmeto.util;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class DateProvider {

    @Inject
    public DateProvider() {
    }

    public DateTime get() {
        return DateTime.now();
    }
}
