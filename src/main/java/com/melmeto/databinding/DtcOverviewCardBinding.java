/*
 * Binds a card layout of three text views to a DtcOverviewCardModel and forwards clicks on the
 * card to it. setViewModel and invalidateAll record what changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the lock and pushes the
 * model's title, details and sub text into the views. It attaches the click listener only on a
 * full invalidation. The listener reads the current model at click time, so replacing the model
 * needs no new listener, and the static inflate and bind methods accept only a root view tagged
 * for this layout.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implementing Listener lets the click wrapper made in the constructor call back into
 * _internalCallbackOnClick with its source id.
 */
public class DtcOverviewCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView3;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.DtcOverviewCardModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DtcOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four views into slots 0 to 3, and setTag(null) then clears each
        // one's tag once a field holds it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones start value with 0x2, so the first executeBindings attaches
        // the listener and, since 0x2 falls inside the 0x3 mask, also fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes both the 0x3 text
                // check and the 0x2 listener check in executeBindings.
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
        // Only variable id 16 is handled, and a value of the wrong type fails the cast with
        // ClassCastException; any other id changes nothing and returns false.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.DtcOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.DtcOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. After the first bind has cleared the flags this leaves
            // 0x1, so executeBindings refreshes the three texts but does not reattach the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.DtcOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero observed fields, so changes inside the model reach the views
        // only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setViewModel arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsText = null;
        java.lang.String viewModelSubText = null;
        java.lang.String viewModelTitleText = null;
        com.melmeto.ui.model.item.DtcOverviewCardModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null, so the text views are set to
                // null.
                if (viewModel != null) {
                    // read viewModel.detailsText
                    viewModelDetailsText = viewModel.detailsText;
                    // read viewModel.subText
                    viewModelSubText = viewModel.subText;
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmeto.ui.model.item.DtcOverviewCardModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click happens, so clicks while no model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCardClicked();
        }
    }

    @NonNull
    public static DtcOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DtcOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DtcOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.dtc_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DtcOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DtcOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and bind
        // still enforces the tag check.
        return bind(inflater.inflate(com.melmeto.R.layout.dtc_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static DtcOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DtcOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, including one with a null tag, is rejected with
        // a RuntimeException naming the tag found.
        if (!"layout/dtc_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtcOverviewCardBinding(bindingComponent, view);
    }
}
