/*
 * Keeps static savings state from a billing snapshot. setSnapshotResponse caches the snapshot and
 * preferences, then, while the takeover flag is still unset, compares a fixed 110 premium with the
 * last statement total. setNewPremium redoes the comparison with a user-entered premium. Readers
 * such as getSavings and getTakeoverSubtitle return whatever the latest call left.
 */
package com.melmeto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melmeto.R;
import com.melmeto.response.SnapshotResponse;

public class SavingsUtil {

    private static final String PREFS_KEY_TAKEOVER_SHOULD_SHOW = "com.melmeto.PREFS_KEY_TAKEOVER_SHOULD_SHOW";

    private static SnapshotResponse snapshotResponseInstance;
    private static SharedPreferences prefs;

    private static float lastStatementTotal;
    private static float priorInsurancePremium;

    private static int savings;
    private static boolean hasSavings = false;
    private static boolean savingFromNationalAverage = true;

    private static final int SAVINGS_THRESHOLD = 5;
    private static final int BILLING_DAYS_REMAINING = 0;

    public static boolean hasSavings() {
        return hasSavings;
    }

    /**
     * Must first run with a non-null context, since takeOverNotShownYet and setTakeoverShown use
     * prefs; null arguments keep the earlier cached values.
     */
    public static void setSnapshotResponse(Context context, SnapshotResponse snapshotResponse) {
        if (snapshotResponse != null) {
            SavingsUtil.snapshotResponseInstance = snapshotResponse;
        }

        if (context != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        if (takeOverNotShownYet() && snapshotResponseInstance != null) {

            priorInsurancePremium = 110;
            lastStatementTotal = getFloatValue(snapshotResponseInstance.billingSnapshot.lastStatementTotal);
            // A statement total of "98.60" gives 110 - 98.6 = 11.4, rounded to 11, which meets the
            // threshold of 5.
            savings = Math.round(priorInsurancePremium - lastStatementTotal);
            hasSavings = ((lastStatementTotal > 0) && (savings >= SAVINGS_THRESHOLD) && (snapshotResponseInstance.billingSnapshot.numBillingDaysRemaining >= BILLING_DAYS_REMAINING));
        }
    }


    /**
     * Defaults to true until setTakeoverShown stores false.
     */
    public static boolean takeOverNotShownYet() {
        return prefs.getBoolean(PREFS_KEY_TAKEOVER_SHOULD_SHOW, true);
    }

    public static String getTakeoverSubtitle(Context context) {
        // Truncated percentage of the prior premium: 11 * 100 / 110 gives 10.
        return savingFromNationalAverage ? context.getString(R.string.savings_from_national_average, (int) (savings * 100 / priorInsurancePremium)) :
            context.getString(R.string.savings_from_previous_insurance, (int) (savings * 100 / priorInsurancePremium));
    }

    public static int getSavings() {
        return savings;
    }

    public static void setTakeoverShown() {
        prefs.edit().putBoolean(PREFS_KEY_TAKEOVER_SHOULD_SHOW, false).apply();
    }

    /**
     * Null or unparseable input yields 0, which makes hasSavings false through the
     * lastStatementTotal > 0 check.
     */
    public static float getFloatValue(String floatString) {
        float floatVal= 0.0f;
        try {
            floatVal = Float.parseFloat(floatString);
        } catch (Exception e) {
            // Do nothing
        }
        return floatVal;
    }

    public static void setNewPremium(float premiumAmount, int premiumFrequency) {

        savingFromNationalAverage = false;

        // Math.round returns an int, so this divides integers: 1300.4 with frequency 12 gives 1300
        // / 12 = 108. A frequency of zero throws ArithmeticException, and a snapshot must already
        // be set.
        priorInsurancePremium = Math.round(premiumAmount)/premiumFrequency;
        lastStatementTotal = getFloatValue(snapshotResponseInstance.billingSnapshot.lastStatementTotal);
        savings = Math.round(priorInsurancePremium - lastStatementTotal);

        hasSavings = ((lastStatementTotal > 0) && (savings >= SAVINGS_THRESHOLD ) && (snapshotResponseInstance.billingSnapshot.numBillingDaysRemaining >= BILLING_DAYS_REMAINING));
    }

    public static void setHasSavings(boolean savingsExist) {
        hasSavings = savingsExist;
    }
}
