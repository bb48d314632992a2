/*
 * Time arithmetic and labels for street-sweeping schedules, relative timestamps and progress bars,
 * built on Joda-Time with the device default zone. Sweeping start times are shifted into that zone
 * before formatting, and schedule text comes from the first schedule entry whose compass side
 * matches the response's side, ignoring case. Day counts reject an end before the start with an
 * exception, which calculateProgress catches and turns into 0.
 */
package com.melmeto.util;

import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.TextView;

import com.melmeto.response.StreetSweepingResponse;
import com.melmeto.response.StreetSweepingSchedule;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Minutes;

public class TimeUtils {

    /**
     * Returns a value and unit pair: more than 60 minutes left gives whole hours with "h",
     * otherwise minutes with "m". 150 minutes gives ["2","h"], exactly 60 gives ["60","m"], and a
     * start already passed gives negative minutes.
     */
    public static String[] calculateTimeRemaining(StreetSweepingResponse streetSweepingSchedule) {
        TimeZone tz = TimeZone.getDefault();
        String[] timeRemaining = {"",""};
        DateTime now = DateTime.now();
        DateTime otherDate = new DateTime(streetSweepingSchedule.getSweepingStartsAt()
                .withZone(DateTimeZone.forID(tz.getID())));

        timeRemaining[0] = String.valueOf(Minutes.minutesBetween(now, otherDate).getMinutes() > 60 ?
                Hours.hoursBetween(now, otherDate).getHours() :
                Minutes.minutesBetween(now, otherDate).getMinutes());

        timeRemaining[1] = Minutes.minutesBetween(now, otherDate).getMinutes() > 60 ? "h" : "m";

        return timeRemaining;
    }

