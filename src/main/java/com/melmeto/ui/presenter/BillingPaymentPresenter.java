/*
 * Drives a bill-payment screen: it shows the stored card and the amount due, and sends a payment
 * when the user confirms. setView binds the views, starts an asynchronous subscription lookup that
 * fills in the card row, writes the amount and builds the two dialogs, so it must be called before
 * either click handler can run. The card type, trimmed card number and amount kept in fields are
 * handed to the callback when a payment succeeds. Requests go through PaymentService, and their
 * results arrive in MMRetrofit2Callback onSuccess or onFailure, which update the views.
 */
package com.melmeto.ui.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.response.SubscriptionResponse;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

import retrofit2.Call;

import timber.log.Timber;

public class BillingPaymentPresenter {
    @InjectView(R.id.payment_method_card_number)
    MetroTextView cardNumber;
    @InjectView(R.id.payment_method_card_name)
    MetroTextView cardName;
    @InjectView(R.id.payment_method_card_icon)
    MetroImageView cardImage;
    @InjectView(R.id.payment_submission_bill_amount)
    MetroTextView billAmount;
    @InjectView(R.id.payment_submission_bill_amount_subtitle)
    MetroTextView billAmountSubtitle;
    @InjectView(R.id.payment_method_label)
    MetroTextView cardDetailsHeader;
    @InjectView(R.id.payment_fine_print)
    MetroTextView cardEditSubtitle;
    @InjectView(R.id.submit_payment_button)
    MetroButton submitButton;
    @InjectView(R.id.card_layout)
    RelativeLayout cardLayout;
    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * These start empty, so a payment made before the lookup returns, or after it fails, passes
     * empty strings on to the completion screen.
     */
    private String ccType="";
    private String ccNumber ="";
    private String amount="";

    private AlertDialog networkDialog;
    private AlertDialog processingDialog;

    PresenterCallback presenterCallback;

    DataStore dataStore;

    PaymentService paymentService;

    ConnectivityUtils connectivityUtils;

    Context context;

    public BillingPaymentPresenter(Context context, PresenterCallback presenterCallback, DataStore dataStore,
            PaymentService paymentService, ConnectivityUtils connectivityUtils) {
        this.context = context;
        this.presenterCallback = presenterCallback;
        this.dataStore = dataStore;
        this.paymentService = paymentService;
        this.connectivityUtils = connectivityUtils;
    }

    /**
     * Order matters: the views must be injected before the populate methods write to them, and the
     * amount is stored for the success payload.
     */
    public void setView(View view, String amount) {
        this.amount = amount;
        ButterKnife.inject(this, view);
        populateCreditCard();
        populateBillAmount(amount);
        setupDialogs();
    }

    private void populateCreditCard() {
        // Runs asynchronously; the card row keeps its laid-out content until onSuccess fills it.
        paymentService.getPaymentSubscription(new MMRetrofit2Callback<SubscriptionResponse>() {
                    @Override
                    protected void onSuccess(Call<SubscriptionResponse> call, SubscriptionResponse response) {
                        ccType = response.subscription.ccType;
                        // Keeps the characters from index 5 onward, so a nine-character value
                        // yields its last four; a value shorter than five characters makes
                        // substring throw.
                        ccNumber = response.subscription.ccNumber.substring(5);
                        cardNumber.setText(context.getString(R.string.string_space_string, getCardTypeStringAndSetImage(ccType), ccNumber));
                        cardName.setText(context.getString(R.string.string_space_string, response.subscription.ccFirstName, response.subscription.ccLastName));
                        submitButton.setEnabled(true);
                    }

                    @Override
                    protected void onFailure(MetroRetrofitException e) {
                        Timber.e(e, "Failure to get subscription");
                        // Both outcomes enable submit, so a failed lookup does not stop the user
                        // from paying.
                        submitButton.setEnabled(true);
                    }
                }
        );
    }

    private void populateBillAmount(String amount) {
        // The amount string is inserted as-is into the format resource; no parsing or currency
        // handling happens here.
        billAmount.setText(context.getString(R.string.trips_hero_fuel_cost_format, amount));
        billAmountSubtitle.setVisibility(View.VISIBLE);
    }

