/*
 * Holds Joda formatter constants and month helpers. getFirstDateOfMonth and getLastDateOfMonth
 * read the month and year from the given date's own fields, then build the bounds in the device's
 * default zone; isDateInCurrentMonth compares those first-of-month instants. DT_FORMAT_1 to
 * DT_FORMAT_3 are the formats DateTimeGsonAdapter reads and writes, and getGson registers that
 * adapter with two others.
 */
package com.melmeto.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {

    private static final DateTimeFormatter MONTH_FORMATTER = DateTimeFormat.forPattern("M");
    private static final DateTimeFormatter YEAR_FORMATTER = DateTimeFormat.forPattern("yyyy");
    /**
     * 'Z' is a quoted literal, so no offset is read or written; DT_FORMAT_1 adds UTC to give the
     * text its meaning.
     */
    private static final DateTimeFormatter DTC_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    public static final DateTimeFormatter MONTH_DATE = DateTimeFormat.forPattern("MMMM d");
    public static final DateTimeFormatter MONTH_DATE_ABV = DateTimeFormat.forPattern("MMM d");
    public static final DateTimeFormatter MONTH_YEAR = DateTimeFormat.forPattern("MMMM yyyy");
    public static final DateTimeFormatter MONTH_DATE_YEAR = DateTimeFormat.forPattern("MMMM d yyyy");
    public static final DateTimeFormatter MONTH_DATE_COMMA_YEAR = DateTimeFormat.forPattern("MMM d, yyyy");
    public static final DateTimeFormatter FULL_MONTH_DATE_COMMA_YEAR = DateTimeFormat.forPattern("MMMM d, yyyy");
    public static final DateTimeFormatter HOUR_MINUTE_PERIOD = DateTimeFormat.forPattern("hh:mm aa");
    /**
     * The day is unpadded: March 5 prints with month "03" but day "5".
     */
    public static final DateTimeFormatter YEAR_MONTH_DATE_DASH = DateTimeFormat.forPattern("yyyy-MM-d");
    public static final DateTimeFormatter MONTH_ABV_DAY_YEAR_HOUR_MINUTE_PERIOD = DateTimeFormat.forPattern("MMM d yyyy h:mm aa");
    /**
     * An unquoted Z reads and writes a numeric offset such as -0500.
     */
    public static final DateTimeFormatter TRIP_DATE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    public static final DateTimeFormatter TIMESTAMP_FORMATTER = DateTimeFormat.forPattern("MM/dd/yyyy");

    public static final DateTimeFormatter CLOSED_DATE_FORMAT = DateTimeFormat.forPattern("MMM d - h:mm a");

    /**
     * Like the other package-private formatters here, this is visible only inside
     * com.melmeto.util.
     */
    final static DateTimeFormatter FULL_DATE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    final static DateTimeFormatter DAY_NAME_FORMATTER = DateTimeFormat.forPattern("EEEE");
    final static DateTimeFormatter HOUR_MINUTE_PERIOD_FORMATTER = DateTimeFormat.forPattern("h:mma");
    final static DateTimeFormatter M_D_Y_FORMATTER = DateTimeFormat.forPattern("M-d-y");
    final static DateTimeFormatter YYYY_MM_DD_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");

    final static DateTimeFormatter DT_FORMAT_1 = DTC_FORMATTER.withZoneUTC();

    final static DateTimeFormatter DT_FORMAT_2 = FULL_DATE_TIME_FORMATTER.withZoneUTC();

    /**
     * No zone is fixed here, so a parse returns the default zone unless the caller asks for
     * withOffsetParsed, as DateTimeGsonAdapter does.
     */
    final static DateTimeFormatter DT_FORMAT_3 = TRIP_DATE_TIME_FORMATTER;


    /**
     * Gets the first date of a particular month taking consideration of
     * the user's time zone
     *
     * @param date Date used to get date it's month
     * @return First date of particular month
     */
    public static DateTime getFirstDateOfMonth(DateTime date) {
        // Printed in the date's own zone, so these are the month and year the date shows, which
        // near a month boundary may differ from the default zone.
        String month = MONTH_FORMATTER.print(date);
        String year = YEAR_FORMATTER.print(date);

        // The day goes to 1 first, so the later year and month changes start from a day that every
        // month has.
        return new DateTime(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                .withField(DateTimeFieldType.dayOfMonth(), 1)
                .withField(DateTimeFieldType.year(), Integer.parseInt(year))
                .withField(DateTimeFieldType.monthOfYear(), Integer.valueOf(month))
                .withField(DateTimeFieldType.hourOfDay(), 0)
                .withField(DateTimeFieldType.minuteOfHour(), 0)
                .withField(DateTimeFieldType.secondOfMinute(), 0)
                .withField(DateTimeFieldType.millisOfSecond(), 0);
    }

    /**
     * Gets the last date of a particular month taking consideration of
     * the user's time zone
     *
     * @param date Date used to get date it's month
     * @return Last date of particular month
     */
    public static DateTime getLastDateOfMonth(DateTime date) {
        String month = MONTH_FORMATTER.print(date);
        String year = YEAR_FORMATTER.print(date);

        // Built from the current time in the default zone; every field except the zone is then
        // replaced.
        DateTime lastDateInMonth = new DateTime(DateTimeZone.forTimeZone(TimeZone.getDefault()));

        lastDateInMonth = lastDateInMonth.withField(DateTimeFieldType.dayOfMonth(), 1)
                .withField(DateTimeFieldType.monthOfYear(), Integer.valueOf(month))
                .withField(DateTimeFieldType.year(), Integer.parseInt(year))
                .withField(DateTimeFieldType.hourOfDay(), 23)
                .withField(DateTimeFieldType.minuteOfHour(), 59)
                .withField(DateTimeFieldType.secondOfMinute(), 59)
                .withField(DateTimeFieldType.millisOfSecond(), 0);

        // The maximum is read after year and month are set, so a leap-year February gives 29 and
        // any other February gives 28.
        lastDateInMonth = lastDateInMonth.withField(DateTimeFieldType.dayOfMonth(), lastDateInMonth.dayOfMonth().getMaximumValue());

        return lastDateInMonth;
    }

    public static DateTime getPreviousMonth(DateTime month) {
        return getPreviousMonth(month, 0);
    }

    public static DateTime getPreviousMonth(DateTime month, int position) {
        // Starts from midnight of the given day. Position 0 steps back one month and position 2
        // steps back three. plusMonths clamps the day, so March 31 becomes the last day of
        // February.
        DateTime dateTime = month.withMillisOfDay(0);
        dateTime = dateTime.plusMonths(-1 - position);
        dateTime.withMillisOfDay(0);
        return dateTime;
    }

    public static boolean isDateInCurrentMonth(DateTime date) {
        DateTime now = DateTime.now();

        // Equal only when both dates fall in the same month and year, as read in their own zones,
        // compared as first-of-month instants in the default zone.
        return getFirstDateOfMonth(now).getMillis() == getFirstDateOfMonth(date).getMillis();
    }

    @Deprecated
    public static Gson getGson() {
        // Builds a new Gson on every call, with adapters for MMDate, DateTime and LocalDate.
        return new GsonBuilder()
                .registerTypeAdapter(MMDate.class, new MMDateGsonAdapter())
                .registerTypeAdapter(DateTime.class, new DateTimeGsonAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateGsonAdapter())
                .create();
    }
}
