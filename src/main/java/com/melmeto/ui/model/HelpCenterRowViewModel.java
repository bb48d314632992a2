/*
 * Handles a tap on one help-center row according to the item's type. URL items open the item's
 * body in an external viewer. Question items open the frequent-question screen inside this app.
 * Both log an event labelled with the header.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.HelpCenterItemModel;
import com.melmeto.ui.fragment.HelpCenterFrequentQuestionFragment;
import com.melmeto.ui.fragment.HelpCenterFrequentQuestionFragmentBuilder;

public class HelpCenterRowViewModel {

    public HelpCenterItemModel helpCenterItemModel;
    private FragmentManager fragmentManager;

    public HelpCenterRowViewModel(HelpCenterItemModel helpCenterItemModel, FragmentManager fragmentManager) {
        this.helpCenterItemModel = helpCenterItemModel;
        this.fragmentManager = fragmentManager;
    }

    public void rowClick(final Context context) {
        // The item's body is parsed as the URI to open with ACTION_VIEW, so for URL items it must
        // hold a full address.
        if (helpCenterItemModel.itemType == HelpCenterItemModel.ItemType.URL) {
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(helpCenterItemModel.body)));

            AnalyticsTracker.logEventWithLabel("help_center",
                    "tap_hc_view_url", helpCenterItemModel.header);

        } else if (helpCenterItemModel.itemType == HelpCenterItemModel.ItemType.QUESTION) {
            // Question rows swap the content container for a fragment built from this item and
            // push it on the back stack. Items of any other type do nothing on tap.
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_content,
                            HelpCenterFrequentQuestionFragmentBuilder
                                    .newHelpCenterFrequentQuestionFragment(helpCenterItemModel),
                            HelpCenterFrequentQuestionFragment.TAG)
                    .addToBackStack(null)
                    .commit();

            AnalyticsTracker.logEventWithLabel("help_center",
                    "tap_hc_popular_question", helpCenterItemModel.header);
        }
    }
}
