/*
 * Drives a vehicle settings screen. It loads settings from SettingsService into the views and into
 * a SettingsRequestBody, updates that body as the fuel type or street-sweeping boxes change, and
 * posts it in onStop. The hero area switches between a stored photo and a placeholder, and its
 * icons open a take, choose or remove dialog once camera and storage permissions are granted.
 * Taken or chosen photos come back through handleCapturedPhoto or handleChosenPhoto, are stored
 * through DataStore and decoded at a reduced sample size for display. setView and
 * setSelectedVehicle must run before populateViews, which reads the bound views and vehicleId.
 */
package com.melmeto.ui.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.callback.MMRetrofit2Callback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.SettingsService;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.model.Vehicle;
import com.melmeto.request.SettingsRequestBody;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.response.SettingsResponse;
import com.melmeto.ui.layout.AnimatingLinearLayout;
import com.melmeto.ui.layout.ScrollingTrailerLayout;
import com.melmeto.util.DataStore;
import com.melmeto.util.DocumentContractWrapper;
import com.melmeto.widget.MetroDialogBuilder;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.rx.RxAlertDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Subclasses supply only populateSettingsWithResponse. It runs at the end of a successful settings
 * load, after the shared fuel and street-sweeping views are filled in.
 */
public abstract class DandelionSettingsCoordinatorLayoutPresenter extends BaseCoordinatorLayoutPresenter {

  /**
   * These are child indexes of viewSwitcher: the photo is child 0 and the no-photo placeholder is
   * child 1, so the hero layout's child order must match.
   */
  private static final int NO_PHOTO_STATE = 1;
  private static final int HAS_PHOTO_STATE = 0;
  /**
   * getPhotoUriFromGallery resolves a chosen uri through the MediaStore data column only when the
   * uri starts with this prefix.
   */
  private static final String EXTERNAL_IMAGE_PATH = "content://media/external";

  @InjectView(R.id.tag_opt_out_container) LinearLayout tagOptOutContainer;
  @InjectView(R.id.settings_layout_container) AnimatingLinearLayout animatingLinearLayout;
  @InjectView(R.id.hero_photo_switcher) ViewSwitcher viewSwitcher;
  @InjectView(R.id.image_icon_hero_camera_no_photo) MetroImageView heroCameraIconNoPhoto;
  @InjectView(R.id.text_hero_caption_one_metric) MetroTextView heroCaption;
  @InjectView(R.id.image_icon_hero_camera) MetroImageView heroCameraIcon;
  @InjectView(R.id.image_car_photo) MetroImageView heroCarPhoto;
  @InjectView(R.id.radio_group_fuel_type) RadioGroup radioGroupFuelType;
  @InjectView(R.id.radio_button_unleaded) RadioButton radioButtonUnleaded;
  @InjectView(R.id.radio_button_mid_grade) RadioButton radioButtonMidGrade;
  @InjectView(R.id.radio_button_premium) RadioButton radioButtonPremium;
  @InjectView(R.id.radio_button_diesel) RadioButton radioButtonDiesel;
  @InjectView(R.id.street_sweeping_section_header) MetroTextView streetSweepingSectionHeader;
  @InjectView(R.id.street_sweeping_notification_container) LinearLayout streetSweepingNotificationContainer;
  @InjectView(R.id.checkbox_ss_email) CheckBox checkboxSsEmail;
  @InjectView(R.id.checkbox_ss_push) CheckBox checkboxSsPush;
  @InjectView(R.id.checkbox_ss_sms) CheckBox checkboxSsSms;
  @InjectView(R.id.engine_code_section_header) MetroTextView engineCodeSectionHeader;
  @InjectView(R.id.engine_code_notification_container) LinearLayout engineCodeNotificationContainer;
  @InjectView(R.id.checkbox_engine_code_email) CheckBox checkboxEngineCodeEmail;
  @InjectView(R.id.checkbox_engine_code_push) CheckBox checkboxEngineCodePush;
  @InjectView(R.id.checkbox_engine_code_sms) CheckBox checkboxEngineCodeSms;
  @InjectView(R.id.settings_tag_opt_out_switch) SwitchCompat tagOptOutSwitch;
  @InjectView(R.id.general_root) LinearLayout generalRoot;
  @InjectView(R.id.general_model) TextView generalModel;
  @InjectView(R.id.general_vin_value) TextView generalVinValue;
  @InjectView(R.id.general_license_wrapper) ViewSwitcher generalLicenseViewSwitcher;
  @InjectView(R.id.general_license_button_edit) ImageView generalLicenseEditButton;
  @InjectView(R.id.general_license_button_save) ImageView generalLicenseSaveButton;
  @InjectView(R.id.general_license_value) TextView generalLicenseTextView;
  @InjectView(R.id.general_license_value_edit) EditText generalLicenseEditText;

