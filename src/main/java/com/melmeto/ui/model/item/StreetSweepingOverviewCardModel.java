/*
 * Shows a street sweeping warning card and collects the user's feedback on it. The constructor
 * builds the title and body text only when the response has a sweeping start time; otherwise both
 * texts and the emailer id stay null. Tapping the card opens a list of five options. The index of
 * the chosen option is mapped to an analytics event and, for every option except "correct", to a
 * choice code. That code is posted through StreetSweepingService, followed by a refresh of the
 * overview. A short thank-you dialog then appears and closes itself after one second.
 */
package com.melmeto.ui.model.item;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.StreetSweepingService;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.StreetSweepingResponse;
import com.melmeto.util.TimeUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;

import rx.functions.Action1;

import timber.log.Timber;

public class StreetSweepingOverviewCardModel implements OverviewCardItemViewModel {
    
    /**
     * Positions of the options in the feedback list. They must stay in step with the order of the
     * adds in onCardClicked, or a tap maps to the wrong choice.
     */
    private static final int CASE_CORRECT = 0;
    private static final int CASE_WRONG_SIDE = 1;
    private static final int CASE_DRIVEWAY = 2;
    private static final int CASE_DIFFERENT_STREET = 3;
    private static final int CASE_INCORRECT = 4;

    /**
     * Choice codes sent to the service. There is no code for the correct case, so confirming the
     * data posts nothing.
     */
    private static final String USER_CHOICE_INCORRECT_INFORMATION = "NO_DATA_WRONG";
    private static final String USER_CHOICE_DIFFERENT_STREET = "NO_WRONG_LOCATION";
    private static final String USER_CHOICE_OTHER_SIDE = "NO_WRONG_SIDE";
    private static final String USER_CHOICE_GARAGE_DRIVEWAY = "NO_OFF_STREET";

    /**
     * Null whenever the constructor had no start time. That blocks any feedback post.
     */
    private final String emailerId;
    private final StreetSweepingService streetSweepingService;
    private final StreetSweepingResponse streetSweepingResponse;
    private final Context context;
    /**
     * Invoked with true right after a feedback post is issued.
     */
    private final Action1<Boolean> refreshOverviewAction;

    public final String subText;
    public final String detailsText;

    public StreetSweepingOverviewCardModel(Context context, StreetSweepingResponse streetSweepingResponse, StreetSweepingService streetSweepingService, Action1<Boolean> refreshOverviewAction) {
        this.context = context;
        this.streetSweepingService = streetSweepingService;
        this.streetSweepingResponse = streetSweepingResponse;
        this.refreshOverviewAction = refreshOverviewAction;

        if (this.streetSweepingResponse != null && this.streetSweepingResponse.getSweepingStartsAt() != null) {
            // The first two entries of the returned array are joined with no separator to fill the
            // title placeholder.
            String[] timeRemainingValues = TimeUtils.calculateTimeRemaining(this.streetSweepingResponse);

            detailsText = context.getString(R.string.ovw_card_warning_ss_title, timeRemainingValues[0] + timeRemainingValues[1]);
            // The body string, built from the street name and compass side, is nested as the
            // second argument of the two-line format, after the day start/end string.
            subText = context.getString(R.string.ovw_card_warning_ss_two_line, TimeUtils.createStreetSweepingDayStartEndString(this.streetSweepingResponse),
                    context.getString(R.string.ovw_card_warning_ss_body, this.streetSweepingResponse.getStreetName(), this.streetSweepingResponse.getCompassSide()));
            this.emailerId = this.streetSweepingResponse.getEmailerId();
        } else {
            detailsText = null;
            subText = null;
            this.emailerId = null;
        }

        // Logged on every construction, including when no text could be built.
        AnalyticsTracker.logEvent("overview_screen", "view_street_sweeping_alert");
    }

    // region View Event Handlers

