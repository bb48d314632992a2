/*
 * Binds an education overview card to a ClaimsEducationOverviewCardModel; the only binding is a
 * click handler on the MetroTextView that calls the model's learnMore. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind, and executeBindings snapshots and
 * clears them. Because the handler looks up mViewModel on each click, a new model takes effect
 * without any view update. Instances come from the static inflate and bind factories, which check
 * the card's root tag.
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

public class ClaimsEducationOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ClaimsEducationOverviewCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the CardView root at index 0 and the text view at index 1; both tags
        // are cleared once mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Sets the flags to 0x2 over the all-ones initializer, so the first pass attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR loses nothing here, since executeBindings tests bit 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any flag-setting call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than 16; a value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel ViewModel) {
        // Sets bit 0, which executeBindings never tests, so the rebind it requests changes no
        // view; the new model is picked up at the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id yields false, so no field change inside the model triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under one lock so a concurrent setViewModel leaves its bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2, so the listener is attached; a
        // later setViewModel gives 0x1, and 0x1 & 0x2 is zero, so nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.item.ClaimsEducationOverviewCardModel viewModel = mViewModel;



        // A click with no model set does nothing; sourceId is not checked because 1 is the only
        // callback id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.learnMore();
        }
    }

    @NonNull
    public static ClaimsEducationOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimsEducationOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimsEducationOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.claims_education_overview_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimsEducationOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimsEducationOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind, so its tag is verified here
        // too.
        return bind(inflater.inflate(com.melmeto.R.layout.claims_education_overview_card, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimsEducationOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimsEducationOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Untagged views and views from other layouts fail this test and throw before a binding is
        // made.
        if (!"layout/claims_education_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsEducationOverviewCardBinding(bindingComponent, view);
    }
    // dirty flag: bit 0 = viewModel changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
