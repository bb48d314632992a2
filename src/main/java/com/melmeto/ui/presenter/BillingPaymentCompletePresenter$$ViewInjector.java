/*
 * Binds the payment-complete views onto a BillingPaymentCompletePresenter and connects its close
 * button. All lookups are required, so a missing id or a wrong view type makes injection fail.
 * reset nulls the four fields.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

public class BillingPaymentCompletePresenter$$ViewInjector<T extends BillingPaymentCompletePresenter> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_complete_title, "field 'title'");
    target.title = finder.castView(view, R.id.payment_complete_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.payment_complete_subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.payment_complete_subtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.payment_complete_check, "field 'checkMark'");
    target.checkMark = finder.castView(view, R.id.payment_complete_check, "field 'checkMark'");
    view = finder.findRequiredView(source, R.id.payment_complete_close_button, "field 'closeButton' and method 'onCloseButtonClick'");
    target.closeButton = finder.castView(view, R.id.payment_complete_close_button, "field 'closeButton'");
    // The debouncing listener forwards a tap to onCloseButtonClick but ignores further taps until
    // it is re-enabled on the main thread, so a quick double tap reports completion only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  /**
   * The click listener stays on the button after reset; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.subtitle = null;
    target.checkMark = null;
    target.closeButton = null;
  }
}
