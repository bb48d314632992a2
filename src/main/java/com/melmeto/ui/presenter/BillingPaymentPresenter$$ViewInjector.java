/*
 * Binds the presenter's annotated view fields to a layout and unbinds them again. inject finds
 * each required view by id in the source, casts it to the field's type and assigns it to the
 * target. The submit button and the card layout also get click listeners that call back into the
 * target. reset clears the same ten fields, so inject must run before the presenter touches any of
 * its views.
 */
package com.melmeto.ui.presenter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class BillingPaymentPresenter$$ViewInjector<T extends BillingPaymentPresenter>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each click listener must be attached before the next
    // findRequiredView call overwrites it.
    View view;
    // The description string only names the binding in the error raised when a required view is
    // absent or cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.payment_method_card_number, "field 'cardNumber'");
    target.cardNumber = (MetroTextView) finder.castView(view, R.id.payment_method_card_number, "field 'cardNumber'");
    view = finder.findRequiredView(source, R.id.payment_method_card_name, "field 'cardName'");
    target.cardName = (MetroTextView) finder.castView(view, R.id.payment_method_card_name, "field 'cardName'");
    view = finder.findRequiredView(source, R.id.payment_method_card_icon, "field 'cardImage'");
    target.cardImage = (MetroImageView) finder.castView(view, R.id.payment_method_card_icon, "field 'cardImage'");
    view = finder.findRequiredView(source, R.id.payment_submission_bill_amount, "field 'billAmount'");
    target.billAmount = (MetroTextView) finder.castView(view, R.id.payment_submission_bill_amount, "field 'billAmount'");
    view = finder.findRequiredView(source, R.id.payment_submission_bill_amount_subtitle, "field 'billAmountSubtitle'");
    target.billAmountSubtitle = (MetroTextView) finder.castView(view, R.id.payment_submission_bill_amount_subtitle, "field 'billAmountSubtitle'");
    view = finder.findRequiredView(source, R.id.payment_method_label, "field 'cardDetailsHeader'");
    target.cardDetailsHeader = (MetroTextView) finder.castView(view, R.id.payment_method_label, "field 'cardDetailsHeader'");
    view = finder.findRequiredView(source, R.id.payment_fine_print, "field 'cardEditSubtitle'");
    target.cardEditSubtitle = (MetroTextView) finder.castView(view, R.id.payment_fine_print, "field 'cardEditSubtitle'");
    view = finder.findRequiredView(source, R.id.submit_payment_button, "field 'submitButton' and method 'submitButtonClick'");
    target.submitButton = (MetroButton) finder.castView(view, R.id.submit_payment_button, "field 'submitButton'");
    // The debouncing listener drops a click that arrives in the same frame as one already handled,
    // then forwards the click to the presenter's handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submitButtonClick();
        }
      });
    // Same pattern as the submit button: a tap on the card row is forwarded to cardLayoutClick.
    view = finder.findRequiredView(source, R.id.card_layout, "field 'cardLayout' and method 'cardLayoutClick'");
    target.cardLayout = (RelativeLayout) finder.castView(view, R.id.card_layout, "field 'cardLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cardLayoutClick();
        }
      });
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * Only the fields are nulled; the two click listeners set in inject stay on their views and
   * still reference the target.
   */
  @Override public void reset(T target) {
    target.cardNumber = null;
    target.cardName = null;
    target.cardImage = null;
    target.billAmount = null;
    target.billAmountSubtitle = null;
    target.cardDetailsHeader = null;
    target.cardEditSubtitle = null;
    target.submitButton = null;
    target.cardLayout = null;
    target.progressBar = null;
  }
}