  @InjectView(R.id.device_status_container) LinearLayout deviceStatusContainer;
  @InjectView(R.id.device_status_header) MetroTextView deviceStatusHeader;
  @InjectView(R.id.device_status_text) MetroTextView deviceStatusText;

  @InjectView(R.id.pulse_delivered_container) LinearLayout pulseDeliveredContainer;
  @InjectView(R.id.pulse_in_transit_container) LinearLayout pulseInTransitContainer;
  @InjectView(R.id.pulse_installing_container) LinearLayout pulseInstallingContainer;
  @InjectView(R.id.pulse_processing_container) LinearLayout pulseProcessingContainer;
  @InjectView(R.id.pulse_troubleshooting_container) LinearLayout pulseTroubleshootingContainer;

  @InjectView(R.id.pulse_installing_image) MetroImageView pulseInstallingImage;
  @InjectView(R.id.pulse_installing_text) MetroTextView pulseInstallingText;

  @InjectView(R.id.pulse_delivered_header_text) MetroTextView pulseDeliveredHeaderText;
  @InjectView(R.id.pulse_delivered_sub_header_text) MetroTextView pulseDeliveredSubHeaderText;
  @InjectView(R.id.pulse_delivered_button) MetroTextView pulseDeliveredButton;

  @InjectView(R.id.pulse_processing_progress_bar) ProgressBar pulseProcessingProgressBar;
  @InjectView(R.id.pulse_processing_text) MetroTextView pulseProcessingText;
  @InjectView(R.id.pulse_processing_button) MetroTextView pulseProcessingButton;

  @InjectView(R.id.pulse_in_transit_progress_bar) ProgressBar pulseInTransitProgressBar;
  @InjectView(R.id.pulse_in_transit_text) MetroTextView pulseInTransitText;
  @InjectView(R.id.pulse_in_transit_button) MetroTextView pulseInTransitButton;

  @InjectView(R.id.pulse_troubleshooting_image) MetroImageView pulseTroubleshootingImage;
  @InjectView(R.id.pulse_troubleshooting_text) MetroTextView pulseTroubleshootingText;
  @InjectView(R.id.pulse_troubleshoot_button) MetroTextView pulseTroubleshootButton;

  @InjectView(R.id.mileage_budget_wrapper) LinearLayout mileageBudgetWrapper;
  @InjectView(R.id.mileage_budget_title) MetroTextView mileageBudgetTitle;
  @InjectView(R.id.mileage_budget_value) MetroTextView mileageBudgetValue;

  /**
   * These fields have no access modifier so the view injector and other classes in this package
   * can reach them. dataStore holds vehicle records and stored images keyed by vehicle id.
   */
  DataStore dataStore;

  /**
   * Built fresh by initializeSettingsRequestBody, then filled from the server response, edited by
   * the listeners and posted in onStop. The listeners assume both it and its notificationMap are
   * non-null.
   */
  SettingsRequestBody settingsRequestBody;
  PresenterCallback presenterCallback;
  FragmentManager fragmentManager;
  VehicleService vehicleService;

  /**
   * This is the one decoded bitmap the presenter holds; recycleBitmap frees it before any new
   * decode replaces it.
   */
  private Bitmap bitmap;
  private String vehicleId;
  private final RxPermissions rxPermissions;
  private SettingsService settingsService;
  private DocumentContractWrapper documentContractWrapper;
  /**
   * Kept in a field so the dialog's own OK handler can reach it to dismiss it.
   */
  private AlertDialog metroAlertDialog;

  public DandelionSettingsCoordinatorLayoutPresenter(Context context, DataStore dataStore,
      PresenterCallback presenterCallback, DocumentContractWrapper documentContractWrapper,
      SettingsService settingsService, RxPermissions rxPermissions,
      VehicleService vehicleService, FragmentManager fragmentManager) {
    super(context);
    this.presenterCallback = presenterCallback;
    this.dataStore = dataStore;
    this.documentContractWrapper = documentContractWrapper;
    this.settingsService = settingsService;
    this.rxPermissions = rxPermissions;
    this.vehicleService = vehicleService;
    this.fragmentManager = fragmentManager;
  }

