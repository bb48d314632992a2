/*
 * Binds the card-details layout to CreditCardDetailsPresenter. inject looks up each required view
 * in source by resource id and casts it into the matching presenter field. It also wires the
 * update and cancel views to the presenter's submitButtonClick and cancelButtonClick through
 * debouncing click listeners. reset undoes only the field assignments. ButterKnife.inject(this,
 * view) in the presenter's setView is what runs inject, so the presenter's widget fields are
 * usable only after that call.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

/**
 * Generic over T so the same binding also applies to subclasses of the presenter. The fields it
 * writes have no access modifier on the presenter, which is why this class must sit in the same
 * package.
 */
public class CreditCardDetailsPresenter$$ViewInjector<T extends com.melmeto.ui.presenter.CreditCardDetailsPresenter> implements ButterKnife.Injector<T> {
  /**
   * The description strings appear only in the exceptions that findRequiredView and castView
   * raise. A missing id, or a view of the wrong widget type, therefore fails here with the field
   * named, rather than later as a null or a cast error inside the presenter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; only the two clickable views need it again after
    // the cast, to attach their listeners.
    View view;
    view = finder.findRequiredView(source, R.id.card_details_number, "field 'cardNumber'");
    target.cardNumber = finder.castView(view, R.id.card_details_number, "field 'cardNumber'");
    view = finder.findRequiredView(source, R.id.card_details_exp, "field 'expirationDate'");
    target.expirationDate = finder.castView(view, R.id.card_details_exp, "field 'expirationDate'");
    view = finder.findRequiredView(source, R.id.card_details_name, "field 'cardName'");
    target.cardName = finder.castView(view, R.id.card_details_name, "field 'cardName'");
    view = finder.findRequiredView(source, R.id.card_details_address, "field 'cardAddress'");
    target.cardAddress = finder.castView(view, R.id.card_details_address, "field 'cardAddress'");
    view = finder.findRequiredView(source, R.id.card_details_address2, "field 'cardAddress2'");
    target.cardAddress2 = finder.castView(view, R.id.card_details_address2, "field 'cardAddress2'");
    view = finder.findRequiredView(source, R.id.card_details_zip, "field 'cardZip'");
    target.cardZip = finder.castView(view, R.id.card_details_zip, "field 'cardZip'");
    view = finder.findRequiredView(source, R.id.card_details_city, "field 'cardCity'");
    target.cardCity = finder.castView(view, R.id.card_details_city, "field 'cardCity'");
    view = finder.findRequiredView(source, R.id.card_details_state, "field 'cardState'");
    target.cardState = finder.castView(view, R.id.card_details_state, "field 'cardState'");
    view = finder.findRequiredView(source, R.id.card_details_cvv, "field 'cardCVV'");
    target.cardCVV = finder.castView(view, R.id.card_details_cvv, "field 'cardCVV'");
    view = finder.findRequiredView(source, R.id.card_details_card_number_layout, "field 'cardNumberLayout'");
    target.cardNumberLayout = finder.castView(view, R.id.card_details_card_number_layout, "field 'cardNumberLayout'");
    view = finder.findRequiredView(source, R.id.card_details_exp_layout, "field 'expirationLayout'");
    target.expirationLayout = finder.castView(view, R.id.card_details_exp_layout, "field 'expirationLayout'");
    view = finder.findRequiredView(source, R.id.card_details_cvv_layout, "field 'cvvLayout'");
    target.cvvLayout = finder.castView(view, R.id.card_details_cvv_layout, "field 'cvvLayout'");
    view = finder.findRequiredView(source, R.id.card_details_name_layout, "field 'nameLayout'");
    target.nameLayout = finder.castView(view, R.id.card_details_name_layout, "field 'nameLayout'");
    view = finder.findRequiredView(source, R.id.card_details_address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.card_details_address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.card_details_address2_layout, "field 'address2Layout'");
    target.address2Layout = finder.castView(view, R.id.card_details_address2_layout, "field 'address2Layout'");
    view = finder.findRequiredView(source, R.id.card_details_zip_layout, "field 'zipLayout'");
    target.zipLayout = finder.castView(view, R.id.card_details_zip_layout, "field 'zipLayout'");
    view = finder.findRequiredView(source, R.id.card_details_city_layout, "field 'cityLayout'");
    target.cityLayout = finder.castView(view, R.id.card_details_city_layout, "field 'cityLayout'");
    view = finder.findRequiredView(source, R.id.card_details_state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.card_details_state_layout, "field 'stateLayout'");
    // The description names both the field and the click method because this one view is used for
    // both; the listener ignores the clicked view p0 and just calls the presenter.
    view = finder.findRequiredView(source, R.id.card_details_update, "field 'submitButton' and method 'submitButtonClick'");
    target.submitButton = finder.castView(view, R.id.card_details_update, "field 'submitButton'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches submitButtonClick once; the presenter also disables the button inside
    // that method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is captured as a final local, so this listener keeps calling the same presenter
          // even after reset has nulled its fields.
          target.submitButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.card_details_cancel, "field 'cancelButton' and method 'cancelButtonClick'");
    target.cancelButton = finder.castView(view, R.id.card_details_cancel, "field 'cancelButton'");
    // Same debouncing as for submit, so a double tap on cancel calls cancelButtonClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.card_details_form_error, "field 'formErrorText'");
    target.formErrorText = finder.castView(view, R.id.card_details_form_error, "field 'formErrorText'");
    // This is the spinner the presenter shows in place of the update button's text while a request
    // runs.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * Clears only the references assigned in inject. The click listeners stay attached to the views,
   * and the presenter's non-view fields such as context are untouched.
   */
  @Override public void reset(T target) {
    target.cardNumber = null;
    target.expirationDate = null;
    target.cardName = null;
    target.cardAddress = null;
    target.cardAddress2 = null;
    target.cardZip = null;
    target.cardCity = null;
    target.cardState = null;
    target.cardCVV = null;
    target.cardNumberLayout = null;
    target.expirationLayout = null;
    target.cvvLayout = null;
    target.nameLayout = null;
    target.addressLayout = null;
    target.address2Layout = null;
    target.zipLayout = null;
    target.cityLayout = null;
    target.stateLayout = null;
    target.submitButton = null;
    target.cancelButton = null;
    target.formErrorText = null;
    target.progressBar = null;
  }
}