    public void onCardClicked(Context context) {

        // Options to be presented to the user
        List<CharSequence> optionsList = Lists.newArrayList();
        // The order of these adds sets each option's index. For example, a tap on the garage
        // option gives index 2, which is CASE_DRIVEWAY.
        optionsList.add((context.getString(R.string.ovw_ss_dialog_correct)));
        optionsList.add((context.getString(R.string.ovw_ss_dialog_other_side)));
        optionsList.add((context.getString(R.string.ovw_ss_dialog_garage)));
        optionsList.add((context.getString(R.string.ovw_ss_dialog_diff_street)));
        optionsList.add((context.getString(R.string.ovw_ss_dialog_wrong)));

        final CharSequence[] optionsArray = optionsList.toArray(new CharSequence[optionsList.size()]);

        // This list dialog uses the context passed in as a parameter, while the thank-you dialog
        // uses the stored field context.
        AlertDialog.Builder svp = new AlertDialog.Builder(context).setTitle(context.getString(R.string.ovw_ss_dialog_title));
        svp.setItems(optionsArray, (dialog, index) -> {
            logStreetSweepingAnalytics(index);
            // The thank-you dialog is shown for every choice, including "correct", whether or not
            // anything was posted.
            showStreetSweepingSuccessDialog();
            dialog.dismiss();
        });

        svp.create().show();
    }

    @Override
    public void onItemBind(ItemBinding itemBinding) {
        itemBinding.set(BR.viewModel, R.layout.street_sweeping_overview_card);
    }

    @Override
    public int position() {
        return OverviewCardPosition.STREET_SWEEPING.ordinal();
    }

    private void showStreetSweepingSuccessDialog() {

        // Inflated with no parent because the view becomes the dialog's content. The lint warning
        // about the null root is suppressed.
        @SuppressLint("InflateParams")
        View successView = LayoutInflater.from(context).inflate(R.layout.dialog_street_sweeping_thanks, null );

        Dialog streetSweepingSuccessDialog = new AlertDialog.Builder(context).setView(successView).create();

        streetSweepingSuccessDialog.setOnShowListener(dialogInterface -> {
            // The Handler binds to the looper of the thread running the show callback. It closes
            // the dialog 1000 ms after it appears.
            Handler handler = new Handler();
            handler.postDelayed(streetSweepingSuccessDialog::dismiss, 1000);
        });

        // Fires only when the user cancels the dialog before the timer runs out. The timed
        // dismiss() call does not trigger the cancel listener.
        streetSweepingSuccessDialog.setOnCancelListener(click -> AnalyticsTracker.logEvent("street_sweeping_feedback", "tap_cancel"));

        streetSweepingSuccessDialog.show();
    }

    private void logStreetSweepingAnalytics(int indexOfClick) {
        // Stays empty for CASE_CORRECT and for any index outside 0–4, so the check below skips
        // both the post and the refresh.
        String selection = "";
        switch (indexOfClick) {
            case CASE_CORRECT:
                AnalyticsTracker.logEvent("street_sweeping_feedback", "submit_correct");
                break;

            case CASE_WRONG_SIDE:
                AnalyticsTracker.logEvent("street_sweeping_feedback", "submit_wrong_side");
                selection = USER_CHOICE_OTHER_SIDE;
                break;

            case CASE_DRIVEWAY:
                selection = USER_CHOICE_GARAGE_DRIVEWAY;
                AnalyticsTracker.logEvent("street_sweeping_feedback", "submit_garage_driveway");
                break;

            case CASE_DIFFERENT_STREET:
                selection = USER_CHOICE_DIFFERENT_STREET;
                AnalyticsTracker.logEvent("street_sweeping_feedback", "submit_different_street");
                break;

            case CASE_INCORRECT:
                selection = USER_CHOICE_INCORRECT_INFORMATION;
                AnalyticsTracker.logEvent("street_sweeping_feedback", "submit_wrong_info");
                break;
            default:
                break;
        }

        // Both a choice code and an emailer id are required. Without a start time in the response,
        // no feedback is ever sent.
        if (!TextUtils.isEmpty(selection) && !TextUtils.isEmpty(this.emailerId)) {
            // A successful result is ignored. A failure is only logged and is not retried or shown
            // to the user.
            streetSweepingService.postUserResponse(emailerId, selection, new MMRetrofit2Callback<JsonBodyWithStatus>() {
                @Override
                protected void onSuccess(Call<JsonBodyWithStatus> call, JsonBodyWithStatus body) {
                }

                @Override
                protected void onFailure(MetroRetrofitException metroRetrofitException) {
                    Timber.e(metroRetrofitException, "postUserResponse failure");
                }
            });
            // Runs right after postUserResponse returns, without waiting for either callback.
            refreshOverviewAction.call(true);
        }
    }
}
