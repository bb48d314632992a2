/*
 * Runs a guided, landscape-only photo capture flow for one claim, made of ten fixed steps that
 * each carry a PhotoStatus. onCreate binds the layout, injects the fields, requires the claim id
 * extra and asks for camera and storage permissions. The static binding adapters drive the views
 * from the observable fields. Each capture goes startPictureTaking, then onPictureTaken, then
 * retake or accept. accept saves the photo, records it in the Paper book, starts the upload
 * service and moves to the next step. Finishing after the last step returns RESULT_OK, and leaving
 * early returns RESULT_CANCELED.
 */
package com.melmeto.ui.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.flurgle.camerakit.CameraView;
import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.melmeto.R;
import com.melmeto.base.BaseDaggerActivity;
import com.melmeto.dagger.module.PhotoCollectionModule;
import com.melmeto.databinding.PhotoCollectionCameraActivityBinding;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.service.PhotoCollectionUploadService;
import com.melmeto.ui.model.claim.PhotoCollectionCameraViewModel;
import com.melmeto.ui.model.claim.PhotoStatus;
import com.melmeto.widget.rx.RxAlertDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.ObjectGraph;

import io.paperdb.Book;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class PhotoCollectionCameraActivity extends BaseDaggerActivity {

  /**
   * Holds the activity graph extended with PhotoCollectionModule. It is only assigned in landscape
   * and is cleared in onDestroy.
   */
  private ObjectGraph objectGraph;

  /**
   * Stays null when onCreate skips injection in portrait, which is why onResume checks it before
   * use.
   */
  @Inject RxPermissions rxPermissions;
  @Inject @Named("photoUploadsBook") Book photoUploadsBook;

  /**
   * Built at construction, so the list order is the step order; selectedViewModel must always hold
   * one of these exact instances for indexOf in nextView to work.
   */
  public final List<PhotoCollectionCameraViewModel> cameraFlowSteps = getPhotoCollectionCameraFragmentModels();
  public final ObservableField<PhotoCollectionCameraViewModel> selectedViewModel =
      new ObservableField<>();
  public final ObservableField<CameraState> cameraState =
      new ObservableField<>(CameraState.CAMERA_PREVIEW);
  /**
   * 0 means off, 1 on and 2 auto, matching setSrcForFlashState; the flow starts on auto.
   */
  public final ObservableInt flashState = new ObservableInt(2);
  /**
   * Remains false until the permission result arrives, and onPause sets it back to false.
   */
  public final ObservableBoolean cameraEnabled = new ObservableBoolean();
  /**
   * Keeps the latest capture in memory until accept writes it to disk or a new capture replaces
   * it.
   */
  public final ObservableField<byte[]> imageData = new ObservableField<>();

  private String claimId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // All setup below runs only in landscape; in portrait no layout is bound and nothing is
    // injected.
    int orientation = getResources().getConfiguration().orientation;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      final PhotoCollectionCameraActivityBinding binding =
          DataBindingUtil.setContentView(this, R.layout.photo_collection_camera_activity);
      binding.setActivity(this);
      // Injection has to happen before the permission request below, because rxPermissions is null
      // until then.
      objectGraph = getActivityGraph().plus(new PhotoCollectionModule());
      objectGraph.inject(this);

      // finish() only schedules the close, so the flow stops here without a claimId.
      if (!getIntent().hasExtra("com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_ID")) {
        Toast.makeText(this, "Photo Collection Camera Activity requires a ClaimId to be passed",
            Toast.LENGTH_LONG).show();
        finish();
        return;
      } else {
        claimId = getIntent().getStringExtra(
            "com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_ID");
      }

      // Every flow starts on the first step, WIDE.
      selectedViewModel.set(cameraFlowSteps.get(0));
      AnalyticsTracker.logEventWithLabel("claims_photo_collection",
          "tap_claim_upload_photo_start", claimId);

      // With several permissions the request emits one combined boolean, true only when all are
      // granted. Only a denial gets past the filter and opens the settings dialog.
      rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
          .doOnNext(cameraEnabled::set)
          .filter(granted -> !granted)
          .flatMap(granted -> RxAlertDialog.twoButtonDialogFragment(getSupportFragmentManager(),
              getString(R.string.photo_permission_title),
              getString(R.string.photo_permission_message), android.R.string.ok,
              android.R.string.cancel,
              false))
          .subscribe(this::handleDialogStatus,
              throwable -> Timber.e(throwable, "Error showing dialog"));
    }
  }

  private void handleDialogStatus(RxAlertDialog.DialogStatus status) {
    // Both outcomes leave the flow. POSITIVE also opens this app's system settings page so the
    // user can grant the permissions.
    switch (status) {
      case POSITIVE:
        startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            .setData(Uri.fromParts("package", getPackageName(), null)));
        exitFlow();
        break;
      default:
        exitFlow();
        break;
    }
  }

  public void queueFileUploadAsync(PhotoStatus photoStatus) {
    // Only the PhotoStatus key goes into the intent; the record itself is whatever accept stored
    // in photoUploadsBook under that key.
    Intent uploadImageIntent = new Intent(this, PhotoCollectionUploadService.class);
    uploadImageIntent.putExtra("com.melmeto.service.EXTRA_PHOTO_STATUS_KEY",
        photoStatus.key());
    startService(uploadImageIntent);
  }

  /**
   * Moves on to the next step/view in the UI flow. If the current view is the final step, the
   * activity finishes with {@code RESULT_OK} instead.
   */
  private void nextView() {
    // With 10 steps, indexes 0 to 8 move forward and index 9 (VIN) finishes with RESULT_OK. Moving
    // forward also resets cameraState so the new step opens on a live preview.
    if (cameraFlowSteps.indexOf(selectedViewModel.get()) < cameraFlowSteps.size() - 1) {
      selectedViewModel.set(
          cameraFlowSteps.get(cameraFlowSteps.indexOf(selectedViewModel.get()) + 1));
      cameraState.set(CameraState.CAMERA_PREVIEW);
    } else {
      setResult(RESULT_OK);
      finish();
    }
  }

  /**
   * Leaves the flow early.
   * <p>
   * The {@code RESULT_CANCELED} result is set on the activity and then the activity is
   * finished.
   */
  private void exitFlow() {
    AnalyticsTracker.logEventWithLabel("claims_photo_collection",
        "claim_upload_photo_exit", claimId);
    setResult(RESULT_CANCELED);
    finish();
  }

  /**
   * @return A list of {@link PhotoCollectionCameraViewModel} objects all with a {@code
   * PhotoStatus}.
   */
  private static List<PhotoCollectionCameraViewModel> getPhotoCollectionCameraFragmentModels() {
    // The list order is the order the user walks through the steps. The four corner-view steps
    // pass an extra drawable argument.
    return Lists.newArrayList(
        new PhotoCollectionCameraViewModel(R.string.step_01_title, PhotoStatus.WIDE, 10),
        new PhotoCollectionCameraViewModel(R.string.step_02_title, PhotoStatus.CLOSE_UP_FRONT, 20),
        new PhotoCollectionCameraViewModel(R.string.step_03_title, PhotoStatus.CLOSE_UP_RIGHT, 30),
        new PhotoCollectionCameraViewModel(R.string.step_04_title, PhotoStatus.CLOSE_UP_LEFT, 40),
        new PhotoCollectionCameraViewModel(R.string.step_05_title, PhotoStatus.FRONT_DRIVER, 50,
            R.drawable.im_photo_driver_front),
        new PhotoCollectionCameraViewModel(R.string.step_06_title, PhotoStatus.REAR_DRIVER, 60,
            R.drawable.im_photo_driver_rear),
        new PhotoCollectionCameraViewModel(R.string.step_07_title, PhotoStatus.FRONT_PASSENGER, 70,
            R.drawable.im_photo_passenger_front),
        new PhotoCollectionCameraViewModel(R.string.step_08_title, PhotoStatus.REAR_PASSENGER, 80,
            R.drawable.im_photo_passenger_rear),
        new PhotoCollectionCameraViewModel(R.string.step_09_title, PhotoStatus.ODOMETER, 90),
        new PhotoCollectionCameraViewModel(R.string.step_10_title, PhotoStatus.VIN, 100)
    );
  }

  public void onPictureTaken(byte[] imageByteData) {
    // The bytes are stored before switching to PHOTO_PREVIEW, so views bound to that state can
    // already read them.
    imageData.set(imageByteData);
    AnalyticsTracker.logEventWithLabel("claims_photo_collection",
        "tap_claim_upload_photo_take_photo",
        selectedViewModel.get().photoStatus.getFileName());
    cameraState.set(CameraState.PHOTO_PREVIEW);
  }

  public void startPictureTaking(CameraView cameraView) {
    // STARTING_CAPTURE hides the views for both preview states and shows the ones bound to
    // visibleDuringCapture until onPictureTaken runs.
    cameraState.set(CameraState.STARTING_CAPTURE);
    cameraView.captureImage();
  }

  /**
   * Changes the value of {@link #flashState} to the next value, wrapping back to 0 after 2.
   */
  public void nextFlashState() {
    // Cycles 2→0→1→2, which is auto, then off, then on.
    flashState.set((flashState.get() + 1) % 3);
  }

  /**
   * Restores app state to {@link PhotoCollectionCameraActivity.CameraState#CAMERA_PREVIEW}.
   */
  public void retake() {
    AnalyticsTracker.logEventWithLabel("claims_photo_collection",
        "tap_claim_upload_photo_retake_photo",
        selectedViewModel.get().photoStatus.getFileName());
    // imageData is not cleared here; the next capture overwrites it.
    cameraState.set(CameraState.CAMERA_PREVIEW);
  }

  /**
   * Writes {@link #imageData} to disk, queues its upload and advances the UI to the next step.
   */
  public void accept() {
    PhotoStatus photoStatus = selectedViewModel.get().photoStatus;
    File imageFile = photoStatus.getImageFile(PhotoCollectionCameraActivity.this);
    try {
      // If the write fails the method returns early: the state stays PHOTO_PREVIEW and nothing is
      // recorded, queued or advanced, so the user can press accept again.
      Files.write(imageData.get(), imageFile);
    } catch (IOException e) {
      Timber.e(e, "Couldn't write photo file");
      return;
    }

    // The SAVED record goes into the book before queueFileUploadAsync sends its key.
    photoStatus.setState(PhotoStatus.StateEnum.SAVED);
    photoUploadsBook.write(photoStatus.key(), photoStatus);

    AnalyticsTracker.logEventWithLabel("claims_photo_collection",
        "tap_claim_upload_photo_confirm_photo",
        selectedViewModel.get().photoStatus.getFileName());

    queueFileUploadAsync(photoStatus);

    // On the last step this finishes the activity instead of advancing.
    nextView();
  }

  @Override protected void onResume() {
    super.onResume();
    // The null check covers portrait, where injection never ran. Both permissions must be granted
    // to enable the camera.
    if (rxPermissions != null) {
      cameraEnabled.set(rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          && rxPermissions.isGranted(Manifest.permission.CAMERA));
    }
  }

  @Override protected void onPause() {
    super.onPause();
    cameraEnabled.set(false);
  }

  @Override protected void onDestroy() {
    // Drops the reference to the extended graph.
    objectGraph = null;
    super.onDestroy();
  }

  public void showExitDialog() {
    RxAlertDialog.twoButtonDialogFragment(getSupportFragmentManager(),
        getString(R.string.photo_collection_exit_dialog_title),
        getString(R.string.photo_collection_exit_dialog_message),
        R.string.photo_collection_exit_dialog_exit_flow,
        android.R.string.cancel,
        false)
        .filter(status -> status == RxAlertDialog.DialogStatus.POSITIVE)
        .subscribe(status -> exitFlow(),
            throwable -> Timber.e(throwable, "Couldn't show exit dialog"));
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // These immersive flags are applied again every time the window regains focus, because the
      // system can clear them while focus is away.
      getWindow().getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
  }

  @Override public void onLogoutReceived() {
    // Closes the activity without setting a result.
    finish();
  }

  /**
   * state of the camera - either showing the preview (CAMERA_PREVIEW), in the middle of taking a
   * picture (STARTING_CAPTURE), or showing a preview of the photo taken (PHOTO_PREVIEW).
   */
  public enum CameraState {
    CAMERA_PREVIEW, STARTING_CAPTURE, PHOTO_PREVIEW
  }

  @BindingAdapter("animateProgress")
  public static void bindAnimateProgress(ProgressBar progressBar, int progress) {
    // Animates from the bar's current value to the new one over 300 ms, updating the progress on
    // every frame.
    int progressStart = progressBar.getProgress();
    ValueAnimator va = ValueAnimator.ofInt(progressStart, progress);
    int mDuration = 300; //in millis
    va.setDuration(mDuration);
    va.addUpdateListener(animation -> {
      int animProgress = (Integer) animation.getAnimatedValue();
      progressBar.setProgress(animProgress);
    });
    va.start();
  }

  @BindingAdapter("srcForFlashState")
  public static void setSrcForFlashState(ImageView view, int flashState) {
    // Values outside 0 to 2 leave the current image in place.
    switch (flashState) {
      case 2:
        view.setImageResource(R.drawable.ic_flash_auto);
        break;
      case 0:
        view.setImageResource(R.drawable.ic_flash_off);
        break;
      case 1:
        view.setImageResource(R.drawable.ic_flash_on);
        break;
    }
  }

  @BindingAdapter("animateOnCameraState")
  public static void bindViewToCameraState(View view, CameraState state) {
    // On PHOTO_PREVIEW, a view at rest slides up by its own height, for example -120 px for a 120
    // px tall view. A view that is already displaced slides back to 0.
    if (state == CameraState.PHOTO_PREVIEW && view.getTranslationY() == 0) {
      view.animate().translationY(view.getHeight() * -1).setDuration(300).start();
    } else if (view.getTranslationY() != 0) {
      view.animate().translationY(0).setDuration(300).start();
    }
  }

  @BindingAdapter("visibleDuringCapture")
  public static void bindVisibleDuringCapture(View view, CameraState cameraState) {
    // This adapter and the two below each map one CameraState to VISIBLE and every other state to
    // GONE.
    view.setVisibility(
        cameraState == CameraState.STARTING_CAPTURE ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("visibleInCameraPreviewState")
  public static void setVisibleInCameraPreviewState(View view, CameraState state) {
    view.setVisibility(state == CameraState.CAMERA_PREVIEW ? View.VISIBLE : View.GONE);
  }

  @BindingAdapter("visibleInPhotoPreviewState")
  public static void setVisibleInPhotoPreviewState(View view, CameraState state) {
    view.setVisibility(state == CameraState.PHOTO_PREVIEW ? View.VISIBLE : View.GONE);
  }
}
