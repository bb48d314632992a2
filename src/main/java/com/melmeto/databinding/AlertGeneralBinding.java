/*
 * Fills the general alert layout from a DandelionGeneralAlertViewModel whose values are read in
 * one pass whenever the model is replaced or a full refresh runs. No observable field is
 * registered, so later changes inside a model do not reach the views. A tap on the CTA goes from
 * the shared mCallback152 listener through _internalCallbackOnClick to the model's onClick, while
 * the root's click listener is taken from the model as is. The inflate and bind methods check the
 * layout tag and then build the binding.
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
 * Binds the alert_general layout to a DandelionGeneralAlertViewModel: optional title, description,
 * optional progress and an optional CTA that sends clicks to the view model. A tap on the alert
 * goes to the primary click listener. Dirty bits: 0x1 new view model, 0x2 full refresh.
 */
public class AlertGeneralBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView4;
    // variables
    @Nullable
    private com.melmeto.ui.model.DandelionGeneralAlertViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public AlertGeneralBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so no field of the view model is watched.
        super(bindingComponent, root, 0);
        // All five views are found through binding tags; there is no id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melmeto.widget.MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone both re-reads the model and reattaches the CTA listener.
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
            setViewModel((com.melmeto.ui.model.DandelionGeneralAlertViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.DandelionGeneralAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new-model bit here is 0x1, which re-reads the model but does not reattach the
            // CTA listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.DandelionGeneralAlertViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots nothing can report a field change, so every call declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock lets a model set during this pass
            // schedule a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: no texts, progress 0,
        // a false progress-visible flag, a disabled CTA and no root click listener.
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDescriptionText = null;
        java.lang.String viewModelCtaText = null;
        int viewModelProgress = 0;
        boolean viewModelProgressVisible = false;
        boolean viewModelCtaEnabled = false;
        android.view.View.OnClickListener viewModelPrimaryClickListener = null;
        com.melmeto.ui.model.DandelionGeneralAlertViewModel viewModel = mViewModel;

        // All fields are final, so they are read only when the view model is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                    viewModelDescriptionText = viewModel.descriptionText;
                    viewModelCtaText = viewModel.ctaText;
                    viewModelProgress = viewModel.progress;
                    viewModelProgressVisible = viewModel.progressVisible;
                    viewModelCtaEnabled = viewModel.ctaEnabled;
                    viewModelPrimaryClickListener = viewModel.primaryClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the one set for an earlier model.
            this.mboundView0.setOnClickListener(viewModelPrimaryClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            // Only the title and the CTA get their visibility from whether their text is null; the
            // description has no such adapter.
            com.melmeto.databinding.MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView1, viewModelTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionText);
            this.mboundView3.setProgress(viewModelProgress);
            // The progress value is set even when the visibility flag is false.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.mboundView3, viewModelProgressVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCtaText);
            com.melmeto.databinding.MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView4, viewModelCtaText);
            // Enabling follows the model's flag while the click listener stays attached, so
            // whether a tap reaches onClick depends on the view's enabled state.
            this.mboundView4.setEnabled(viewModelCtaEnabled);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback152);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melmeto.ui.model.DandelionGeneralAlertViewModel viewModel = mViewModel;
        // The variable is read once, so a concurrent set cannot null it between the check and
        // the call.
        if (viewModel != null) {
            // sourceId is not checked, since mCallback152 is the only listener that routes through
            // this method.
            viewModel.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static AlertGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the alert layout and binds it; attachToRoot
        // decides whether the root joins the parent.
        return android.databinding.DataBindingUtil.<AlertGeneralBinding>inflate(inflater, R.layout.alert_general, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.alert_general, null, false), bindingComponent);
    }
    @NonNull
    public static AlertGeneralBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertGeneralBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view not inflated from alert_general, including one with no tag, since its
        // children would not match the five tagged slots.
        if (!"layout/alert_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertGeneralBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