    @VisibleForTesting
    static void setTimestampText(DateTime timestamp, TextView timestampTextView, String[] timeStampStrings) {
        if (timestamp == null) {
            // if there is no timestamp, hide this
            timestampTextView.setVisibility(View.GONE);
        } else {
            timestampTextView.setText(getTimeStampString(timestamp, timeStampStrings));
            timestampTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * timeStampStrings needs seven entries: 0 future, 1 and 2 one or several minutes, 3 and 4 one
     * or several hours, 5 used unformatted for 24 up to 48 hours, 6 older. Counts truncate, so 30
     * seconds ago uses entry 2 with 0 and 90 minutes ago uses entry 3 with 1; entries 0 and 6 get
     * the formatted date.
     */
    public static String getTimeStampString(DateTime timestamp, String[] timeStampStrings) {

        long difference = DateTime.now().getMillis() - timestamp.getMillis();
        long minutes = difference / 60000; // number of minutes (as of NOW) since this timestamp
        long hours = difference / 3600000; // number of hours (as of NOW) since this timestamp

        String timeStampString = null;
        if (difference < 0) {
            timeStampString = String.format(timeStampStrings[0], DateUtils.TIMESTAMP_FORMATTER.print(timestamp));
        } else if (hours < 1) {
            if (minutes == 1) {
                timeStampString = String.format(timeStampStrings[1], minutes);
            } else {
                timeStampString = String.format(timeStampStrings[2], minutes);
            }
        } else if (hours < 24) {
            if (hours == 1) {
                timeStampString = String.format(timeStampStrings[3], hours);
            } else {
                timeStampString = String.format(timeStampStrings[4], hours);
            }
        } else if (hours >= 24 && hours < 48) {
            timeStampString = timeStampStrings[5];
        } else if (hours >= 48) {
            timeStampString = String.format(timeStampStrings[6], DateUtils.TIMESTAMP_FORMATTER.print((timestamp)));
        }

        return timeStampString;
    }



    /**
     * Day name then the matching schedule's hours, else the start's own time. Unlike the next
     * method, this one expects a non-null start time and schedule list.
     */
    static String createStreetSweepingStartEndDayString(StreetSweepingResponse streetSweepingResponse){
        TimeZone tz = TimeZone.getDefault();
        DateTime otherDate = new DateTime(streetSweepingResponse.getSweepingStartsAt().withZone(DateTimeZone.forID(tz.getID())));

        if (streetSweepingResponse.getStreetSweepingSchedule().size() > 0) {
            for (StreetSweepingSchedule streetSchedule : streetSweepingResponse.getStreetSweepingSchedule()) {
                if (streetSchedule.getCompassSide().equalsIgnoreCase(streetSweepingResponse.getCompassSide())) {
                    return DateUtils.DAY_NAME_FORMATTER.print(otherDate) + " " + TextViewHelpers.setAmPmValuesLowercase(streetSchedule.getStartTime()) + " - " + TextViewHelpers.setAmPmValuesLowercase(streetSchedule.getEndTime());
                }
            }
        }

        return DateUtils.DAY_NAME_FORMATTER.print(otherDate) + " " + TextViewHelpers.setAmPmValuesLowercase(DateUtils.HOUR_MINUTE_PERIOD_FORMATTER.print(otherDate));
    }

    /**
     * Times first, then the day name. Returns an empty string when there is no start time and no
     * schedule entry matches.
     */
    public static String createStreetSweepingDayStartEndString(StreetSweepingResponse streetSweepingResponse){
        TimeZone tz = TimeZone.getDefault();

        DateTime otherDate = streetSweepingResponse.getSweepingStartsAt() == null ? null
                : new DateTime(streetSweepingResponse.getSweepingStartsAt().withZone(DateTimeZone.forID(tz.getID())));

        if (streetSweepingResponse.getStreetSweepingSchedule() != null && streetSweepingResponse.getStreetSweepingSchedule().size() > 0) {
            for (StreetSweepingSchedule streetSchedule : streetSweepingResponse.getStreetSweepingSchedule()) {
                if (streetSchedule.getCompassSide().equalsIgnoreCase(streetSweepingResponse.getCompassSide())) {
                    return TextViewHelpers.setAmPmValuesLowercase(streetSchedule.getStartTime()) + " - " + TextViewHelpers.setAmPmValuesLowercase(streetSchedule.getEndTime()) + " " + DateUtils.DAY_NAME_FORMATTER.print(otherDate);
                }
            }

        }

        if (streetSweepingResponse.getSweepingStartsAt() != null) {
            return TextViewHelpers.setAmPmValuesLowercase(DateUtils.HOUR_MINUTE_PERIOD_FORMATTER.print(otherDate)) + " " + DateUtils.DAY_NAME_FORMATTER.print(otherDate);
        }

        return "";
    }

    /**
     * Percentage of whole days elapsed: created to expected 10 days and created to update 4 days
     * gives 40. Any exception, such as an update or expected date before created, leaves 0; values
     * above 100 are not capped.
     */
    public static int calculateProgress(DateTime created, DateTime expected, DateTime updateDate) {
        int progressCompleted = 0;
        try {
            double totalDays = calculateDifferenceInDays(created, expected);
            double daysCompleted = calculateDifferenceInDays(created, updateDate);
            progressCompleted = (int) ((daysCompleted / totalDays) * 100);
        } catch (Exception ex){};

        if (progressCompleted < 0) {
            progressCompleted = 0;
        }
        return progressCompleted;
    }

    @VisibleForTesting
    static int calculateDifferenceInDays(DateTime start, DateTime end) throws Exception {
        if (end.isBefore(start)) {
            throw new Exception("End Date must be after Start Date");
        }

        DateTime startUTC = start.withZone(DateTimeZone.UTC);
        DateTime endUTC = end.withZone(DateTimeZone.UTC);

        return Days.daysBetween(startUTC, endUTC).getDays();
    }

    /**
     * Counts calendar days, so dates three days apart give 3 and equal dates give 0.
     */
    public static int calculateDifferenceInDays(LocalDate start, LocalDate end) throws Exception {
        if (end.isBefore(start)) {
            throw new Exception("End Date must be after Start Date");
        }
        return Days.daysBetween(start, end).getDays();
    }
}
