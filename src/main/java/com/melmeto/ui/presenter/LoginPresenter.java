/*
 * Drives the login form. setView binds the views, fills the email from the saved username and
 * attaches watchers. The click handlers validate input, start a login through AccountUtil and
 * report the next step to the host through PresenterCallback flags. The isFormValid flag is shared
 * by setFormInvalid, setFormValid and both watchers and keeps the error styling in step with the
 * form: a failed check or login turns the fields rose and shows the error text, and the next edit
 * restores the normal look. setView must be called before any handler runs, since all of them use
 * injected views.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melmeto.ObjectGraphRoot;
import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.response.Login;
import com.melmeto.service.PushStarter;
import com.melmeto.util.AccountUtil;
import com.melmeto.util.CookieUtils;
import com.melmeto.util.DataStore;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.widget.MetroTextView;

public class LoginPresenter {

    /**
     * These view fields are null until setView runs ButterKnife.inject, and reset on the injector
     * nulls them again.
     */
    @InjectView(R.id.email_address)
    EditText emailAddress;
    @InjectView(R.id.password)
    EditText password;
    @InjectView(R.id.login_switcher)
    ViewSwitcher loginSwitcher;
    @InjectView(R.id.login_button)
    Button loginButton;
    @InjectView(R.id.sign_up_button)
    MetroTextView signUpButton;
    @InjectView(R.id.forgot_account_info)
    MetroTextView forgotAccountTextView;
    @InjectView(R.id.login_error_text)
    MetroTextView errorText;
    @InjectView(R.id.email_address_layout)
    TextInputLayout emailLayout;
    @InjectView(R.id.password_layout)
    TextInputLayout passwordLayout;
    @InjectView(R.id.password_reveal)
    MetroTextView revealText;


    /**
     * Starts true, so setFormValid does nothing until setFormInvalid has set it false at least
     * once.
     */
    private boolean isFormValid = true;
    Context context;
    PresenterCallback presenterCallback;
    AuthenticationService authenticationService;
    DataStore dataStore;
    SharedPreferences sharedPreferences;
    PushStarter pushStarter;


    /**
     * Only stores the collaborators; views are bound later in setView.
     */
    public LoginPresenter(Context context,
            PresenterCallback presenterCallback,
            AuthenticationService authenticationService,
            DataStore dataStore,
            SharedPreferences sharedPreferences,
            PushStarter pushStarter) {
        this.context = context;
        this.presenterCallback = presenterCallback;
        this.authenticationService = authenticationService;
        this.dataStore = dataStore;
        this.sharedPreferences = sharedPreferences;
        this.pushStarter = pushStarter;
    }


    public void setView(View view) {
        ButterKnife.inject(this, view);

        // The saved username is set before the watchers are attached, so prefilling the field does
        // not run the email watcher.
        emailAddress.setText(dataStore.getSavedUsername());
        emailAddress.addTextChangedListener(emailWatcher);
        password.addTextChangedListener(passwordWatcher);


        // init form valid
        setFormValid();
    }


    /**
     * A valid form hides the keyboard, clears error styling, shows switcher child 1 and clears
     * cookies before calling AccountUtil.login. The cookies cleared here come from the context's
     * default shared preferences, not from the injected sharedPreferences that is passed to
     * AccountUtil.
     */
    @OnClick(R.id.login_button)
    public void loginClick() {
        if (validateForm()) {
            TextViewHelpers.dismissSoftKeyboard(context, emailAddress);

            // reset error state
            setFormValid();

            // display progress indicator
            loginSwitcher.setDisplayedChild(1);

            // clear cookies
            CookieUtils.clearCookies(PreferenceManager.getDefaultSharedPreferences(context));

            // On failure the listener calls setFormInvalid, which also switches back to child 0 so
            // the login button replaces the progress view. The analytics event below is logged on
            // every valid submission, whatever the login outcome.
            AccountUtil.login(emailAddress.getText().toString(), password.getText().toString(), dataStore, authenticationService, sharedPreferences, new AccountUtil.LoginCompleteListener() {
                @Override
                public void onLoginComplete(Login loginResponse) {
                    // Order on success: push handling receives the user info, the host is told
                    // LOGIN, and then the application's object graph is rebuilt. The cast requires
                    // the application context to implement ObjectGraphRoot.
                    pushStarter.onUserLogin(loginResponse.info);
                    presenterCallback.onPresentationComplete(PresenterFlags.LOGIN);

                    ((ObjectGraphRoot) (context.getApplicationContext())).buildGraph();

                    // hide soft keyboard on password field
                    TextViewHelpers.dismissSoftKeyboard(context, password);
                }

                @Override
                public void onLoginFailed() {
                    setFormInvalid();
                }
            });

            AnalyticsTracker.logEvent("login_screen", "submit_login");

        } else {
            // An empty email or password only restyles the form as invalid; no login request is
            // made and no analytics event is logged.
            setFormInvalid();
        }
    }



    @OnClick(R.id.forgot_account_info)
    public void forgotAccountClick() {
        presenterCallback.onPresentationComplete(PresenterFlags.FORGOT_PASSWORD);

        AnalyticsTracker.logEvent("login_screen", "view_forgot_password");
    }

    /**
     * The sign-up button reports the GET_A_QUOTE flag to the host, and the event it logs is
     * tap_learn_more_cta.
     */
    @OnClick(R.id.sign_up_button)
    public void signUpClick() {
        presenterCallback.onPresentationComplete(PresenterFlags.GET_A_QUOTE);

        AnalyticsTracker.logEvent("login_screen", "tap_learn_more_cta");
    }

    /**
     * Chooses the direction from the label text. If the label equals the show string, the password
     * becomes visible and the label changes to hide. Any other label text makes the password
     * masked again and sets the label to show. The selection is then placed at the end of the
     * text, so a six-character password leaves the cursor at index 6.
     */
    @OnClick(R.id.password_reveal)
    public void revealClick() {

        if (revealText.getText().equals(context.getString(R.string.password_show))) {
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            revealText.setText(context.getString(R.string.password_hide));
        } else {
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            revealText.setText(context.getString(R.string.password_show));
        }

        password.setSelection(password.getText().length());
    }


    /**
     * Besides the rose styling, this shows switcher child 0 so a failed login leaves the progress
     * view. Clearing isFormValid arms both watchers to restore the normal look on the next edit.
     */
    private void setFormInvalid() {
        isFormValid = false;
        loginSwitcher.setDisplayedChild(0);
        emailLayout.setHintTextAppearance(R.style.InputTextStyleError);
        passwordLayout.setHintTextAppearance(R.style.InputTextStyleError);
        emailAddress.getBackground().setColorFilter(context.getResources().getColor(R.color.rose), PorterDuff.Mode.SRC_ATOP);
        emailAddress.setHintTextColor(context.getResources().getColor(R.color.rose));
        password.getBackground().setColorFilter(context.getResources().getColor(R.color.rose), PorterDuff.Mode.SRC_ATOP);
        password.setHintTextColor(context.getResources().getColor(R.color.rose));
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * The guard makes repeated calls free once the form is valid. clearColorFilter removes the
     * rose tint that setFormInvalid put on both backgrounds. INVISIBLE hides the error text but
     * keeps its layout space.
     */
    private void setFormValid() {
        if (!isFormValid) {
            isFormValid = true;
            emailAddress.setTextColor(context.getResources().getColor(R.color.mm_blue));
            emailAddress.getBackground().clearColorFilter();
            emailAddress.setHintTextColor(context.getResources().getColor(R.color.mm_blue));
            password.setTextColor(context.getResources().getColor(R.color.mm_blue));
            password.getBackground().clearColorFilter();
            password.setHintTextColor(context.getResources().getColor(R.color.mm_blue));
            emailLayout.setHintTextAppearance(R.style.InputTextStyle);
            passwordLayout.setHintTextAppearance(R.style.InputTextStyle);
            errorText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Checks only that both fields are non-empty, so a single space in each field passes.
     */
    private boolean validateForm() {
        return emailAddress.getText().length() > 0 && password.getText().length() > 0;
    }

    /**
     * Only onTextChanged acts: the first change after an error resets the styling. The other two
     * callbacks are left empty.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!isFormValid) {
                // reset error state on editing
                setFormValid();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Mirrors emailWatcher for the password field, so editing either field clears the error state.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!isFormValid) {
                // reset error state on editing
                setFormValid();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


}
