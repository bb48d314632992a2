/*
 * Drives the vehicle settings screen: populateViews fills the license plate, VIN and make/model
 * fields, then the device status card and the mileage budget card. The device card is chosen from
 * the enhancedDeviceStatus of the vehicle's first device. The license plate row toggles between a
 * read-only and an edit child of a ViewSwitcher and is saved through dataStore. Changes to the
 * engine-code checkboxes are copied into the shared settingsRequestBody. Click handlers open
 * tracking, install, troubleshooting and the mileage budget dialog, whose completion callback
 * refreshes the budget card. populateViews must run first, because it assigns selectedVehicle,
 * which the other methods dereference.
 */
package com.melmeto.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.callback.DialogCallback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.data.model.MileageBudgetDataModel;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.SettingsService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.model.Device;
import com.melmeto.model.Vehicle;
import com.melmeto.response.Login;
import com.melmeto.response.SettingsResponse;
import com.melmeto.ui.activity.DeviceTroubleshootingActivity;
import com.melmeto.ui.activity.PulseInstallActivity;
import com.melmeto.ui.dialog.MileageBudgetDialogFragment;
import com.melmeto.ui.layout.ScrollingTrailerLayout;
import com.melmeto.util.Constants;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.util.DocumentContractWrapper;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.util.TimeUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class DandelionPulseUserSettingsCoordinatorLayoutPresenter extends DandelionSettingsCoordinatorLayoutPresenter implements DialogCallback {

    /**
     * Child indexes of generalLicenseViewSwitcher: 0 is the read-only text and 1 is the edit
     * field. saveOrShowLicensePlate compares the displayed child against these to decide whether
     * to open the editor or save.
     */
    static final int GENERAL_SETTINGS_LICENSE_VIEW = 0;
    static final int GENERAL_SETTINGS_LICENSE_EDIT = 1;

    /**
     * Stays null until populateViews assigns it, so showDeviceAlertIfNecessary,
     * saveOrShowLicensePlate and getSelectedVehicleDevice all need populateViews to have run.
     */
    Vehicle selectedVehicle;

    /**
     * Captured once when the presenter is constructed and used as "now" for the in-transit
     * progress bar, so that progress is frozen at construction time.
     */
    DateTime today = DateTime.now();

    /**
     * @param context               Context
     * @param dataStore             DataStore
     * @param presenterCallback     PresenterCallback
     * @param documentContractWrapper DocumentContractWrapper
     * @param settingsService       SettingsService
     * @param rxPermissions         RxPermissions
     * @param vehicleService        VehicleService
     * @param fragmentManager       FragmentManager
     */
    public DandelionPulseUserSettingsCoordinatorLayoutPresenter(Context context,
                                                                DataStore dataStore,
                                                                PresenterCallback presenterCallback,
                                                                DocumentContractWrapper documentContractWrapper,
                                                                SettingsService settingsService,
                                                                RxPermissions rxPermissions,
                                                                VehicleService vehicleService,
                                                                FragmentManager fragmentManager) {
        super(context, dataStore, presenterCallback, documentContractWrapper, settingsService, rxPermissions, vehicleService, fragmentManager);
    }

    @Override
    protected void populateViews(ScrollingTrailerLayout coordinatorLayout) {
        super.populateViews();

        engineCodeNotificationContainer.setVisibility(View.VISIBLE);

        generalRoot.setVisibility(View.VISIBLE);
        generalLicenseEditButton.setOnClickListener(editSaveClickListener);
        generalLicenseSaveButton.setOnClickListener(editSaveClickListener);
        // Cached here; the rest of the presenter reads this field rather than calling
        // getSelectedVehicle again.
        selectedVehicle = super.getSelectedVehicle();
        generalLicenseTextView.setText(dataStore.getLicensePlate(selectedVehicle.vehicleId));
        generalLicenseEditText.setText(dataStore.getLicensePlate(selectedVehicle.vehicleId));
        // On ACTION_DOWN of the back key the typed plate is saved through saveOrShowLicensePlate.
        // Returning false leaves the event unconsumed, so normal back handling still follows.
        generalLicenseEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                    saveOrShowLicensePlate();
                }
                return false;
            }
        });

        generalVinValue.setText(super.getSelectedVehicle().vin);
        generalModel.setText(getResources().getString(R.string.settings_general_style_format, selectedVehicle.make, selectedVehicle.model));

        // The input is forced to upper case and limited to 7 characters, so typing "abc12345"
        // leaves "ABC1234" in the field.
        generalLicenseEditText.setFilters(new InputFilter[] { new InputFilter.AllCaps(), new InputFilter.LengthFilter(7) });

        showDeviceAlertIfNecessary();

        populateMileageBudget();
    }

    /**
     * Every state container is hidden first, so at most one state shows afterwards. With no
     * device, the processing state is shown. A device with an empty status, or on a non-OBD
     * experience, leaves the whole card hidden. Otherwise "SHIPPING" shows in-transit, "DELIVERED"
     * shows installing when dataStore says installing and delivered otherwise, and any other
     * status shows troubleshooting.
     */
    public void showDeviceAlertIfNecessary() {
        hideAllStates();

        Device selectedVehicleDevice = getSelectedVehicleDevice();

        // device is not yet in the system
        if (selectedVehicleDevice == null) {
            deviceStatusContainer.setVisibility(View.VISIBLE);
            showProcessingState();
        } else {
            if (!TextUtils.isEmpty(selectedVehicleDevice.enhancedDeviceStatus)) {
                // only show device status if we're on OBD
                if (selectedVehicle.getClientDeviceExperience() == Login.ClientDeviceExperience.OBD) {
                    deviceStatusContainer.setVisibility(View.VISIBLE);

                    // A switch on a null String throws, so the isEmpty check above is what keeps a
                    // null status from reaching this line.
                    switch (selectedVehicleDevice.enhancedDeviceStatus) {
                        case "PROCESSING":
                            showProcessingState();
                            break;
                        case "SHIPPING":
                            showInTransitState(selectedVehicleDevice.shippedDate, selectedVehicleDevice.expectedDeliveryDate);
                            break;
                        case "DELIVERED":
                            if (dataStore.isInstallingState()) {
                                showInstallingState();
                            } else {
                                showDeliveredState(selectedVehicleDevice.deliveredDateTime);
                            }
                            break;
                        default:
                            showTroubleshootState();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Acts as a toggle. From view mode it opens the editor with focus and the keyboard. From edit
     * mode it always saves the typed text and returns to view mode, logging the change event only
     * when the text differs from the stored plate, ignoring case.
     */
    public void saveOrShowLicensePlate() {
        if (generalLicenseViewSwitcher.getDisplayedChild() == GENERAL_SETTINGS_LICENSE_VIEW) {
            generalLicenseViewSwitcher.setDisplayedChild(GENERAL_SETTINGS_LICENSE_EDIT);
            generalLicenseEditText.requestFocus();
            TextViewHelpers.showSoftKeyboard(context, generalLicenseEditText);
            AnalyticsTracker.logEvent("settings_screen", "tap_edit_license");
        } else {
            if (!dataStore.getLicensePlate(getSelectedVehicle().vehicleId).equalsIgnoreCase(generalLicenseEditText.getText().toString())) {
                AnalyticsTracker.logEvent("settings_screen", "save_changed_license");
            }
            dataStore.setLicensePlate(selectedVehicle.vehicleId, generalLicenseEditText.getText().toString());
            // The label is re-read from dataStore rather than copied from the edit field, so it
            // shows exactly what was stored.
            generalLicenseTextView.setText(dataStore.getLicensePlate(selectedVehicle.vehicleId));
            generalLicenseViewSwitcher.setDisplayedChild(GENERAL_SETTINGS_LICENSE_VIEW);
            TextViewHelpers.dismissSoftKeyboard(context, generalLicenseEditText);
        }
    }

    /**
     * The edit and save buttons share this listener; the switcher's current child decides which
     * action runs.
     */
    View.OnClickListener editSaveClickListener = view -> saveOrShowLicensePlate();

    /**
     * The checkboxes are set before their listener is attached, so loading the initial values does
     * not write back into settingsRequestBody. If notificationMap or engineCodeWarnings is null,
     * the boxes keep their current state but still get the listener.
     */
    @Override
    protected void populateSettingsWithResponse(SettingsResponse body) {
        if (body.notificationMap != null && body.notificationMap.engineCodeWarnings != null) {
            checkboxEngineCodeEmail.setChecked(body.notificationMap.engineCodeWarnings.email);
            checkboxEngineCodePush.setChecked(body.notificationMap.engineCodeWarnings.push);
            checkboxEngineCodeSms.setChecked(body.notificationMap.engineCodeWarnings.sms);
        }

        checkboxEngineCodeEmail.setOnCheckedChangeListener(onCheckedChangeListenerEngineCodes);
        checkboxEngineCodePush.setOnCheckedChangeListener(onCheckedChangeListenerEngineCodes);
        checkboxEngineCodeSms.setOnCheckedChangeListener(onCheckedChangeListenerEngineCodes);
    }

    /**
     * Whichever box changes, all three current states are copied, so the request body always
     * mirrors the three checkboxes. This requires
     * settingsRequestBody.notificationMap.engineCodeWarnings to be non-null.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListenerEngineCodes = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            settingsRequestBody.notificationMap.engineCodeWarnings.sms = checkboxEngineCodeSms.isChecked();
            settingsRequestBody.notificationMap.engineCodeWarnings.push = checkboxEngineCodePush.isChecked();
            settingsRequestBody.notificationMap.engineCodeWarnings.email = checkboxEngineCodeEmail.isChecked();
        }
    };

    /**
     * Each show*State method sets the header and text and reveals only its own container. It
     * relies on hideAllStates having hidden the others.
     */
    protected void showProcessingState() {
        deviceStatusHeader.setText(R.string.settings_device_status);
        deviceStatusText.setText(R.string.settings_status_processing);
        pulseProcessingContainer.setVisibility(View.VISIBLE);
    }

    protected void showInTransitState(DateTime shippedDate, DateTime expectedDeliveryDate) {
        deviceStatusHeader.setText(R.string.settings_device_status);
        deviceStatusText.setText(R.string.settings_status_in_transit);
        pulseInTransitContainer.setVisibility(View.VISIBLE);

        // The expected delivery date is shown as month and date, and the bar is positioned from
        // the shipped and expected dates relative to today as captured at construction.
        pulseInTransitText.setText(context.getString(R.string.settings_pulse_in_transit_text, DateUtils.MONTH_DATE.print(expectedDeliveryDate)));
        int progress = TimeUtils.calculateProgress(shippedDate, expectedDeliveryDate, today);
        pulseInTransitProgressBar.setProgress(progress);
    }

    protected void showDeliveredState(DateTime deliveredDate) {
        deviceStatusHeader.setText(R.string.settings_device_status);
        deviceStatusText.setText(R.string.settings_status_delivered);
        pulseDeliveredContainer.setVisibility(View.VISIBLE);

        // With a null delivered date the sub-header is left unchanged, while the container is
        // still shown.
        if (deliveredDate != null) {
            pulseDeliveredSubHeaderText.setText(context.getString(R.string.settings_pulse_delivered_sub_header_text,
                    DateUtils.MONTH_DATE.print(deliveredDate), DateUtils.HOUR_MINUTE_PERIOD.print(deliveredDate)));
        }
    }

    protected void showInstallingState() {
        deviceStatusHeader.setText(R.string.settings_device_status);
        deviceStatusText.setText(R.string.settings_status_installing);
        pulseInstallingContainer.setVisibility(View.VISIBLE);
    }

    protected void showTroubleshootState() {
        deviceStatusHeader.setText(R.string.settings_device_troubleshooting);
        // The troubleshoot state uses its own header and clears the status line.
        deviceStatusText.setText("");
        pulseTroubleshootingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * This also hides deviceStatusContainer, so each branch of showDeviceAlertIfNecessary has to
     * make it visible again.
     */
    private void hideAllStates() {
        deviceStatusContainer.setVisibility(View.GONE);
        pulseProcessingContainer.setVisibility(View.GONE);
        pulseInTransitContainer.setVisibility(View.GONE);
        pulseDeliveredContainer.setVisibility(View.GONE);
        pulseInstallingContainer.setVisibility(View.GONE);
        pulseTroubleshootingContainer.setVisibility(View.GONE);
    }

    // mileage budget
    private void populateMileageBudget() {
        // The card appears only for eligible users. It shows the edit title with cost and miles
        // only when a model exists and its budget value is greater than zero; a missing model or a
        // zero budget shows the add title with an empty value.
        if (dataStore.isMileageBudgetEligible()) {
            mileageBudgetWrapper.setVisibility(View.VISIBLE);
            MileageBudgetDataModel pb = dataStore.getMileageBudgetDataModel();
            if (pb != null && Double.valueOf(pb.vehicleMileageBudget) > 0) {
                mileageBudgetTitle.setText(R.string.settings_edit_mileage_budget);
                mileageBudgetValue.setText(context.getString(R.string.settings_mileage_budget_format, calculateMileageCost(new BigDecimal(pb.vehicleMileageBudget)), pb.vehicleMileageBudget));
            } else {
                mileageBudgetTitle.setText(R.string.settings_add_mileage_budget);
                mileageBudgetValue.setText("");
            }
        } else {
            mileageBudgetWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * The stored mile rate is divided by 100 to 4 decimals, multiplied by the mileage and rounded
     * half-even to 2 decimals. For example, a rate of 55 gives 0.5500, and with 123 miles the
     * result is 67.6500, returned as "67.65".
     */
    private String calculateMileageCost(BigDecimal currentMileage) {
        BigDecimal mileRate = new BigDecimal(dataStore.getMileRate())
                .divide(new BigDecimal(100), 4, BigDecimal.ROUND_HALF_EVEN);

        return mileRate.multiply(currentMileage).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
    }

    /**
     * Nothing happens when there is no device or its trackingUrl is empty. Otherwise the URL is
     * opened with an ACTION_VIEW intent.
     */
    @OnClick(R.id.pulse_in_transit_button)
    public void onTrackingButtonClicked() {
        // Open the package tracking link
        Device selectedVehicleDevice = getSelectedVehicleDevice();
        if (selectedVehicleDevice != null) {
            if (!TextUtils.isEmpty(selectedVehicleDevice.trackingUrl)) {
                Uri uri = Uri.parse(selectedVehicleDevice.trackingUrl);
                Intent trackingLabelIntent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(trackingLabelIntent);
            }
        }
    }

    /**
     * context must be an Activity or the cast throws. Constants.PULSE_SETUP_REQUEST is the
     * request code the install result comes back with.
     */
    @OnClick(R.id.pulse_delivered_button)
    public void onDeliveredButtonClicked() {
        // Launch the Pulse install flow
        ((Activity) context).startActivityForResult(new Intent(context, PulseInstallActivity.class), Constants.PULSE_SETUP_REQUEST);
    }

    /**
     * The analytics event is logged before the troubleshooting screen opens.
     */
    @OnClick(R.id.pulse_troubleshoot_button)
    public void onTroubleshootButtonClicked() {
        AnalyticsTracker.logEvent("device_troubleshooter", "tap_troubleshoot_settings");
        context.startActivity(new Intent(context, DeviceTroubleshootingActivity.class));
    }

    /**
     * Add and edit are told apart only by whether dataStore has a budget model, while
     * populateMileageBudget also treats a zero budget as none. The dialog receives this presenter
     * as its DialogCallback.
     */
    @OnClick(R.id.mileage_budget_wrapper)
    public void onMileageBudgetEditClick(View v) {
        if (dataStore.getMileageBudgetDataModel() == null) {
            AnalyticsTracker.logEvent("settings_screen", "monthly_budget_card_add_budget");
        } else {
            AnalyticsTracker.logEvent("settings_screen", "monthly_budget_card_edit_budget");
        }

        MileageBudgetDialogFragment mileageBudgetDialogFragment =
                MileageBudgetDialogFragment.newInstance(this, vehicleService, dataStore);
        mileageBudgetDialogFragment.show(fragmentManager, "MileageBudgetDialogFragment");
    }

    //DialogCallback
    @Override
    public void onDialogComplete(boolean shouldReload) {
        if (shouldReload) {
            populateMileageBudget();
        }
    }

    /**
     * The first device in the vehicle's list is treated as its device. A null or empty list yields
     * null.
     */
    private Device getSelectedVehicleDevice() {
        Device selectedVehicleDevice = null;
        if (selectedVehicle.devices != null) {
            if (selectedVehicle.devices.size() > 0) {
                selectedVehicleDevice = selectedVehicle.devices.get(0);
            }
        }
        return selectedVehicleDevice;
    }
}