    private void setupDialogs() {
        // Both dialogs are built once and reused, and their only button just cancels them.
        networkDialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.billing_detail_error_dialog_title))
                .setMessage(context.getString(R.string.billing_detail_error_dialog_body))
                .setPositiveButton(context.getString(R.string.billing_detail_error_dialog_cta),
                        (dialogInterface, i) -> dialogInterface.cancel()).create();

        processingDialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.billing_payment_processing_dialog_title))
                .setMessage(context.getString(R.string.billing_payment_processing_dialog_body))
                .setPositiveButton(context.getString(R.string.got_it),
                        (dialogInterface, i) -> dialogInterface.cancel()).create();
    }

    /**
     * Maps the codes 001 to 004 to a card label and icon. Any other code gets the default icon but
     * the same label as 001. A null cardType makes the switch throw, because there is no empty
     * check here as in getCardTypeString.
     */
    private String getCardTypeStringAndSetImage(String cardType){
        switch (cardType) {
            case "001":
                cardImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_var_card_visa));
                return context.getString(R.string.card_name_visa);
            case "002":
                cardImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_var_card_mastercard));
                return context.getString(R.string.card_name_mastercard);
            case "003":
                cardImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_var_card_amex));
                return context.getString(R.string.card_name_AMEX);
            case "004":
                cardImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_var_card_discover));
                return context.getString(R.string.card_name_discover);
            default:
                cardImage.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_var_card_default));
                return context.getString(R.string.card_name_visa);
        }
    }

    /**
     * Label-only variant with no view side effects. Null or empty input returns an empty string
     * before the switch, which would otherwise throw on null.
     */
    public String getCardTypeString(String cardType){
        if(TextUtils.isEmpty(cardType))
            return "";

        switch (cardType) {
            case "001":
                return context.getString(R.string.card_name_visa);

            case "002":
                return context.getString(R.string.card_name_mastercard);

            case "003":
                return context.getString(R.string.card_name_AMEX);

            case "004":
                return context.getString(R.string.card_name_discover);

            default:
                return context.getString(R.string.card_name_visa);
        }
    }

    @OnClick(R.id.submit_payment_button)
    public void submitButtonClick(){
        AnalyticsTracker.logEvent("billing_details_screen", "tap_confirm_payment");
        // When offline, only the network dialog shows: no request is sent and the button state is
        // left unchanged.
        if (!connectivityUtils.hasNetwork()) {
            networkDialog.show();
        }
        else {
            processingDialog.show();
            AnalyticsTracker.logEvent("billing_details_screen", "view_payment_processing_warning");
            // Clearing the text and disabling the button swaps it for the spinner and blocks a
            // second payment while this one is in flight.
            submitButton.setText("");
            submitButton.setEnabled(false);
            // SRC_ATOP recolours the indeterminate drawable's visible pixels white while keeping
            // its shape.
            progressBar.getIndeterminateDrawable().setColorFilter(
                    ContextCompat.getColor(context, android.R.color.white), PorterDuff.Mode.SRC_ATOP);
            progressBar.setVisibility(View.VISIBLE);
            paymentService.makePayment(new MMRetrofit2Callback<SubscriptionResponse>() {
                                           @Override
                                           protected void onSuccess(Call<SubscriptionResponse> call, SubscriptionResponse responseSubscription) {
                                               processingDialog.dismiss();
                                               AnalyticsTracker.logEvent("billing_details_screen", "view_payment_successful");
                                               // On success the button stays disabled and the
                                               // spinner stays visible. The callback receives the
                                               // type code, trimmed number and amount in that
                                               // order, for example ["002", "1234", amount].
                                               presenterCallback.onPresentationComplete(PresenterFlags.SHOW_BILLING_PAYMENT_COMPLETE_FRAGMENT, Lists.newArrayList(ccType, ccNumber, amount));
                                           }

                                           @Override
                                           protected void onFailure(MetroRetrofitException e) {
                                               Timber.e(e, "Failure to post payment");
                                               processingDialog.dismiss();
                                               // Puts the exception message in the fine print,
                                               // restores the button text and hides the spinner.
                                               // Enabling the button afterwards lets the user
                                               // retry.
                                               setFormInvalid(e.getMessage());
                                               submitButton.setEnabled(true);
                                               AnalyticsTracker.logEvent("billing_details_screen", "view_payment_failed");
                                           }
                                       }
            );
        }
    }

    @OnClick(R.id.card_layout)
    public void cardLayoutClick(){
        AnalyticsTracker.logEvent("billing_details_screen", "tap_edit_payment method");
        // Hands control to the card-details screen through the callback, with no list payload.
        presenterCallback.onPresentationComplete(PresenterFlags.SHOW_CREDIT_CARD_DETAILS_FRAGMENT);
    }

    /**
     * Turns the amount and the fine print rose and replaces the fine-print text. This class never
     * restores these colours, so they remain after a retry.
     */
    private void setFormInvalid(String errorMessage) {
        billAmount.setTextColor(ContextCompat.getColor(context, R.color.rose));
        billAmount.setHintTextColor(ContextCompat.getColor(context, R.color.rose));
        cardEditSubtitle.setTextColor(ContextCompat.getColor(context, R.color.rose));
        cardEditSubtitle.setHintTextColor(ContextCompat.getColor(context, R.color.rose));
        cardEditSubtitle.setText(errorMessage);
        progressBar.setVisibility(View.GONE);
        submitButton.setText(R.string.billing_payment_submission_button_text);
    }
}
