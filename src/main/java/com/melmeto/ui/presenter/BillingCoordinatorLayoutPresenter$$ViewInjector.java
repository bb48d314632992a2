/*
 * Binds the billing screen's hero, trailer and statement-list views onto a
 * BillingCoordinatorLayoutPresenter, and later releases them. inject lets the parent injector bind
 * the inherited fields first. It then finds each view by resource id in the given source and casts
 * it into the matching field. reset runs the parent reset and then nulls the same fields. Every
 * lookup here is required, so a layout that lacks one of these ids, or holds a view of the wrong
 * type, makes injection fail instead of leaving a null field.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class BillingCoordinatorLayoutPresenter$$ViewInjector<T extends BillingCoordinatorLayoutPresenter> extends BaseCoordinatorLayoutPresenter$$ViewInjector<T> {
  /**
   * The finder decides how source is searched, so this code works for any root it is handed;
   * target receives every view that is found.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent call runs first, so base-class fields are bound before these lookups start, and a
    // failure there stops before any billing field is assigned.
    super.inject(finder, target, source);

    View view;
    // The quoted description names the field only so that the exception ButterKnife raises for a
    // missing id can say which field it was.
    view = finder.findRequiredView(source, R.id.hero_billing_switcher, "field 'heroBillingSwitcher'");
    // castView narrows the found View to the field's declared type, such as ViewSwitcher or
    // MetroTextView, and names the same field if that cast fails.
    target.heroBillingSwitcher = finder.castView(view, R.id.hero_billing_switcher, "field 'heroBillingSwitcher'");
    view = finder.findRequiredView(source, R.id.text_hero_current_bill_amount, "field 'heroCurrentBillAmount'");
    target.heroCurrentBillAmount = finder.castView(view, R.id.text_hero_current_bill_amount, "field 'heroCurrentBillAmount'");
    view = finder.findRequiredView(source, R.id.text_hero_current_bill_text, "field 'heroCurrentBillText'");
    target.heroCurrentBillText = finder.castView(view, R.id.text_hero_current_bill_text, "field 'heroCurrentBillText'");
    view = finder.findRequiredView(source, R.id.text_hero_miles_charged_number, "field 'heroMilesChargedNumber'");
    target.heroMilesChargedNumber = finder.castView(view, R.id.text_hero_miles_charged_number, "field 'heroMilesChargedNumber'");
    view = finder.findRequiredView(source, R.id.text_hero_miles_charged_text, "field 'heroMilesChargedText'");
    target.heroMilesChargedText = finder.castView(view, R.id.text_hero_miles_charged_text, "field 'heroMilesChargedText'");
    view = finder.findRequiredView(source, R.id.billing_hero_icon, "field 'billingHeroIcon'");
    target.billingHeroIcon = finder.castView(view, R.id.billing_hero_icon, "field 'billingHeroIcon'");
    view = finder.findRequiredView(source, R.id.layout_hero_current_bill, "field 'heroCurrentBillLayout'");
    target.heroCurrentBillLayout = finder.castView(view, R.id.layout_hero_current_bill, "field 'heroCurrentBillLayout'");
    view = finder.findRequiredView(source, R.id.billing_trailer_progress_bar, "field 'billingTrailerProgressBar'");
    target.billingTrailerProgressBar = finder.castView(view, R.id.billing_trailer_progress_bar, "field 'billingTrailerProgressBar'");
    view = finder.findRequiredView(source, R.id.billing_trailer_text, "field 'billingTrailerText'");
    target.billingTrailerText = finder.castView(view, R.id.billing_trailer_text, "field 'billingTrailerText'");
    view = finder.findRequiredView(source, R.id.billing_trailer_cost, "field 'billingTrailerCost'");
    target.billingTrailerCost = finder.castView(view, R.id.billing_trailer_cost, "field 'billingTrailerCost'");
    view = finder.findRequiredView(source, R.id.billing_trailer_miles, "field 'billingTrailerMiles'");
    target.billingTrailerMiles = finder.castView(view, R.id.billing_trailer_miles, "field 'billingTrailerMiles'");
    view = finder.findRequiredView(source, R.id.billing_trailer_start_text, "field 'trailerStartDate'");
    target.trailerStartDate = finder.castView(view, R.id.billing_trailer_start_text, "field 'trailerStartDate'");
    view = finder.findRequiredView(source, R.id.billing_trailer_end_text, "field 'trailerEndDate'");
    target.trailerEndDate = finder.castView(view, R.id.billing_trailer_end_text, "field 'trailerEndDate'");
    // The list and the empty-state text are bound the same way as the hero and trailer views; the
    // presenter reads them later from its statement callbacks.
    view = finder.findRequiredView(source, R.id.scroll_billing_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.scroll_billing_recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_bills_text, "field 'noBillsTextView'");
    target.noBillsTextView = finder.castView(view, R.id.no_bills_text, "field 'noBillsTextView'");
  }

  /**
   * Clears this class's fields after the parent reset, mirroring inject, so the presenter no
   * longer holds these views; a reset target must be injected again before its views are used.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.heroBillingSwitcher = null;
    target.heroCurrentBillAmount = null;
    target.heroCurrentBillText = null;
    target.heroMilesChargedNumber = null;
    target.heroMilesChargedText = null;
    target.billingHeroIcon = null;
    target.heroCurrentBillLayout = null;
    target.billingTrailerProgressBar = null;
    target.billingTrailerText = null;
    target.billingTrailerCost = null;
    target.billingTrailerMiles = null;
    target.trailerStartDate = null;
    target.trailerEndDate = null;
    target.recyclerView = null;
    target.noBillsTextView = null;
  }
}
