/*
 * Runs the controls of a five-step vehicle setup flow and submits the collected vehicle data at
 * the end. setView must be called first: it binds the views, stores the SetupCallback that both
 * listeners call, and sets the step counter to zero. Each click on nonPhotoTakeListener increments
 * stepNumber, and setStep uses that number to pick a configure method, which restyles the five
 * progress bullets, the main button and the second button. Past the last step, setStep calls
 * submitData, which posts the current vehicle from DataStore. On success it stamps the vehicle and
 * reports SETUP_COMPLETE; on failure it shows a retry dialog.
 */
package com.melmeto.ui.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.model.Vehicle;
import com.melmeto.request.CarHealthSetupRequestBody;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.util.Constants;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroDialogBuilder;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

import retrofit2.Call;

public class SetupPulseControlPresenter {
  /**
   * These step indices are the values of stepNumber that setStep handles; 0 to 4 configure a
   * screen and any higher value submits.
   */
  public static final int PREVIOUS_SERVICE = 0;
  public static final int DEVICE_STATUS = 1;
  public static final int PERSONALIZE = 2;
  public static final int PARKING = 3;
  public static final int MILEAGE = 4;
  /**
   * WELCOME has the same value as PREVIOUS_SERVICE. The switch in setStep names only WELCOME,
   * because two case labels with the same constant would not compile.
   */
  public static final int WELCOME = 0;

  /**
   * A newly active bullet is set to a quarter of its size and then animated up to SCALE_FULL, so
   * it grows from 0.25 to 1.0.
   */
  public static final float SCALE_SMALL = .25F;
  public static final float SCALE_FULL = 1.0F;

  Context context;
  PresenterCallback presenterCallback;
  SetupCallback setupCallback;
  AlertDialog metroAlertDialog;
  DataStore dataStore;
  VehicleService vehicleService;
  /**
   * Rebuilt on every call to submitData, including retries, so it always reflects the vehicle as
   * stored at that moment.
   */
  CarHealthSetupRequestBody requestBody;
  /**
   * setView sets it to zero and nonPhotoTakeListener increments it; no code here ever decrements
   * it.
   */
  private int stepNumber;

  @InjectView(R.id.setup_pulse_control_button) MetroTextView controlButton;
  @InjectView(R.id.setup_pulse_progress_one) MetroImageView progressOneImage;
  @InjectView(R.id.setup_pulse_progress_two) MetroImageView progressTwoImage;
  @InjectView(R.id.setup_pulse_progress_three) MetroImageView progressThreeImage;
  @InjectView(R.id.setup_pulse_progress_four) MetroImageView progressFourImage;
  @InjectView(R.id.setup_pulse_progress_five) MetroImageView progressFiveImage;
  @InjectView(R.id.progress_layout) LinearLayout progressLayout;
  @InjectView(R.id.control_second_cta) MetroTextView secondCTA;
  @InjectView(R.id.setup_pulse_switcher) ViewSwitcher setupPulseSwitcher;

  public SetupPulseControlPresenter(Context context, PresenterCallback presenterCallback
      , DataStore dataStore, VehicleService vehicleService) {
    this.context = context;
    this.presenterCallback = presenterCallback;
    this.dataStore = dataStore;
    this.vehicleService = vehicleService;
  }

  /**
   * setView binds the views before touching any of them, shows switcher child 0 and restarts the
   * count at zero. It does not call setStep, so the first click moves straight to step 1 and
   * configureWelcomeState only runs if setStep(0) is called directly.
   */
  public void setView(View view, SetupCallback setupCallback) {
    ButterKnife.inject(this, view);
    this.setupCallback = setupCallback;
    setupPulseSwitcher.setDisplayedChild(0);
    stepNumber = 0;
    controlButton.setOnClickListener(nonPhotoTakeListener);
  }

  /**
   * Shows the secondary button in place of the bullets and makes it advance a step. INVISIBLE
   * rather than GONE keeps the bullet row's space in the layout.
   */
  void setSecondCTA() {
    secondCTA.setVisibility(View.VISIBLE);
    progressLayout.setVisibility(View.INVISIBLE);
    secondCTA.setOnClickListener(nonPhotoTakeListener);
  }

