/*
 * Binds the ava_education_takeover layout to the dialog fragment that shows it. The root, the
 * dismiss icon and the call-to-action button are bound, while the logo, title and body are kept
 * only as references. No view content depends on the fragment: on a full refresh executeBindings
 * attaches two click listeners, and each click reads the current fragment and calls dismiss on it.
 * setFragment stores the fragment and sets a dirty bit, invalidateAll requests the full refresh,
 * and the static inflate and bind methods build the binding.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmeto.R;

public class AvaEducationTakeoverBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids fill slots 3 to 5 of the bindings array; slots 0 to 2 are the root,
        // dismiss icon and button read in the constructor.
        sViewsWithIds.put(R.id.ava_takeover_logo, 3);
        sViewsWithIds.put(R.id.ava_takeover_title, 4);
        sViewsWithIds.put(R.id.ava_takeover_body, 5);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView avaTakeoverBody;
    @NonNull
    public final ImageView avaTakeoverLogo;
    @NonNull
    public final com.melmeto.widget.MetroTextView avaTakeoverTitle;
    @NonNull
    public final com.melmeto.widget.MetroButton ctaButton;
    @NonNull
    public final android.widget.ImageView dismissIcon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment mFragment;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    /**
     * Bit 0x1 marks a new fragment and 0x2 a full refresh; all bits set means nothing is bound
     * yet.
     */
    private long mDirtyFlags = -1L;

    public AvaEducationTakeoverBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avaTakeoverBody = (com.melmeto.widget.MetroTextView) bindings[5];
        this.avaTakeoverLogo = (android.widget.ImageView) bindings[3];
        this.avaTakeoverTitle = (com.melmeto.widget.MetroTextView) bindings[4];
        this.ctaButton = (com.melmeto.widget.MetroButton) bindings[2];
        this.ctaButton.setTag(null);
        this.dismissIcon = (android.widget.ImageView) bindings[1];
        this.dismissIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2, the only bit executeBindings acts on, so the first pass attaches
                // both listeners.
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
        // Only the fragment id (5 in BR) is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.fragment == variableId) {
            setFragment((com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The 0x1 bit leads to a pass that changes no view, yet a new fragment still takes
            // effect because clicks read mFragment when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 passed to super), so this never reports a change.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter running concurrently mark
            // new work for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment fragment = mFragment;

        // Example: after construction flags are 0x2, so both listeners are set; after setFragment
        // alone they are 0x1, 0x1 & 0x2 is 0, and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ctaButton.setOnClickListener(mCallback128);
            this.dismissIcon.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment fragment = mFragment;



                // A click before a fragment is set, or after it is set to null, is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.dialog.AvaEducationTakeoverDialogFragment fragment = mFragment;



                // The button gets the same handling as the dismiss icon: it only dismisses the
                // fragment.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.dismiss();
                }
                break;
            }
        }
    }
    @NonNull
    public static AvaEducationTakeoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AvaEducationTakeoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The given parent supplies the context for inflation, and the view is added to it only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<AvaEducationTakeoverBinding>inflate(inflater, R.layout.ava_education_takeover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AvaEducationTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AvaEducationTakeoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.ava_education_takeover, null, false), bindingComponent);
    }
    @NonNull
    public static AvaEducationTakeoverBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AvaEducationTakeoverBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker causes a RuntimeException that names the
        // tag found.
        if (!"layout/ava_education_takeover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AvaEducationTakeoverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
