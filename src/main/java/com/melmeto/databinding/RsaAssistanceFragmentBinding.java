/*
 * Binds a layout to an RsaAssistanceFragment. The fragment's message string becomes the text of
 * the first tagged view, and a click on the button calls the fragment's callForAssistance with the
 * root view's context. All three views are located by tag, so the class exposes no public view
 * fields. Dirty bits set by setFragment and invalidateAll decide in executeBindings whether the
 * text is rewritten and whether the click wrapper is attached. The wrapper looks up the fragment
 * only when a click happens.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melmeto.R;
import com.melmeto.ui.fragment.RsaAssistanceFragment;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;

public class RsaAssistanceFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding uses is tagged in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means a new fragment and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final MetroTextView mboundView1;
    @NonNull
    private final MetroButton mboundView2;
    @Nullable
    private RsaAssistanceFragment mFragment;
    /**
     * Routes the button's clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback14;


    public RsaAssistanceFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root frame at 0, the text view at 1 and the button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MetroButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback14 = new OnClickListener(this, 1);
        // Must follow the field assignments and the listener creation, because the first pass uses
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 reaches both checks in executeBindings, so the message and the click wrapper are
            // both applied on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((RsaAssistanceFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after a pass the flags are 0, and this call sets 0x1. The next pass rewrites the
     * message text (0x1 & 0x3 is non-zero) but skips re-attaching the click wrapper (0x1 & 0x2 is
     * zero).
     */
    public void setFragment(@Nullable RsaAssistanceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RsaAssistanceFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter racing with this pass sets its
        // bit again and requests a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentMessage = null;
        com.melmeto.ui.fragment.RsaAssistanceFragment fragment = mFragment;

        if ((dirtyFlags & 0x3L) != 0) {
            // message is read as a field once per pass, so a later change to it on the same
            // fragment shows only after setFragment or invalidateAll; a null fragment leaves the
            // text null.
            if (fragment != null) {
                // read fragment.message
                fragmentMessage = fragment.message;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragmentMessage);
        }
        // The wrapper reads mFragment when clicked, so a new fragment does not need it
        // re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melmeto.ui.fragment.RsaAssistanceFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, a click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // The context comes from this binding's root view, not from the fragment.
            fragment.callForAssistance(getRoot().getContext());
        }
    }
    @NonNull
    public static RsaAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RsaAssistanceFragmentBinding>inflate(inflater, R.layout.rsa_assistance_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RsaAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rsa_assistance_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RsaAssistanceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaAssistanceFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, makes bind throw, and the message
        // shows the tag found.
        if (!"layout/rsa_assistance_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaAssistanceFragmentBinding(bindingComponent, view);
    }

    }
