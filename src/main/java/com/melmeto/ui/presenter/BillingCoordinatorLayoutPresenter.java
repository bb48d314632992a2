/*
 * Drives a billing screen inside a scrolling coordinator layout: a hero showing the current bill,
 * a trailer bar showing progress through the billing cycle, and a list of past statements.
 * populateViews sets up the list and starts two independent BillingService requests, one for the
 * current snapshot and one for statements. Their callbacks fill in the hero and trailer, or the
 * list and its empty or error text, in whatever order the replies arrive. refreshBillingInfo
 * repeats both requests, and taps on the current bill or on a statement become analytics events
 * plus a PresenterFlags value sent to the PresenterCallback.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SavingsTakeoverCallback;
import com.melmeto.callback.StatementCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.BillingService;
import com.melmeto.response.SnapshotResponse;
import com.melmeto.response.StatementsResponse;
import com.melmeto.ui.card.BillingV3StatementCardView;
import com.melmeto.ui.layout.ScrollingTrailerLayout;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Call;

import timber.log.Timber;

public class BillingCoordinatorLayoutPresenter extends BaseCoordinatorLayoutPresenter implements StatementCallback {

    /**
     * Index 0 is the content child of both heroBillingSwitcher and billingContentSwitcher, so this
     * one constant serves both animators.
     */
    private final static int BILLING_NORMAL_STATE = 0;
    /**
     * The two constants equal to 1 point into different animators: this one to the hero switcher's
     * loading child, the next one to the content animator's child that holds noBillsTextView for
     * both the empty message and the error message.
     */
    private final static int BILLING_HERO_LOADING_STATE = 1;
    private final static int BILLING_CONTENT_ERROR_STATE = 1;
    /**
     * Created only once statements arrive, so it stays null until then; refreshBillingInfo checks
     * for that before clearing.
     */
    StatementsAdapter statementsAdapter;
    @InjectView(R.id.hero_billing_switcher)
    ViewSwitcher heroBillingSwitcher;
    @InjectView(R.id.text_hero_current_bill_amount)
    MetroTextView heroCurrentBillAmount;
    @InjectView(R.id.text_hero_current_bill_text)
    MetroTextView heroCurrentBillText;
    @InjectView(R.id.text_hero_miles_charged_number)
    MetroTextView heroMilesChargedNumber;
    @InjectView(R.id.text_hero_miles_charged_text)
    MetroTextView heroMilesChargedText;
    @InjectView(R.id.billing_hero_icon)
    MetroImageView billingHeroIcon;
    @InjectView(R.id.layout_hero_current_bill)
    LinearLayout heroCurrentBillLayout;
    @InjectView(R.id.billing_trailer_progress_bar)
    ProgressBar billingTrailerProgressBar;
    @InjectView(R.id.billing_trailer_text)
    MetroTextView billingTrailerText;
    @InjectView(R.id.billing_trailer_cost)
    MetroTextView billingTrailerCost;
    @InjectView(R.id.billing_trailer_miles)
    MetroTextView billingTrailerMiles;
    @InjectView(R.id.billing_trailer_start_text)
    MetroTextView trailerStartDate;
    @InjectView(R.id.billing_trailer_end_text)
    MetroTextView trailerEndDate;
    @InjectView(R.id.scroll_billing_recycler)
    RecyclerView recyclerView;
    @InjectView(R.id.no_bills_text)
    MetroTextView noBillsTextView;
    /**
     * Root of the scrolling content, assigned in getScrollingView rather than injected; the
     * statements callbacks switch it between the list and the message child.
     */
    ViewAnimator billingContentSwitcher;
    private final BillingService billingService;
    private PresenterCallback presenterCallback;
    DataStore dataStore;
    /**
     * Opens bill details for the current cycle; unlike a statement tap, it passes no statement
     * along.
     */
    View.OnClickListener heroCurrentBillListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsTracker.logEvent("billing_screen", "tap_bill_details_current");
            presenterCallback.onPresentationComplete(PresenterFlags.SHOW_BILLING_DETAILS_ACTIVITY);
        }
    };
    /**
     * On success, switches the hero away from its loading child and fills the hero and the trailer
     * from the billing snapshot.
     */
    MMRetrofit2Callback<SnapshotResponse> snapshotCallback = new MMRetrofit2Callback<SnapshotResponse>() {
        @Override
        protected void onSuccess(Call<SnapshotResponse> call, SnapshotResponse response) {
            createAnalyticsEvent(response.billingSnapshot);
            heroBillingSwitcher.setDisplayedChild(BILLING_NORMAL_STATE);
            // The cost is split at its decimal point so the format string receives whole dollars
            // and cents as separate arguments; for "42.17" they are "42" and "17". The dot is
            // escaped because split takes a regular expression.
            String[] pieces = response.billingSnapshot.totalCost.split("\\.");
            heroCurrentBillAmount.setText(TextViewHelpers.fromHtml(context.getString(R.string.billing_hero_amount_format, pieces[0], pieces[1])));
            heroMilesChargedNumber.setText(context.getString(R.string.billing_hero_miles_format, response.billingSnapshot.billedMiles));
            trailerStartDate.setText(response.billingSnapshot.billingStartDate.toString(DateUtils.MONTH_DATE_ABV));
            trailerEndDate.setText(response.billingSnapshot.billingEndDate.toString(DateUtils.MONTH_DATE_ABV));
            // The bar shows the elapsed share of the cycle, and the days-remaining text is then
            // placed left, centre or right according to how many days remain.
            billingTrailerProgressBar.setProgress(calculateProgress(response));
            setTrailerGravityBasedOnDaysRemaining(response.billingSnapshot.numBillingDaysRemaining);
            setBillingTrailerText(response);
        }

        // A failed snapshot still leaves the loading child, showing placeholder values instead of
        // staying in the loading state.
        @Override
        protected void onFailure(MetroRetrofitException metroRetrofitException) {
            Timber.e(metroRetrofitException, "Couldn't load snapshot");
            heroBillingSwitcher.setDisplayedChild(BILLING_NORMAL_STATE);
            setHeroAndTrailerFailureValues();
        }
    };
    /**
     * Statements are handled apart from the snapshot, so the list can appear even when the
     * snapshot failed, and the reverse.
     */
    MMRetrofit2Callback<StatementsResponse> statementsCallback = new MMRetrofit2Callback<StatementsResponse>() {
        @Override
        protected void onSuccess(Call<StatementsResponse> call, StatementsResponse response) {
            showStatements(response);
        }

        @Override
        protected void onFailure(MetroRetrofitException metroRetrofitException) {
            Timber.e(metroRetrofitException, "Couldn't load statements");
            // The error reuses the same message child as the empty case; only the text set on
            // noBillsTextView tells the two apart.
            billingContentSwitcher.setDisplayedChild(BILLING_CONTENT_ERROR_STATE);
            noBillsTextView.setText(R.string.billing_error);
        }
    };


    public BillingCoordinatorLayoutPresenter(Context context, PresenterCallback presenterCallback, BillingService billingService, DataStore dataStore) {
        super(context);
        this.billingService = billingService;
        this.presenterCallback = presenterCallback;
        this.dataStore = dataStore;
    }

    @Override
    protected int getTrailerViewResId() {
        return R.layout.merge_trailer_billing;
    }

    @Override
    protected int getHeroViewResId() {
        return R.layout.merge_hero_billing_switcher;

    }

    /**
     * Inflates the scrolling content without attaching it and keeps the root as a ViewAnimator, so
     * that layout's root must be one; the caller receives the same view.
     */
    @Override
    protected View getScrollingView(LayoutInflater inflater, ScrollingTrailerLayout coordinatorLayout, boolean attachToRoot) {
        billingContentSwitcher = (ViewAnimator) inflater.inflate(R.layout.view_scroll_billing, coordinatorLayout, false);
        return billingContentSwitcher;
    }

    @Override
    protected void populateViews(ScrollingTrailerLayout coordinatorLayout) {
        backgroundImageHolderLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_billing));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        heroBillingSwitcher.setDisplayedChild(BILLING_HERO_LOADING_STATE);
        billingService.getSnapshot(new SavingsTakeoverCallback(context, snapshotCallback));
        heroCurrentBillLayout.setOnClickListener(heroCurrentBillListener);
        billingService.getStatements(statementsCallback);
        // The divider is added only here; refreshBillingInfo does not repeat it, because each
        // addItemDecoration call adds one more decoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }


    /**
     * Reloads both halves of the screen. Clearing the adapter first empties the visible list until
     * new statements return; because the adapter holds the response's own list, that list is
     * emptied as well. Statements are fetched with getStatementsWithoutCache in place of
     * getStatements.
     */
    public void refreshBillingInfo() {
        if (statementsAdapter != null) {
            statementsAdapter.clear();
        }
        heroBillingSwitcher.setDisplayedChild(BILLING_HERO_LOADING_STATE);
        billingService.getSnapshot(new SavingsTakeoverCallback(context, snapshotCallback));
        billingService.getStatementsWithoutCache(statementsCallback);
    }

    /**
     * Picks one analytics event from the position in the cycle and always reports days remaining
     * as its value. Days already past are tested first, in the ranges 0–1, 2–3, 4–9 and 10–19.
     * Only when 20 or more days have passed, or the count is negative, do the remaining-day ranges
     * 3–10, 1–2 and 0 decide. In a 30-day cycle with 25 days left, 5 have passed, so the early
     * event is sent. With 5 left, 25 have passed, so the late event is sent. With 15 left in a
     * 40-day cycle, nothing matches and nothing is logged.
     */
    private void createAnalyticsEvent(SnapshotResponse.BillingSnapshot billingSnapshot) {
        int daysPast = billingSnapshot.numBillingDaysTotal - billingSnapshot.numBillingDaysRemaining;
        if (daysPast >= 0 && daysPast < 2) {
            AnalyticsTracker.logEventWithValue("billing_screen", "view_billing_cycle_start_new", billingSnapshot.numBillingDaysRemaining);
        } else if (daysPast >= 2 && daysPast < 4) {
            AnalyticsTracker.logEventWithValue("billing_screen", "view_billing_cycle_new_due", billingSnapshot.numBillingDaysRemaining);
        } else if (daysPast >= 4 && daysPast < 10) {
            AnalyticsTracker.logEventWithValue("billing_screen", "view_billing_cycle_early", billingSnapshot.numBillingDaysRemaining);
        } else if (daysPast >= 10 && daysPast < 20) {
            AnalyticsTracker.logEventWithValue("billing_screen", "view_billing_cycle_mid", billingSnapshot.numBillingDaysRemaining);
        } else if (billingSnapshot.numBillingDaysRemaining > 2 && billingSnapshot.numBillingDaysRemaining <= 10) {
            AnalyticsTracker.logEventWithValue("billing_screen", "view_billing_cycle_late", billingSnapshot.numBillingDaysRemaining);
        } else if (billingSnapshot.numBillingDaysRemaining > 0 && billingSnapshot.numBillingDaysRemaining <= 2) {
            AnalyticsTracker.logEventWithValue("billing_screen", "view_billing_cycle_end", billingSnapshot.numBillingDaysRemaining);
        } else if (billingSnapshot.numBillingDaysRemaining == 0) {
            AnalyticsTracker.logEventWithValue("billing_screen", "view_billing_cycle_complete", billingSnapshot.numBillingDaysRemaining);
        }
    }

    /**
     * Percentage of the cycle that has elapsed, rounded to the nearest whole number: 30 days total
     * with 12 remaining gives 18 / 30 * 100 = 60. The doubles keep the fraction until rounding;
     * integer division would give 0 for any partial cycle.
     */
    private int calculateProgress(SnapshotResponse response) {
        double percent = ((double) response.billingSnapshot.numBillingDaysTotal - (double) response.billingSnapshot.numBillingDaysRemaining) / (double) response.billingSnapshot.numBillingDaysTotal * 100;
        return (int) Math.round(percent);
    }

    /**
     * With 20 or more days left the text goes left, with 10–19 centre, and with 1–9 right. Zero or
     * a negative count falls back to centre. The range checks in the middle branches repeat what
     * the earlier branches already exclude.
     */
    private void setTrailerGravityBasedOnDaysRemaining(int numBillingDaysRemaining) {
        if (numBillingDaysRemaining >= 20) {
            billingTrailerText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (numBillingDaysRemaining >= 10 && numBillingDaysRemaining < 20) {
            billingTrailerText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        } else if (numBillingDaysRemaining > 0 && numBillingDaysRemaining < 10) {
            billingTrailerText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            billingTrailerText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * The trailer shows the whole cost string through the dollar format, unlike the hero, which
     * splits it into parts.
     */
    private void setBillingTrailerText(SnapshotResponse response) {
        billingTrailerText.setText(context.getString(R.string.billing_days_remaining_text, response.billingSnapshot.numBillingDaysRemaining));
        billingTrailerCost.setText(context.getString(R.string.dollar_prefix_format, response.billingSnapshot.totalCost));
        billingTrailerMiles.setText(context.getString(R.string.billing_hero_miles_format, response.billingSnapshot.billedMiles));
    }

    /**
     * Placeholders after a failed snapshot: dashes for the hero values and empty trailer texts.
     * The progress bar and the dates keep whatever they already held.
     */
    private void setHeroAndTrailerFailureValues() {
        heroCurrentBillAmount.setText("-");
        heroMilesChargedNumber.setText("-");
        billingTrailerText.setText("");
        billingTrailerCost.setText("");
        billingTrailerMiles.setText("");
    }

    /**
     * A null response, a null list and an empty list all lead to the same empty message. When
     * statements exist, the screen background is removed and the list is shown. A new adapter
     * replaces any earlier one and takes the response's list as it is.
     */
    private void showStatements(StatementsResponse response) {
        if (response == null || response.statements == null || response.statements.size() == 0) {
            billingContentSwitcher.setDisplayedChild(BILLING_CONTENT_ERROR_STATE);
            noBillsTextView.setText(R.string.billing_empty);
        } else {
            backgroundImageHolderLayout.setBackground(null);
            billingContentSwitcher.setDisplayedChild(BILLING_NORMAL_STATE);
            List<StatementsResponse.Statement> statements = response.statements;
            statementsAdapter = new StatementsAdapter(statements, response.cancellationDate, response.numDaysUntilCancellation, this);
            recyclerView.setAdapter(statementsAdapter);
        }
    }

    /**
     * A bill that is being finalized only shows a dialog and opens no details screen. Otherwise,
     * before details open for the tapped statement, PAYMENT_DUE logs the due event.
     * PAYMENT_OVERDUE or ROLLED_UP_IN_FINAL logs pending-cancel when daysUntilCancel is 0 or more,
     * and overdue when it is -1 or less. Other statuses log nothing extra. The constant-first
     * equals means a null status simply matches nothing.
     */
    @Override
    public void onStatementClicked(StatementsResponse.Statement statement, int daysUntilCancel, boolean isBillBeingFinalized) {
        AnalyticsTracker.logEvent("billing_screen", "tap_bill_details_previous");
        if(isBillBeingFinalized){
            presenterCallback.onPresentationComplete(PresenterFlags.SHOW_BILLING_FINALIZED_DIALOG);
        } else {
            if ("PAYMENT_DUE".equals(statement.status)) {
                AnalyticsTracker.logEvent("billing_screen", "tap_bill_details_due");
            } else if ("PAYMENT_OVERDUE".equals(statement.status) || "ROLLED_UP_IN_FINAL".equals(statement.status)) {
                if (daysUntilCancel > -1) {
                    AnalyticsTracker.logEvent("billing_screen", "tap_bill_details_pending_cancel");
                } else {
                    AnalyticsTracker.logEvent("billing_screen", "tap_bill_details_overdue");
                }
            }
            presenterCallback.onPresentationComplete(PresenterFlags.SHOW_BILLING_DETAILS_ACTIVITY, statement);
        }
    }

    private static class StatementCardViewHolder extends RecyclerView.ViewHolder {
        public StatementCardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adapter over the statement list that gives each card the response's cancellation date and
     * day count, with this presenter as the click callback.
     */
    class StatementsAdapter extends RecyclerView.Adapter<StatementCardViewHolder> {
        List<StatementsResponse.Statement> statementModels;
        StatementCallback statementCallback;
        LocalDate cancelDate = null;
        /**
         * Starts at -1, the value onStatementClicked treats as no pending cancellation, though the
         * constructor always overwrites it.
         */
        int daysTillCancel = -1;

        public StatementsAdapter(List<StatementsResponse.Statement> statementModels, LocalDate cancelDate, int daysTillCancel, StatementCallback statementCallback) {
            this.statementModels = statementModels;
            this.cancelDate = cancelDate;
            this.daysTillCancel = daysTillCancel;
            this.statementCallback = statementCallback;
        }

        /**
         * Each card is built in code with a null attribute set rather than inflated from a layout;
         * the holder only wraps it.
         */
        @Override
        public StatementCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            BillingV3StatementCardView statementCardView = new BillingV3StatementCardView(viewGroup.getContext(), null);
            StatementCardViewHolder holder = new StatementCardViewHolder(statementCardView);

            return holder;
        }

        @Override
        public void onBindViewHolder(StatementCardViewHolder holder, int position) {
            // The autopay flag is read from dataStore on each bind rather than stored, so a card
            // that is bound again sees the current value.
            StatementsResponse.Statement statementModel = statementModels.get(position);
            ((BillingV3StatementCardView) holder.itemView).setStatement(statementModel, position, cancelDate, daysTillCancel, dataStore.isAutopayUser(), statementCallback);

        }

        @Override
        public int getItemCount() {
            return statementModels.size();
        }

        /**
         * Empties the list in place and notifies the RecyclerView so the visible list clears at
         * once; the list being cleared is the one taken from the response.
         */
        public void clear() {
            statementModels.clear();
            notifyDataSetChanged();
        }
    }
}
