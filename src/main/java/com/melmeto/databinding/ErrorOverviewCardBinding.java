/*
 * Binds a card layout to an ErrorOverviewCardModel, and its only binding is the card's click
 * listener, which forwards to the model's onCardClicked. The three inner views are located by
 * resource id and exposed as public fields for callers to fill directly. setViewModel adds bit 0x1
 * to mDirtyFlags and invalidateAll sets 0x2, but executeBindings acts only on 0x2. The inflate and
 * bind factories build instances only from a root view carrying this layout's tag.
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

public class ErrorOverviewCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each inner view's id to its slot in the bindings array, so mapBindings can find
        // views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.overview_error_refresh_icon, 1);
        sViewsWithIds.put(com.melmeto.R.id.overview_error_state_text, 2);
        sViewsWithIds.put(com.melmeto.R.id.overview_top_reload_text, 3);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final com.melmeto.widget.MetroImageView overviewErrorRefreshIcon;
    @NonNull
    public final com.melmeto.widget.MetroTextView overviewErrorStateText;
    @NonNull
    public final com.melmeto.widget.MetroTextView overviewTopReloadText;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.ErrorOverviewCardModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ErrorOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the card at 0 and the id-mapped views at 1 to 3, and only the card's tag
        // is cleared here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.overviewErrorRefreshIcon = (com.melmeto.widget.MetroImageView) bindings[1];
        this.overviewErrorStateText = (com.melmeto.widget.MetroTextView) bindings[2];
        this.overviewTopReloadText = (com.melmeto.widget.MetroTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so setting it is what gets the
                // card's click listener attached.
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
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.ErrorOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.ErrorOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After the first bind this leaves only 0x1 set, which executeBindings ignores. That
            // is enough because the click handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.ErrorOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps bits set by another thread
        // during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.ui.model.item.ErrorOverviewCardModel viewModel = mViewModel;

        // The listener depends on nothing in the model, so it is set only on full invalidation and
        // stays attached across model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback150);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmeto.ui.model.item.ErrorOverviewCardModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCardClicked();
        }
    }

    @NonNull
    public static ErrorOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ErrorOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ErrorOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.error_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ErrorOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ErrorOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root gets no container layout params, and bind then verifies the
        // tag.
        return bind(inflater.inflate(com.melmeto.R.layout.error_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static ErrorOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ErrorOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, makes this throw a
        // RuntimeException instead of binding.
        if (!"layout/error_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErrorOverviewCardBinding(bindingComponent, view);
    }
}
