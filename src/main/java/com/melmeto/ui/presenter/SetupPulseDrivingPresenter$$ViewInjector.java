/*
 * Binds the driving presenter's two title texts, its radio group and five radio buttons by
 * resource id, and later clears them. inject throws if any id is missing or is the wrong widget
 * type. reset nulls the same eight fields.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;

public class SetupPulseDrivingPresenter$$ViewInjector<T extends com.melmeto.ui.presenter.SetupPulseDrivingPresenter> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails fast with the quoted field name if the id is missing. The cast then checks
   * the widget class against the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.welcome_title_textview, "field 'welcomeTitle'");
    target.welcomeTitle = finder.castView(view, R.id.welcome_title_textview, "field 'welcomeTitle'");
    view = finder.findRequiredView(source, R.id.welcome_subtitle_textview, "field 'welcomeSubtitle'");
    target.welcomeSubtitle = finder.castView(view, R.id.welcome_subtitle_textview, "field 'welcomeSubtitle'");
    // setView installs a checked-change listener on this group right after inject returns, so the
    // group must be bound by then.
    view = finder.findRequiredView(source, R.id.setup_pulse_driving_radio_group, "field 'drivingRadioGroup'");
    target.drivingRadioGroup = finder.castView(view, R.id.setup_pulse_driving_radio_group, "field 'drivingRadioGroup'");
    view = finder.findRequiredView(source, R.id.driving_option_one, "field 'radioButtonOne'");
    target.radioButtonOne = finder.castView(view, R.id.driving_option_one, "field 'radioButtonOne'");
    view = finder.findRequiredView(source, R.id.driving_option_two, "field 'radioButtonTwo'");
    target.radioButtonTwo = finder.castView(view, R.id.driving_option_two, "field 'radioButtonTwo'");
    view = finder.findRequiredView(source, R.id.driving_option_three, "field 'radioButtonThree'");
    target.radioButtonThree = finder.castView(view, R.id.driving_option_three, "field 'radioButtonThree'");
    view = finder.findRequiredView(source, R.id.driving_option_four, "field 'radioButtonFour'");
    target.radioButtonFour = finder.castView(view, R.id.driving_option_four, "field 'radioButtonFour'");
    view = finder.findRequiredView(source, R.id.driving_option_five, "field 'radioButtonFive'");
    target.radioButtonFive = finder.castView(view, R.id.driving_option_five, "field 'radioButtonFive'");
  }

  /**
   * After this, the listener setup and any use of the radio buttons would hit null fields until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.welcomeTitle = null;
    target.welcomeSubtitle = null;
    target.drivingRadioGroup = null;
    target.radioButtonOne = null;
    target.radioButtonTwo = null;
    target.radioButtonThree = null;
    target.radioButtonFour = null;
    target.radioButtonFive = null;
  }
}
