/*
 * Binds a card layout to a PaymentProcessedOverviewCardModel. The first text view takes the
 * model's titleText and drawableStartIcon, the second takes its detailsText, and a click anywhere
 * on the card calls onCardClicked. bind checks the root's layout tag, the constructor maps the
 * three tagged views and queues a first pass, and setViewModel sets bit 0x1 and asks for a rebind.
 * executeBindings snapshots and clears mDirtyFlags, then writes only what the set bits cover. The
 * shared flag word is read and written only under the instance lock.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.ui.model.item.PaymentProcessedOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class PaymentProcessedOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all three views are located through their binding tags, so
        // no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final MetroTextView mboundView1;
    @NonNull
    private final MetroTextView mboundView2;
    /**
     * Callback id 1 links clicks on the card root to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    // variables
    @Nullable
    private PaymentProcessedOverviewCardModel mViewModel;

    public PaymentProcessedOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the card root, and 1 and 2 are the title and details text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x2, overriding the all-ones start value, so the first pass attaches
        // the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Because 0x2 still falls
                // inside the 0x3 mask, the texts and icon are refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no included layouts.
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
            setViewModel((PaymentProcessedOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentProcessedOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners with the same id 16 that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public PaymentProcessedOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsText = null;
        java.lang.String viewModelTitleText = null;
        // Stays 0 when there is no model, and that 0 is still passed to setImageResource.
        int viewModelDrawableStartIcon = 0;
        com.melmeto.ui.model.item.PaymentProcessedOverviewCardModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailsText
                    viewModelDetailsText = viewModel.detailsText;
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                    // read viewModel.drawableStartIcon
                    viewModelDrawableStartIcon = viewModel.drawableStartIcon;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on the card root, making the whole card the click target, and is
            // attached only in a pass with 0x2 set.
            this.mboundView0.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and title go to the same text view under one 0x3 check. A setViewModel on a
            // bound card gives flags 0x1, so icon, title and details update while the listener
            // step is skipped.
            TextViewBindingAdapters.setImageResource(this.mboundView1, viewModelDrawableStartIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailsText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melmeto.ui.model.item.PaymentProcessedOverviewCardModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is taken into a local once, so with no model the click is ignored rather than
        // failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCardClicked();
        }
    }

    @NonNull
    public static PaymentProcessedOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentProcessedOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PaymentProcessedOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.payment_processed_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaymentProcessedOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentProcessedOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout's root params are dropped; the result still passes through
        // the tag check in bind.
        return bind(inflater.inflate(com.melmeto.R.layout.payment_processed_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static PaymentProcessedOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentProcessedOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/payment_processed_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentProcessedOverviewCardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
