/*
 * Fills one row from a DTCsResponse.Code: icon, code text and its colour, description and a
 * formatted detection date. The drawable, colour and date come from static CarHealthFragment
 * helpers called with the root's context. No observable is watched, so only setCode or
 * invalidateAll start a pass. executeBindings takes and clears the dirty bits, rewrites the four
 * child views and, on a full refresh, attaches one click listener. When tapped, that listener
 * reads the current code and hands it to CarHealthFragment.showDetailView.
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
 * Binds one engine code row of car_health_view: icon, code (coloured by state), description and
 * detected date come from the CarHealthFragment helpers; a tap opens the code's detail screen.
 * Dirty bits: 0x1 new code, 0x2 full refresh.
 */
public class CarHealthCodeViewBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts and no id-only views, so both tables for mapBindings are
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView3;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView4;
    // variables
    @Nullable
    private com.melmeto.response.DTCsResponse.Code mCode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public CarHealthCodeViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // There are five tagged views: the root LinearLayout at index 0, the icon at 1 and the
        // three text views at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind checks, so binding the same view
        // twice throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melmeto.widget.MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 1);
        // invalidateAll sets 0x2, the only bit that attaches the click listener, so this call both
        // fills the row and wires the tap.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets both masks used in executeBindings, 0x3 and 0x2.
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
        // Only BR.code is accepted; any other id returns false with no change, and a value that is
        // not a Code throws ClassCastException at the cast.
        if (BR.code == variableId) {
            setCode((com.melmeto.response.DTCsResponse.Code) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCode(@Nullable com.melmeto.response.DTCsResponse.Code Code) {
        this.mCode = Code;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x3 branches, so a new code rewrites the views but leaves
            // the listener attached. The listener reads mCode when tapped, so it already acts on
            // the new code.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.response.DTCsResponse.Code getCode() {
        return mCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setCode made during the pass queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable codeEngineDrawable = null;
        int codeTextColor = 0;
        java.lang.String codeCode = null;
        java.lang.String codeDescription = null;
        java.lang.String codeDetectedDate = null;
        com.melmeto.response.DTCsResponse.Code code = mCode;

        // The helpers dereference the code, so nothing is read while it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (code != null) {
                    // The context is fetched only when there is a code to pass to the helpers.
                    android.content.Context context = getRoot().getContext();
                    codeCode = code.code;
                    codeDescription = code.description;
                    codeEngineDrawable = com.melmeto.ui.fragment.CarHealthFragment.getEngineDrawable(context, code);
                    codeTextColor = com.melmeto.ui.fragment.CarHealthFragment.getHealthCodeTextColor(context, code);
                    codeDetectedDate = com.melmeto.ui.fragment.CarHealthFragment.formatDetectedDate(context, code.time);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null code every value keeps its default: the icon and three texts are
            // cleared, and the colour 0 has alpha 0, which is transparent. Example: setCode(c)
            // gives flags 0x1, this branch rewrites all four views, and the 0x2 listener branch is
            // skipped.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, codeEngineDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, codeCode);
            this.mboundView2.setTextColor(codeTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, codeDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, codeDetectedDate);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object is final and never replaced, so attaching it on a full refresh
            // is enough.
            this.mboundView0.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted, since the only callback was created with id 1.
        com.melmeto.response.DTCsResponse.Code code = mCode;
        // The variable is read once, so a concurrent set cannot null it between the check and
        // the call.
        if (code != null) {
            // The context comes from the clicked view, which is the root LinearLayout.
            com.melmeto.ui.fragment.CarHealthFragment.showDetailView(callbackArg_0.getContext(), code);
        }
    }
    @NonNull
    public static CarHealthCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return android.databinding.DataBindingUtil.<CarHealthCodeViewBinding>inflate(inflater, R.layout.car_health_code_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarHealthCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.car_health_code_view, null, false), bindingComponent);
    }
    @NonNull
    public static CarHealthCodeViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthCodeViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including a root already bound here, throws a
        // RuntimeException.
        if (!"layout/car_health_code_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarHealthCodeViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): null
    flag mapping end*/
}
