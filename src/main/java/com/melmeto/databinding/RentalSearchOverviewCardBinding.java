/*
 * Shows a claim number on a card and forwards taps on the card to the card's model. The
 * constructor captures the card root and one text view, creates a single click callback and
 * requests the first pass. setViewModel then marks bit 0x1 and asks for a rebind. executeBindings
 * writes the claim number when either bit is set, but it attaches the click listener only on a
 * full refresh (0x2), because the callback looks up the current model at tap time. Taps arrive
 * through _internalCallbackOnClick, which calls onViewClicked on whichever model is set at that
 * moment.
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
 * Binds the rental_search_overview_card layout: shows the claim number and sends taps on the card
 * to the model. Dirty bits: 0x1 new view model, 0x2 full refresh.
 */
public class RentalSearchOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.RentalSearchOverviewCardModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for two views: slot 0 is the card and slot 1 is the claim number text.
     * Both tags are cleared once the views are captured.
     */
    public RentalSearchOverviewCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new OnClickListener(this, 1);
        // mCallback160 already exists at this point, so the first pass, which carries bit 0x2, can
        // attach it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets 0x2, the only bit that reattaches the click listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.model.item.RentalSearchOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.RentalSearchOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is added, so swapping the model rewrites the text but leaves the listener
            // in place. The listener needs no update because it reads mViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.RentalSearchOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClaimNumberText = null;
        com.melmeto.ui.model.item.RentalSearchOverviewCardModel viewModel = mViewModel;

        // A model swap alone gives flags 0x1. Since 0x1 & 0x3 is nonzero, the claim number is
        // rewritten, while 0x1 & 0x2 is zero, so the listener step is skipped. A null model writes
        // null, which empties the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // claimNumberText is read as a field at the moment of the pass. A later change
                    // to it shows only after another rebind.
                    viewModelClaimNumberText = viewModel.claimNumberText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelClaimNumberText);
        }
        // The first pass after construction is a full refresh, so the card is clickable from its
        // first bind. Until a model is set, those taps do nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback160);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the card has a single callback, created with id 1.
        com.melmeto.ui.model.item.RentalSearchOverviewCardModel viewModel = mViewModel;
        // The variable is read once, so a concurrent set cannot null it between the check and
        // the call.
        if (viewModel != null) {
            viewModel.onViewClicked();
        }
    }
    @NonNull
    public static RentalSearchOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalSearchOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RentalSearchOverviewCardBinding>inflate(inflater, R.layout.rental_search_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalSearchOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalSearchOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the card root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.rental_search_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static RentalSearchOverviewCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalSearchOverviewCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that lacks this layout's root tag is rejected before any cast to CardView or
        // MetroTextView is tried.
        if (!"layout/rental_search_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalSearchOverviewCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
