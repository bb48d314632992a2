/*
 * Hooks the intro screen's start button to its fragment through the data-binding framework. The
 * constructor locates the root layout and the button by tag, creates one listener with source id
 * 1, and requests a full pass so executeBindings attaches that listener on the 0x2 bit. Later
 * calls to setFragment or setVariable replace the stored fragment and set bit 0x1, which
 * executeBindings ignores, so only the click callback, reading mFragment each time, sees the
 * change.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;

/**
 * Binds the photo_collection_intro_fragment layout: the start button calls the fragment's
 * startFlow(). Dirty bits: 0x1 new fragment, 0x2 full refresh.
 */
public class PhotoCollectionIntroFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * With both tables null, mapBindings looks only for views marked with binding tags; there are
     * no includes and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroButton mboundView1;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.PhotoCollectionIntroFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public PhotoCollectionIntroFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array has 2 entries keyed by tag number, root layout first and the start
        // button second.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared because the tag existed only so the view could be found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Requests the first pass, which is what attaches the start button's listener; skipping it
        // leaves the button inert.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, harmless here because executeBindings only
                // checks 0x2.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.fragment are rejected with false and the fragment stays as it was.
        if (BR.fragment == variableId) {
            // A non-matching type throws ClassCastException; passing null clears the fragment so
            // taps are ignored.
            setFragment((com.melmeto.ui.fragment.PhotoCollectionIntroFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melmeto.ui.fragment.PhotoCollectionIntroFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The pass never reads this bit, so no view is updated; the click path reads the new
            // fragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.PhotoCollectionIntroFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock covers the read and the reset together, so bits raised by a concurrent
            // setter survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is never compared, since the button's listener is the only one and carries id
        // 1.
        com.melmeto.ui.fragment.PhotoCollectionIntroFragment fragment = mFragment;
        // The variable is read once, so a concurrent set cannot null it between the check and
        // the call.
        if (fragment != null) {
            // Skipped whenever no fragment is set, so an early tap does nothing.
            fragment.startFlow();
        }
    }
    @NonNull
    public static PhotoCollectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoCollectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PhotoCollectionIntroFragmentBinding>inflate(inflater, R.layout.photo_collection_intro_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoCollectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoCollectionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root's layout params are not applied against a container; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.photo_collection_intro_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PhotoCollectionIntroFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoCollectionIntroFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout, including one whose tag was cleared by an earlier
        // binding, throws here.
        if (!"layout/photo_collection_intro_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoCollectionIntroFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
