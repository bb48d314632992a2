/*
 * Drives a forgot-password form. After setView binds the views, a text watcher enables the submit
 * button whenever the field has text. submitClick validates the email, sends a reset request
 * through AuthenticationService and handles the reply in the shared callback. Success locks the
 * field, hides the submit switcher and shows the checkmark and title, while a failed request or a
 * rejected form switches the field to rose error styling. isFormValid tracks which styling is on.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.response.Login;
import com.melmeto.widget.MetroTextView;

import retrofit2.Call;

public class ForgotPasswordPresenter {

    @InjectView(R.id.email_address) EditText emailAddress;
    @InjectView(R.id.enter_email_message) TextView enterEmailMessage;
    @InjectView(R.id.check_email_message) TextView checkEmailMessage;
    @InjectView(R.id.thank_you_message) TextView thankYouMessage;
    @InjectView(R.id.submit_switcher) ViewSwitcher submitSwitcher;
    @InjectView(R.id.submit_button) Button submitButton;
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.checkmark) ImageView checkmark;
    @InjectView(R.id.forgot_password_error_text) MetroTextView errorText;
    @InjectView(R.id.email_layout) TextInputLayout emailLayout;
    @InjectView(R.id.title) MetroTextView title;

    /**
     * Becomes true once a reset request succeeds.
     */
    boolean resetSuccess = false;
    /**
     * Starts true because the form begins in its normal styling, and setFormValid relies on it to
     * skip restyling when no error is showing.
     */
    private boolean isFormValid = true;

    AuthenticationService authenticationService;
    Context context;
    PresenterCallback presenterCallback;

    public ForgotPasswordPresenter(Context context, AuthenticationService authenticationService, PresenterCallback presenterCallback) {
        this.context = context;
        this.authenticationService = authenticationService;
        this.presenterCallback = presenterCallback;
    }

    public void setView(View rootView) {
        ButterKnife.inject(this, rootView);

        // Must follow inject, because emailAddress is null until the views are bound.
        emailAddress.addTextChangedListener(textWatcher);
    }

    /**
     * One callback instance handles every submit, and both branches change bound views.
     */
    MMRetrofit2Callback<Login> callback = new MMRetrofit2Callback<Login>() {
        @Override
        protected void onSuccess(Call<Login> call, Login login) {
            resetSuccess = true;
            submitSwitcher.setVisibility(View.GONE);
            // Returns the switcher to child 0, the one submitClick switched away from, while
            // hiding it.
            submitSwitcher.setDisplayedChild(0);
            checkmark.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            emailAddress.setEnabled(false);
            enterEmailMessage.setText(context.getString(R.string.forgot_password_success_body));

        }

        @Override
        protected void onFailure(MetroRetrofitException metroRetrofitException) {
            // setFormInvalid also puts the switcher back on child 0, undoing the switch made in
            // submitClick.
            setFormInvalid();
            errorText.setVisibility(View.VISIBLE);
        }
    };

    @OnClick(R.id.submit_button)
    public void submitClick() {
        // Example: "a@b" passes and starts the request, while "ab" or "   " fails and only applies
        // the error styling; no request is sent.
        if (validateForm()) {
            errorText.setVisibility(View.GONE);
            setFormValid();
            // Child 1 stays shown until the callback answers, and either branch of the callback
            // returns to child 0.
            submitSwitcher.setDisplayedChild(1);
            // The address is trimmed before sending, matching the trimmed length check in
            // validateForm.
            authenticationService.resetEmail(emailAddress.getText().toString().trim(), callback);
            AnalyticsTracker.logEvent("login_screen", "submit_forgot_password");
        } else {
            setFormInvalid();
        }
    }

    private boolean validateForm() {
        // Requires non-blank text that contains "@"; the "@" test uses the untrimmed text, which
        // gives the same answer because trimming removes only whitespace.
        return emailAddress.getText().toString().trim().length() > 0 && emailAddress.getText().toString().contains("@");
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only emptiness counts here, so whitespace alone enables the button and validateForm
            // rejects it later.
            submitButton.setEnabled(!s.toString().isEmpty());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void setFormInvalid() {
        isFormValid = false;
        submitSwitcher.setDisplayedChild(0);
        emailLayout.setHintTextAppearance(R.style.InputTextStyleError);
        // Colors the text, hint and background drawable rose, and setFormValid reverses each of
        // these.
        emailAddress.setTextColor(context.getResources().getColor(R.color.rose));
        emailAddress.setHintTextColor(context.getResources().getColor(R.color.rose));
        emailAddress.getBackground().setColorFilter(context.getResources().getColor(R.color.rose), PorterDuff.Mode.SRC_ATOP);
    }

    private void setFormValid() {
        // Skips the restyle when the normal styling is already on, as on a first valid submit.
        if (isFormValid == false) {
            isFormValid = true;
            emailLayout.setHintTextAppearance(R.style.InputTextStyle);
            emailAddress.setTextColor(context.getResources().getColor(R.color.mm_blue));
            emailAddress.getBackground().clearColorFilter();
            emailAddress.setHintTextColor(context.getResources().getColor(R.color.mm_blue));
        }
    }
}
