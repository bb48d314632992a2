/*
 * Binds ForgotPasswordPresenter's eleven views by resource id and connects the submit button to
 * the presenter. inject looks up each required view in the source, casts it to its field's type
 * and assigns it; reset nulls the same fields.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

public class ForgotPasswordPresenter$$ViewInjector<T extends ForgotPasswordPresenter> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.email_address, "field 'emailAddress'");
    target.emailAddress = finder.castView(view, R.id.email_address, "field 'emailAddress'");
    view = finder.findRequiredView(source, R.id.enter_email_message, "field 'enterEmailMessage'");
    target.enterEmailMessage = finder.castView(view, R.id.enter_email_message, "field 'enterEmailMessage'");
    view = finder.findRequiredView(source, R.id.check_email_message, "field 'checkEmailMessage'");
    target.checkEmailMessage = finder.castView(view, R.id.check_email_message, "field 'checkEmailMessage'");
    view = finder.findRequiredView(source, R.id.thank_you_message, "field 'thankYouMessage'");
    target.thankYouMessage = finder.castView(view, R.id.thank_you_message, "field 'thankYouMessage'");
    view = finder.findRequiredView(source, R.id.submit_switcher, "field 'submitSwitcher'");
    target.submitSwitcher = finder.castView(view, R.id.submit_switcher, "field 'submitSwitcher'");
    view = finder.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitClick'");
    target.submitButton = finder.castView(view, R.id.submit_button, "field 'submitButton'");
    // The view found for submitButton also receives the click listener, and
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls submitClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submitClick();
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.checkmark, "field 'checkmark'");
    target.checkmark = finder.castView(view, R.id.checkmark, "field 'checkmark'");
    view = finder.findRequiredView(source, R.id.forgot_password_error_text, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.forgot_password_error_text, "field 'errorText'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.emailLayout = finder.castView(view, R.id.email_layout, "field 'emailLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Clears every field that inject assigned; the click listener set in inject stays on the button
   * view itself.
   */
  @Override public void reset(T target) {
    target.emailAddress = null;
    target.enterEmailMessage = null;
    target.checkEmailMessage = null;
    target.thankYouMessage = null;
    target.submitSwitcher = null;
    target.submitButton = null;
    target.toolbar = null;
    target.checkmark = null;
    target.errorText = null;
    target.emailLayout = null;
    target.title = null;
  }
}
