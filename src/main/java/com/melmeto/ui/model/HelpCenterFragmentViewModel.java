/*
 * Backs the help-center screen. It pairs FAQ questions with answers and external source names with
 * URLs by index, and turns each pair into a row view model that shares this model's fragment
 * manager. It also opens the send-message screen. The row lists are rebuilt on every getter call.
 * If the two arrays in a pair differ in length, that list comes back empty rather than partly
 * filled.
 */
package com.melmeto.ui.model;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.HelpCenterItemModel;
import com.melmeto.ui.fragment.HelpCenterSendMessageFragment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HelpCenterFragmentViewModel {

    private String[] faqQuestions;
    private String[] faqAnswers;
    private String[] externalSourcesNames;
    private String[] externalSourcesUrls;

    private FragmentManager fragmentManager;

    public final ItemBinding itemView = ItemBinding.of(16, R.layout.help_center_row);

    public HelpCenterFragmentViewModel(FragmentManager fragmentManager,
                                       String[] faqQuestions, String[] faqAnswers,
                                       String[] externalSourcesNames, String[] externalSourcesUrls) {
        this.fragmentManager = fragmentManager;
        this.faqQuestions = faqQuestions;
        this.faqAnswers = faqAnswers;
        this.externalSourcesNames = externalSourcesNames;
        this.externalSourcesUrls = externalSourcesUrls;
    }

    public void sendMessageClick() {
        // The send-message fragment replaces whatever is in the content container, and it goes on
        // the back stack so Back returns to the help center.
        this.fragmentManager
                .beginTransaction()
                .replace(R.id.fragment_content,
                        new HelpCenterSendMessageFragment(), HelpCenterSendMessageFragment.TAG)
                .addToBackStack(null)
                .commit();

        AnalyticsTracker.logEvent("help_center",
                "tap_hc_start_send_message");
    }

    @NonNull
    public List<HelpCenterRowViewModel> getPopularQuestions() {
        List<HelpCenterRowViewModel> faqsList = Lists.newArrayList();
        // Questions and answers are matched by index, so the arrays must be the same length. For
        // example, 3 questions with 2 answers yields an empty list rather than 2 rows.
        if (this.faqQuestions.length == this.faqAnswers.length) {
            for (int i = 0; i < this.faqQuestions.length; i++) {
                faqsList.add(new HelpCenterRowViewModel(new HelpCenterItemModel(HelpCenterItemModel.ItemType.QUESTION,
                        this.faqQuestions[i], this.faqAnswers[i]), fragmentManager));
            }
        }
        return faqsList;
    }

    @NonNull
    public List<HelpCenterRowViewModel> getExternalSources() {
        List<HelpCenterRowViewModel> externalSourcesList = Lists.newArrayList();
        // Same index pairing as the FAQ list: a name count that differs from the URL count gives
        // no external-source rows at all.
        if (this.externalSourcesNames.length == this.externalSourcesUrls.length) {
            for (int i = 0; i < this.externalSourcesNames.length; i++) {
                externalSourcesList.add(new HelpCenterRowViewModel(new HelpCenterItemModel(HelpCenterItemModel.ItemType.URL,
                        this.externalSourcesNames[i], this.externalSourcesUrls[i]), fragmentManager));
            }
        }
        return externalSourcesList;
    }
}
