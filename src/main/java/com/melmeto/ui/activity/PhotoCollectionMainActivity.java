/*
 * Runs the photo collection flow for one claim. onCreate checks the intent extras, extends the
 * activity graph with PhotoCollectionModule and injects a navigation subject and a Paper Book of
 * photo states. It then seeds the book with a NOT_TAKEN entry for each PhotoStatus value that has
 * no stored entry with a claim GUID, and emits the first step. Every step pushed to
 * navigationSubject reaches navigateFlow, which swaps fragments or starts the camera activity; a
 * successful camera result returns to the upload-progress fragment. The toolbar's close button
 * checks for errored photos before leaving.
 */
package com.melmeto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.melmeto.R;
import com.melmeto.base.BaseDaggerActivity;
import com.melmeto.dagger.module.PhotoCollectionModule;
import com.melmeto.ui.fragment.PhotoCollectionCompleteFragment;
import com.melmeto.ui.fragment.PhotoCollectionErrorFragmentBuilder;
import com.melmeto.ui.fragment.PhotoCollectionIntroFragment;
import com.melmeto.ui.fragment.PhotoCollectionUploadFragment;
import com.melmeto.ui.model.claim.PhotoStatus;
import com.melmeto.widget.MetroToolbar;
import com.melmeto.widget.rx.RxAlertDialog;

import dagger.ObjectGraph;

