/*
 * Binds a SavingsDialogFragment's annotated views from an inflated layout, wires its calculate
 * button, and clears the fields again on reset.
 */
package com.melmeto.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

public class SavingsDialogFragment$$ViewInjector<T extends SavingsDialogFragment> implements ButterKnife.Injector<T> {
  /**
   * Each required view is looked up by id and cast to the field's type; the quoted name appears in
   * the error raised when a view is missing or of the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_savings_mileage, "field 'annualMileageEditText'");
    target.annualMileageEditText = finder.castView(view, R.id.edit_savings_mileage, "field 'annualMileageEditText'");
    view = finder.findRequiredView(source, R.id.edit_savings_premium, "field 'savingsPremiumEditText'");
    target.savingsPremiumEditText = finder.castView(view, R.id.edit_savings_premium, "field 'savingsPremiumEditText'");
    view = finder.findRequiredView(source, R.id.radio_group_savings_month, "field 'monthsRadioGroup'");
    target.monthsRadioGroup = finder.castView(view, R.id.radio_group_savings_month, "field 'monthsRadioGroup'");
    view = finder.findRequiredView(source, R.id.switcher_savings, "field 'viewSwitcher'");
    target.viewSwitcher = finder.castView(view, R.id.switcher_savings, "field 'viewSwitcher'");
    view = finder.findRequiredView(source, R.id.btn_savings_calculate, "method 'onSavingsCalculateButtonClicked'");
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSavingsCalculateButtonClicked();
        }
      });
    // The list holds the same two views already stored in the single mileage and premium fields,
    // in that order.
    target.editTexts = ButterKnife.Finder.listOf(
        finder.<EditText>findRequiredView(source, R.id.edit_savings_mileage, "field 'editTexts'"),
        finder.<EditText>findRequiredView(source, R.id.edit_savings_premium, "field 'editTexts'"));
  }

  /**
   * Nulls every bound field so the fragment stops referencing the layout's views.
   */
  @Override public void reset(T target) {
    target.annualMileageEditText = null;
    target.savingsPremiumEditText = null;
    target.monthsRadioGroup = null;
    target.viewSwitcher = null;
    target.editTexts = null;
  }
}
