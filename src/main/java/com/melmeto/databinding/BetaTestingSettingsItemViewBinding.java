/*
 * Binds a settings row to a BetaTestingSectionViewModel: it shows the model's observable betaText
 * in a text view and forwards clicks on the row container to onBetaTestingClick with the root
 * view's Context. Bits in mDirtyFlags record what changed (betaText 0x1, model 0x2, setup 0x4).
 * executeBindings consumes those bits, re-reading the text for any of them but attaching the click
 * listener only on the setup bit that invalidateAll sets. paymentMethodTitle is exposed as a field
 * but receives no values here.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class BetaTestingSettingsItemViewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    @NonNull
    public final com.melmeto.widget.MetroTextView paymentMethodTitle;
    // variables
    @Nullable
    private com.melmeto.model.item.BetaTestingSectionViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // payment_method_title is found by its id and stored in slot 3, not through a binding tag,
        // which is why its tag is never cleared below.
        sViewsWithIds.put(com.melmeto.R.id.payment_method_title, 3);
    }

    public BetaTestingSettingsItemViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable-field slot, used for betaText as local field id 0.
        super(bindingComponent, root, 1);
        // Four slots: 0 to 2 come from binding tags, and 3 comes from the id lookup above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentMethodTitle = (com.melmeto.widget.MetroTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit 0x4 also lies in mask 0x7, so the first pass sets both the click
                // listener and the text.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.melmeto.model.item.BetaTestingSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.model.item.BetaTestingSectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x7, so a new model makes executeBindings re-read betaText and
            // move the watch onto the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.model.item.BetaTestingSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBetaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBetaText(android.databinding.ObservableField<java.lang.String> ViewModelBetaText, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the text dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBetaTextGet = null;
        com.melmeto.model.item.BetaTestingSectionViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBetaText = null;

        // Example: a betaText change sets 0x1, which passes this 0x7 test, but 0x1 & 0x4 is zero,
        // so the listener is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel != null
                // read viewModel.betaText
                viewModelBetaText = viewModel != null ? viewModel.getBetaText() : null;
                // Re-registers slot 0 on the current model's field; with no model, the field is
                // null.
                updateRegistration(0, viewModelBetaText);
                // read viewModel.betaText.get()
                viewModelBetaTextGet = viewModelBetaText != null ? viewModelBetaText.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per invalidateAll; it calls back into _internalCallbackOnClick with
            // source id 1.
            this.mboundView1.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBetaTextGet);
        }
    }
        // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.model.item.BetaTestingSectionViewModel viewModel = mViewModel;



        // Reading mViewModel once keeps the null check and the call on the same object; a click
        // with no model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The Context comes from the binding's root view rather than from the clicked view
            // argument.
            viewModel.onBetaTestingClick(getRoot().getContext());
        }
    }
    @NonNull
    public static BetaTestingSettingsItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaTestingSettingsItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BetaTestingSettingsItemViewBinding)android.databinding.DataBindingUtil.<BetaTestingSettingsItemViewBinding>inflate(inflater, com.melmeto.R.layout.beta_testing_settings_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BetaTestingSettingsItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaTestingSettingsItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.beta_testing_settings_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static BetaTestingSettingsItemViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaTestingSettingsItemViewBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails with a
        // RuntimeException naming the tag found.
        if (!"layout/beta_testing_settings_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BetaTestingSettingsItemViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.betaText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
