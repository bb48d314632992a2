/*
 * Shows a device's setup progress. setView binds the views, stores the data store and setup
 * callback, and then setupView picks one of four displays from the current device's
 * enhancedDeviceStatus string. The processing display is the fallback for a missing device, a null
 * status, an unknown status, or a shipping status with no expected delivery date. Each display
 * sets the title, subtitle and status image. Delivered and installed hide the progress image,
 * while processing and shipping set it and make it visible.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.model.Device;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class SetupDeviceStatusPresenter {

    Context context;
    PresenterCallback presenterCallback;
    SetupCallback setupCallback;
    DataStore dataStore;

    @InjectView(R.id.status_title_textview)
    MetroTextView statusTitle;
    @InjectView(R.id.status_subtitle_textview)
    MetroTextView statusSubtitle;
    @InjectView(R.id.setup_status_imageview)
    MetroImageView statusImageView;
    @InjectView(R.id.setup_progress_imageview)
    MetroImageView progressView;

    /**
     * Stores only the context and presenter callback. dataStore and setupCallback arrive in
     * setView, so setupView must not run before setView.
     */
    public SetupDeviceStatusPresenter(Context context, PresenterCallback presenterCallback) {
        this.context = context;
        this.presenterCallback = presenterCallback;

    }

    /**
     * Order matters: views are bound and dataStore is assigned before setupView reads the current
     * device.
     */
    public void setView(View view, DataStore dataStore, SetupCallback setupCallback) {
        ButterKnife.inject(this, view);
        this.setupCallback = setupCallback;
        this.dataStore = dataStore;
        setupView();
    }

    public void setupView(){
        Device currentDevice = dataStore.getCurrentDevice();
        if (currentDevice != null && currentDevice.enhancedDeviceStatus != null) {
            // A switch on a String compares with equals, so matching is case-sensitive: "shipping"
            // in lower case falls to default and shows the processing display.
            switch (currentDevice.enhancedDeviceStatus) {
                case "PROCESSING":
                    setStatusProcessing();
                    break;
                case "SHIPPING":
                    setStatusShipping(currentDevice);
                    break;
                case  "DELIVERED":
                    setStatusShipped();
                    break;
                case  "INSTALLED":
                    setStatusConnected();
                    break;
                default:
                    setStatusProcessing();
                    break;
            }
        } else {
            setStatusProcessing();
        }
    }

    /**
     * Uses the same status image as the shipping display; only the progress drawable and text
     * differ.
     */
    void setStatusProcessing(){
        statusTitle.setText(R.string.install_status_processing_title);
        statusSubtitle.setText(R.string.install_status_processing_subtitle);
        statusImageView.setBackgroundResource(R.drawable.im_setup_shipping);
        progressView.setBackgroundResource(R.drawable.im_setup_progress_processing);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * A missing expected date falls back to the processing display. Otherwise the title string
     * gets two arguments: the date formatted with pattern "MMMM" and the day of month as a plain
     * decimal string, so the 5th gives "5".
     */
    void setStatusShipping(Device currentDevice){
        if(currentDevice.expectedDeliveryDate == null){
            setStatusProcessing();
        } else {
            statusTitle.setText(context.getString(R.string.setup_device_status_shipping,
                    currentDevice.expectedDeliveryDate.toString("MMMM"),
                    String.valueOf(currentDevice.expectedDeliveryDate.getDayOfMonth())));
            statusSubtitle.setText(R.string.install_status_shipping_subtitle);
            statusImageView.setBackgroundResource(R.drawable.im_setup_shipping);
            progressView.setBackgroundResource(R.drawable.im_setup_progress_shipping);
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides progressView with INVISIBLE, which keeps its layout space, and leaves its previous
     * background in place.
     */
    private void setStatusShipped(){
        statusTitle.setText(R.string.install_status_delivered_title);
        statusSubtitle.setText(R.string.install_status_shipped_subtitle);
        statusImageView.setBackgroundResource(R.drawable.im_setup_shipped);
        progressView.setVisibility(View.INVISIBLE);
    }

    /**
     * Like setStatusShipped, this hides the progress image without changing its background.
     */
    void setStatusConnected(){
        statusImageView.setBackgroundResource(R.drawable.im_setup_connected);
        statusTitle.setText(R.string.install_status_connected_title);
        statusSubtitle.setText(R.string.install_status_connected_subtitle);
        progressView.setVisibility(View.INVISIBLE);
    }
}
