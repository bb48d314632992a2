/*
 * Turns a billing snapshot into the text and flags of the billing card on the overview screen. The
 * constructor fills titleText, detailsText and subText and sets the paymentDue, overDue and
 * pendingCancel flags once, only when a snapshot is given. Those flags then decide whether Pay Now
 * shows, where a card tap leads and the card's sort position. The payment path fetches statements
 * and opens the first one's details, falling back to the billing screen if the fetch fails.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.BillingService;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.response.SnapshotResponse;
import com.melmeto.response.StatementsResponse;
import com.melmeto.ui.activity.BillingDetailsActivity;
import com.melmeto.util.Constants;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

public class BillingOverviewCardModel implements OverviewCardItemViewModel {

    /**
     * Snapshot status codes that get the first-time text with no amounts; they are checked before
     * lastPaymentStatus is read.
     */
    private static final ArrayList<Integer> FIRST_TIME_EXPERIENCE_CODES = Lists.newArrayList(
            Constants.SNAPSHOT_NO_BILLING,
            Constants.SNAPSHOT_NO_PROCESSING_DATE,
            Constants.SNAPSHOT_PENDING_IN_FORCE
    );

    /**
     * All three stay false when the snapshot is null, so such a card shows no Pay Now button,
     * opens the billing screen and sorts in the normal state.
     */
    public boolean paymentDue = false;
    public boolean overDue = false;
    public boolean pendingCancel = false;

    public String titleText;

    public String detailsText;

    public String subText;

    private final Context context;
    private final SnapshotResponse snapshotResponse;
    private final DataStore dataStore;
    private final BillingService billingService;
    private final AbstractNavigator navigator;

    public BillingOverviewCardModel(Context context,
                                    SnapshotResponse snapshotResponse,
                                    DataStore dataStore,
                                    BillingService billingService,
                                    AbstractNavigator navigator) {
        this.context = context;
        this.snapshotResponse = snapshotResponse;
        this.dataStore = dataStore;
        this.billingService = billingService;
        this.navigator = navigator;
        // setCardData reads the snapshot without a null check, so this guard is what keeps a null
        // snapshot from failing; the card then has null text.
        if (this.snapshotResponse != null) {
            setCardData();
        }
    }

    public boolean isPayNowVisible() {
        return paymentDue || overDue || pendingCancel;
    }

    private void setCardData() {
        // Cases are tried in order: a first-time status code wins even when a last payment status
        // is present, then an empty or null lastPaymentStatus gets the same current-period text as
        // PAYMENT_COMPLETE. Only otherwise is the status switched on, so the switch never sees
        // null.
        if (FIRST_TIME_EXPERIENCE_CODES.contains(snapshotResponse.status.code)) {
            titleText = context.getString(R.string.ovw_card_billing_current_header);
            detailsText = context.getString(R.string.ovw_card_billing_fte_title);
        } else if (StringUtils.isEmpty(snapshotResponse.billingSnapshot.lastPaymentStatus)) {
            titleText = context.getString(R.string.ovw_card_billing_current_header);
            detailsText = context.getString(R.string.ovw_card_billing_current_title,
                    snapshotResponse.billingSnapshot.totalCost, snapshotResponse.billingSnapshot.numBillingDaysRemaining);
            subText = context.getString(R.string.ovw_card_billing_current_body,
                    snapshotResponse.billingSnapshot.billingStartDate.toString(DateUtils.MONTH_DATE),
                    snapshotResponse.billingSnapshot.billingEndDate.toString(DateUtils.MONTH_DATE));
        } else {
            // The String switch compares by equals, and any value not listed, including unknown
            // ones, falls through to the overdue branch through default.
            switch (snapshotResponse.billingSnapshot.lastPaymentStatus) {
                case "PAYMENT_COMPLETE":
                    titleText = context.getString(R.string.ovw_card_billing_current_header);
                    detailsText = context.getString(R.string.ovw_card_billing_current_title,
                            snapshotResponse.billingSnapshot.totalCost, snapshotResponse.billingSnapshot.numBillingDaysRemaining);
                    subText = context.getString(R.string.ovw_card_billing_current_body,
                            snapshotResponse.billingSnapshot.billingStartDate.toString(DateUtils.MONTH_DATE),
                            snapshotResponse.billingSnapshot.billingEndDate.toString(DateUtils.MONTH_DATE));
                    break;
                case "PAYMENT_DUE":
                    titleText = context.getString(R.string.ovw_card_billing_due_header);
                    // Autopay users get the due text but no paymentDue flag, so no Pay Now button
                    // shows and a card tap goes to the billing screen.
                    if (dataStore.isAutopayUser()) {
                        detailsText = context.getString(R.string.ovw_card_billing_due_title_autopay,
                                snapshotResponse.billingSnapshot.lastStatementTotal);
                        subText = context.getString(R.string.ovw_card_billing_due_body,
                                snapshotResponse.billingSnapshot.lastPaymentDueDate.toString(DateUtils.MONTH_DATE));
                        break;
                    } else {
                        detailsText = context.getString(R.string.ovw_card_billing_due_title,
                                snapshotResponse.billingSnapshot.lastStatementTotal);
                        subText = context.getString(R.string.ovw_card_billing_due_body,
                                snapshotResponse.billingSnapshot.lastPaymentDueDate.toString(DateUtils.MONTH_DATE));
                        paymentDue = true;
                    }
                    break;
                case "PAYMENT_OVERDUE":
                default:
                    // A cancellation date marks pending cancellation and also sets overDue. For
                    // example, PAYMENT_OVERDUE with a cancellation date sets both flags, so
                    // position() returns BILLING_PENDING_CANCELLATION.
                    if (snapshotResponse.billingSnapshot.cancellationDate == null) {
                        titleText = context.getString(R.string.ovw_card_billing_overdue_header);
                        detailsText = context.getString(R.string.ovw_card_billing_overdue_title,
                                snapshotResponse.billingSnapshot.lastStatementTotal, snapshotResponse.billingSnapshot.lastPaymentDueDate.toString(DateUtils.MONTH_DATE));
                        overDue = true;
                        pendingCancel = false;
                    } else {
                        titleText = context.getString(R.string.ovw_card_billing_cancel_header);
                        overDue = true;
                        pendingCancel = true;
                        detailsText = context.getString(R.string.ovw_card_billing_cancel_title,
                                snapshotResponse.billingSnapshot.numDaysUntilCancellation, snapshotResponse.billingSnapshot.lastStatementTotal);
                    }
                    break;
            }
        }
    }

    public void onCardClicked() {
        // A card with no flag set opens the billing screen directly; any due, overdue or
        // cancellation state goes through the statements fetch.
        if (!paymentDue && !overDue && !pendingCancel) {
            goToBillingFragment();
        } else {
            goToPaymentDetails();
        }
    }

    public void onPayNowClicked() {
        AnalyticsTracker.logEvent("overview_screen",
                "tap_pay_now");
        goToPaymentDetails();
    }

    private void goToPaymentDetails() {
        billingService.getStatements(new MMRetrofit2Callback<StatementsResponse>() {
            @Override
            protected void onSuccess(Call<StatementsResponse> call, StatementsResponse response) {
                // A null or empty statement list does nothing: no screen opens and, unlike a
                // failure, no fallback runs.
                if (response != null && response.statements != null && response.statements.size() > 0) {
                    // Only the first statement in the response is passed on, serialized to JSON
                    // with the shared Gson and sent as a string extra under STATEMENT_KEY.
                    StatementsResponse.Statement statement = response.statements.get(0);
                    Intent intent = new Intent(context, BillingDetailsActivity.class);
                    intent.putExtra("STATEMENT_KEY", DateUtils.getGson().toJson(statement));
                    context.startActivity(intent);
                }
            }

            @Override
            protected void onFailure(MetroRetrofitException retrofitException) {
                // A failed fetch lands the user on the same billing screen that
                // goToBillingFragment shows.
                navigator.showFragment(navigator.getBillingFragment(), true, false);
            }
        });
    }

    private void goToBillingFragment() {
        navigator.showFragment(navigator.getBillingFragment(), true, false);
    }

    @Override
    public void onItemBind(ItemBinding ib) {
        ib.set(BR.viewModel, R.layout.billing_overview_card);
    }

    @Override
    public int position() {
        // Checked from most to least severe, so a cancellation card takes the cancellation slot
        // even though overDue is also true. The result is an enum ordinal, so reordering
        // OverviewCardPosition changes card order.
        return pendingCancel ? OverviewCardPosition.BILLING_PENDING_CANCELLATION.ordinal() :
               overDue ? OverviewCardPosition.BILLING_OVERDUE.ordinal() :
               paymentDue ? OverviewCardPosition.BILLING_DUE.ordinal() :
               OverviewCardPosition.BILLING_NORMAL_STATE.ordinal();
    }
}
