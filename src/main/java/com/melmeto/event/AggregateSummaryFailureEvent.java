/*
 * Holds a start and end DateTime as public mutable fields, both set by its constructor.
 */
package com.melmeto.event;

import org.joda.time.DateTime;

public class AggregateSummaryFailureEvent {

    public DateTime startDate;
    public DateTime endDate;

    public AggregateSummaryFailureEvent(DateTime startDate, DateTime endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

}
