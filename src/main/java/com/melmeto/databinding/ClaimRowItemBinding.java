/*
 * Binds a claim row layout to a ClaimRowItemModel: the MetroTextView shows the model's text, and a
 * click on the root FrameLayout calls the model's onAction. setViewModel and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and updates just the views they select. The click listener is built once in the constructor
 * and looks up the current model on each click.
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

public class ClaimRowItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.ClaimRowItemModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ClaimRowItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the two bound views into an array indexed 0 and 1; their tags are
        // cleared afterwards and the root is tagged with this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with 0x2, so the first executeBindings both
        // attaches the click listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bit 0 is dropped; nothing is lost because
                // the text check masks with 0x3, which bit 1 alone satisfies.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 16 is accepted; any other id returns false, and a value that is not a
        // ClaimRowItemModel throws ClassCastException at the cast.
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
        // Every id returns false, so a change inside the model never triggers a rebind; only
        // setViewModel or invalidateAll refresh the text.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setViewModel that lands while
        // this pass runs leaves a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.melmeto.ui.model.item.ClaimRowItemModel viewModel = mViewModel;

        // Example: after only setViewModel, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the text
        // is read and set, but 0x1 & 0x2 is zero, so the listener is left as is. A null model
        // leaves viewModelText null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // The listener never changes and reads mViewModel per click, so attaching it on a full
        // rebind is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.item.ClaimRowItemModel viewModel = mViewModel;



        // A click before any model is set, or after it is set to null, does nothing; sourceId goes
        // unchecked since 1 is the only callback id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAction();
        }
    }

    @NonNull
    public static ClaimRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimRowItemBinding>inflate(inflater, com.melmeto.R.layout.claim_row_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.claim_row_item, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimRowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails the equals check and throws
        // RuntimeException before any binding is built.
        if (!"layout/claim_row_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimRowItemBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 = viewModel changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