  /**
   * Advances first, then configures, then reports. For example, a click at step 2 sets the counter
   * to 3, shows the parking state and passes 3 to setupStepComplete. Both buttons can share this
   * one listener, so either button advances the same counter.
   */
  View.OnClickListener nonPhotoTakeListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      stepNumber++;
      setStep(stepNumber);
      setupCallback.setupStepComplete(stepNumber);
    }
  };

  /**
   * Asks the callback for a photo without touching stepNumber, so the flow stays on the current
   * step.
   */
  View.OnClickListener photoTakeListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      setupCallback.addPersonalizePhoto();
    }
  };
  /**
   * After a photo is taken the two roles swap: the main button now advances the flow, and the
   * second button offers to take another photo.
   */
  public void setPhotoTakenState() {
    controlButton.setText(R.string.install_next_button);
    secondCTA.setText(R.string.settings_take_photo);
    controlButton.setOnClickListener(nonPhotoTakeListener);
    secondCTA.setOnClickListener(photoTakeListener);
  }

  /**
   * Any step outside 0 to 4 falls to default, so the increment from MILEAGE (4) to 5 triggers
   * submitData.
   */
  void setStep(int step) {
    switch(step) {
      case WELCOME:
        configureWelcomeState();
        break;
      case DEVICE_STATUS:
        configureDeviceStatusState();
        break;
      case PERSONALIZE:
        configurePersonalizeState();
        break;
      case PARKING:
        configureParkingState();
        break;
      case MILEAGE:
        configureMileageState();
        break;
      default:
        submitData();
    }
  }

  private void submitData() {
    // Integer.parseInt throws NumberFormatException if vehicleId is not a decimal integer, and the
    // NullPointerException comes earlier if there is no current vehicle.
    final Vehicle vehicle = dataStore.getCurrentVehicle();
    // Child 1 stays shown while the request is in flight; the failure path switches back to child
    // 0.
    setupPulseSwitcher.setDisplayedChild(1);
    requestBody = new CarHealthSetupRequestBody(Integer.parseInt(vehicle.vehicleId),
        vehicle.annualMileage, vehicle.odometer, 0, vehicle.parkingType);
    vehicleService.postCarHealthSetup(requestBody, new MMRetrofit2Callback<JsonBodyWithStatus>() {
      @Override protected void onSuccess(Call<JsonBodyWithStatus> call, JsonBodyWithStatus body) {
        // Reads the vehicle from the store again when the response arrives rather than reusing the
        // captured one. It then sets healthServiceVersion to
        // Constants.VEHICLE_HEALTH_SERVICE_VERSION and saves the vehicle.
        Vehicle vehicle = dataStore.getCurrentVehicle();
        vehicle.healthServiceVersion = Constants.VEHICLE_HEALTH_SERVICE_VERSION;
        dataStore.updateAvailableVehicle(vehicle);
        presenterCallback.onPresentationComplete(PresenterFlags.SETUP_COMPLETE);
      }

      @Override protected void onFailure(MetroRetrofitException metroRetrofitException) {
        // The dialog's button dismisses it and calls submitData again, which rebuilds the request
        // and shows child 1 again. stepNumber stays past MILEAGE, so the flow stays at submission
        // while retrying.
        metroAlertDialog = new MetroDialogBuilder(context)
            .setTitle(R.string.setup_network_error_title)
            .setMessage(R.string.setup_pulse_network_error_message)
            .setButton(context.getString(R.string.setup_network_error_button), new View.OnClickListener() {
              @Override public void onClick(View v) {
                metroAlertDialog.dismiss();
                submitData();
              }
            })
            .create();
        metroAlertDialog.show();
        setupPulseSwitcher.setDisplayedChild(0);
        AnalyticsTracker.logEvent("set_up_flow", "view_submit_error");
      }
    });
  }

  /**
   * Every configure method follows the same pattern: bullets before the current step use the prev
   * drawable, the current one grows from SCALE_SMALL, and later ones use the next drawable.
   */
  private void configureWelcomeState() {
    progressOneImage.setScaleX(SCALE_SMALL);
    progressOneImage.setScaleY(SCALE_SMALL);
    progressOneImage.setBackgroundResource(R.drawable.ic_sys_bullet_active_mmblue);
    progressOneImage.animate().scaleX(SCALE_FULL).scaleY(SCALE_FULL);

    progressTwoImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    progressThreeImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    progressFourImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    progressFiveImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);

    secondCTA.setVisibility(View.INVISIBLE);
    progressLayout.setVisibility(View.VISIBLE);
    controlButton.setText(R.string.install_welcome_start);
    controlButton.setOnClickListener(nonPhotoTakeListener);
  }

  private void configureDeviceStatusState() {
    progressOneImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);
    progressTwoImage.setScaleX(SCALE_SMALL);
    progressTwoImage.setScaleY(SCALE_SMALL);
    progressTwoImage.setBackgroundResource(R.drawable.ic_sys_bullet_active_mmblue);
    progressTwoImage.animate().scaleX(SCALE_FULL).scaleY(SCALE_FULL);

    progressThreeImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    progressFourImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    progressFiveImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    controlButton.setOnClickListener(nonPhotoTakeListener);
    // The second button appears only when there is a current device and its enhancedDeviceStatus
    // is exactly "DELIVERED". A null device or any other status takes the plain Next layout.
    if (dataStore.getCurrentDevice() != null) {
      if ("DELIVERED".equals(dataStore.getCurrentDevice().enhancedDeviceStatus)) {
        setSecondCTA();
        controlButton.setText(R.string.setup_pulse_connected);
      } else {
        setDeviceStatusNoSecondCTA();
      }
    } else {
      setDeviceStatusNoSecondCTA();
    }
  }

  /**
   * Re-enables the main button, which configureParkingState and configureMileageState leave
   * disabled until an option is chosen.
   */
  public void radioGroupSet() {
    controlButton.setEnabled(true);
  }

  private void setDeviceStatusNoSecondCTA() {
    controlButton.setText(R.string.install_next_button);
    secondCTA.setVisibility(View.INVISIBLE);
    progressLayout.setVisibility(View.VISIBLE);
  }

  /**
   * This is the last step and its button starts disabled. Once it is enabled, a click takes
   * stepNumber to 5, and setStep then calls submitData.
   */
  private void configureMileageState() {
    progressOneImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);
    progressTwoImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);
    progressThreeImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);
    progressFourImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);

    progressFiveImage.setScaleX(SCALE_SMALL);
    progressFiveImage.setScaleY(SCALE_SMALL);
    progressFiveImage.setBackgroundResource(R.drawable.ic_sys_bullet_active_mmblue);
    progressFiveImage.animate().scaleX(SCALE_FULL).scaleY(SCALE_FULL);

    secondCTA.setVisibility(View.INVISIBLE);
    progressLayout.setVisibility(View.VISIBLE);
    controlButton.setOnClickListener(nonPhotoTakeListener);
    controlButton.setText(R.string.install_thankyou_button);
    controlButton.setEnabled(false);
  }

  /**
   * The button is disabled here as well, and nothing in this class turns it back on except
   * radioGroupSet.
   */
  private void configureParkingState() {
    progressOneImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);
    progressTwoImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);
    progressThreeImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);

    progressFourImage.setScaleX(SCALE_SMALL);
    progressFourImage.setScaleY(SCALE_SMALL);
    progressFourImage.setBackgroundResource(R.drawable.ic_sys_bullet_active_mmblue);
    progressFourImage.animate().scaleX(SCALE_FULL).scaleY(SCALE_FULL);

    progressFiveImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    controlButton.setText(R.string.install_next_button);
    secondCTA.setVisibility(View.INVISIBLE);
    progressLayout.setVisibility(View.VISIBLE);
    controlButton.setOnClickListener(nonPhotoTakeListener);
    controlButton.setEnabled(false);
  }

  /**
   * Here the main button requests a photo without advancing, while setSecondCTA makes the second
   * button the way forward. setPhotoTakenState later swaps those two roles.
   */
  private void configurePersonalizeState() {
    progressOneImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);
    progressTwoImage.setBackgroundResource(R.drawable.ic_sys_bullet_prev_cloud);

    progressThreeImage.setScaleX(SCALE_SMALL);
    progressThreeImage.setScaleY(SCALE_SMALL);
    progressThreeImage.setBackgroundResource(R.drawable.ic_sys_bullet_active_mmblue);
    progressThreeImage.animate().scaleX(SCALE_FULL).scaleY(SCALE_FULL);

    progressFourImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);
    progressFiveImage.setBackgroundResource(R.drawable.ic_sys_bullet_next_mmblue);

    setSecondCTA();
    controlButton.setText(R.string.add_photo);
    controlButton.setOnClickListener(photoTakeListener);
  }
}
