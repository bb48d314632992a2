/*
 * Gives the upload screen a binding object that holds its root layout and progress bar but binds
 * no data to them. The progress bar has no binding tag, so the constructor finds it through the id
 * table and exposes it as a public field. A pass only consumes the dirty flags, and with
 * setVariable rejecting every id and onFieldChange returning false, variables and field changes
 * never schedule one.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;

/**
 * Binds the photo_collection_upload_fragment layout, which has no variables or expressions. The
 * progress bar is found by id and driven by the fragment.
 */
public class PhotoCollectionUploadFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so mapBindings can place a view that has an id but no binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.upload_progress to slot 1 of the bindings array, the slot the constructor
        // casts to ProgressBar.
        sViewsWithIds.put(R.id.upload_progress, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar uploadProgress;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public PhotoCollectionUploadFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root layout at 0, found by its tag, and the progress bar at 1, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is left alone, unlike the root's, because it was found by id rather than through
        // a binding tag.
        this.uploadProgress = (android.widget.ProgressBar) bindings[1];
        setRootTag(root);
        // Still called so the initial pass runs and clears the flags, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has a single bit, 0x1, meaning full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id, including ones other layouts in this package accept, returns false here with no
     * effect and no exception.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change reported here never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consuming the flags is all a pass does; the views keep whatever state the caller gave
        // them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PhotoCollectionUploadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoCollectionUploadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PhotoCollectionUploadFragmentBinding>inflate(inflater, R.layout.photo_collection_upload_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoCollectionUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoCollectionUploadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so root layout params are not applied against a container,
        // then checked by bind.
        return bind(inflater.inflate(R.layout.photo_collection_upload_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PhotoCollectionUploadFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoCollectionUploadFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view from another layout or one whose tag an earlier binding already
        // cleared.
        if (!"layout/photo_collection_upload_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoCollectionUploadFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
