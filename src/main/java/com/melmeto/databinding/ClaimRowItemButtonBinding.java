/*
 * Binds a claim row with an action button to a ClaimRowItemModel: the TextView shows the model's
 * text and a tap on the MetroButton calls the model's onAction, while the root FrameLayout gets no
 * listener. Model changes and invalidation only mark bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits and applies the updates they select. The one
 * click listener, made in the constructor, reads whichever model is current at tap time, and
 * instances come from the static inflate and bind factories.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ClaimRowItemButtonBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroButton mboundView2;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.ClaimRowItemModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ClaimRowItemButtonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root, the text view and the button at indexes 0, 1 and 2; each
        // tag is cleared only after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, the full-rebind bit, so the first pass
        // sets the text and attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment clears any pending bit 0, which is harmless: 0x2 alone passes
                // the 0x3 mask that guards the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag-setting call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false without touching the model; a non-ClaimRowItemModel value for
        // id 16 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.ClaimRowItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.ClaimRowItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.ClaimRowItemModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so nothing inside the model prompts a rebind; updated text shows only
        // after setViewModel or invalidateAll.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a model set mid-pass keeps its bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.melmeto.ui.model.item.ClaimRowItemModel viewModel = mViewModel;

        // With a null model viewModelText stays null and is still passed to setText. Example:
        // invalidateAll then setViewModel leaves 0x2 | 0x1 = 0x3, so both the text update and the
        // listener attach run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
        // Only a full rebind attaches the listener; it is final and resolves mViewModel per tap,
        // so a model swap needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.item.ClaimRowItemModel viewModel = mViewModel;



        // Taps made while no model is set are ignored; sourceId is not checked because id 1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAction();
        }
    }

    @NonNull
    public static ClaimRowItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimRowItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimRowItemButtonBinding>inflate(inflater, com.melmeto.R.layout.claim_row_item_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimRowItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimRowItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind, so the tag check applies on this path too.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_row_item_button, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimRowItemButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimRowItemButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag fails equals and throws RuntimeException, so only a view
        // carrying this exact tag is wrapped.
        if (!"layout/claim_row_item_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimRowItemButtonBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 = viewModel changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
