/*
 * Unit tests for DateUtils' month arithmetic on Joda DateTime in the default zone. They cover the
 * first and last instants of a month in a leap February and a common February, stepping back from
 * midnight with the day clamped to a shorter month, and whether a date falls in the current month.
 */
package com.melmeto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void monthBoundsSpanTheWholeMonthInLeapAndCommonYears() {
        DateTime firstOfFebruary = DateUtils.getFirstDateOfMonth(new DateTime(2024, 2, 29, 15, 30, DateTimeZone.getDefault()));
        assertEquals(new DateTime(2024, 2, 1, 0, 0, DateTimeZone.getDefault()), firstOfFebruary);

        DateTime lastOfFebruary = DateUtils.getLastDateOfMonth(new DateTime(2024, 2, 10, 8, 0, DateTimeZone.getDefault()));
        // The last instant is 23:59:59 with zero milliseconds.
        assertEquals(new DateTime(2024, 2, 29, 23, 59, 59, DateTimeZone.getDefault()), lastOfFebruary);
        // Without a zone argument, Joda uses the default zone.
        assertEquals(28, DateUtils.getLastDateOfMonth(new DateTime(2023, 2, 10, 8, 0)).getDayOfMonth());
    }

    @Test
    public void previousMonthStepsBackFromMidnightAndClampsTheDay() {
        DateTime march31 = new DateTime(2024, 3, 31, 15, 30, DateTimeZone.getDefault());

        // The 31st steps back to the 29th, and the time of day drops to midnight.
        assertEquals(new DateTime(2024, 2, 29, 0, 0, DateTimeZone.getDefault()), DateUtils.getPreviousMonth(march31));
        // With a count of 1 the result is two months back. The 31st needs no clamping there.
        assertEquals(new DateTime(2024, 1, 31, 0, 0, DateTimeZone.getDefault()), DateUtils.getPreviousMonth(march31, 1));
    }

    @Test
    public void onlyDatesOfThisMonthCountAsCurrent() {
        assertTrue(DateUtils.isDateInCurrentMonth(DateTime.now()));
        // The same moment a month earlier always falls in the previous month.
        assertFalse(DateUtils.isDateInCurrentMonth(DateTime.now().minusMonths(1)));
    }
}
