/*
 * Binds one education pager page to a ClaimsEducationPagerItemModel by copying four public fields
 * from it onto the views: an image resource, title and message string resources, and a click
 * listener for mboundView4. setViewModel and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits and, when either is set, reads all four
 * fields and applies them together. No listener is owned by this binding: the click handler comes
 * from the model and is reapplied on each pass. Instances come from the static inflate and bind
 * factories.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ClaimsEducationPagerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.melmeto.widget.MetroImageView claimsPagerImage;
    @NonNull
    public final com.melmeto.widget.MetroTextView claimsPagerMessage;
    @NonNull
    public final com.melmeto.widget.MetroTextView claimsPagerTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView4;
    // variables
    @Nullable
    private com.melmeto.ui.dialog.model.ClaimsEducationPagerItemModel mViewModel;

    public ClaimsEducationPagerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings yields five views whose index order differs from field order: 1 is the
        // image, 2 the title, 3 the message and 4 is mboundView4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.claimsPagerImage = (com.melmeto.widget.MetroImageView) bindings[1];
        this.claimsPagerImage.setTag(null);
        this.claimsPagerMessage = (com.melmeto.widget.MetroTextView) bindings[3];
        this.claimsPagerMessage.setTag(null);
        this.claimsPagerTitle = (com.melmeto.widget.MetroTextView) bindings[2];
        this.claimsPagerTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.melmeto.widget.MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones initializer, so the first executeBindings
        // applies every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending bit 0 harmlessly, because the only check in
                // executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 is the only accepted variable; others return false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.dialog.model.ClaimsEducationPagerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.dialog.model.ClaimsEducationPagerItemModel ViewModel) {
        // A null model is accepted; the views are updated in a later executeBindings, not in this
        // call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.dialog.model.ClaimsEducationPagerItemModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so changes to the model's fields after it is set show only
        // once setViewModel or invalidateAll is called again.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These are the values applied when the model is null: zero for each resource id and a
        // null listener.
        int viewModelMessageStringRes = 0;
        android.view.View.OnClickListener viewModelCtaClickListener = null;
        int viewModelTitleStringRes = 0;
        int viewModelDrawableRes = 0;
        // Reading and zeroing the flags under one lock keeps a setViewModel that arrives during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.ui.dialog.model.ClaimsEducationPagerItemModel viewModel = mViewModel;

        // Example: setViewModel alone gives 0x1 and invalidateAll alone gives 0x2; either passes
        // the 0x3 mask, so every field is read and applied together, never a partial update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageStringRes
                    viewModelMessageStringRes = viewModel.messageStringRes;
                    // read viewModel.ctaClickListener
                    viewModelCtaClickListener = viewModel.ctaClickListener;
                    // read viewModel.titleStringRes
                    viewModelTitleStringRes = viewModel.titleStringRes;
                    // read viewModel.drawableRes
                    viewModelDrawableRes = viewModel.drawableRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.claimsPagerImage.setDrawableResource(viewModelDrawableRes);
            this.claimsPagerMessage.setText(viewModelMessageStringRes);
            this.claimsPagerTitle.setText(viewModelTitleStringRes);
            // The listener comes from the model, so it is reset on every pass; the same value then
            // goes to setVisibilityIfNotNull.
            this.mboundView4.setOnClickListener(viewModelCtaClickListener);
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView4, viewModelCtaClickListener);
        }
    }

    @NonNull
    public static ClaimsEducationPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimsEducationPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimsEducationPagerItemBinding>inflate(inflater, com.melmeto.R.layout.claims_education_pager_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimsEducationPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimsEducationPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks the tag.
        return bind(inflater.inflate(com.melmeto.R.layout.claims_education_pager_item, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimsEducationPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimsEducationPagerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this exact tag, a null tag included, throws RuntimeException and no
        // binding is made.
        if (!"layout/claims_education_pager_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsEducationPagerItemBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 = viewModel changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