import io.paperdb.Book;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PhotoCollectionMainActivity extends BaseDaggerActivity {
  /**
   * Intent extra keys. onCreate requires the claim GUID and the claim ID; the exposure ID is read
   * as well, and getStringExtra returns null if it was not passed.
   */
  public static final String EXTRA_CLAIM_GUID =
      "com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_GUID";
  public static final String EXTRA_CLAIM_ID =
      "com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_CLAIM_ID";
    public static final String EXTRA_EXPOSURE_ID =
      "com.melmeto.ui.activity.PhotoCollectionMainActivity.EXTRA_EXPOSURE_ID";

  @Inject
  PublishSubject<PhotoCollectionFlowEnum> navigationSubject;
  @Inject
  @Named("photoUploadsBook")
  Book photoUploadsBook;

  /**
   * Child graph built in onCreate and exposed by getCameraActivityGraph; it stays null if onCreate
   * finished early because of missing extras.
   */
  private ObjectGraph cameraActivityGraph;
  /**
   * Passed to the camera activity; onActivityResult does not check it and acts on the result code
   * alone.
   */
  private static final int REQUEST_CODE_CAMERA_FLOW = 100;
  private String claimId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.slide_up, android.R.anim.fade_out);
    setContentView(R.layout.activity_fragment_slate_toolbar);

    // Missing extras close the activity before injection, so navigationSubject, photoUploadsBook
    // and the graph stay null.
    if (!getIntent().hasExtra(EXTRA_CLAIM_GUID) || !getIntent().hasExtra(EXTRA_CLAIM_ID)) {
      Toast.makeText(this, "Photo Collection activity requires a claim GUID and ClaimId to be passed", Toast.LENGTH_LONG).show();
      finish();
      return;
    }

    cameraActivityGraph = getActivityGraph().plus(new PhotoCollectionModule());
    cameraActivityGraph.inject(this);

    MetroToolbar toolbar = ((MetroToolbar) findViewById(R.id.toolbar));
    toolbar.setTitleNormalCase(R.string.photo_collection_toolbar_title);
    toolbar.setNavigationIcon(R.drawable.ic_sys_down_chevron_white);
    toolbar.setNavigationOnClickListener(view -> checkForErroredPhotosOrExit());

    // The subscription comes before the first onNext below because a PublishSubject does not
    // replay, so an earlier emission would be lost.
    navigationSubject.subscribe(this::navigateFlow);
    final String claimGuid = getIntent().getStringExtra(EXTRA_CLAIM_GUID);
      final String exposureId = getIntent().getStringExtra(EXTRA_EXPOSURE_ID);
      final String claimId = this.claimId = getIntent().getStringExtra(EXTRA_CLAIM_ID);

    /*
    We need to determine at this point in the flow which part of the photo collection it is.
    If the book exists (there's data cached) then we'll feed in the upload fragment, if not we'll start from the beginning
     */
    final List<PhotoStatus> previouslyProcessedPhotos = Observable.from(PhotoStatus.values())
        .doOnNext(photoStatus -> {
          // An entry is written when the key is absent or the stored value has no claim GUID; an
          // entry with a GUID is kept as is. For example, a stored SAVED entry with a GUID is read
          // back by the map step and passes the ERRORED/SAVED filter.
          if (!photoUploadsBook.exist(photoStatus.key()) || photoUploadsBook.<PhotoStatus>read(photoStatus.key()).getClaimGuid() == null) {
            photoStatus.setClaimGuid(claimGuid);
            photoStatus.setClaimId(claimId);
              photoStatus.setExposureId(exposureId);
            photoStatus.setState(PhotoStatus.StateEnum.NOT_TAKEN);
            photoUploadsBook.write(photoStatus.key(), photoStatus);
          }
        })
        .map(photoStatus -> photoUploadsBook.<PhotoStatus>read(photoStatus.key()))
        .filter(photoStatus -> photoStatus.getState() == PhotoStatus.StateEnum.ERRORED || photoStatus.getState() == PhotoStatus.StateEnum.SAVED)
        .toList()
        .toBlocking()
        .single();

    // With nothing saved or errored, the intro fragment is shown. One SAVED or ERRORED entry is
    // enough to resume at upload progress.
    if (previouslyProcessedPhotos.isEmpty()) {
      navigationSubject.onNext(PhotoCollectionFlowEnum.PHOTO_COLLECTION_INTRO);
    } else {
      navigationSubject.onNext(PhotoCollectionFlowEnum.PHOTO_COLLECTION_UPLOAD_PROGRESS);
    }
  }

  void checkForErroredPhotosOrExit() {
    // Reads every key in the book, not only the PhotoStatus keys, and casts each stored value to
    // PhotoStatus.
    final List<PhotoStatus> erroredPhotos = Observable.from(photoUploadsBook.getAllKeys())
        .map(key -> photoUploadsBook.<PhotoStatus>read(key))
        .filter(photoStatus -> photoStatus.getState() == PhotoStatus.StateEnum.ERRORED)
        .toList()
        .toBlocking()
        .single();

    // With no errored photos, the activity leaves through onBackPressed and its slide-down
    // transition. Otherwise only the dialog's positive button calls finish; cancel leaves the user
    // on the current screen.
    if (erroredPhotos.isEmpty()) {
      onBackPressed();
    } else {
      //if some photos failed to upload then we need to confirm that the user is aware that those won't be processed
      RxAlertDialog.twoButtonDialogFragment(getSupportFragmentManager(),
          getString(R.string.photo_collection_error_dialog_title),
          getString(R.string.photo_collection_error_dialog_message),
          R.string.photo_collection_error_dialog_exit,
          android.R.string.cancel,
          false).subscribe(dialogStatus -> {
            if (dialogStatus == RxAlertDialog.DialogStatus.POSITIVE) {
              finish();
            }
      });
    }
  }

  public ObjectGraph getCameraActivityGraph() {
    return cameraActivityGraph;
  }

  /**
   * Maps each flow step to one screen. START_FLOW launches the camera activity with only the claim
   * ID, and its result comes back through onActivityResult.
   */
  private void navigateFlow(PhotoCollectionFlowEnum photoCollectionFlowEnum) {
    switch (photoCollectionFlowEnum) {
      case PHOTO_COLLECTION_INTRO:
        showFragment(new PhotoCollectionIntroFragment(), false);
        break;
      case PHOTO_COLLECTION_START_FLOW:
        startActivityForResult(new Intent(PhotoCollectionMainActivity.this, PhotoCollectionCameraActivity.class).putExtra(EXTRA_CLAIM_ID, claimId), REQUEST_CODE_CAMERA_FLOW);
        break;
      case PHOTO_COLLECTION_UPLOAD_PROGRESS:
        showFragment(new PhotoCollectionUploadFragment(), false);
        break;
      case PHOTO_COLLECTION_UPLOAD_COMPLETE:
        showFragment(new PhotoCollectionCompleteFragment(), true);
        break;
      case PHOTO_COLLECTION_UPLOAD_ERROR:
        showFragment(new PhotoCollectionErrorFragmentBuilder(claimId).build(), true);
        break;
    }
  }

  /**
   * replace keeps one fragment in fragment_content. commitAllowingStateLoss does not throw if
   * state was already saved, but the change can then be lost on restore.
   */
  private void showFragment(Fragment fragment, boolean animate) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    if (animate) {
      ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    ft.replace(R.id.fragment_content, fragment).commitAllowingStateLoss();
  }

  /**
   * RESULT_OK moves to upload progress and RESULT_CANCELED shows a toast; any other code only
   * reaches super.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (resultCode) {
      case RESULT_OK:
        navigateFlow(PhotoCollectionFlowEnum.PHOTO_COLLECTION_UPLOAD_PROGRESS);
        break;
      case RESULT_CANCELED:
        Toast.makeText(this, "Photo collection cancelled", Toast.LENGTH_LONG).show();
        break;
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The slide-down exit mirrors the slide-up entry set in onCreate.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(android.R.anim.fade_in, R.anim.slide_down);
  }

  @Override public void onLogoutReceived() {
    finish();
  }

  /**
   * Steps emitted on navigationSubject and handled by navigateFlow.
   */
  public enum PhotoCollectionFlowEnum {
    PHOTO_COLLECTION_INTRO,
    PHOTO_COLLECTION_START_FLOW,
    PHOTO_COLLECTION_UPLOAD_PROGRESS,
    PHOTO_COLLECTION_UPLOAD_COMPLETE,
    PHOTO_COLLECTION_UPLOAD_ERROR
  }
}
