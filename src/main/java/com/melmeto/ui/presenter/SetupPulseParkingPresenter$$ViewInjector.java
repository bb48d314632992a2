/*
 * Binds the parking presenter's six view fields to views found under a given source, and clears
 * them again. inject looks up each id with findRequiredView, which fails with an error naming the
 * quoted field description if the view is absent, then castView converts it to the field's
 * declared type. reset sets the same six fields to null so the presenter stops holding those
 * views.
 */
package com.melmeto.ui.presenter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroTextView;

public class SetupPulseParkingPresenter$$ViewInjector<T extends SetupPulseParkingPresenter> implements ButterKnife.Injector<T> {
  /**
   * The view ids must exist in the layout passed as source. Each lookup is followed by a cast into
   * the matching field, so a view of the wrong type fails at that step.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.welcome_title_textview, "field 'welcomeTitle'");
    target.welcomeTitle = finder.castView(view, R.id.welcome_title_textview, "field 'welcomeTitle'");
    view = finder.findRequiredView(source, R.id.welcome_subtitle_textview, "field 'welcomeSubtitle'");
    target.welcomeSubtitle = finder.castView(view, R.id.welcome_subtitle_textview, "field 'welcomeSubtitle'");
    view = finder.findRequiredView(source, R.id.setup_pulse_parking_radio_group, "field 'parkingRadioGroup'");
    target.parkingRadioGroup = finder.castView(view, R.id.setup_pulse_parking_radio_group, "field 'parkingRadioGroup'");
    view = finder.findRequiredView(source, R.id.parking_option_one, "field 'radioButtonOne'");
    target.radioButtonOne = finder.castView(view, R.id.parking_option_one, "field 'radioButtonOne'");
    view = finder.findRequiredView(source, R.id.parking_option_two, "field 'radioButtonTwo'");
    target.radioButtonTwo = finder.castView(view, R.id.parking_option_two, "field 'radioButtonTwo'");
    view = finder.findRequiredView(source, R.id.parking_option_three, "field 'radioButtonThree'");
    target.radioButtonThree = finder.castView(view, R.id.parking_option_three, "field 'radioButtonThree'");
  }

  /**
   * Nulls exactly the fields that inject assigns. A later inject call rebinds them.
   */
  @Override public void reset(T target) {
    target.welcomeTitle = null;
    target.welcomeSubtitle = null;
    target.parkingRadioGroup = null;
    target.radioButtonOne = null;
    target.radioButtonTwo = null;
    target.radioButtonThree = null;
  }
}