  public void setView(View baseView) {
    ButterKnife.inject(this, baseView);
  }

  @Override
  protected int getTrailerViewResId() {
    // Returns 0 where the hero and scrolling methods below supply real layout resources.
    return 0;
  }

  @Override
  protected int getHeroViewResId() {
    return R.layout.merge_settings_hero_switcher;
  }

  @Override
  protected View getScrollingView(LayoutInflater inflater, ScrollingTrailerLayout coordinatorLayout,
      boolean attachToRoot) {
    return inflater.inflate(R.layout.view_scroll_settings, coordinatorLayout, attachToRoot);
  }

  @Override
  protected void populateViews(ScrollingTrailerLayout coordinatorLayout) {
    // Delegates to the overload that takes no arguments; the coordinator layout argument is not
    // used.
    populateViews();
  }

  public void setSelectedVehicle(String vehicleId) {
    // Must be set before populateViews, because vehicleId keys the stored image lookup, the
    // settings request and getSelectedVehicle.
    this.vehicleId = vehicleId;
  }

  protected abstract void populateSettingsWithResponse(SettingsResponse response);

  public Vehicle getSelectedVehicle() {
    // The record is looked up again on every call rather than cached. Callers in this class
    // dereference the result directly, so vehicleId must name a vehicle held in dataStore.
    return dataStore.getVehicleById(vehicleId);
  }

