/*
 * A java.util.Date built by copying the millisecond instant of a Date or Joda DateTime, whose
 * toString prints with DateUtils.TRIP_DATE_TIME_FORMATTER.
 */
package com.melmeto.util;

import java.util.Date;

import org.joda.time.DateTime;

public class MMDate extends Date {


    public MMDate(Date date) {
        super(date.getTime());
    }

    public MMDate(DateTime date) {
        super(date.getMillis());
    }

    @Override
    public String toString() {
        return DateUtils.TRIP_DATE_TIME_FORMATTER.print(new DateTime(this));
    }
}
