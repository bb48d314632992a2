/*
 * Binds a question row to a ClaimsPayoutInfoQuestionViewModel. The header and body text come from
 * its helpCenterItemModel, the body's visibility follows the answerVisible ObservableBoolean, and
 * a tap on the row calls rowClick. setViewModel and changes of answerVisible set dirty bits and
 * ask for a rebind. executeBindings takes the bits and from them decides whether to rewrite the
 * texts, re-read the flag or attach the listener. The texts are rewritten only under 0x6, so an
 * answerVisible change touches nothing but the body's visibility.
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
 * Binds one question row of the payout info screen: the question header, and the answer body shown
 * while answerVisible is true. A tap on the row toggles the answer. Dirty bits: 0x1 answerVisible
 * changed, 0x2 new view model, 0x4 full refresh.
 */
public class ClaimsPayoutInfoQuestionBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts and no id-only views, so both tables for mapBindings are
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.ClaimsPayoutInfoQuestionViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ClaimsPayoutInfoQuestionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which executeBindings fills with answerVisible.
        super(bindingComponent, root, 1);
        // There are three tagged views: the root LinearLayout at 0, the header text at 1 and the
        // body text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind checks, so binding the same view
        // twice throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 1);
        // invalidateAll sets 0x4, the only bit that attaches the click listener, so the first pass
        // also wires the tap.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets every mask in executeBindings (0x7, 0x6 and 0x4), so all views are
                // rewritten.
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
        // Only the viewModel id is accepted; any other id returns false with no change, and a
        // value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.model.item.ClaimsPayoutInfoQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.ClaimsPayoutInfoQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 and 0x6 masks but not in 0x4. The texts and visibility refresh,
            // while the existing listener stays and reads the new model when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.ClaimsPayoutInfoQuestionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the answerVisible registration; no other slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerVisible(android.databinding.ObservableBoolean ViewModelAnswerVisible, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so only that id sets bit 0x1;
        // returning true tells the superclass to rebind.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the bits under the lock means a change made during the pass
            // queues the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpCenterItemModelHeader = null;
        java.lang.String viewModelHelpCenterItemModelBody = null;
        boolean viewModelAnswerVisibleGet = false;
        android.databinding.ObservableBoolean viewModelAnswerVisible = null;
        com.melmeto.ui.model.item.ClaimsPayoutInfoQuestionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // helpCenterItemModel is a plain field, read only when the view model is replaced.
            if ((dirtyFlags & 0x6L) != 0) {
                    // When the model or its helpCenterItemModel is null, both strings stay null,
                    // so the header and body are cleared rather than kept.
                    if (viewModel != null && viewModel.helpCenterItemModel != null) {
                        viewModelHelpCenterItemModelHeader = viewModel.helpCenterItemModel.header;
                        viewModelHelpCenterItemModelBody = viewModel.helpCenterItemModel.body;
                    }
            }
                if (viewModel != null) {
                    // read viewModel.answerVisible
                    viewModelAnswerVisible = viewModel.answerVisible;
                }
                // Registering moves the listener to the current model's observable, or drops it
                // when there is no model. Example: answerVisible.set(true) leaves flags 0x1; this
                // block re-reads true, and the 0x6 text branch and the 0x4 listener branch are
                // both skipped.
                updateRegistration(0, viewModelAnswerVisible);
                if (viewModelAnswerVisible != null) {
                    // Without a model or observable the flag stays false.
                    viewModelAnswerVisibleGet = viewModelAnswerVisible.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHelpCenterItemModelHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHelpCenterItemModelBody);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same value is handed over on every pass, whichever bit started it.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.mboundView2, viewModelAnswerVisibleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is final, so attaching it on a full refresh suffices.
            this.mboundView0.setOnClickListener(mCallback154);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted, since the only callback was created with id 1.
        com.melmeto.ui.model.item.ClaimsPayoutInfoQuestionViewModel viewModel = mViewModel;
        // The variable is read once, so a concurrent set cannot null it between the check and
        // the call.
        if (viewModel != null) {
            viewModel.rowClick();
        }
    }
    @NonNull
    public static ClaimsPayoutInfoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutInfoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return android.databinding.DataBindingUtil.<ClaimsPayoutInfoQuestionBinding>inflate(inflater, R.layout.claims_payout_info_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutInfoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutInfoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.claims_payout_info_question, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutInfoQuestionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutInfoQuestionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including a root already bound here, throws a
        // RuntimeException.
        if (!"layout/claims_payout_info_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsPayoutInfoQuestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.answerVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
