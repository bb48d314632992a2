/*
 * Records whether a help-center answer was useful. Either button shows the thanks message and logs
 * a feedback event labelled with the item's header.
 */
package com.melmeto.ui.model;

import android.databinding.ObservableBoolean;

import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.HelpCenterItemModel;

public class HelpCenterFrequentQuestionsFragmentViewModel {

    public HelpCenterItemModel item;
    /**
     * Starts false and is set true by either answer. Nothing here sets it back, so the thanks
     * message stays up once shown.
     */
    public ObservableBoolean showThanksMessage = new ObservableBoolean(false);

    public HelpCenterFrequentQuestionsFragmentViewModel(HelpCenterItemModel item) {
        this.item = item;
    }

    public void onYesButtonClicked() {
        showThanksMessage.set(true);
        AnalyticsTracker.logEventWithLabel("help_center",
                "tap_hc_article_helpful_yes", item.header);
    }

    public void onNoButtonClicked() {
        showThanksMessage.set(true);
        AnalyticsTracker.logEventWithLabel("help_center",
                "tap_hc_article_helpful_no", item.header);
    }
}
