/*
 * Binds the observable state of a PhotoCollectionCameraActivity to a camera screen. The screen has
 * a CameraView, flash and shutter buttons, a photo preview with accept and retake buttons, an
 * overlay image, a title, a progress bar and exit text. The activity is set through setActivity.
 * executeBindings then registers the activity's five observable fields under local ids 0–4: camera
 * enabled, flash state, image data, camera state and selected view model. A later change to any of
 * them sets one bit in mDirtyFlags and requests a rebind. Clicks and captured pictures are routed
 * back to whichever activity is current.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.PictureListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.flurgle.camerakit.CameraView;
import com.melmeto.ui.activity.PhotoCollectionCameraActivity;
import com.melmeto.ui.model.claim.PhotoCollectionCameraViewModel;
import com.melmeto.widget.MetroTextView;

/**
 * Implements both listener interfaces so that the callback objects created in the constructor can
 * forward events into this binding.
 */
public class PhotoCollectionCameraActivityBinding extends ViewDataBinding implements OnClickListener.Listener, PictureListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CameraView camera;
    @NonNull
    public final ImageView cameraShutter;
    @NonNull
    public final MetroTextView exitText;
    @NonNull
    public final MetroTextView titleText;
    /**
     * Bit layout is 1 cameraEnabled, 2 flashState, 4 imageData, 8 cameraState, 16
     * selectedViewModel, 32 activity and 64 full invalidation. The field is guarded by
     * synchronized(this), and the constructor's invalidateAll replaces the -1 start value with 64.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final FrameLayout cameraPreviewFrame;
    @NonNull
    private final View captureOverlay;
    @NonNull
    private final LinearLayout cameraControls;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ImageView overlayImage;
    @NonNull
    private final ImageView flashButton;
    @NonNull
    private final FrameLayout photoPreviewFrame;
    @NonNull
    private final ImageView photoImage;
    @NonNull
    private final ImageView acceptButton;
    @NonNull
    private final ImageView retakeButton;
    /**
     * The constructor creates these once with fixed source ids: 1 for the picture listener and 2–6
     * for the click listeners, which the callback methods switch on. They read mActivity when
     * fired, so they need no rebinding when the activity changes.
     */
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final CameraViewBindingAdapters.PictureListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private PhotoCollectionCameraActivity mActivity;

    public PhotoCollectionCameraActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable fields are tracked, matching local ids 0–4 in onFieldChange, and fifteen
        // views are mapped, at indices 0–14.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.camera = (CameraView) bindings[2];
        this.camera.setTag(null);
        this.cameraShutter = (ImageView) bindings[4];
        this.cameraShutter.setTag(null);
        this.exitText = (MetroTextView) bindings[13];
        this.exitText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cameraPreviewFrame = (FrameLayout) bindings[1];
        this.cameraPreviewFrame.setTag(null);
        this.captureOverlay = (View) bindings[10];
        this.captureOverlay.setTag(null);
        this.cameraControls = (LinearLayout) bindings[11];
        this.cameraControls.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.overlayImage = (ImageView) bindings[3];
        this.overlayImage.setTag(null);
        this.flashButton = (ImageView) bindings[5];
        this.flashButton.setTag(null);
        this.photoPreviewFrame = (FrameLayout) bindings[6];
        this.photoPreviewFrame.setTag(null);
        this.photoImage = (ImageView) bindings[7];
        this.photoImage.setTag(null);
        this.acceptButton = (ImageView) bindings[8];
        this.acceptButton.setTag(null);
        this.retakeButton = (ImageView) bindings[9];
        this.retakeButton.setTag(null);
        this.titleText = (MetroTextView) bindings[12];
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids are 2 shutter, 3 flash button, 4 accept, 5 retake and 6 exit text, matching
        // the setOnClickListener calls in executeBindings and the cases in
        // _internalCallbackOnClick.
        this.mCallback136 = new OnClickListener(this, 2);
        this.mCallback140 = new OnClickListener(this, 6);
        this.mCallback137 = new OnClickListener(this, 3);
        this.mCallback135 = new PictureListener(this, 1);
        this.mCallback138 = new OnClickListener(this, 4);
        this.mCallback139 = new OnClickListener(this, 5);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so only bit 64 remains. Every mask in executeBindings
            // includes 64, so the next pass rebinds every view and attaches the listeners.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((PhotoCollectionCameraActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setActivity(@Nullable PhotoCollectionCameraActivity Activity) {
        // The activity itself is not registered for notifications. Bit 32 makes the next
        // executeBindings re-read each of its observable fields and register them under ids 0–4.
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PhotoCollectionCameraActivity getActivity() {
        return this.mActivity;
    }

    /**
     * These local ids match the updateRegistration calls in executeBindings: 0 cameraEnabled, 1
     * flashState, 2 imageData, 3 cameraState and 4 selectedViewModel.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityCameraEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeActivityFlashState((ObservableInt) object, fieldId);
            case 2:
                return onChangeActivityImageData((ObservableField) object, fieldId);
            case 3:
                return onChangeActivityCameraState((ObservableField) object, fieldId);
            case 4:
                return onChangeActivitySelectedViewModel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActivityCameraEnabled(ObservableBoolean ActivityCameraEnabled, int fieldId) {
        // Field id 0 means the observable's value as a whole changed; the same check in the four
        // handlers below ignores other ids and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityFlashState(ObservableInt ActivityFlashState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityImageData(ObservableField<byte[]> ActivityImageData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityCameraState(ObservableField<PhotoCollectionCameraActivity.CameraState> ActivityCameraState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivitySelectedViewModel(ObservableField<PhotoCollectionCameraViewModel> ActivitySelectedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int activitySelectedViewModelTitleRes = 0;
        boolean activityCameraEnabledGet = false;
        byte[] activityImageDataGet = null;
        int activitySelectedViewModelOverlayRes = 0;
        int activityFlashStateGet = 0;
        PhotoCollectionCameraActivity.CameraState activityCameraStateGet = null;
        int activitySelectedViewModelProgress = 0;
        // Copies and clears the flags together, so changes arriving during the pass schedule
        // another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoCollectionCameraActivity activity = this.mActivity;
        // 127 covers all seven bits. Each inner mask is 64 plus 32 plus one field bit; for example
        // 97 = 64 + 32 + 1 for cameraEnabled.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableBoolean activityCameraEnabled;
                if (activity != null) {
                    activityCameraEnabled = activity.cameraEnabled;
                } else {
                    // With no activity every field is null. updateRegistration then gets null for
                    // that id, and the views receive the defaults declared above: false, 0 or
                    // null.
                    activityCameraEnabled = null;
                }
                // Registering here rather than in setActivity ties local id 0 to the field of
                // whichever activity is current at bind time.
                updateRegistration(0, activityCameraEnabled);
                if (activityCameraEnabled != null) {
                    activityCameraEnabledGet = activityCameraEnabled.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableInt activityFlashState;
                if (activity != null) {
                    activityFlashState = activity.flashState;
                } else {
                    activityFlashState = null;
                }
                updateRegistration(1, activityFlashState);
                if (activityFlashState != null) {
                    activityFlashStateGet = activityFlashState.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField activityImageData;
                if (activity != null) {
                    activityImageData = activity.imageData;
                } else {
                    activityImageData = null;
                }
                updateRegistration(2, activityImageData);
                if (activityImageData != null) {
                    activityImageDataGet = (byte[]) activityImageData.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField activityCameraState;
                if (activity != null) {
                    activityCameraState = activity.cameraState;
                } else {
                    activityCameraState = null;
                }
                updateRegistration(3, activityCameraState);
                if (activityCameraState != null) {
                    activityCameraStateGet = (PhotoCollectionCameraActivity.CameraState) activityCameraState.get();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField activitySelectedViewModel;
                if (activity != null) {
                    activitySelectedViewModel = activity.selectedViewModel;
                } else {
                    activitySelectedViewModel = null;
                }
                updateRegistration(4, activitySelectedViewModel);
                // A null selected view model leaves the title, overlay and progress at 0. Those
                // zeros are still passed to setText, setImageResource and bindAnimateProgress
                // below.
                PhotoCollectionCameraViewModel activitySelectedViewModelGet = activitySelectedViewModel != null ? (PhotoCollectionCameraViewModel) activitySelectedViewModel.get() : null;
                if (activitySelectedViewModelGet != null) {
                    activitySelectedViewModelTitleRes = activitySelectedViewModelGet.titleRes;
                    activitySelectedViewModelOverlayRes = activitySelectedViewModelGet.overlayRes;
                    activitySelectedViewModelProgress = activitySelectedViewModelGet.progress;
                }
            }
        }
        if ((dirtyFlags & 97) != 0) {
            CameraViewBindingAdapters.bindCameraEnabled(this.camera, activityCameraEnabledGet);
        }
        // A flash change alone gives flags 2. Because 2 & 98 = 2, the camera flash mode and the
        // flash button icon update; because 2 & 104 = 0, the camera-state visibility bindings are
        // skipped.
        if ((dirtyFlags & 98) != 0) {
            this.camera.setFlash(activityFlashStateGet);
            PhotoCollectionCameraActivity.setSrcForFlashState(this.flashButton, activityFlashStateGet);
        }
        // Listeners are attached only on full invalidation, bit 64, which the constructor's
        // invalidateAll sets; a later activity change sets only bit 32 and does not reattach them.
        if ((dirtyFlags & 64) != 0) {
            CameraViewBindingAdapters.bindPictureListener(this.camera, this.mCallback135);
            this.cameraShutter.setOnClickListener(this.mCallback136);
            this.exitText.setOnClickListener(this.mCallback140);
            this.flashButton.setOnClickListener(this.mCallback137);
            this.acceptButton.setOnClickListener(this.mCallback138);
            this.retakeButton.setOnClickListener(this.mCallback139);
        }
        // All four camera-state helpers receive the same value, which is null when no activity or
        // no state is set.
        if ((dirtyFlags & 104) != 0) {
            PhotoCollectionCameraActivity.setVisibleInCameraPreviewState(this.cameraPreviewFrame, activityCameraStateGet);
            PhotoCollectionCameraActivity.bindVisibleDuringCapture(this.captureOverlay, activityCameraStateGet);
            PhotoCollectionCameraActivity.bindViewToCameraState(this.cameraControls, activityCameraStateGet);
            PhotoCollectionCameraActivity.setVisibleInPhotoPreviewState(this.photoPreviewFrame, activityCameraStateGet);
        }
        if ((dirtyFlags & 112) != 0) {
            PhotoCollectionCameraActivity.bindAnimateProgress(this.progressBar, activitySelectedViewModelProgress);
            this.overlayImage.setImageResource(activitySelectedViewModelOverlayRes);
            this.titleText.setText(activitySelectedViewModelTitleRes);
        }
        // The photo view is refreshed from the raw bytes whenever the image data, the activity or
        // everything changed; the bytes are null when nothing is set.
        if ((dirtyFlags & 100) != 0) {
            ImageViewBindingAdapters.setImageFromByteArray(this.photoImage, activityImageDataGet);
        }
    }

    /**
     * Each case reads mActivity at click time and does nothing when no activity is set; unknown
     * source ids are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PhotoCollectionCameraActivity activity;
        switch (sourceId) {
            case 2:
                activity = this.mActivity;
                if (activity != null) {
                    // The shutter passes the bound CameraView so the activity can start capture on
                    // it.
                    activity.startPictureTaking(this.camera);
                    return;
                }
                return;
            case 3:
                activity = this.mActivity;
                if (activity != null) {
                    activity.nextFlashState();
                    return;
                }
                return;
            case 4:
                activity = this.mActivity;
                if (activity != null) {
                    activity.accept();
                    return;
                }
                return;
            case 5:
                activity = this.mActivity;
                if (activity != null) {
                    activity.retake();
                    return;
                }
                return;
            case 6:
                activity = this.mActivity;
                if (activity != null) {
                    activity.showExitDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only one picture listener is created, so sourceId is not consulted; the picture bytes are
     * dropped when no activity is set.
     */
    public final void _internalCallbackOnPicTaken(int sourceId, byte[] pictureData) {
        PhotoCollectionCameraActivity activity = this.mActivity;
        if (activity != null) {
            activity.onPictureTaken(pictureData);
        }
    }

    @NonNull
    public static PhotoCollectionCameraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoCollectionCameraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PhotoCollectionCameraActivityBinding) DataBindingUtil.inflate(inflater, com.melmeto.R.layout.photo_collection_camera_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoCollectionCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoCollectionCameraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check runs.
        return bind(inflater.inflate(com.melmeto.R.layout.photo_collection_camera_activity, null, false), bindingComponent);
    }

    @NonNull
    public static PhotoCollectionCameraActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoCollectionCameraActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact layout tag causes a RuntimeException that reports the tag it
        // found.
        if ("layout/photo_collection_camera_activity_0".equals(view.getTag())) {
            return new PhotoCollectionCameraActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
