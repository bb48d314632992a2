/*
 * Handles the install prompt. setView binds the views. The connected button marks the installing
 * state in the data store and reports PULSE_CONNECTED, while either the close image or the later
 * text reports PULSE_INSTALL_LATER without writing to the data store.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class PulseInstallPresenter {

    Context context;
    PresenterCallback presenterCallback;
    DataStore dataStore;

    @InjectView(R.id.pulse_install_close_image)
    MetroImageView pulseInstallCloseImage;
    @InjectView(R.id.pulse_install_image)
    MetroImageView pulseInstallImage;
    @InjectView(R.id.pulse_install_title_text)
    MetroTextView pulseInstallTitleText;
    @InjectView(R.id.pulse_install_subtitle_text)
    MetroTextView pulseInstallSubTitleText;
    @InjectView(R.id.pulse_install_connected_button)
    MetroTextView pulseInstallConnectedButton;
    @InjectView(R.id.pulse_install_later_text)
    MetroTextView pulseInstallLaterText;

    public PulseInstallPresenter(Context context, DataStore dataStore, PresenterCallback presenterCallback) {
        this.context = context;
        this.presenterCallback = presenterCallback;
        this.dataStore = dataStore;
    }

    /**
     * Must run before any click arrives, since binding is what attaches the click listeners.
     */
    public void setView(View view) {
        ButterKnife.inject(this, view);
    }

    @OnClick(R.id.pulse_install_connected_button)
    public void pulseConnectedButtonClick() {
        // The installing flag is stored before the host is notified, so the host's handler already
        // sees it set.
        dataStore.setInstallingState(true);
        presenterCallback.onPresentationComplete(PresenterFlags.PULSE_CONNECTED);
    }

    @OnClick( {R.id.pulse_install_close_image, R.id.pulse_install_later_text})
    public void pulseInstallLaterClick() {
        presenterCallback.onPresentationComplete(PresenterFlags.PULSE_INSTALL_LATER);
    }

}
