/*
 * Keeps the edit-policy screen's views in step with its view model's loading state. Setting a view
 * model, or a new value in its observed loadingState field, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, re-reads the state and passes it to
 * the three visibility adapters. The static inflate and bind methods are the entry points, and
 * bind accepts only a view whose tag marks it as this layout's root.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;

/**
 * Binds the activity_edit_policy layout: the web view, a progress bar and an error text are shown
 * for the normal, loading and error states of the view model. Dirty bits: 0x1 loadingState
 * changed, 0x2 new view model, 0x4 full refresh.
 */
public class ActivityEditPolicyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar has no binding expression, so it is found by id in slot 4.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView3;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private com.melmeto.ui.model.EditPolicyActivityViewModel mViewModel;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPolicyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, reserved for the view model's loadingState field.
        super(bindingComponent, root, 1);
        // Collects five views: slots 0 to 3 come from binding tags in the layout and slot 4 from
        // the id map; the tagged views then have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentRoot = (android.widget.LinearLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[4];
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        // Starts with a full refresh, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; this is enough because 0x4 alone falls inside the 0x7
                // mask that makes executeBindings redo all three views.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.model.EditPolicyActivityViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.EditPolicyActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new model's loadingState and move the field
            // registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.EditPolicyActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings, so the object here is always
                // the loadingState field.
                return onChangeViewModelLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> ViewModelLoadingState, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the state
        // dirty; any other id returns false and requests no rebind.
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
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.ui.model.common.LoadingStates viewModelLoadingStateGet = null;
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> viewModelLoadingState = null;
        com.melmeto.ui.model.EditPolicyActivityViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the state; with a null view model the
        // field and its value both stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Moves listener slot 0 to the current model's field, or clears it when the field
                // is null, so a replaced model's field no longer dirties this binding.
                updateRegistration(0, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three adapters receive the same state value, null included when there is no
            // model or no field.
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.webView, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.mboundView2, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.mboundView3, viewModelLoadingStateGet);
        }
    }
    @NonNull
    public static ActivityEditPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and binds it, and attachToRoot
        // decides whether the root is added to the parent.
        return android.databinding.DataBindingUtil.<ActivityEditPolicyBinding>inflate(inflater, R.layout.activity_edit_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_edit_policy, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditPolicyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPolicyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_edit_policy, including one with no tag, is refused,
        // since its children would not fill the five slots in the expected order.
        if (!"layout/activity_edit_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditPolicyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
