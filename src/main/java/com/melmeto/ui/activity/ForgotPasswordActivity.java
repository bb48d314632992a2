package com.melmeto.ui.activity;

import android.os.Bundle;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.ForgotPasswordModule;
import com.melmeto.ui.presenter.ForgotPasswordPresenter;
import com.melmeto.widget.MetroToolbar;

import javax.inject.Inject;

/**
 * Reset-password screen opened from the login screen. The presenter owns the form; this activity
 * only wires it up and handles leaving.
 */
public class ForgotPasswordActivity extends ButteredFragmentActivity implements PresenterCallback {

    @Inject ForgotPasswordPresenter forgotPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);
        // The presenter only exists after injection, so setView must follow it.
        getActivityGraph().plus(new ForgotPasswordModule(this)).inject(this);
        forgotPasswordPresenter.setView(findViewById(R.id.content_root));

        MetroToolbar toolbar = (MetroToolbar) findViewById(R.id.toolbar);
        toolbar.setTitleNormalCase(R.string.forgot_password_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Leaves with the same fade the login screen used to open this one.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPresentationComplete(int eventState) {

    }

    @Override
    public void onPresentationComplete(int eventState, Object data) {

    }

    @Override
    public void onAuthenticationError() {

    }

    @Override
    public void onLogoutReceived() {
        finish();
    }
}
