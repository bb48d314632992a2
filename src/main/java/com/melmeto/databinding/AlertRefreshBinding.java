/*
 * Binds the alert_refresh layout to a nullable view model. It copies the model's descriptionText
 * into the text view and forwards clicks on the root layout to the model's onClick. Setters and
 * invalidateAll record pending work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Instances come from the
 * static inflate and bind methods, which end in the constructor.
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

public class AlertRefreshBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the refresh button has an id entry and goes to slot 2; slots 0 and 1 are the root
        // and the text, read in the constructor.
        sViewsWithIds.put(R.id.location_refresh_button, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView locationRefreshButton;
    @NonNull
    public final android.widget.TextView locationRefreshText;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.melmeto.ui.model.DandelionGeneralAlertViewModel mViewModel;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; the starting value of all ones means
     * nothing is bound yet.
     */
    private long mDirtyFlags = -1L;

    public AlertRefreshBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.locationRefreshButton = (android.widget.ImageView) bindings[2];
        this.locationRefreshText = (android.widget.TextView) bindings[1];
        this.locationRefreshText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the text still refreshes
                // because executeBindings tests it with mask 0x3.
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
        // Only the viewModel id (16 in BR) is accepted; other ids return false and change nothing,
        // and a value of another class fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.model.DandelionGeneralAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.DandelionGeneralAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit, so the next pass refreshes the text but leaves the click
            // listener as it was.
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
        // Zero observed fields were passed to super, so no field change is ever tracked.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionText = null;
        com.melmeto.ui.model.DandelionGeneralAlertViewModel viewModel = mViewModel;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // text is set, to null when no model exists yet.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.descriptionText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationRefreshText, viewModelDescriptionText);
        }
        // After setViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the listener is not
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.DandelionGeneralAlertViewModel viewModel = mViewModel;



        // The model is read once into a local; a click with no model set does nothing. sourceId is
        // not checked because only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static AlertRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AlertRefreshBinding>inflate(inflater, R.layout.alert_refresh, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view directly.
        return bind(inflater.inflate(R.layout.alert_refresh, null, false), bindingComponent);
    }
    @NonNull
    public static AlertRefreshBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertRefreshBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, such as one from another layout, causes a
        // RuntimeException naming the tag found.
        if (!"layout/alert_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertRefreshBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
