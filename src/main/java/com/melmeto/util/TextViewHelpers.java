/*
 * Static text helpers for views: currency formatting, AM/PM lowercasing, soft-keyboard show and
 * hide, and version-aware HTML parsing.
 */
package com.melmeto.util;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class TextViewHelpers {

    private TextViewHelpers() {
    }

    /**
     * Replaces uppercase AM and PM anywhere in the string, so "9:30 AM" becomes "9:30 am"; mixed
     * case such as "Am" is left as is.
     */
    public static String setAmPmValuesLowercase(String timeString) {
        return timeString.replace("AM", "am").replace("PM", "pm");
    }

    public static CharSequence formatCurrencySuperscript(float amount) {
        // %.0f rounds to whole dollars, so 12.6 becomes "$13"; the spans below then cover only
        // index 0, the dollar sign.
        String currencyAmount = String.format("$%.0f", amount);
        Spannable s = new SpannableStringBuilder(currencyAmount);
        s.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // make dollar sign smaller
        s.setSpan(new SuperscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);       // superscript $
        return s;
    }

    public static void dismissSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }

    private static String formatCurrency(BigDecimal bigDecimalToFormat, boolean useGroupingSeparator) {
        // US currency format with two fraction digits whatever the device locale; the value passes
        // through double, so very precise BigDecimals can lose digits. 1234.5 gives "$1,234.50",
        // or "$1234.50" without grouping.
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
        nf.setGroupingUsed(useGroupingSeparator);
        return nf.format(bigDecimalToFormat.doubleValue());
    }

    public static String formatCurrency(BigDecimal bigDecimalToFormat) {
        return formatCurrency(bigDecimalToFormat, true);
    }

    public static String formatCurrencyWithoutCommas(String stringToFormat) {
        // Null or empty input returns an empty string; a non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        return TextUtils.isEmpty(stringToFormat) ? "" : formatCurrency(new BigDecimal(stringToFormat), false);
    }

    @NonNull
    public static Spanned fromHtml(String source) {
        // API 24 and later take a flags argument; legacy mode keeps the parsing of the
        // single-argument call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }
}
