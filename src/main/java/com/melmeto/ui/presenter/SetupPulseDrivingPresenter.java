/*
 * Lets the user pick an annual driving distance and saves it on the current vehicle. setView binds
 * the views and installs a listener on the radio group. Each change of selection notifies the
 * SetupCallback, maps the checked button to a mileage, and writes that mileage to the DataStore's
 * current vehicle. The control presenter's submitData later reads that mileage into the request it
 * posts.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.model.Vehicle;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroTextView;

public class SetupPulseDrivingPresenter {
  Context context;
  PresenterCallback presenterCallback;
  SetupCallback setupCallback;
  DataStore dataStore;

  @InjectView(R.id.welcome_title_textview) MetroTextView welcomeTitle;
  @InjectView(R.id.welcome_subtitle_textview) MetroTextView welcomeSubtitle;
  @InjectView(R.id.setup_pulse_driving_radio_group) RadioGroup drivingRadioGroup;

  @InjectView(R.id.driving_option_one) RadioButton radioButtonOne;
  @InjectView(R.id.driving_option_two) RadioButton radioButtonTwo;
  @InjectView(R.id.driving_option_three) RadioButton radioButtonThree;
  @InjectView(R.id.driving_option_four) RadioButton radioButtonFour;
  @InjectView(R.id.driving_option_five) RadioButton radioButtonFive;

  public SetupPulseDrivingPresenter(Context context, PresenterCallback presenterCallback) {
    this.context = context;
    this.presenterCallback = presenterCallback;
  }

  /**
   * The listener is installed before the callback and data store fields are set, but both are
   * assigned before setView returns, so they are in place before any user selection can reach the
   * listener.
   */
  public void setView(View view, DataStore dataStore, SetupCallback setupCallback) {
    ButterKnife.inject(this, view);
    setupRadioClickListener();
    this.setupCallback = setupCallback;
    this.dataStore = dataStore;
  }

  private void setupRadioClickListener() {
    drivingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        setupCallback.radioGroupSet();
        int currentMiles = 0;
        switch (i) {
          case R.id.driving_option_one:
            currentMiles = 2500;
            break;
          case R.id.driving_option_two:
            currentMiles = 4500;
            break;
          case R.id.driving_option_three:
            currentMiles = 7500;
            break;
          case R.id.driving_option_four:
            currentMiles = 10000;
            break;
        }
        // Writes the mapped mileage back through the data store, so the vehicle that submitData
        // reads carries it.
        Vehicle vehicle = dataStore.getCurrentVehicle();
        vehicle.annualMileage = currentMiles;
        dataStore.updateAvailableVehicle(vehicle);
      }
    });
  }
}
