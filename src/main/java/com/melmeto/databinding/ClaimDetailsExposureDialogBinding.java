/*
 * Binds a claim coverage item model and a dialog controller to the views of the claim details
 * exposure dialog layout. Setters store a variable, mark a bit in a shared dirty mask and request
 * a rebind. executeBindings later takes and clears that mask and refreshes only the views whose
 * bits are set. The texts come from the view model, its adjuster and its coverage. The adjuster's
 * contact views are shown or hidden by whether those values are present. The button's click goes
 * through one callback that reads the current controller and dismisses it.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Acts as its own click-listener target, so the button's listener is routed back into
 * _internalCallbackOnClick.
 */
public class ClaimDetailsExposureDialogBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout claimDetailsExposureContact;
    @NonNull
    public final com.melmeto.widget.MetroTextView claimDetailsExposureEmail;
    @NonNull
    public final com.melmeto.widget.MetroTextView claimDetailsExposurePhoneNumber;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private com.melmeto.ui.controller.ClaimDetailsExposureDialogController mController;
    /**
     * Bitmask of pending work: 0x1 controller changed, 0x2 view model changed, 0x4 full refresh;
     * it is guarded by synchronized(this) because setters and executeBindings may run on different
     * threads.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView3;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView4;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView6;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView7;
    @Nullable
    private com.melmeto.ui.model.item.ClaimCoverageItemModel mViewModel;

    /**
     * Looks up all eleven views once and keeps them as fields, then schedules a full refresh, so
     * the first executeBindings fills every view.
     */
    public ClaimDetailsExposureDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 11 covers indices 0 to 10; each cast below assumes the layout puts that
        // exact view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.claimDetailsExposureContact = (android.widget.LinearLayout) bindings[5];
        // Each bound view's tag is cleared after lookup; only the root keeps a tag, which
        // setRootTag sets.
        this.claimDetailsExposureContact.setTag(null);
        this.claimDetailsExposureEmail = (com.melmeto.widget.MetroTextView) bindings[9];
        this.claimDetailsExposureEmail.setTag(null);
        this.claimDetailsExposurePhoneNumber = (com.melmeto.widget.MetroTextView) bindings[8];
        this.claimDetailsExposurePhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melmeto.widget.MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.melmeto.widget.MetroTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melmeto.widget.MetroTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer is -1, but this call replaces it with exactly 0x4.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects both refresh branches in
                // executeBindings (0x4 & 0x6 and 0x4 & 0x4), so any controller or view model bits
                // can be dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter or
     * invalidateAll until the next pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for layout variables by id: 4 routes to setController and 16 to setViewModel,
     * the same ids each setter passes to notifyPropertyChanged; any other id is ignored and
     * reported as false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setController((com.melmeto.ui.controller.ClaimDetailsExposureDialogController) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.ClaimCoverageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, and executeBindings has no branch for 0x1 alone, so no view changes;
     * the new controller takes effect on the next click, because the callback reads mController
     * then.
     */
    public void setController(@Nullable com.melmeto.ui.controller.ClaimDetailsExposureDialogController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.controller.ClaimDetailsExposureDialogController getController() {
        return mController;
    }
    /**
     * Bit 0x2 makes the next pass re-read every view-model value. For example, a mask of 0x2 gives
     * 0x2 & 0x6 = 2, so all texts are refreshed, and 0x2 & 0x4 = 0, so the click listener is not
     * reattached.
     */
    public void setViewModel(@Nullable com.melmeto.ui.model.item.ClaimCoverageItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.ClaimCoverageItemModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and resets it under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatValueHeader = null;
        com.melmeto.response.ClaimsManagementClaimAdjuster viewModelAdjuster = null;
        com.melmeto.ui.controller.ClaimDetailsExposureDialogController controller = mController;
        java.lang.String viewModelValue = null;
        java.lang.String formatAdjusterName = null;
        java.lang.String formatContactHeader = null;
        java.lang.String adjusterEmail = null;
        java.lang.String viewModelCoverageTitle = null;
        java.lang.String formatAdjusterPhone = null;
        com.melmeto.response.Coverage viewModelCoverage = null;
        java.lang.String viewModelCoverageDescription = null;
        com.melmeto.ui.model.item.ClaimCoverageItemModel viewModel = mViewModel;

        // With a null view model every local stays null, so all texts are set to null and the
        // adjuster-dependent views are hidden by the adapters below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                    // read viewModel.formatAdjusterName()
                    formatAdjusterName = viewModel.formatAdjusterName();
                    // read viewModel.formatContactHeader()
                    formatContactHeader = viewModel.formatContactHeader();
                    // read viewModel.formatValueHeader()
                    formatValueHeader = viewModel.formatValueHeader();
                    // read viewModel.adjuster
                    viewModelAdjuster = viewModel.getAdjuster();
                    // read viewModel.formatAdjusterPhone()
                    formatAdjusterPhone = viewModel.formatAdjusterPhone();
                    // read viewModel.coverage
                    viewModelCoverage = viewModel.getCoverage();
                }

                // The email is read only when an adjuster exists; otherwise it stays null and the
                // email view is treated as empty.
                if (viewModelAdjuster != null) {
                    // read viewModel.adjuster.email
                    adjusterEmail = viewModelAdjuster.getEmail();
                }

                // A null coverage leaves the title and description null, which clears the two
                // header texts.
                if (viewModelCoverage != null) {
                    // read viewModel.coverage.title
                    viewModelCoverageTitle = viewModelCoverage.getTitle();
                    // read viewModel.coverage.description
                    viewModelCoverageDescription = viewModelCoverage.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The contact block depends only on whether an adjuster object exists, while the email
            // and phone rows each depend on their own string, so one row can be hidden inside a
            // visible block.
            com.melmeto.databinding.MetroBindingAdapters.setVisibilityIfNotNull(this.claimDetailsExposureContact, viewModelAdjuster);
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfNotEmpty(this.claimDetailsExposureEmail, adjusterEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimDetailsExposureEmail, adjusterEmail);
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfNotEmpty(this.claimDetailsExposurePhoneNumber, formatAdjusterPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimDetailsExposurePhoneNumber, formatAdjusterPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCoverageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCoverageDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatValueHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formatContactHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formatAdjusterName);
        }
        // The listener is attached only on a full refresh, because mCallback104 never changes and
        // reattaching it on each view-model update has no effect.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback104);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.melmeto.ui.controller.ClaimDetailsExposureDialogController controller = mController;



        // The controller is read once into a local, so a concurrent setController cannot turn it
        // null between the check and the dismiss call; with no controller the click does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            controller.dismiss();
        }
    }
    @NonNull
    public static ClaimDetailsExposureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsExposureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the inflated root; root
        // and attachToRoot have the usual LayoutInflater meaning.
        return android.databinding.DataBindingUtil.<ClaimDetailsExposureDialogBinding>inflate(inflater, com.melmeto.R.layout.claim_details_exposure_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimDetailsExposureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsExposureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then validates the result through bind.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_exposure_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimDetailsExposureDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsExposureDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout, such as a view from another
        // layout, with a RuntimeException instead of a cast failure inside the constructor.
        if (!"layout/claim_details_exposure_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimDetailsExposureDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
