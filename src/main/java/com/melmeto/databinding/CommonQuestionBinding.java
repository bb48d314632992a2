/*
 * Binds a question row to a CommonQuestionViewModel. Two text views take string resource ids from
 * questionRes and detailsRes, the second view's visibility follows detailsVisible, and a tap calls
 * toggleVisibility. setViewModel or a reported change of detailsVisible sets a dirty bit and asks
 * for a rebind. executeBindings then takes the bits to pick which of the texts, the visibility and
 * the click listener it rewrites.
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
 * Binds one common question row of the payout method screen: the question text, and the details
 * text shown while detailsVisible is true. A tap on the row toggles the details. Dirty bits: 0x1
 * detailsVisible changed, 0x2 new view model, 0x4 full refresh.
 */
public class CommonQuestionBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private com.melmeto.ui.model.item.CommonQuestionViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public CommonQuestionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which executeBindings fills with detailsVisible.
        super(bindingComponent, root, 1);
        // There are three tagged views: the root LinearLayout at 0, the question text at 1 and the
        // details text at 2.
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
        mCallback155 = new OnClickListener(this, 1);
        // invalidateAll sets 0x4, the only bit that attaches the click listener, so the first pass
        // also wires the tap.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets every mask in executeBindings (0x7, 0x6 and 0x4).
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
            setViewModel((com.melmeto.ui.model.item.CommonQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.CommonQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 and 0x6 masks but not in 0x4, so the existing listener stays
            // and reads the new model when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.CommonQuestionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the detailsVisible registration; no other slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsVisible(android.databinding.ObservableBoolean ViewModelDetailsVisible, int fieldId) {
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
            // Taking and zeroing the bits under the lock lets a change made during the pass queue
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDetailsVisibleGet = false;
        android.databinding.ObservableBoolean viewModelDetailsVisible = null;
        com.melmeto.ui.model.item.CommonQuestionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailsVisible
                    viewModelDetailsVisible = viewModel.detailsVisible;
                }
                // Registering moves the listener to the current model's observable, or drops it
                // when there is no model. Example: toggling detailsVisible leaves flags 0x1; the
                // flag is re-read here, the texts are skipped, and only the visibility changes.
                updateRegistration(0, viewModelDetailsVisible);
                if (viewModelDetailsVisible != null) {
                    viewModelDetailsVisibleGet = viewModelDetailsVisible.get();
                }
        }
        // The texts are string resource ids; 0 is not a valid id, so they are set only from a
        // view model.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

            // setText with an int loads the string for that resource id. With a null model neither
            // view is written. Example: setViewModel(null) gives 0x2, the visibility receives
            // false, and the old texts stay in place.
            this.mboundView1.setText(viewModel.questionRes);
            this.mboundView2.setText(viewModel.detailsRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same value is handed over on every pass, whichever bit started it.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.mboundView2, viewModelDetailsVisibleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is final, so attaching it on a full refresh suffices.
            this.mboundView0.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted, since the only callback was created with id 1.
        com.melmeto.ui.model.item.CommonQuestionViewModel viewModel = mViewModel;
        // The variable is read once, so a concurrent set cannot null it between the check and
        // the call.
        if (viewModel != null) {
            viewModel.toggleVisibility();
        }
    }
    @NonNull
    public static CommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return android.databinding.DataBindingUtil.<CommonQuestionBinding>inflate(inflater, R.layout.common_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.common_question, null, false), bindingComponent);
    }
    @NonNull
    public static CommonQuestionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonQuestionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including a root already bound here, throws a
        // RuntimeException.
        if (!"layout/common_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonQuestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
