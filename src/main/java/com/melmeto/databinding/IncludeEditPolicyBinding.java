/*
 * Drives the edit policy row from an InsuranceFragmentModel: a click on the row calls the model's
 * editPolicyClick, the first text view shows pendingEndorsementText and the second is shown by
 * editPolicyError. Setting the model, or a change in either observable, only sets dirty bits and
 * requests a rebind. executeBindings then re-reads just the parts whose bits are set, moves its
 * change listeners with updateRegistration and writes to the views. The two observables report
 * back through onFieldChange, keyed by the slot ids given to updateRegistration.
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
 * Binds the include_edit_policy layout, included by insurance_fragment: the edit policy row sends
 * taps to the model, shows the pending endorsement text when there is one, and an error text while
 * editPolicyError is true. Dirty bits: 0x1 pendingEndorsementText changed, 0x2 editPolicyError
 * changed, 0x4 new view model, 0x8 full refresh.
 */
public class IncludeEditPolicyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both the text and the visibility of this view follow pendingEndorsementText.
     */
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    // variables
    @Nullable
    private com.melmeto.ui.model.InsuranceFragmentModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public IncludeEditPolicyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for pendingEndorsementText and 1 for editPolicyError.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new OnClickListener(this, 1);
        // The click callback forwards to _internalCallbackOnClick with source id 1. It is built
        // before invalidateAll, so the first pass, which carries the full refresh bit, can attach
        // it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel is left unhandled and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.model.InsuranceFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without locking and sets 0x4, which lies in both 0xd and 0xe, so the next
     * pass re-reads both observables and re-registers on the new model's fields.
     */
    public void setViewModel(@Nullable com.melmeto.ui.model.InsuranceFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.InsuranceFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration in executeBindings; any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendingEndorsementText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditPolicyError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPendingEndorsementText(android.databinding.ObservableField<java.lang.String> ViewModelPendingEndorsementText, int fieldId) {
        // Only a whole-value change sets the bit. ObservableField.set reports BR._all, so a set
        // from the model marks 0x1, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPolicyError(android.databinding.ObservableBoolean ViewModelEditPolicyError, int fieldId) {
        // Same rule as for the text: a whole-value change marks 0x2, so only the error step
        // reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPendingEndorsementTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPendingEndorsementText = null;
        boolean viewModelEditPolicyErrorGet = false;
        android.databinding.ObservableBoolean viewModelEditPolicyError = null;
        com.melmeto.ui.model.InsuranceFragmentModel viewModel = mViewModel;

        // 0xf covers every bit, so a read is never skipped while any change is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the text is read again when it changed, on a new model or on
            // a full refresh, but not when only the error flag changed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pendingEndorsementText
                        viewModelPendingEndorsementText = viewModel.pendingEndorsementText;
                    }
                    // Runs even with a null model. Passing null drops the listener on the previous
                    // model's field, and a new field gets one, so later sets reach onFieldChange
                    // slot 0.
                    updateRegistration(0, viewModelPendingEndorsementText);
                    if (viewModelPendingEndorsementText != null) {
                        viewModelPendingEndorsementTextGet = viewModelPendingEndorsementText.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, editPolicyError.set(true) leaves only 0x2: 0x2
            // & 0xd is 0, so the text is skipped, while 0x2 & 0xe is 0x2, so the error is read as
            // true.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editPolicyError
                        viewModelEditPolicyError = viewModel.editPolicyError;
                    }
                    updateRegistration(1, viewModelEditPolicyError);
                    if (viewModelEditPolicyError != null) {
                        viewModelEditPolicyErrorGet = viewModelEditPolicyError.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no text, null goes to both setText and setVisibleIfNotEmpty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPendingEndorsementTextGet);
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfNotEmpty(this.mboundView1, viewModelPendingEndorsementTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or field leaves the flag false.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.mboundView2, viewModelEditPolicyErrorGet);
        }
        // The listener is attached once per full refresh and does not change with the model; the
        // click reads whatever model is current when it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback156);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because this binding creates only one callback, with id 1. With
        // no model set, the click does nothing.
        com.melmeto.ui.model.InsuranceFragmentModel viewModel = mViewModel;
        // The variable is read once, so a concurrent set cannot null it between the check and
        // the call.
        if (viewModel != null) {
            viewModel.editPolicyClick();
        }
    }
    @NonNull
    public static IncludeEditPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEditPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeEditPolicyBinding>inflate(inflater, R.layout.include_edit_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeEditPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEditPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_edit_policy, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeEditPolicyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeEditPolicyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for include_edit_policy is accepted; a null or other tag throws with
        // that tag in the message.
        if (!"layout/include_edit_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEditPolicyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pendingEndorsementText
        flag 1 (0x2L): viewModel.editPolicyError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
