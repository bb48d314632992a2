/*
 * Binds the login screen's views to a LoginPresenter. inject looks up each required view by
 * resource id in the source and casts it into the matching field on the target. For four of those
 * views it also installs a debouncing click listener that calls the target's handler. reset nulls
 * the same ten fields so the target drops its view references. inject must run before the target
 * uses any field.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

public class LoginPresenter$$ViewInjector<T extends com.melmeto.ui.presenter.LoginPresenter> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for every lookup, so each listener has to be attached right after its
   * lookup and before view is reassigned. target is final so the anonymous listeners can capture
   * it. findRequiredView fails with the quoted description, naming the field and method, when the
   * id is absent from the source.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email_address, "field 'emailAddress'");
    target.emailAddress = finder.castView(view, R.id.email_address, "field 'emailAddress'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login_switcher, "field 'loginSwitcher'");
    target.loginSwitcher = finder.castView(view, R.id.login_switcher, "field 'loginSwitcher'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the login
    // button reaches loginClick once rather than starting two logins.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.loginClick();
        }
      });
    view = finder.findRequiredView(source, R.id.sign_up_button, "field 'signUpButton' and method 'signUpClick'");
    target.signUpButton = finder.castView(view, R.id.sign_up_button, "field 'signUpButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.signUpClick();
        }
      });
    // The forgot-account text view is clickable like a button and routes to forgotAccountClick.
    view = finder.findRequiredView(source, R.id.forgot_account_info, "field 'forgotAccountTextView' and method 'forgotAccountClick'");
    target.forgotAccountTextView = finder.castView(view, R.id.forgot_account_info, "field 'forgotAccountTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.forgotAccountClick();
        }
      });
    view = finder.findRequiredView(source, R.id.login_error_text, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.login_error_text, "field 'errorText'");
    view = finder.findRequiredView(source, R.id.email_address_layout, "field 'emailLayout'");
    target.emailLayout = finder.castView(view, R.id.email_address_layout, "field 'emailLayout'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.password_layout, "field 'passwordLayout'");
    // The reveal label is both a field, whose text revealClick reads to decide the toggle
    // direction, and the click target for that toggle.
    view = finder.findRequiredView(source, R.id.password_reveal, "field 'revealText' and method 'revealClick'");
    target.revealText = finder.castView(view, R.id.password_reveal, "field 'revealText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.revealClick();
        }
      });
  }

  /**
   * Clears only the field references; the click listeners set in inject stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.emailAddress = null;
    target.password = null;
    target.loginSwitcher = null;
    target.loginButton = null;
    target.signUpButton = null;
    target.forgotAccountTextView = null;
    target.errorText = null;
    target.emailLayout = null;
    target.passwordLayout = null;
    target.revealText = null;
  }
}
