/*
 * Binds a help center row layout to a HelpCenterRowViewModel: the row's text shows the header of
 * the model's helpCenterItemModel, and a click on the root calls rowClick with the root's context.
 * No field is observed, so text changes only through setViewModel (bit 0x1) or invalidateAll (bit
 * 0x2). Either one schedules executeBindings, which clears the flags under the lock and writes the
 * views. The constructor maps the two views and calls invalidateAll so the first pass also
 * attaches the click listener.
 */
package com.melmeto.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HelpCenterRowBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.melmeto.widget.MetroTextView noPreviousClaimsText;
    // variables
    @Nullable
    private com.melmeto.ui.model.HelpCenterRowViewModel mViewModel;
    // listeners
    private OnClickListener mCallback45;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HelpCenterRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: nothing on the model is registered for change events.
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and the text view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPreviousClaimsText = (com.melmeto.widget.MetroTextView) bindings[1];
        this.noPreviousClaimsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Sets 0x2 so the first pass both writes the header and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with the model bit 0x1 it forms the
                // 0x3 mask in executeBindings.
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
            // 16 is the id this binding accepts for its view model; any other id returns false.
            if (16 == variableId) {
                setViewModel((com.melmeto.ui.model.HelpCenterRowViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.HelpCenterRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read the header from the new model without reattaching
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.HelpCenterRowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered, so changes to the item model never
        // rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setViewModel during the pass triggers a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.melmeto.model.HelpCenterItemModel viewModelHelpCenterItemModel = null;
            com.melmeto.ui.model.HelpCenterRowViewModel viewModel = mViewModel;
            java.lang.String viewModelHelpCenterItemModelHeader = null;

        // Either bit refreshes the text; a null model or item model leaves the header null.
        if ((dirtyFlags & 0x3L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.helpCenterItemModel
                        viewModelHelpCenterItemModel = viewModel.helpCenterItemModel;
                    }


                    // The header is read as a plain field, so changing it later shows only after
                    // setViewModel or invalidateAll.
                    if (viewModelHelpCenterItemModel != null) {
                        // read viewModel.helpCenterItemModel.header
                        viewModelHelpCenterItemModelHeader = viewModelHelpCenterItemModel.header;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback45);
        }
        // Runs on both bits, so setting a null model writes null text rather than keeping the old
        // header.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noPreviousClaimsText, viewModelHelpCenterItemModelHeader);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.HelpCenterRowViewModel viewModel = mViewModel;



        // A click with no model does nothing; sourceId is ignored because mCallback45 is the only
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the root view's context, so the model receives a context without holding a
            // view.
            viewModel.rowClick(getRoot().getContext());
        }
    }
    @NonNull
    public static HelpCenterRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpCenterRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate help_center_row, optionally attaching it to root, and
        // create the binding.
        return android.databinding.DataBindingUtil.<HelpCenterRowBinding>inflate(inflater, com.melmeto.R.layout.help_center_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HelpCenterRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpCenterRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.melmeto.R.layout.help_center_row, null, false), bindingComponent);
    }
    @NonNull
    public static HelpCenterRowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpCenterRowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for help_center_row is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/help_center_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpCenterRowBinding(bindingComponent, view);
    }
}
