/*
 * Binds a card layout to a PaymentProcessingOverviewCardModel. It shows titleText with
 * drawableStartIcon in the first text view and detailsText in the second, and routes a click on
 * the whole card to onCardClicked. The inflate overloads and bind produce the binding, and the
 * constructor maps the card and its two text views and schedules a first pass. setViewModel and
 * invalidateAll set bits in the shared mDirtyFlags word and request a rebind, and executeBindings
 * consumes those bits to decide which views to update.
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

import com.melmeto.ui.model.item.PaymentProcessingOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class PaymentProcessingOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so none needs to be looked up by id.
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
     * A single callback with id 1; it is attached to the card root and calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // variables
    @Nullable
    private PaymentProcessingOverviewCardModel mViewModel;

    public PaymentProcessingOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the card root, and slots 1 and 2 hold the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass both attaches the listener and clears the
        // texts, with the icon at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 alone still passes the 0x3 check, so nothing
                // that needed rewriting is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 is rejected with false, and a value of the wrong type fails the
        // cast.
        if (16 == variableId) {
            setViewModel((PaymentProcessingOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentProcessingOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Combined with the constructor's 0x2, the first pass after setting a model sees 0x3
            // and does every step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public PaymentProcessingOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set while views are being updated marks a new
            // pass instead of being overwritten.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsText = null;
        java.lang.String viewModelTitleText = null;
        int viewModelDrawableStartIcon = 0;
        com.melmeto.ui.model.item.PaymentProcessingOverviewCardModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the title and details become null and the icon 0.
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

            // Attached only in a 0x2 pass; setViewModel alone never touches the listener, since
            // the callback already reads the latest model.
            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is applied to the same text view as the title, before its text.
            TextViewBindingAdapters.setImageResource(this.mboundView1, viewModelDrawableStartIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailsText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melmeto.ui.model.item.PaymentProcessingOverviewCardModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call use one local copy of the model; a click with no model has
        // no effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCardClicked();
        }
    }

    @NonNull
    public static PaymentProcessingOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentProcessingOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PaymentProcessingOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.payment_processing_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaymentProcessingOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentProcessingOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and so ignores the layout root's params; bind then verifies
        // the tag.
        return bind(inflater.inflate(com.melmeto.R.layout.payment_processing_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static PaymentProcessingOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentProcessingOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this exact layout tag makes bind throw instead of building a binding.
        if (!"layout/payment_processing_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentProcessingOverviewCardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
