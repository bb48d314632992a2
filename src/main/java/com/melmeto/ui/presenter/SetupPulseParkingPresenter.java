/*
 * Records the parking choice made on the setup parking page as the current vehicle's parking type.
 * The constructor takes the context and callback, and setView binds the views, stores the
 * DataStore and SetupCallback, and installs the radio group listener. Each checked change tells
 * the setup callback, maps the checked button to a string resource, and writes the updated vehicle
 * back through the DataStore.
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

public class SetupPulseParkingPresenter {

    Context context;
    PresenterCallback presenterCallback;
    @InjectView(R.id.welcome_title_textview) MetroTextView welcomeTitle;
    @InjectView(R.id.welcome_subtitle_textview) MetroTextView welcomeSubtitle;
    @InjectView(R.id.setup_pulse_parking_radio_group) RadioGroup parkingRadioGroup;
    @InjectView(R.id.parking_option_one) RadioButton radioButtonOne;
    @InjectView(R.id.parking_option_two) RadioButton radioButtonTwo;
    @InjectView(R.id.parking_option_three) RadioButton radioButtonThree;
    SetupCallback setupCallback;
    DataStore dataStore;

    public SetupPulseParkingPresenter(Context context, PresenterCallback presenterCallback) {
        this.context = context;
        this.presenterCallback = presenterCallback;
    }

    /**
     * Injection has to happen before setupRadioClickListener, because the listener is attached to
     * the injected parkingRadioGroup. dataStore and setupCallback must be set before any checked
     * change arrives.
     */
    public void setView(View view, DataStore dataStore, SetupCallback setupCallback) {
        ButterKnife.inject(this, view);
        this.setupCallback = setupCallback;
        this.dataStore = dataStore;

        setupRadioClickListener();
    }

    private void setupRadioClickListener() {

        parkingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The callback fires first, before the parking string is resolved or saved.
                setupCallback.radioGroupSet();
                // Stays empty when checkedId matches none of the three option ids, for example -1
                // when the group is cleared. In that case the empty string is stored as the
                // parking type.
                String parkingOptionString = "";

                switch (checkedId) {
                    case R.id.parking_option_one:
                        parkingOptionString = context.getString(R.string.parking_option_server_street);
                        break;
                    case R.id.parking_option_two:
                        parkingOptionString = context.getString(R.string.parking_option_server_personal);
                        break;
                    case R.id.parking_option_three:
                        parkingOptionString = context.getString(R.string.parking_option_server_garage);
                        break;
                }

                // Reads the current vehicle, changes only parkingType, and passes the same object
                // to updateAvailableVehicle.
                Vehicle vehicle = dataStore.getCurrentVehicle();
                vehicle.parkingType = parkingOptionString;
                dataStore.updateAvailableVehicle(vehicle);
            }
        });
    }

}
