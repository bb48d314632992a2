/*
 * Binds the nine views that SetupPulseControlPresenter uses by resource id, and later clears them.
 * ButterKnife.inject in the presenter's setView reaches inject here. Each field is then either set
 * to a view of its declared type or inject throws. reset undoes the binding by nulling the same
 * fields.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SetupPulseControlPresenter$$ViewInjector<T extends com.melmeto.ui.presenter.SetupPulseControlPresenter> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines first looks the id up with findRequiredView, which throws if the layout
   * lacks it and uses the quoted field name in the message. castView then casts the view to the
   * field's declared type, so a layout that uses a different widget class fails here and not at
   * first use.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setup_pulse_control_button, "field 'controlButton'");
    target.controlButton = finder.castView(view, R.id.setup_pulse_control_button, "field 'controlButton'");
    view = finder.findRequiredView(source, R.id.setup_pulse_progress_one, "field 'progressOneImage'");
    target.progressOneImage = finder.castView(view, R.id.setup_pulse_progress_one, "field 'progressOneImage'");
    view = finder.findRequiredView(source, R.id.setup_pulse_progress_two, "field 'progressTwoImage'");
    target.progressTwoImage = finder.castView(view, R.id.setup_pulse_progress_two, "field 'progressTwoImage'");
    view = finder.findRequiredView(source, R.id.setup_pulse_progress_three, "field 'progressThreeImage'");
    target.progressThreeImage = finder.castView(view, R.id.setup_pulse_progress_three, "field 'progressThreeImage'");
    view = finder.findRequiredView(source, R.id.setup_pulse_progress_four, "field 'progressFourImage'");
    target.progressFourImage = finder.castView(view, R.id.setup_pulse_progress_four, "field 'progressFourImage'");
    view = finder.findRequiredView(source, R.id.setup_pulse_progress_five, "field 'progressFiveImage'");
    target.progressFiveImage = finder.castView(view, R.id.setup_pulse_progress_five, "field 'progressFiveImage'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.progressLayout = finder.castView(view, R.id.progress_layout, "field 'progressLayout'");
    view = finder.findRequiredView(source, R.id.control_second_cta, "field 'secondCTA'");
    target.secondCTA = finder.castView(view, R.id.control_second_cta, "field 'secondCTA'");
    // The switcher has to be bound by the time inject returns, because setView calls
    // setDisplayedChild on it right after injecting.
    view = finder.findRequiredView(source, R.id.setup_pulse_switcher, "field 'setupPulseSwitcher'");
    target.setupPulseSwitcher = finder.castView(view, R.id.setup_pulse_switcher, "field 'setupPulseSwitcher'");
  }

  /**
   * Nulls exactly the fields that inject set, so the presenter holds no views afterwards. Any
   * presenter method that touches a view will throw a NullPointerException until inject runs
   * again.
   */
  @Override public void reset(T target) {
    target.controlButton = null;
    target.progressOneImage = null;
    target.progressTwoImage = null;
    target.progressThreeImage = null;
    target.progressFourImage = null;
    target.progressFiveImage = null;
    target.progressLayout = null;
    target.secondCTA = null;
    target.setupPulseSwitcher = null;
  }
}
