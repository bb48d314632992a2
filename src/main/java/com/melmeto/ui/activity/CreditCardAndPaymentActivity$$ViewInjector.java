/*
 * Binds the activity's toolbar field to the R.id.toolbar view found in the given source through
 * ButterKnife's Finder, failing if the view is missing or not a MetroToolbar, and sets the field
 * back to null in reset.
 */
package com.melmeto.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroToolbar;

public class CreditCardAndPaymentActivity$$ViewInjector<T extends com.melmeto.ui.activity.CreditCardAndPaymentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (MetroToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
  }
}
