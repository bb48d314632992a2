/*
 * Formats trip durations and fills arguments into styled string resources while keeping their
 * markup.
 */
package com.melmeto.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;

import com.melmeto.R;

import org.joda.time.DateTime;

public class TextViewHelpersBasil {

    public static String formatTripDuration(DateTime start, DateTime stop, Resources resources) {
        // Whole seconds, then hours and leftover minutes: 5,430,000 ms is 5430 s, which gives 1 h
        // 30 min; under an hour only minutes are shown.
        long duration = (stop.getMillis() - start.getMillis()) / 1000;
        int hrs = (int) duration / 3600;
        int mins =  (int) (duration % 3600) / 60;
        return hrs > 0 ? resources.getString(R.string.trip_duration_with_hours, hrs, mins) : resources.getString(R.string.trip_duration_mins, mins);
    }

    public static CharSequence formatHtml(Context context, @StringRes int stringWithHtmlId, Object... args) {
        CharSequence htmlResString =  context.getText(stringWithHtmlId);
        // The styled text is turned into HTML and escaped so String.format works on plain text;
        // the first fromHtml undoes the escaping, the second parses the markup into spans.
        String htmlRes = Html.toHtml(new SpannedString(htmlResString));
        String htmlResEncoded = TextUtils.htmlEncode(htmlRes);
        String formattedHtml = String.format(htmlResEncoded, args);
        String formattedString = Html.fromHtml(formattedHtml).toString();
        SpannableStringBuilder builderString = (SpannableStringBuilder)Html.fromHtml(formattedString);
        // drop the trailing paragraph line breaks added by Html.toHtml
        return builderString.subSequence(0, builderString.length() - 2);
    }
}
