/*
 * Runs the personalize step of the pulse setup, where the user can give a photo, and connects the
 * presenter to camera, gallery and settings screens. Injection and view setup follow the same
 * pattern as the other setup steps: the graph is built in onAttach, and the presenter gets
 * contentRoot, the DataStore and the SetupCallback activity in onViewCreated. The presenter
 * reports back through onPresentationComplete, which starts the matching intent. onActivityResult
 * passes successful camera or gallery results back to the presenter. imageUri carries the camera
 * target from intent creation to the result.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.dagger.module.SetupPulseModule;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.ui.presenter.SetupPulsePersonalizePresenter;
import com.melmeto.util.Constants;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public class SetupPulsePersonalizeFragment extends ButteredFragment implements PresenterCallback {

  private static final String TAG = "SetupPulsePersonalizeFragment";

  /**
   * The prefix and suffix for the temporary camera file. createTempFile adds random digits between
   * them, giving a name like metro_car_image_temp123.jpg.
   */
  public static final String IMAGE_TEMP_NAME = "metro_car_image_temp";
  public static final String IMAGE_FILE_TYPE = ".jpg";
  /**
   * This must match the authority of a FileProvider declared for the app, or getUriForFile throws
   * IllegalArgumentException.
   */
  public final static String FILE_PROVIDER = "com.melmeto.release.fileProvider";

  @InjectView(R.id.content_root)
  View contentRoot;

  private boolean mFirstAttach = true;
  private ObjectGraph objectGraph;

  SetupCallback setupCallback;

  @Inject
  SetupPulsePersonalizePresenter setupPulsePersonalizePresenter;

  @Inject
  DataStore dataStore;

  /**
   * Set by createCapturePhotoIntent and read back in onActivityResult. The camera result handler
   * uses only this field, not the returned Intent.
   */
  public Uri imageUri;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_setup_pulse_personalize, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupCallback = (SetupCallback) getActivity();
    setupPulsePersonalizePresenter.setView(contentRoot, dataStore, setupCallback);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    objectGraph =
        ((ButteredFragmentActivity) activity).getActivityGraph().plus(new SetupPulseModule(this, getFragmentManager()));
    if (mFirstAttach) {
      objectGraph.inject(this);
      mFirstAttach = false;
    }
  }

  /**
   * The presenter decides the next step and signals it back through onPresentationComplete with a
   * content id.
   */
  public void addPhoto() {
    setupPulsePersonalizePresenter.addPhoto();
  }

  @Override
  public void onDestroy() {
    objectGraph = null;
    super.onDestroy();
  }

  @Override
  public String getMetroTag() {
    return TAG;
  }

  @Override
  public int getMetroId() {
    return MetroID.SETUP_PULSE_PERSONALIZE_FRAGMENT;
  }

  @Override
  public void onPresentationComplete(int contentId) {
    // A single-argument completion is treated the same as the two-argument form with no content
    // object.
    onPresentationComplete(contentId, null);
  }

  // LAUNCH_PHOTO_TAKER: take a photo, LAUNCH_PHOTO_CHOOSER: pick one from the gallery,
  // LAUNCH_SETTINGS_INTENT: open the app's system settings
  @Override
  public void onPresentationComplete(int contentId, Object contentObject) {
    // contentId and request code differ by one: content LAUNCH_PHOTO_TAKER starts request
    // IMAGE_CAPTURE (camera), and content LAUNCH_PHOTO_CHOOSER starts request IMAGE_CHOICE
    // (gallery). onActivityResult switches on those request codes. Any other contentId does
    // nothing.
    switch (contentId) {
      case PresenterFlags.LAUNCH_PHOTO_TAKER:
        Intent captureIntent = createCapturePhotoIntent();
        // A null intent means the target file could not be prepared, so the camera is not
        // launched.
        if (captureIntent != null) {
          startActivityForResult(captureIntent, Constants.IMAGE_CAPTURE);
        }
        break;
      case PresenterFlags.LAUNCH_PHOTO_CHOOSER:
        Intent chooseIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // The picker is limited to JPEG images. The chosen item returns in the result Intent's
        // data.
        chooseIntent.setType("image/jpeg");
        startActivityForResult(chooseIntent, Constants.IMAGE_CHOICE);
        break;
      case PresenterFlags.LAUNCH_SETTINGS_INTENT:
        // Opens the system details page for this app's package, where the user can change its
        // permissions.
        startActivity(new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", getActivity().getPackageName(), null)));
        break;
    }
  }

  @Override
  public void onAuthenticationError() {

  }

  /**
   * Builds a camera intent that writes the photo to a new file in the DataStore directory. It
   * returns null if preparing that file throws. As a side effect it stores the file's URI in
   * imageUri.
   */
  public Intent createCapturePhotoIntent() {
    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    File imageFile = null;
    try {
      File parent = dataStore.getMelmetoDirectory();
      if (!parent.exists()) {
        // Only the last directory level is created, and the result is not checked. If the
        // directory is still missing, createTempFile throws and the method returns null.
        parent.mkdir();
      }
      // createTempFile picks a unique name in parent. The delete that follows leaves only that
      // name, so the camera app writes a fresh file there.
      imageFile = File.createTempFile(IMAGE_TEMP_NAME, IMAGE_FILE_TYPE, parent);
      imageFile.delete();
    } catch (Exception e) {
      Timber.e(e, e.getMessage());
      // The exception is logged and null is returned, so onPresentationComplete launches nothing.
      return null;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      imageUri = FileProvider.getUriForFile(getContext(), FILE_PROVIDER, imageFile);
    } else {
      imageUri = Uri.fromFile(imageFile);
    }
    // The camera saves the full image to this URI rather than returning it in the result data.
    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    return takePicture;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or failed results are dropped. Request codes other than IMAGE_CAPTURE and
    // IMAGE_CHOICE are ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case Constants.IMAGE_CAPTURE:
          // The photo is already at imageUri, so the result data is ignored. This relies on
          // imageUri still holding the value from createCapturePhotoIntent.
          setupPulsePersonalizePresenter.handleCapturedPhoto(imageUri);
          break;
        case Constants.IMAGE_CHOICE:
          // For a gallery pick the image location is in data, so the whole Intent is passed on.
          setupPulsePersonalizePresenter.handleChosenPhoto(data);
          break;
        default:
          break;
      }
    }
  }
}
