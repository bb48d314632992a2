/*
 * Holds the display values for one alert card of a given type: title, description, call-to-action
 * text, progress, and flags for whether the button is enabled and the progress is shown. All
 * fields are final and set by one of seven constructors. Each constructor fits one combination of
 * inputs and fills the rest with fixed defaults: null text, zero progress and fixed flags. Views
 * bind to the public fields, while button clicks go through onClick to the private listener.
 */
package com.melmeto.ui.model;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.view.View;

import com.melmeto.lib.service.AnalyticsTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DandelionGeneralAlertViewModel {
    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_GENERAL_ALERT = 2;
    public static final int TYPE_DEVICE_STATUS = 3;
    public final String titleText;
    public final String descriptionText;
    public final String ctaText;
    public final int  progress;
    public final int type;
    public final boolean ctaEnabled;
    public final View.OnClickListener primaryClickListener;
    private final View.OnClickListener ctaListener;
    public final boolean progressVisible;

    /**
     * The allowed values for type are checked only at source level by lint through this
     * annotation, not at runtime.
     */
    @IntDef({TYPE_REFRESH, TYPE_GENERAL_ALERT, TYPE_DEVICE_STATUS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GeneralAlertType {
    }

    /**
     * Forwards to ctaListener, which four of the seven constructors leave null. Bind this only for
     * alerts built with a listener, or a click throws NullPointerException.
     */
    public void onClick(View view) {
        ctaListener.onClick(view);
    }

    /**
     * Title, description and a working button; ctaEnabled is true and no progress is shown.
     */
    public DandelionGeneralAlertViewModel(final @GeneralAlertType int type,
                                          @NonNull final String titleText,
                                          @NonNull final String descriptionText,
                                          @NonNull final String ctaText,
                                          final View.OnClickListener ctaListener) {
        this.type = type;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.ctaListener = ctaListener;
        this.ctaText = ctaText;
        this.primaryClickListener = null;

        progress = 0;
        ctaEnabled = true;
        progressVisible = false;
    }

    /**
     * Title and description with no button text or listener, though ctaEnabled is still set to
     * true.
     */
    public DandelionGeneralAlertViewModel(final @GeneralAlertType int type,
                                          @NonNull final String titleText,
                                          @NonNull final String descriptionText) {
        this.type = type;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.ctaText = null;
        ctaListener = null;
        progress = 0;
        ctaEnabled = true;
        progressVisible = false;
        this.primaryClickListener = null;
    }

    /**
     * The only constructor that sets primaryClickListener: tapping the card body logs an analytics
     * event. It has no title, button or progress.
     */
    public DandelionGeneralAlertViewModel(final @GeneralAlertType int type,
                                          @NonNull final String descriptionText) {
        this.type = type;
        this.descriptionText = descriptionText;
        ctaListener = null;
        progress = 0;
        titleText = null;
        ctaText = null;
        ctaEnabled = false;
        progressVisible = false;
        primaryClickListener = view -> AnalyticsTracker.logEvent("overview_screen", "tap_data_delay_alert");
    }

    /**
     * Keeps a listener for onClick but no button text, and ctaEnabled is false.
     */
    public DandelionGeneralAlertViewModel(final @GeneralAlertType int type,
                                          @NonNull final String descriptionText,
                                          final View.OnClickListener ctaListener) {
        this.type = type;
        this.ctaListener = ctaListener;
        ctaText = null;
        this.descriptionText = descriptionText;
        progress = 0;
        titleText = null;
        ctaEnabled = false;
        progressVisible = false;
        primaryClickListener = null;
    }

    /**
     * Progress variant with an enabled button wired to the listener; progress is stored unchanged,
     * with no range check.
     */
    public DandelionGeneralAlertViewModel(final @GeneralAlertType int type,
                                          @NonNull final String descriptionText,
                                          final int progress,
                                          @NonNull final String ctaText,
                                          final View.OnClickListener ctaListener) {
        this.type = type;
        this.descriptionText = descriptionText;
        this.progress = progress;
        this.ctaText = ctaText;
        this.ctaListener = ctaListener;
        titleText = null;
        ctaEnabled = true;
        progressVisible = true;
        primaryClickListener = null;
    }

    /**
     * Progress only: no button text or listener, and ctaEnabled is false.
     */
    public DandelionGeneralAlertViewModel(final @GeneralAlertType int type,
                                          @NonNull final String descriptionText,
                                          final int progress) {
        this.type = type;
        this.descriptionText = descriptionText;
        ctaListener = null;
        ctaText = null;
        this.progress = progress;
        titleText = null;
        ctaEnabled = false;
        progressVisible = true;
        primaryClickListener = null;
    }

    /**
     * Progress with button text whose enabled state comes from the caller, but with no listener,
     * so onClick must not be reached from this alert.
     */
    public DandelionGeneralAlertViewModel(final @GeneralAlertType int type,
                                          @NonNull final String descriptionText,
                                          final int progress,
                                          @NonNull final String ctaText,
                                          final boolean ctaEnabled) {
        this.type = type;
        this.descriptionText = descriptionText;
        this.progress = progress;
        this.ctaText = ctaText;
        this.ctaListener = null;
        titleText = null;
        this.ctaEnabled = ctaEnabled;
        progressVisible = true;
        primaryClickListener = null;
    }
}
