/*
 * Derives the display values for a maintenance card from a health model's due fraction. The
 * constructor picks one of four states by threshold, and each state sets the hero text, ring color
 * and ticker, while progress is always the due fraction times 100. The state setters are protected
 * @CallSuper hooks for subclasses, and they run from this constructor before any subclass
 * constructor body. getCarHealthItemsString joins the model's item names for subclasses to use.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.DrawableRes;

import com.melmeto.R;
import com.melmeto.response.CarHealthResponse;

public class MaintenanceCardViewModel {
    /**
     * Used only to size the StringBuilder in getCarHealthItemsString, as an estimated character
     * count per item name.
     */
    private static final int AVG_STRING_LENGTH = 32;

    private static final float DUE_THRESHOLD = 0.8f;
    private static final float PAST_DUE_THRESHOLD = 1.1f;

    private static final float UPCOMING_THRESHOLD = 0.3f;

    protected final Resources resources;
    final CarHealthResponse.CarHealthModel model;

    public String heroText;
    public String subtitleText;

    public float progress;
    public int progressRingColor;

    @DrawableRes
    public int imageResource;
    @DrawableRes
    public int priceResource;

    public String tickerText;

    public String heroSubText;
    public String titleText;

    public MaintenanceCardViewModel(CarHealthResponse.CarHealthModel model, Resources resources) {
        this.resources = resources;
        this.model = model;

        // Thresholds are checked from highest to lowest with a strict greater-than. A due of
        // exactly 1.1 counts as Due, 0.8 counts as Upcoming, and 0.3 counts as Victory.
        if (model.due > PAST_DUE_THRESHOLD) {
            setPastDueValues();
        } else if (model.due > DUE_THRESHOLD) {
            setDueValues();
        } else if (model.due > UPCOMING_THRESHOLD) {
            setUpcomingValues();
        } else {
            setVictoryValues();
        }

        // For example, a due of 0.85 gives 85. A past-due value such as 1.2 gives 120, so progress
        // can exceed 100.
        progress = 100f * model.due;
    }

    @CallSuper
    protected void setPastDueValues() {
        this.heroText = resources.getString(R.string.hero_car_health_past_due);
        this.progressRingColor = resources.getColor(R.color.rose);
        this.tickerText = this.heroText;
    }

    @CallSuper
    protected void setDueValues() {
        this.heroText = resources.getString(R.string.hero_car_health_due_now);
        this.progressRingColor = resources.getColor(R.color.emerald);
        this.tickerText = this.heroText;
    }

    @CallSuper
    protected void setUpcomingValues() {
        // Upcoming is a special case that includes miles.
        this.heroText = resources.getString(R.string.hero_car_health_miles_template, model.odometer);
        this.progressRingColor = resources.getColor(R.color.emerald);
        this.tickerText = resources.getString(R.string.car_health_ticker_template,
                model.deadlineMiles,
                formatDueTime(model.deadlineDays));
    }

    @CallSuper
    protected void setVictoryValues() {
        // The victory state sets no heroText, so it stays null unless a subclass override sets it.
        this.progressRingColor = resources.getColor(R.color.mm_blue);
        this.tickerText = resources.getString(R.string.car_health_ticker_victory_template,
                model.deadlineMiles,
                formatDueTime(model.deadlineDays));
    }

    /**
     * Formats a day count as days, or as whole months when it is over 30 days.
     */
    private String formatDueTime(int days) {
        // Integer division truncates the count. For example, 45 days becomes 1 month ("one
        // month"), 61 days becomes 2 months, and exactly 30 stays "30 days".
        if (days > 30) {
            return this.formatDueMonths(days / 30);
        }
        return this.formatDueDays(days);
    }

    private String formatDueDays(int days) {
        // A single day has its own string.
        if (days == 1) {
            return resources.getString(R.string.one_day);
        }
        return resources.getString(R.string.days_template, days);
    }

    private String formatDueMonths(int months) {
        if (months == 1) {
            return resources.getString(R.string.one_month);
        }
        return resources.getString(R.string.months_template, months);
    }

    protected String getCarHealthItemsString() {
        // Without this early return, the two deleteCharAt calls below would throw on an empty
        // builder.
        if (model.items.size() == 0) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder(AVG_STRING_LENGTH * model.items.size());

        for (CarHealthResponse.CarHealthModel.Item item : model.items) {
            stringBuilder.append(item.name);
            stringBuilder.append(", ");
        }

        // get rid of the trailing ', '
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        // Two deletions remove the trailing ", ", so "Oil, Brakes, " becomes "Oil, Brakes".
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        return stringBuilder.toString();
    }
}
