/*
 * Binds a layout to an RsaCompletedFragment. The text of the first tagged view comes from the
 * fragment's getDetailsText(), and a click on the button closes the fragment through its close
 * method. setFragment and invalidateAll set dirty bits and request a rebind. executeBindings then
 * takes and clears those bits, calls getDetailsText() when a new fragment or a full invalidation
 * is pending, and attaches the click wrapper only on a full invalidation. The wrapper finds the
 * fragment only when the button is clicked.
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
import com.melmeto.ui.fragment.RsaCompletedFragment;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;

public class RsaCompletedFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found by their layout tags.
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
    @Nullable
    private RsaCompletedFragment mFragment;
    @NonNull
    public final MetroButton rsaWelcomeNoAccidentButton;
    /**
     * Sends the button's clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback66;


    public RsaCompletedFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root frame at 0, the text view at 1 and the button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rsaWelcomeNoAccidentButton = (MetroButton) bindings[2];
        this.rsaWelcomeNoAccidentButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback66 = new OnClickListener(this, 1);
        // Placed after every field is assigned, because the first pass reads the text view, the
        // button and the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x2 still satisfies both checks in executeBindings, since 0x2 & 0x3
                // and 0x2 & 0x2 are both non-zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((RsaCompletedFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: with the flags at 0, this call sets 0x1, so the next pass calls getDetailsText() on
     * the new fragment (0x1 & 0x3 is non-zero) without re-attaching the click wrapper (0x1 & 0x2
     * is zero).
     */
    public void setFragment(@Nullable RsaCompletedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RsaCompletedFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setFragment call during the pass marks
        // new work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentGetDetailsText = null;
        com.melmeto.ui.fragment.RsaCompletedFragment fragment = mFragment;

        if ((dirtyFlags & 0x3L) != 0) {
            // getDetailsText() runs only on a pass whose flags hit 0x3, so a change in its result
            // shows only after setFragment or invalidateAll; with no fragment the text is set to
            // null.
            if (fragment != null) {
                // read fragment.getDetailsText()
                fragmentGetDetailsText = fragment.getDetailsText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragmentGetDetailsText);
        }
        // The wrapper reads mFragment when clicked, so it is attached only once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rsaWelcomeNoAccidentButton.setOnClickListener(mCallback66);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melmeto.ui.fragment.RsaCompletedFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // When no fragment is set, the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.close();
        }
    }
    @NonNull
    public static RsaCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RsaCompletedFragmentBinding>inflate(inflater, R.layout.rsa_completed_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RsaCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then passed through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.rsa_completed_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RsaCompletedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaCompletedFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against a view inflated from any other layout, or one carrying no tag.
        if (!"layout/rsa_completed_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaCompletedFragmentBinding(bindingComponent, view);
    }

    }
