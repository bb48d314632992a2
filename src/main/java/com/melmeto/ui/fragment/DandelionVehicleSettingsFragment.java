/*
 * Hosts one vehicle's settings through an injected presenter. onAttach builds a child object graph
 * with a GlobalSettingsModule wrapping this fragment and injects the presenter and DataStore only
 * once. onCreateView then hands an empty FrameLayout to that presenter for the chosen vehicleId.
 * The presenter reports back through onPresentationComplete, which launches the camera, the
 * gallery or the system app settings, or tells the activity to refresh its drawer. Photo results
 * come back in onActivityResult and go to the presenter, followed by a drawer update. The camera's
 * output URI is kept in the saved state bundle across recreation.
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
import android.widget.FrameLayout;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.GlobalSettingsModule;
import com.melmeto.ui.activity.VehicleSettingsActivity;
import com.melmeto.ui.presenter.DandelionSettingsCoordinatorLayoutPresenter;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.util.Constants;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Settings of one vehicle, drawn by the settings presenter into an empty frame. The host must be a
 * VehicleSettingsActivity. The settings are posted when the fragment stops.
 */
@FragmentWithArgs
public class DandelionVehicleSettingsFragment extends ButteredFragment implements PresenterCallback {

    private static final String TAG = "DandelionVehicleSettingsFragment";
    /**
     * Bundle key under which imageUri is saved, so a camera result that arrives after recreation
     * still finds the photo.
     */
    private static final String KEY_IMAGE_URI = "imageUri";

    /**
     * Read from the arguments bundle under the key vehicleId by
     * DandelionVehicleSettingsFragmentBuilder.injectArguments, which throws if the arguments or
     * the key are missing.
     */
    @Arg String vehicleId;

    @Inject DandelionSettingsCoordinatorLayoutPresenter presenter;
    @Inject DataStore dataStore;

    /**
     * Rebuilt on every attach and cleared in onDestroy.
     */
    ObjectGraph objectGraph;
    /**
     * The graph is rebuilt on each attach, but fields are injected only the first time. The
     * presenter and DataStore obtained then are kept across detach and reattach.
     */
    private boolean mFirstAttach = true;

    /**
     * The camera's output location, read back in onActivityResult.
     */
    Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending camera target. It is null if no capture had been started.
            imageUri = savedInstanceState.getParcelable(KEY_IMAGE_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_IMAGE_URI, imageUri);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.fragment_frame_empty, container, false);
        // The vehicle must be selected before attach, which populates the views and fetches its
        // settings.
        presenter.setSelectedVehicle(vehicleId);
        presenter.attach(rootView);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fragment is the presenter's callback.
        objectGraph = ((ButteredFragmentActivity) activity).getActivityGraph().plus(new GlobalSettingsModule(this));
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Drops the child graph; a later onAttach builds a new one.
        objectGraph = null;
        super.onDestroy();
    }

    @Override
    public String getMetroTag() {
        return TAG;
    }

    @Override
    public int getMetroId() {
        return MetroID.SETTINGS_FRAGMENT;
    }

    @Override
    public void onPresentationComplete(int eventState) {
        // Delegates with null data; none of the cases below reads data.
        onPresentationComplete(eventState, null);
    }

    // LAUNCH_PHOTO_TAKER: take a photo, LAUNCH_PHOTO_CHOOSER: pick one from the gallery,
    // LAUNCH_SETTINGS_INTENT: open the app's system settings, UPDATE_DRAWER: the photo changed, so
    // the drawer is updated
    @Override
    public void onPresentationComplete(int eventState, Object data) {
        // LAUNCH_PHOTO_TAKER starts request IMAGE_CAPTURE (camera) and LAUNCH_PHOTO_CHOOSER starts
        // request IMAGE_CHOICE (gallery).
        switch (eventState) {
            case PresenterFlags.LAUNCH_PHOTO_TAKER:
                // A null intent means the photo file could not be set up, and then nothing is
                // launched.
                Intent captureIntent = createCapturePhotoIntent();
                if (captureIntent != null) {
                    startActivityForResult(captureIntent, Constants.IMAGE_CAPTURE);
                }
                break;
            case PresenterFlags.LAUNCH_PHOTO_CHOOSER:
                Intent chooseIntent = new Intent(Intent.ACTION_GET_CONTENT);
                // Only JPEG content is requested from the picker.
                chooseIntent.setType("image/jpeg");
                startActivityForResult(chooseIntent, Constants.IMAGE_CHOICE);
                break;
            case PresenterFlags.LAUNCH_SETTINGS_INTENT:
                // Opens this app's details page in the system settings, addressed by a package:
                // URI built from the activity's package name.
                startActivity(new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getActivity().getPackageName(), null)));
                break;
            case PresenterFlags.UPDATE_DRAWER:
                ((VehicleSettingsActivity) getActivity()).onPresentationComplete(PresenterFlags.UPDATE_DRAWER);
                break;
        }
    }

    @Override
    public void onAuthenticationError() {

    }

    /**
     * Returns a camera intent with EXTRA_OUTPUT set, or null if any step of preparing the file
     * throws. As a side effect it replaces imageUri with the new target, which onActivityResult
     * later reads.
     */
    private Intent createCapturePhotoIntent() {
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = null;
        try {
            File parent = dataStore.getMelmetoDirectory();
            if (!parent.exists()) {
                // Creates only the last directory level. If the directory still does not exist,
                // createTempFile throws and the method returns null.
                parent.mkdir();
            }
            // Only the unique path is kept; the camera app creates the file.
            imageFile = File.createTempFile(SetupPulsePersonalizeFragment.IMAGE_TEMP_NAME,
                    SetupPulsePersonalizeFragment.IMAGE_FILE_TYPE, parent);
            imageFile.delete();
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(getContext(), SetupPulsePersonalizeFragment.FILE_PROVIDER, imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return takePicture;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and imageUri keeps its value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.IMAGE_CAPTURE:
                    // The camera wrote to imageUri, so captures need nothing from the result
                    // intent.
                    presenter.handleCapturedPhoto(imageUri);
                    onPresentationComplete(PresenterFlags.UPDATE_DRAWER);
                    break;
                case Constants.IMAGE_CHOICE:
                    // For the gallery, the chosen image arrives in the result intent instead.
                    presenter.handleChosenPhoto(data);
                    onPresentationComplete(PresenterFlags.UPDATE_DRAWER);
                    break;
            }
        }
    }
}
