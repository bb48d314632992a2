/*
 * Fixed set of values for one camera step while collecting claim photos: a title string resource,
 * which photo is being taken, a progress value and an overlay resource.
 */
package com.melmeto.ui.model.claim;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.melmeto.R;

public class PhotoCollectionCameraViewModel {

    public final int progress;

    @StringRes
    public final int titleRes;

    public final PhotoStatus photoStatus;

    @DrawableRes
    public final int overlayRes;

    public PhotoCollectionCameraViewModel(@StringRes int titleRes, PhotoStatus photoStatus, int progress) {
        this.titleRes = titleRes;
        this.photoStatus = photoStatus;
        this.progress = progress;
        // Without an overlay argument the transparent color is used, so overlayRes always holds a
        // resource id.
        this.overlayRes = R.color.transparent;
    }

    public PhotoCollectionCameraViewModel(@StringRes int titleRes, PhotoStatus photoStatus, int progress,
                                          @DrawableRes int overlayRes) {
        this.titleRes = titleRes;
        this.photoStatus = photoStatus;
        this.progress = progress;
        this.overlayRes = overlayRes;
    }
}
