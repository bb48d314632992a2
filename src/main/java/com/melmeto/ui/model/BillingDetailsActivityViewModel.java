/*
 * Backs the billing-details screen with observable fields for data binding. The constructor picks
 * the toolbar title, then asks BillingService for a billing snapshot: for the statement's end
 * date, or the current period when the statement is null. The success callback fills the totals,
 * labels, vehicle list and info card, and failure sets the ERROR loading state. The static helpers
 * format money and dates for the bound views.
 */
package com.melmeto.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.google.common.base.Strings;
import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.BillingService;
import com.melmeto.response.SnapshotResponse;
import com.melmeto.response.StatementsResponse;
import com.melmeto.ui.activity.CreditCardAndPaymentActivity;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;

import java.math.BigDecimal;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;

import rx.Observable;

import timber.log.Timber;

public class BillingDetailsActivityViewModel {
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.LOADING);
    public final ObservableList<SnapshotResponse.BillingSnapshot.VehicleSnapshot> vehicleSnapshotsObservableList = new ObservableArrayList<>();
    public final ItemBinding vehicleItemView = ItemBinding.of(11, R.layout.view_billing_details_vehicle_info);
    public final ObservableField<String> totalLabel = new ObservableField<>("");
    public final ObservableField<String> totalAmountFormatted = new ObservableField<>("");
    public final ObservableField<String> subTotalString = new ObservableField<>("");
    public final ObservableField<Boolean> pendingCancel = new ObservableField<>(false);
    public final ObservableField<String> prepayCreditFormatted = new ObservableField<>();
    public final ObservableField<BillingInfoDetailModel> detailCardModel = new ObservableField<>();
    public final StatementsResponse.Statement statement;
    public final String toolbarTitle;
    private final Context context;
    /**
     * Raw amount string passed on by startBillingActivity. It stays null until a snapshot has
     * loaded.
     */
    String totalAmountValue;

    public BillingDetailsActivityViewModel(Context context, StatementsResponse.Statement statement, BillingService billingService, DataStore dataStore) {

        this.context = context;
        this.statement = statement;

        // A null statement means the current, unbilled period; it is used that way throughout this
        // class.
        if (statement == null) {
            toolbarTitle = context.getString(R.string.billing_details_header_current);
        } else {
            toolbarTitle = context.getString(R.string.billing_details_header_month_format, getMonthFromStatement(statement));
        }

        MMRetrofit2Callback<SnapshotResponse> snapshotCallback = new MMRetrofit2Callback<SnapshotResponse>() {
            @Override
            protected void onSuccess(Call<SnapshotResponse> call, SnapshotResponse body) {

                // A cancellation date together with a non-negative day count marks an account
                // pending cancellation. labelForStatement applies the same test.
                pendingCancel.set(body.billingSnapshot.cancellationDate != null
                        && body.billingSnapshot.numDaysUntilCancellation > -1);

                // The state is set to NORMAL before the fields are filled, so bound views can
                // briefly show empty values.
                loadingState.set(LoadingStates.NORMAL);
                setupDetails(body, statement);

                vehicleSnapshotsObservableList.addAll(body.billingSnapshot.vehicleSnapshots);
                AnalyticsTracker.logEventWithValue("billing_details_screen", "view_bill_details", body.billingSnapshot.vehicleSnapshots.size());

                // This runs after pendingCancel is set because it reads that value back.
                detailCardModel.set(BillingInfoDetailModel.Factory.getModel(context, statement, pendingCancel.get(),
                        body.billingSnapshot.cancellationDate, dataStore));
            }

            @Override
            protected void onFailure(MetroRetrofitException metroRetrofitException) {
                Timber.e(metroRetrofitException, "Error getting snapshot from BillingDetailsPresenter");
                loadingState.set(LoadingStates.ERROR);
            }
        };

        if (statement != null) {
            billingService.getSnapshot(statement.endDate.toString(DateUtils.YEAR_MONTH_DATE_DASH), snapshotCallback);
        } else {
            billingService.getSnapshot(snapshotCallback);
        }

    }

    /**
     * Sums the vehicles' totalCost strings as BigDecimal, then separately sums their non-empty
     * down-payment credits. Observable.from over a list emits synchronously, so both fields are
     * set before this returns. For example, costs "12.50" and "7.25" give subtotal 19.75, and an
     * empty list gives "0".
     */
    private void calculateTotals(List<SnapshotResponse.BillingSnapshot.VehicleSnapshot> vehicleSnapshots) {
        Observable.from(vehicleSnapshots)
                .map(vehicleSnapshot -> new BigDecimal(vehicleSnapshot.totalCost))
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .subscribe(bigDecimal ->
                        subTotalString.set(formatDollars(context, bigDecimal.toString())));

        Observable.from(vehicleSnapshots)
                .filter(vehicleSnapshot -> !TextUtils.isEmpty(vehicleSnapshot.downPaymentCreditAmount))
                .map(vehicleSnapshot -> new BigDecimal(vehicleSnapshot.downPaymentCreditAmount))
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .subscribe(bigDecimal -> {
                    // A zero credit leaves prepayCreditFormatted null. Otherwise the sum is
                    // negated: a credit of 15.00 becomes "-15.00" and is shown with the negative
                    // dollar format.
                    if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                        prepayCreditFormatted.set(formatDollars(context, bigDecimal.negate().toString()));
                    }
                });
    }

    /**
     * With no statement, the total is the snapshot's own totalCost. For a statement, the total is
     * statement.amount, and the subtotal and credit are computed from the vehicles.
     */
    private void setupDetails(SnapshotResponse snapshotResponse, StatementsResponse.Statement statement) {
        if (statement == null) {
            totalLabel.set(context.getString(R.string.billing_details_current_total));
            totalAmountFormatted.set(formatDollars(context, snapshotResponse.billingSnapshot.totalCost));
            totalAmountValue = snapshotResponse.billingSnapshot.totalCost;
        } else {
            calculateTotals(snapshotResponse.billingSnapshot.vehicleSnapshots);
            totalLabel.set(labelForStatement(statement, snapshotResponse.billingSnapshot));
            // Due or overdue statements wrap the amount in the "pay" format; completed ones show
            // the bare amount.
            totalAmountFormatted.set(paymentPending(statement) ? context.getString(R.string.billing_details_pay_format, formatDollars(context, statement.amount)) : formatDollars(context, statement.amount));
            totalAmountValue = statement.amount;
        }
    }

    /**
     * Opens the payment screen with the raw total. If the context is an Activity it is finished,
     * so this screen leaves the back stack.
     */
    public void startBillingActivity(Context context) {
        Intent intent = new Intent(context, CreditCardAndPaymentActivity.class);
        intent.putExtra("com.melmeto.extras.EXTRA_KEY_BILL_AMOUNT", totalAmountValue);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private String labelForStatement(StatementsResponse.Statement statement, SnapshotResponse.BillingSnapshot snapshotResponse) {
        boolean accountCanceled = snapshotResponse.cancellationDate != null && snapshotResponse.numDaysUntilCancellation > -1;

        // Due and overdue statements show the due date, except an overdue, canceling account,
        // which shows the cancellation date instead. Paid statements show the payment date, or an
        // empty date. Any other status gives an empty label.
        switch (statement.status) {
            case "PAYMENT_DUE":
                return context.getString(R.string.billing_detail_top_row_header_format_due, statement.paymentDueDate.toString(DateUtils.MONTH_DATE));
            case "PAYMENT_OVERDUE":
                if (accountCanceled) {
                    return context.getString(R.string.billing_detail_top_row_header_format_cancel, snapshotResponse.cancellationDate.toString(DateUtils.MONTH_DATE));
                } else {
                    return context.getString(R.string.billing_detail_top_row_header_format_due, statement.paymentDueDate.toString(DateUtils.MONTH_DATE));
                }
            case "PAYMENT_COMPLETE":
                return context.getString(R.string.billing_detail_top_row_header_format_paid, statement.paymentDate != null ? statement.paymentDate.toString(DateUtils.MONTH_DATE) : "");
        }
        return "";
    }

    private String getMonthFromStatement(StatementsResponse.Statement statement) {
        // Unknown statuses fall through to the payment-date branch, and give an empty month when
        // paymentDate is null.
        switch (statement.status) {
            case "PAYMENT_OVERDUE":
            case "PAYMENT_DUE":
                return statement.paymentDueDate.toString(DateUtils.MONTH_YEAR);
            case "PAYMENT_COMPLETE":
            default:
                return statement.paymentDate != null
                        ? statement.paymentDate.toString(DateUtils.MONTH_YEAR)
                        : "";

        }
    }

    public static String formatVehicleSnapshot(SnapshotResponse.BillingSnapshot.VehicleSnapshot vehicleSnapshot) {
        return String.format("%d %s %s", vehicleSnapshot.year, vehicleSnapshot.make, vehicleSnapshot.model);
    }

    /**
     * Strips every '-' and chooses the format by the leading character only. For example, "-15.00"
     * gives the negative format with "15.00", and "" gives the positive format with an empty
     * amount.
     */
    public static String formatDollars(Context context, String cost) {
        String absoluteValueCost = cost.replace("-", "");

        return cost.length() > 0 && cost.charAt(0) == '-'
                ? context.getString(R.string.dollar_prefix_negative_format, absoluteValueCost)
                : context.getString(R.string.dollar_prefix_format, absoluteValueCost);

    }

    /**
     * Converts cents to dollars. Dividing by 100 at scale+2 is always exact, so ROUND_UNNECESSARY
     * never throws: "12.5" gives 0.125. A null or empty rate gives 0.00.
     */
    public static String getPerMileString(Context context, String perMileRateCents) {
        BigDecimal dollars = Strings.isNullOrEmpty(perMileRateCents)
                ? new BigDecimal("0")
                : new BigDecimal(perMileRateCents);

        return context.getString(R.string.billing_per_mile_charges_format, dollars.divide(new BigDecimal(100), dollars.scale() + 2, BigDecimal.ROUND_UNNECESSARY));
    }

    /**
     * A statement shows its start–end range in upper case; otherwise the current-period header is
     * used.
     */
    public static String balanceHeader(Context context, StatementsResponse.Statement statement) {
        return statement != null
                ? context.getString(R.string.billing_details_balance_header,
                statement.startDate.toString(DateUtils.MONTH_DATE_ABV),
                statement.endDate.toString(DateUtils.MONTH_DATE_ABV)).toUpperCase()
                : context.getString(R.string.billing_details_balance_header_current);
    }

    public static boolean paymentOverdue(StatementsResponse.Statement statement) {
        return statement != null && statement.status.equals("PAYMENT_OVERDUE");
    }

    public static boolean paymentPending(StatementsResponse.Statement statement) {
        return statement != null && (statement.status.equals("PAYMENT_OVERDUE")
                || statement.status.equals("PAYMENT_DUE"));
    }

    /**
     * Compares strings literally, so only "0.00" and "-0.00" count as zero; another spelling such
     * as "0" returns true.
     */
    public static boolean isNonZero(String value) {
        return value != null && !(value.equals("0.00") || value.equals("-0.00"));
    }
}
