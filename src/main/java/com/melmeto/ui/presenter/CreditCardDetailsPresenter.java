/*
 * Drives a form for editing the stored payment card. After setView binds the widgets, it prefills
 * the billing name and address from the payment service's current subscription. Text watchers then
 * reformat the expiry as MM/YY and keep the submit button enabled only while every required field
 * passes its check. Submit sends the card and address to the payment service and either reports
 * completion to the callback or shows the server's error and re-enables the button; cancel asks
 * the callback to pop the back stack. The object must be constructed and then given its view
 * through setView before anything else, since every widget field is null until then.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.response.SubscriptionResponse;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroCreditCardEditText;
import com.melmeto.widget.MetroEditText;
import com.melmeto.widget.MetroTextView;

import retrofit2.Call;

import timber.log.Timber;

public class CreditCardDetailsPresenter {

    /**
     * Added to the two-digit year typed after the slash, so years 00 to 99 are sent as 2000 to
     * 2099.
     */
    private static final int YEAR_PREFIX = 2000;

    /**
     * Length of a complete "MM/YY" entry. The expiry watcher marks the field invalid only at
     * exactly this length, so partial input such as "1" or "13/" is never flagged.
     */
    private static final int LENGTH_OF_DATE_FIELD = 5;

    /**
     * Supplies isValid for the checks, plus getCardType and getUnformatedCardNumber for the values
     * sent on submit.
     */
    @InjectView(R.id.card_details_number)
    MetroCreditCardEditText cardNumber;

    @InjectView(R.id.card_details_exp)
    MetroEditText expirationDate;

    @InjectView(R.id.card_details_name)
    MetroEditText cardName;

    @InjectView(R.id.card_details_address)
    MetroEditText cardAddress;

    @InjectView(R.id.card_details_address2)
    MetroEditText cardAddress2;

    @InjectView(R.id.card_details_zip)
    MetroEditText cardZip;

    @InjectView(R.id.card_details_city)
    MetroEditText cardCity;

    @InjectView(R.id.card_details_state)
    MetroEditText cardState;

    @InjectView(R.id.card_details_cvv)
    MetroEditText cardCVV;

    @InjectView(R.id.card_details_card_number_layout)
    TextInputLayout cardNumberLayout;

    @InjectView(R.id.card_details_exp_layout)
    TextInputLayout expirationLayout;

    @InjectView(R.id.card_details_cvv_layout)
    TextInputLayout cvvLayout;

    @InjectView(R.id.card_details_name_layout)
    TextInputLayout nameLayout;

    @InjectView(R.id.card_details_address_layout)
    TextInputLayout addressLayout;

    @InjectView(R.id.card_details_address2_layout)
    TextInputLayout address2Layout;

    @InjectView(R.id.card_details_zip_layout)
    TextInputLayout zipLayout;

    @InjectView(R.id.card_details_city_layout)
    TextInputLayout cityLayout;

    @InjectView(R.id.card_details_state_layout)
    TextInputLayout stateLayout;

    @InjectView(R.id.card_details_update)
    MetroButton submitButton;

    @InjectView(R.id.card_details_cancel)
    MetroTextView cancelButton;

    @InjectView(R.id.card_details_form_error)
    MetroTextView formErrorText;

    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Used for ContextCompat color lookups and for formatting the name string.
     */
    Context context;

    /**
     * Receives the outcome: a completion code after a successful update, or
     * PresenterFlags.POP_BACK_STACK on cancel.
     */
    PresenterCallback presenterCallback;

    DataStore dataStore;

    /**
     * Source of the prefill data in populatePaymentDetails and target of the update in
     * submitButtonClick.
     */
    PaymentService paymentService;

    /**
     * Only stores the collaborators; the widgets stay null until setView, so no other method may
     * run before it.
     */
    public CreditCardDetailsPresenter(Context context, PresenterCallback presenterCallback, DataStore dataStore, PaymentService paymentService) {
        this.context = context;
        this.presenterCallback = presenterCallback;
        this.dataStore = dataStore;
        this.paymentService = paymentService;
    }

    /**
     * The order matters. inject must come first because every following line uses bound widgets.
     * The button is disabled before the watchers exist so it starts off until the form validates.
     * Watchers are attached before the prefill so the text it writes is seen by formStatusWatcher.
     */
    public void setView(View view) {
        ButterKnife.inject(this, view);
        submitButton.setEnabled(false);
        setupTextWatchers();
        populatePaymentDetails();
        AnalyticsTracker.logEvent("edit_payment_method_screen", "view_payment_method_details");
    }

    private void setupTextWatchers() {
        // Two watchers share the expiry field. expDateTextWatcher is added first so the MM/YY
        // reformatting runs before the enable check for each keystroke.
        expirationDate.addTextChangedListener(expDateTextWatcher);
        cardNumber.addTextChangedListener(cardNumberTextWatcher);
        // cardAddress2 gets no status watcher because isFormValid does not require it.
        cardNumber.addTextChangedListener(formStatusWatcher);
        expirationDate.addTextChangedListener(formStatusWatcher);
        cardCVV.addTextChangedListener(formStatusWatcher);
        cardName.addTextChangedListener(formStatusWatcher);
        cardAddress.addTextChangedListener(formStatusWatcher);
        cardZip.addTextChangedListener(formStatusWatcher);
        cardCity.addTextChangedListener(formStatusWatcher);
        cardState.addTextChangedListener(formStatusWatcher);
    }

    private void populatePaymentDetails() {
        // The call is asynchronous, so fields fill in only when the callback fires. Card number,
        // expiry and CVV are never prefilled, so submit stays disabled until the user types them.
        paymentService.getPaymentSubscription(new MMRetrofit2Callback<SubscriptionResponse>() {

            @Override
            protected void onSuccess(Call<SubscriptionResponse> call, SubscriptionResponse subscriptionResponse) {
                // A response without a subscription leaves every field empty.
                if (subscriptionResponse.subscription != null) {
                    // Joins the stored first and last names into the single name field using the
                    // string_space_string resource.
                    cardName.setText(context.getString(R.string.string_space_string, subscriptionResponse.subscription.ccFirstName, subscriptionResponse.subscription.ccLastName));
                    cardAddress.setText(subscriptionResponse.subscription.ccAddress1);
                    cardAddress2.setText(subscriptionResponse.subscription.ccAddress2);
                    cardZip.setText(subscriptionResponse.subscription.ccZip.toString());
                    cardCity.setText(subscriptionResponse.subscription.ccCity);
                    cardState.setText(subscriptionResponse.subscription.ccState);
                }
            }

            @Override
            protected void onFailure(MetroRetrofitException exception) {
                // Failure is only logged; the form stays blank for manual entry.
                Timber.e(exception, "Failure to get subscription");
            }
        });
    }

    /**
     * Attached to every required field and re-evaluates the whole form on each change, so clearing
     * any single field disables submit again.
     */
    private TextWatcher formStatusWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isFormValid()) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher cardNumberTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Shares formErrorText with the expiry watcher and the submit failure path, so any of them
        // may hide a message another one showed.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cardNumber.isValid()) {
                formErrorText.setVisibility(View.INVISIBLE);
            } else {
                formErrorText.setVisibility(View.VISIBLE);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher expDateTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Detach while reformatting so setText does not re-enter this watcher
            expirationDate.removeTextChangedListener(expDateTextWatcher);
            // formatDate's setText still fires formStatusWatcher, which stays attached, so the
            // enable check sees the reformatted text.
            formatDate(s);
            // Only a complete five-character entry can turn the field red. For example, "13/25"
            // has length 5 and month 13 fails isValidDate, so it is tinted and the error is shown,
            // while "13/2" still takes the valid branch.
            if (!isValidDate(s) && s.length() == LENGTH_OF_DATE_FIELD) {
                setExpDateInvalid();
                formErrorText.setVisibility(View.VISIBLE);
            } else {
                setExpDateValid();
                formErrorText.setVisibility(View.INVISIBLE);
            }
            // Re-attached on both branches so the next keystroke is handled again.
            expirationDate.addTextChangedListener(expDateTextWatcher);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    private boolean isFormValid() {
        return cardNumber.isValid()
                && isValidDate(expirationDate.getText().toString().trim())
                && !TextUtils.isEmpty(cardCVV.getText().toString().trim())
                && !TextUtils.isEmpty(cardName.getText().toString().trim())
                && !TextUtils.isEmpty(cardAddress.getText().toString().trim())
                && !TextUtils.isEmpty(cardZip.getText().toString().trim())
                && !TextUtils.isEmpty(cardState.getText().toString().trim())
                && !TextUtils.isEmpty(cardCity.getText().toString().trim());
    }

    /**
     * Tints the text, hint and background drawable with the same rose color; setExpDateValid
     * restores all three.
     */
    private void setExpDateInvalid() {
        expirationDate.setTextColor(ContextCompat.getColor(context, R.color.rose));
        expirationDate.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.rose), PorterDuff.Mode.SRC_ATOP);
        expirationDate.setHintTextColor(ContextCompat.getColor(context, R.color.rose));
    }

    private void setExpDateValid() {
        expirationDate.setTextColor(ContextCompat.getColor(context, R.color.space));
        expirationDate.getBackground().clearColorFilter();
        expirationDate.setHintTextColor(ContextCompat.getColor(context, R.color.mm_blue));
    }

    // Rewrites the input as MM/YY, inserting a slash after every two digits
    private void formatDate(CharSequence s) {
        // Slashes are stripped first so a slash is never doubled. Typing "3" after "01/2" gives
        // "01/23", which becomes "0123" and then "01/23" again.
        String dateWithoutSlash = s.toString().replace("/", "");
        StringBuilder date = new StringBuilder();
        for (int i = 0; i < dateWithoutSlash.length(); i++) {
            // A slash goes before every even index after zero. Length is not limited here, so a
            // third pair of digits would also get one.
            if (i % 2 == 0 && i != 0) date.append("/");
            date.append(dateWithoutSlash.charAt(i));
            expirationDate.setText(date.toString());
            // Moves the cursor back to the end after each setText so typing continues after the
            // last digit.
            expirationDate.setSelection(expirationDate.getText().length());
        }
    }

    private boolean isValidDate(CharSequence s) {
        boolean result = false;
        // Empty or blank input is invalid. Otherwise the text is split on "/" and both parts are
        // range-checked. "12/30" gives month 12 and year 30, so it is true; "1" has no second
        // part, so it is false. Only ranges are checked, so "01/00" also passes.
        if (s.toString().trim().length() != 0) {
            String[] dateComponents = s.toString().split("/");
            result = dateComponents[0] != null && Integer.parseInt(dateComponents[0]) <= 12 && Integer.parseInt(dateComponents[0]) >= 1 && dateComponents.length > 1 && Integer.parseInt(dateComponents[1]) <= 99 && Integer.parseInt(dateComponents[1]) >= 0;
        }
        return result;
    }

    @OnClick(R.id.card_details_update)
    public void submitButtonClick() {
        AnalyticsTracker.logEvent("edit_payment_method_screen", "tap_update_payment_method");
        // The button text is blanked and the spinner shown in its place. Disabling the button
        // blocks a second request while this one is in flight.
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setText("");
        submitButton.setEnabled(false);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        formErrorText.setVisibility(View.INVISIBLE);
        // getMonthFromForm and getYearFromForm expect an MM/YY value. The button is only enabled
        // after isFormValid accepted one, so "07/27" sends month 7 and year 2027.
        paymentService.postPaymentSubscription(cardNumber.getCardType(), cardNumber.getUnformatedCardNumber(), getMonthFromForm(),
                getYearFromForm(), cardName.getText().toString(), cardAddress.getText().toString(),
                cardAddress2.getText().toString(), cardCity.getText().toString(), cardState.getText().toString(), cardZip.getText().toString(),
                new MMRetrofit2Callback<SubscriptionResponse>() {

                    @Override
                    protected void onSuccess(Call<SubscriptionResponse> call, SubscriptionResponse subscriptionResponse) {
                        AnalyticsTracker.logEvent("edit_payment_method_screen", "update_payment_method_success");
                        // Success leaves the spinner showing and the button disabled, and hands
                        // control to the callback with code 26.
                        presenterCallback.onPresentationComplete(26);
                    }

                    @Override
                    protected void onFailure(MetroRetrofitException exception) {
                        // Undoes what submitButtonClick changed: the server message is shown, the
                        // spinner hidden, and the button text and enabled state restored so the
                        // user can retry.
                        AnalyticsTracker.logEventWithValue("edit_payment_method_screen", "update_payment_method_backend_failure", exception.getStatus());
                        Timber.e(exception, "Failure to post subscription");
                        formErrorText.setText(exception.getMessage());
                        formErrorText.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        submitButton.setText(R.string.billing_credit_card_payment_update_card);
                        submitButton.setEnabled(true);
                    }
                }
        );
    }

    @OnClick(R.id.card_details_cancel)
    public void cancelButtonClick() {
        AnalyticsTracker.logEvent("edit_payment_method_screen", "tap_cancel_changes");
        // Nothing from the form is sent; control returns to the callback with
        // PresenterFlags.POP_BACK_STACK.
        presenterCallback.onPresentationComplete(PresenterFlags.POP_BACK_STACK);
    }

    private int getMonthFromForm() {
        // Takes the part before the slash, so "07/27" gives 7.
        return Integer.parseInt(expirationDate.getText().toString().split("/")[0]);
    }

    private int getYearFromForm() {
        // Adds YEAR_PREFIX to the part after the slash, so "07/27" gives 27 + 2000 = 2027.
        return Integer.parseInt(expirationDate.getText().toString().split("/")[1]) + YEAR_PREFIX;
    }
}
