/*
 * Binds one claim coverage row to a ClaimCoverageItemModel, showing the coverage title and the
 * model's value, and sends a tap on the row to the model's onItemClicked. setViewModel sets bit
 * 0x1 and requests a rebind, while invalidateAll sets the full-pass bit 0x2. executeBindings takes
 * and clears the flags under a lock and sets both texts when either bit is set. No observable
 * fields are watched, so the texts change only when a model is set again or a full pass runs.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClaimCoverageItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three mapped views come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout claimCoverageItemRow;
    @NonNull
    private final com.melmeto.widget.MetroTextView titleText;
    @NonNull
    private final com.melmeto.widget.MetroTextView valueText;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.ClaimCoverageItemModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClaimCoverageItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, in step with onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Indices 0 to 2 are the row, title and value views in the layout's numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.claimCoverageItemRow = (android.widget.LinearLayout) bindings[0];
        this.claimCoverageItemRow.setTag(null);
        this.titleText = (com.melmeto.widget.MetroTextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (com.melmeto.widget.MetroTextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set; mask 0x3 in executeBindings includes it, so the
                // first pass also sets both texts.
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
        // Id 16 routes to setViewModel and is the id passed to notifyPropertyChanged there; any
        // other id returns false.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.ClaimCoverageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.ClaimCoverageItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.ClaimCoverageItemModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setViewModel arriving during the
        // pass queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        java.lang.String viewModelCoverageTitle = null;
        com.melmeto.ui.model.item.ClaimCoverageItemModel viewModel = mViewModel;
        com.melmeto.response.Coverage viewModelCoverage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model both strings stay null and are set on the views as null.
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                    // read viewModel.coverage
                    viewModelCoverage = viewModel.getCoverage();
                }


                // A model without coverage still shows its value; only the title is left null.
                if (viewModelCoverage != null) {
                    // read viewModel.coverage.title
                    viewModelCoverageTitle = viewModelCoverage.getTitle();
                }
        }
        // The listener is attached only on the full pass; a later setViewModel does not reattach
        // it, and the click handler reads the current model at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.claimCoverageItemRow.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCoverageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmeto.ui.model.item.ClaimCoverageItemModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local so the null check and the call see the same object;
        // a tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked();
        }
    }
    @NonNull
    public static ClaimCoverageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimCoverageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ClaimCoverageItemBinding>inflate(inflater, com.melmeto.R.layout.claim_coverage_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimCoverageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimCoverageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result through bind.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_coverage_item, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimCoverageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimCoverageItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout, otherwise a RuntimeException carrying the actual tag
        // is thrown before any cast.
        if (!"layout/claim_coverage_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimCoverageItemBinding(bindingComponent, view);
    }
}
