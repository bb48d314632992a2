/*
 * Lets the user attach a vehicle photo during setup, either from the camera or from the gallery.
 * addPhoto requests storage and camera permissions. When both are granted it offers a two-item
 * chooser, and the chosen item is reported to the PresenterCallback as a launch flag. When they
 * are not granted it shows a dialog whose positive button asks for the settings screen. Results
 * come back through handleCapturedPhoto or handleChosenPhoto, which save the image through the
 * DataStore, show it rounded in the image view, and tell the SetupCallback. setView must run
 * first, because these methods use the injected views, the DataStore and the SetupCallback.
 */
package com.melmeto.ui.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.util.DataStore;
import com.melmeto.util.DocumentContractWrapper;
import com.melmeto.util.PicassoWrapper;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.rx.RxAlertDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class SetupPulsePersonalizePresenter {

    private final RxPermissions rxPermissions;
    /**
     * Prefix checked by getPhotoUriFromGallery. Only URIs starting with it are resolved to a file
     * path.
     */
    private static final String EXTERNAL_IMAGE_PATH = "content://media/external";

    Context context;
    @InjectView(R.id.setup_welcome_background_imageview) MetroImageView personalizeImageView;
    @InjectView(R.id.personalize_title_textview) MetroTextView title;
    @InjectView(R.id.personalize_subtitle_textview) MetroTextView subtitle;
    PresenterCallback presenterCallback;
    DataStore dataStore;
    private FragmentManager fragmentManager;
    private SetupCallback setupCallback;
    private DocumentContractWrapper documentContractWrapper;
    private PicassoWrapper picassoWrapper;

    public SetupPulsePersonalizePresenter(Context context, PresenterCallback presenterCallback, PicassoWrapper picassoWrapper,
                                          DocumentContractWrapper documentContractWrapper,
                                          RxPermissions rxPermissions, FragmentManager fragmentManager) {
        this.context = context;
        this.presenterCallback = presenterCallback;
        this.picassoWrapper = picassoWrapper;
        this.documentContractWrapper = documentContractWrapper;
        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Unlike the parking presenter, this attaches no listeners. Photo work starts only when
     * addPhoto or one of the handle methods is called.
     */
    public void setView(View view, DataStore dataStore, SetupCallback setupCallback) {
        ButterKnife.inject(this, view);
        this.setupCallback = setupCallback;
        this.dataStore = dataStore;

    }

    public void addPhoto(){
        createChooserDialog();
    }


    /**
     * A null URI does nothing. Otherwise the content resolver is notified of the change, the
     * bitmap is read and saved for the current vehicle, and the view is updated only if saving
     * returned a non-empty path.
     */
    public void handleCapturedPhoto(Uri capturedPhotoUri){
        String imagePath = null;
        if(capturedPhotoUri != null){
            ContentResolver cr = context.getContentResolver();
            cr.notifyChange(capturedPhotoUri, null);

            try {
                Bitmap currentImageBitmap = MediaStore.Images.Media.getBitmap(cr, capturedPhotoUri);
                // Any exception while reading or saving leaves imagePath null, so the check below
                // skips the UI update silently.
                imagePath = dataStore.saveVehicleImage(dataStore.getCurrentVehicleId(), currentImageBitmap);
            }
            catch (Exception ignored) {}

            if(!TextUtils.isEmpty(imagePath)) {
                personalizeImageView.setBackground(null);
                // The file shown is the path DataStore reports for the current vehicle, not the
                // imagePath returned by the save call.
                picassoWrapper.loadRoundedImageInto(personalizeImageView, new File(dataStore.getVehicleImage(dataStore.getCurrentVehicleId())));
                setupCallback.switchToPhotoTakenState();
            }
        }
    }

    /**
     * Resolves the picked URI to a file path in a way that depends on the API level, copies the
     * image for the current vehicle, and either shows it or shows an error toast. A null data URI
     * does nothing at all.
     */
    public void handleChosenPhoto(Intent data){
        Uri photoUri = data.getData();
        Uri photo = null;

        if (photoUri != null) {
            //Figure out what kind of photo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Storage Access Framework document URIs carry a media id inside the document id.
                if (photoUri.toString().contains("media.documents")) {
                    String wholeID = documentContractWrapper.getDocumentId(photoUri);

                    // The media id is the part after the first colon. For example, a document id
                    // of "image:42" yields "42", which getPhotoUri looks up by _ID.
                    String id = wholeID.split(":")[1];
                    photo = getPhotoUri(id);
                } else {
                    photo = getPhotoUriFromGallery(photoUri);
                }
            } else if ("content".equals(photoUri.getScheme())) {
                photo = getPhotoUriFromGallery(photoUri);
            }

            // Receives both the resolved path URI, which may be null, and the original picked URI.
            String imagePath = dataStore.copyVehicleImage(dataStore.getCurrentVehicleId(), photo, photoUri);
            // Success needs a non-empty copied path and a resolved photo. Otherwise the error
            // toast is shown.
            if(!Strings.isNullOrEmpty(imagePath) && photo != null) {
                personalizeImageView.setBackground(null);
                // Loads from the resolved source file path rather than from the copied imagePath.
                picassoWrapper.loadRoundedImageInto(personalizeImageView, new File(photo.getPath()));
                setupCallback.switchToPhotoTakenState();
            }
            else{
                Toast.makeText(context, R.string.error_saving_photo, Toast.LENGTH_LONG).show();
            }
        }
    }



    //Resolves a gallery content URI to the file path of the image
    private Uri getPhotoUriFromGallery(Uri photoUri){
        Uri photo = null;

        // Only URIs under external media are resolved. Any other URI, or a query with no row,
        // returns null.
        if(photoUri.toString().startsWith(EXTERNAL_IMAGE_PATH)) {

            // Asks only for the DATA column. The first row's value is parsed as the returned URI,
            // and the cursor is closed in finally even if reading fails.
            Cursor cursor = context.getContentResolver().query(photoUri, new String[] {MediaStore.MediaColumns.DATA},null,null,null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        photo = Uri.parse(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return photo;
    }

    //Used with KITKAT Storage Access Framework
    private Uri getPhotoUri(String id){
        // Queries external images where _ID equals the given id and parses the first row's DATA
        // column. It returns null when the cursor is null or has no row.
        Uri imagePath = null;

        String[] column = {MediaStore.Images.Media.DATA};
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    imagePath = Uri.parse(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }

        return imagePath;
    }

    /**
     * The order in which the options are added fixes their dialog indexes. Index 0 is take photo
     * and index 1 is choose photo, matching selectedDialogButtonAction.
     */
    private void createChooserDialog(){
        try {
            //Build the options selection dialog
            List<CharSequence> optionsList = Lists.newArrayList();
            optionsList.add(context.getString(R.string.take_photo_choice));
            optionsList.add(context.getString(R.string.choose_photo_choice));

            final CharSequence[] optionsArray = optionsList.toArray(new CharSequence[optionsList.size()]);

            // Requests both permissions together. The subscriber receives a single boolean, which
            // is true only when both are granted.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe((granted) -> {
                        if (granted) {
                            AlertDialog dialog = new AlertDialog.Builder(context)
                                    .setItems(optionsArray, (dialog1, which) -> {
                                        selectedDialogButtonAction(which);
                                    })
                                    .create();
                            dialog.show();
                        } else {
                            // On denial, a non-cancelable two-button dialog explains why the
                            // permissions are needed. The result goes to handleDialogStatus.
                            RxAlertDialog.twoButtonDialogFragment(fragmentManager, context.getString(R.string.photo_permission_title), context.getString(R.string.photo_permission_message),
                                    android.R.string.ok, android.R.string.cancel, false)
                                    .subscribe(this::handleDialogStatus, throwable -> {
                                        Timber.e(throwable, "Error occurred showing billing finalized dialog");
                                    });
                        }
                    }, (throwable) -> {
                        // Runs only if the permission request itself errors, not when the user
                        // denies it.
                        Toast.makeText(context, R.string.toast_error_storage_permissions, Toast.LENGTH_LONG).show();
                        Timber.e(throwable, "Error getting storage permissions");
                    });
        } catch (Exception e) {
            Timber.e(e, "Error");

        }
    }

    /**
     * Converts the chooser index into a launch flag for the callback. Indexes other than 0 and 1
     * are ignored.
     */
    private void selectedDialogButtonAction(int index) {

        switch (index) {
            case 0:
                presenterCallback.onPresentationComplete(PresenterFlags.LAUNCH_PHOTO_TAKER);
                break;

            case 1:
                presenterCallback.onPresentationComplete(PresenterFlags.LAUNCH_PHOTO_CHOOSER);
                break;
        }
    }

    /**
     * Only the positive button asks for the settings intent. Every other status does nothing.
     */
    private void handleDialogStatus(RxAlertDialog.DialogStatus status) {
        switch (status) {
            case POSITIVE:
                presenterCallback.onPresentationComplete(PresenterFlags.LAUNCH_SETTINGS_INTENT);
                break;
            default:
                break;
        }
    }
}