  public void populateViews() {
    // The photo load waits for the first layout pass, because the decode is sized from
    // heroCarPhoto's measured width and height, and both are zero before layout.
    heroCarPhoto.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            // The listener removes itself after its first pass on a live observer, so the stored
            // image is loaded once per populateViews call. An empty path shows the placeholder
            // child instead.
            if (heroCarPhoto.getViewTreeObserver().isAlive()) {
              String path = dataStore.getVehicleImage(vehicleId);
              if (!TextUtils.isEmpty(path)) {
                setBitmapAndViewSwitcher(path);
              } else {
                viewSwitcher.setDisplayedChild(NO_PHOTO_STATE);
              }
              heroCarPhoto.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
          }
        });

    animatingLinearLayout.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Gives the settings container a minimum height of one screen height, measured once
            // after layout. The listener then removes itself so later layouts don't repeat the
            // call.
            int heightPixels = getScreenHeight();
            animatingLinearLayout.setMinimumHeight(heightPixels);
            Timber.d("animatingLinearLayout.setMinimumHeight: " + heightPixels);
            animatingLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        });

    // The placeholder camera icon and the caption offer take and choose. The camera icon shown
    // over an existing photo also offers remove.
    heroCameraIconNoPhoto.setOnClickListener(photoListener);
    heroCaption.setOnClickListener(photoListener);
    heroCameraIcon.setOnClickListener(photoCancelListener);

    // The request body is rebuilt before the network call. If the load fails, onStop still has a
    // non-null body, with only the empty notification entries set here, to post.
    initializeSettingsRequestBody();
    settingsService.getSettings(vehicleId, settingsCallback);
  }

  /**
   * Creates the body with an empty notification map holding one fresh entry per notification type,
   * so code that writes streetSweeping fields finds an object to write into.
   */
  public void initializeSettingsRequestBody() {
    settingsRequestBody = new SettingsRequestBody();
    settingsRequestBody.notificationMap = new SettingsResponse.NotificationMap();
    settingsRequestBody.notificationMap.streetSweeping = new SettingsResponse.StreetSweeping();
    settingsRequestBody.notificationMap.engineCodeWarnings =
        new SettingsResponse.EngineCodeWarnings();
    settingsRequestBody.notificationMap.carMaintenanceAlerts =
        new SettingsResponse.CarMaintenanceAlerts();
  }

  /**
   * One listener serves all three street-sweeping checkboxes by copying every box's state on any
   * change. A loaded notification map without a street-sweeping entry gets one on the first
   * change.
   */
  CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (settingsRequestBody.notificationMap.streetSweeping == null) {
            settingsRequestBody.notificationMap.streetSweeping = new SettingsResponse.StreetSweeping();
          }
          // All three values are read again on each change. For example, unchecking push while
          // email and sms stay checked stores email true, push false and sms true.
          settingsRequestBody.notificationMap.streetSweeping.sms =
              checkboxSsSms.isChecked();
          settingsRequestBody.notificationMap.streetSweeping.push =
              checkboxSsPush.isChecked();
          settingsRequestBody.notificationMap.streetSweeping.email =
              checkboxSsEmail.isChecked();
        }
      };

  MMRetrofit2Callback<SettingsResponse> settingsCallback =
      new MMRetrofit2Callback<SettingsResponse>() {
        // The response is copied into the request body first, so the body that is posted later
        // starts from the server's values and not from the defaults.
        @Override protected void onSuccess(Call<SettingsResponse> call, SettingsResponse body) {
          loadResponseValuesIntoRequest(body);
          // A missing gas type falls back to REGULAR, which is shown as the unleaded button.
          switch (body.gasType != null ? body.gasType : SettingsResponse.GasTypeEnum.REGULAR) {
            case REGULAR:
              radioGroupFuelType.check(R.id.radio_button_unleaded);
              break;
            case MID_GRADE:
              radioGroupFuelType.check(R.id.radio_button_mid_grade);
              break;
            case PREMIUM:
              radioGroupFuelType.check(R.id.radio_button_premium);
              break;
            case DIESEL:
              radioGroupFuelType.check(R.id.radio_button_diesel);
              break;
            default:
              radioGroupFuelType.check(R.id.radio_button_unleaded);
              break;
          }
          // When the response has no street-sweeping entry, the checkboxes keep whatever state the
          // layout gives them.
          if (body.notificationMap != null && body.notificationMap.streetSweeping != null) {
            checkboxSsEmail.setChecked(body.notificationMap.streetSweeping.email);
            checkboxSsPush.setChecked(body.notificationMap.streetSweeping.push);
            checkboxSsSms.setChecked(body.notificationMap.streetSweeping.sms);
          }
          // Listeners are attached only after the views are filled. That way the check and
          // setChecked calls above neither log the fuel-type analytics event nor rewrite the
          // request body.
          radioGroupFuelType.setOnCheckedChangeListener(radioGroupListener);
          checkboxSsEmail.setOnCheckedChangeListener(onCheckedChangeListener);
          checkboxSsPush.setOnCheckedChangeListener(onCheckedChangeListener);
          checkboxSsSms.setOnCheckedChangeListener(onCheckedChangeListener);

          // Runs last, so subclass code sees the shared views already populated and the request
          // body already loaded.
          populateSettingsWithResponse(body);
        }

        @Override protected void onFailure(MetroRetrofitException metroRetrofitException) {
          // On failure nothing is shown to the user and no listeners are attached, so fuel and
          // checkbox changes made on this screen are not recorded in the request body.
          Timber.e(metroRetrofitException, "settingsCallback onFailure");
        }
      };

  private void loadResponseValuesIntoRequest(SettingsResponse body) {
    if (!TextUtils.isEmpty(vehicleId)) {
      // The selected vehicle's string id must parse as an integer; otherwise Integer.valueOf
      // throws NumberFormatException.
      settingsRequestBody.vehicleId = Integer.valueOf(getSelectedVehicle().vehicleId);
    }
    if (body.gasType != null) {
      // Enum values are sent by constant name; for example, MID_GRADE becomes the string
      // "MID_GRADE".
      settingsRequestBody.gasType = body.gasType.name();
    }
    settingsRequestBody.odometer = body.odometer;
    if (body.parkingType != null) {
      settingsRequestBody.parkingType = body.parkingType.name();
    }
    if (body.notificationMap != null) {
      // The request body then shares the response's map object, so later checkbox edits change
      // that same object.
      settingsRequestBody.notificationMap = body.notificationMap;
    } else {
      // Without a map from the server, the body gets the same empty entries that
      // initializeSettingsRequestBody builds.
      settingsRequestBody.notificationMap = new SettingsResponse.NotificationMap();
      settingsRequestBody.notificationMap.streetSweeping = new SettingsResponse.StreetSweeping();
      settingsRequestBody.notificationMap.engineCodeWarnings = new SettingsResponse.EngineCodeWarnings();
      settingsRequestBody.notificationMap.carMaintenanceAlerts = new SettingsResponse.CarMaintenanceAlerts();
    }
  }

  RadioGroup.OnCheckedChangeListener radioGroupListener =
      new RadioGroup.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
          // An id outside the four fuel buttons leaves gasType as it was, but the tap event below
          // is still logged.
          switch (checkedId) {
            case R.id.radio_button_unleaded:
              settingsRequestBody.gasType = SettingsResponse.GasTypeEnum.REGULAR.name();
              break;
            case R.id.radio_button_mid_grade:
              settingsRequestBody.gasType = SettingsResponse.GasTypeEnum.MID_GRADE.name();
              break;
            case R.id.radio_button_premium:
              settingsRequestBody.gasType = SettingsResponse.GasTypeEnum.PREMIUM.name();
              break;
            case R.id.radio_button_diesel:
              settingsRequestBody.gasType = SettingsResponse.GasTypeEnum.DIESEL.name();
              break;
          }
          AnalyticsTracker.logEvent("settings_screen", "tap_fuel_type_any");
        }
      };

  private View.OnClickListener photoListener = v -> {
    AnalyticsTracker.logEvent("settings_screen", "tap_take_photo");
    showChooserDialog(false);
  };

  private View.OnClickListener photoCancelListener = v -> {
    AnalyticsTracker.logEvent("settings_screen", "tap_remove_photo");
    showChooserDialog(true);
  };

  /**
   * The option order is a contract with selectedDialogButtonAction: index 0 is take, 1 is choose
   * and 2 is remove. Remove is listed only when showRemoveOption is true.
   */
  private void showChooserDialog(boolean showRemoveOption) {
    List<CharSequence> optionsList = Lists.newArrayList();
    optionsList.add(context.getString(R.string.take_photo_choice));
    optionsList.add(context.getString(R.string.choose_photo_choice));
    if (showRemoveOption) {
      optionsList.add(context.getString(R.string.remove_photo_choice));
    }
    final CharSequence options[] = optionsList.toArray(new CharSequence[optionsList.size()]);

    // Both permissions are requested together. RxPermissions emits true only when every requested
    // permission is granted, so a single denial takes the explanation-dialog branch.
    rxPermissions
        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        .subscribe(granted -> {
          if(granted) {
            new AlertDialog.Builder(context)
                .setItems(options, (dialog, which) -> selectedDialogButtonAction(which))
                .create()
                .show();
          } else {
            // The explanation dialog acts only on the positive button; handleDialogStatus then
            // asks presenterCallback to open the settings screen.
            RxAlertDialog.twoButtonDialogFragment(fragmentManager,
                getContext().getString(R.string.photo_permission_title),
                getContext().getString(R.string.photo_permission_message),
                android.R.string.ok,
                android.R.string.cancel,
                false)
            .subscribe(this::handleDialogStatus, throwable -> Timber.e(throwable, "Error occurred showing billing finalized dialog"));
          }
        }, throwable -> {
          // An error from the permission request itself shows a toast instead of either dialog.
          Toast.makeText(context,
              R.string.toast_error_storage_permissions,
              Toast.LENGTH_LONG)
              .show();
          Timber.e(throwable, "Error getting storage permissions");
        });

  }

  private void selectedDialogButtonAction(int which) {
    switch (which) {
      case 0:
        presenterCallback.onPresentationComplete(PresenterFlags.LAUNCH_PHOTO_TAKER);
        break;
      case 1:
        presenterCallback.onPresentationComplete(PresenterFlags.LAUNCH_PHOTO_CHOOSER);
        break;
      case 2:
        // Removal clears the stored image and the view's drawable and switches to the placeholder,
        // then notifies presenterCallback with UPDATE_DRAWER.
        dataStore.clearVehicleImage(getSelectedVehicle().vehicleId);
        heroCarPhoto.setImageDrawable(null);
        viewSwitcher.setDisplayedChild(NO_PHOTO_STATE);
        presenterCallback.onPresentationComplete(PresenterFlags.UPDATE_DRAWER);
        break;
    }
  }

  private void handleDialogStatus(RxAlertDialog.DialogStatus dialogStatus) {
    switch (dialogStatus) {
      case POSITIVE:
        presenterCallback.onPresentationComplete(PresenterFlags.LAUNCH_SETTINGS_INTENT);
        break;
      default:
        break;
    }
  }

  /**
   * A null uri is ignored. Otherwise the photo is decoded at reduced size, rotated when needed and
   * saved through dataStore, and the saved file is then decoded again for display. The in-memory
   * copy is recycled right after saving. Any exception is logged and leaves path null, so the hero
   * keeps its previous state and no dialog appears.
   */
  public void handleCapturedPhoto(Uri imageUri) {
    if (imageUri != null) {
      ContentResolver contentResolver = context.getContentResolver();
      // Tells observers of this uri that its content changed, with no specific observer excluded.
      contentResolver.notifyChange(imageUri, null);
      String path = null;
      try {
        recycleBitmap();
        bitmap = getBitmapFromFile(imageUri, contentResolver);
        rotateIfSamsung(imageUri);
        path = dataStore.saveVehicleImage(getSelectedVehicle().vehicleId, bitmap);
        recycleBitmap();
      } catch (Exception e) {
        Timber.e(e.getMessage(), e);
      }
      if (!TextUtils.isEmpty(path)) {
        setBitmapAndViewSwitcher(path);
      }
    }
  }

  private void rotateIfSamsung(Uri imageUri) {
    // Only devices whose manufacturer matches SAMSUNG, ignoring case, are rotated; on every other
    // device the decoded bitmap is kept as it is.
    boolean isSamsung = "SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER);
    try {
      String recordedFilePath = imageUri.getPath();
      if (isSamsung) {
        ExifInterface exif = new ExifInterface(recordedFilePath);
        // -1 is returned when the tag is absent. It matches none of the branches below, so such
        // images are not rotated.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
        Timber.d("EXIF value: " + orientation);
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
          bitmap = rotate(bitmap, 90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
          bitmap = rotate(bitmap, 270);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
          bitmap = rotate(bitmap, 180);
        } else if (orientation == ExifInterface.ORIENTATION_UNDEFINED) {
          bitmap = rotate(bitmap, 90);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns a new, filtered bitmap rotated by deg degrees. For 90 or 270 the dimensions swap; for
   * example, 1000x750 becomes 750x1000.
   */
  private Bitmap rotate(Bitmap source, int deg) {
    Bitmap retVal;
    int w = source.getWidth();
    int h = source.getHeight();
    Matrix mtx = new Matrix();
    mtx.postRotate(deg);
    retVal = Bitmap.createBitmap(source, 0, 0, w, h, mtx, true);
    return retVal;
  }

  private void recycleBitmap() {
    // The check prevents recycling twice, and clearing the field marks that no bitmap is currently
    // held.
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
      bitmap = null;
    }
  }

  /**
   * Decodes in two passes through the same descriptor: bounds only to learn the size, then pixels
   * at the computed sample size. The target is half of heroCarPhoto's measured size, so layout
   * must already have run. The descriptor is closed in finally even when decoding throws.
   */
  private Bitmap getBitmapFromFile(Uri imageUri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor =
        contentResolver.openAssetFileDescriptor(imageUri, "r");
    try {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
      options.inSampleSize = calculateInSampleSize(options, heroCarPhoto.getMeasuredWidth() / 2,
          heroCarPhoto.getMeasuredHeight() / 2);
      options.inJustDecodeBounds = false;
      return BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null,
          options);
    } finally {
      try {
        assetFileDescriptor.close();
      } catch (IOException e) {
        Timber.e(e, "Error closing asset file descriptor");
      }
    }
  }

  /**
   * Resolves the picked image to a file uri where it can, copies it into vehicle storage and
   * displays it. A null data uri, any exception, or a null or empty path from copyVehicleImage all
   * end in the error dialog shown in finally.
   */
  public void handleChosenPhoto(final Intent data) {
    Uri chosenPhoto = null, returnUri = null;
    String path = null;

    try {
      chosenPhoto = data.getData();

      if (chosenPhoto != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          // Document ids here have the form type:id, and the part after the colon is used as the
          // MediaStore row id; for example, image:42 gives 42.
          if (chosenPhoto.toString().contains("media.documents")) {
            String media_id = documentContractWrapper.getDocumentId(chosenPhoto).split(":")[1];
            returnUri = getPhotoUri(media_id);
          } else {
            returnUri = getPhotoUriFromGallery(chosenPhoto);
          }
        } else {
          // Before KitKat only content uris are resolved. Any other scheme leaves returnUri null,
          // and copyVehicleImage receives that null alongside the original uri.
          if ("content".equals(chosenPhoto.getScheme())) {
            returnUri = getPhotoUriFromGallery(chosenPhoto);
          }
        }
        path = dataStore.copyVehicleImage(getSelectedVehicle().vehicleId, returnUri, chosenPhoto);
        if (path != null) {
          setBitmapAndViewSwitcher(path);
        }
      }
    } catch (Exception e) {
      path = null;
      Timber.e(e, "Error with chosen photo");
    } finally {
      // Runs on every exit, so a failure anywhere above, including a null uri, shows the same
      // dialog.
      if (TextUtils.isEmpty(path)) {
        metroAlertDialog = new MetroDialogBuilder(context)
            .setTitle(R.string.settings_dialog_title)
            .setMessage(R.string.settings_dialog_message)
            .setButton(R.string.settings_dialog_ok, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                metroAlertDialog.dismiss();
              }
            })
            .create();
        metroAlertDialog.show();
      }
    }
  }

  /**
   * Returns null for uris outside the external media prefix. For uris inside it, the file path
   * read from the DATA column replaces the uri.
   */
  private Uri getPhotoUriFromGallery(Uri chosenPhoto) {
    Uri returnUri = null;
    if (chosenPhoto.toString().startsWith(EXTERNAL_IMAGE_PATH)) {
      String proj[] = { MediaStore.Images.Media.DATA };
      Cursor cursor = context.getContentResolver().query(chosenPhoto, proj, null, null, null);
      if (cursor.moveToFirst()) {
        chosenPhoto = Uri.parse(cursor.getString(0));
      }
      cursor.close();
      // Falls back to the chosen uri when the file path can't be resolved
      returnUri = chosenPhoto;
    }
    return returnUri;
  }

  /**
   * Looks up one external image row by _ID and returns its DATA column parsed as a uri, or null
   * when no row matches.
   */
  private Uri getPhotoUri(String media_id) {
    Uri returnUri = null;
    String[] column = {MediaStore.Images.Media.DATA};
    String sel = MediaStore.Images.Media._ID + "=?";
    Cursor cursor =
        context.getContentResolver()
            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{media_id}, null);
    if (cursor.moveToFirst()) {
      returnUri = Uri.parse(cursor.getString(0));
    }
    cursor.close();
    return returnUri;
  }

  /**
   * Frees any previous bitmap, decodes the stored file at half the hero view's measured size and
   * switches to the photo child.
   */
  private void setBitmapAndViewSwitcher(String path) {
    recycleBitmap();
    bitmap = decodeSampledBitmapFromResource(path,
        heroCarPhoto.getMeasuredWidth() / 2,
        heroCarPhoto.getMeasuredHeight() / 2);
    heroCarPhoto.setImageBitmap(bitmap);
    viewSwitcher.setDisplayedChild(HAS_PHOTO_STATE);
  }

  public void onPause() {

  }

  public void onStop() {
    // Posts only when the selected vehicle has a non-empty id. The result is only logged, so a
    // failed save goes unnoticed by the user.
    if (!TextUtils.isEmpty(getSelectedVehicle().vehicleId)) {
      // Post settings on view stop
      settingsService.postSettings(settingsRequestBody, new MMRetrofit2Callback<JsonBodyWithStatus>() {
        @Override protected void onSuccess(Call<JsonBodyWithStatus> call, JsonBodyWithStatus body) {
          Timber.d("postSettings success");
        }

        @Override protected void onFailure(MetroRetrofitException metroRetrofitException) {
          Timber.d("postSettings failure");
        }
      });
    }
  }

  /**
   * Doubles the sample size while half the image, divided by it, still exceeds the request in both
   * dimensions, so the decode stays at least as large as requested. Example: a 4000x3000 image
   * with a 540x360 target gives half sizes 2000x1500, which pass, so the size becomes 2. Then 1000
   * and 750 pass, so it becomes 4. Then 500 fails against 540, so 4 is returned, decoding to
   * 1000x750.
   */
  private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
      int reqHeight) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    // An image that already fits returns 1. A zero request, such as from an unmeasured view, keeps
    // doubling until a half dimension divided by the sample reaches zero, which gives a very
    // coarse decode.
    if (height > reqHeight || width > reqWidth) {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
        inSampleSize *= 2;
      }
    }

    return inSampleSize;
  }

  /**
   * Reads the file at path twice: first for bounds only, then for pixels at the sample size
   * computed from the requested width and height.
   */
  private static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel memory is
    // allocated.
    BitmapFactory.decodeFile(path, options);

    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
    options.inJustDecodeBounds = false;

    return BitmapFactory.decodeFile(path, options);
  }
}
