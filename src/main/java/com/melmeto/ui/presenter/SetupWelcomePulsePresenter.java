/*
 * Fills the setup welcome screen for the current vehicle. The constructor keeps the context and
 * callback; setView then binds the annotated widgets into this object and renders the vehicle's
 * body-type image and a subtitle naming its model. setView must run before any widget field is
 * used, because the widgets stay null until injection.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.util.DataStore;
import com.melmeto.util.VehicleBodyTypeImageHelper;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class SetupWelcomePulsePresenter {


    Context context;
    PresenterCallback presenterCallback;
    DataStore dataStore;

    @InjectView(R.id.welcome_title_textview)
    MetroTextView welcomeTitle;

    @InjectView(R.id.welcome_subtitle_textview)
    MetroTextView welcomeSubtitle;

    @InjectView(R.id.setup_welcome_imageview)
    MetroImageView welcomeImageView;



    public SetupWelcomePulsePresenter(Context context, PresenterCallback presenterCallback) {
        this.context = context;
        this.presenterCallback = presenterCallback;
    }

    public void setView(View view, DataStore dataStore, SetupCallback setupCallback) {
        ButterKnife.inject(this, view);
        this.dataStore = dataStore;

        setupView();
    }

    private void setupView() {
        // Requires the data store to hold a current vehicle, which is read twice here: once for
        // the image and once for the model.
        welcomeImageView.setDrawableResource(VehicleBodyTypeImageHelper.getVehicleBodyTypeImage(dataStore.getCurrentVehicle()));
        String subTitle = context.getString(R.string.install_welcome_subtitle, dataStore.getCurrentVehicle().model);
        welcomeSubtitle.setText(subTitle);
    }


}
