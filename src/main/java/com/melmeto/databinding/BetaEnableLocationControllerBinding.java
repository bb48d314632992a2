/*
 * Connects the location permission screen layout to a BetaEnableLocationController view model. The
 * constructor maps the views from the inflated layout by slot, creates one click callback and
 * schedules a full binding pass. The observable fields permissionDenied and ctaText each own a bit
 * in mDirtyFlags; a change sets the bit, and executeBindings copies and clears the bits, re-reads
 * only what changed and updates the button text and the error layout's visibility. A click on
 * actionButton reaches allowLocation on the view model through _internalCallbackOnClick.
 */
package com.melmeto.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.R;

public class BetaEnableLocationControllerBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the id-only views in slots 4 to 8; slots 0 to 3 hold the bound views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.img_location, 4);
        sViewsWithIds.put(R.id.allow_location_text, 5);
        sViewsWithIds.put(R.id.location_desc_text, 6);
        sViewsWithIds.put(R.id.img_location_error, 7);
        sViewsWithIds.put(R.id.location_error_text, 8);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroButton actionButton;
    @NonNull
    public final com.melmeto.widget.MetroTextView allowLocationText;
    @NonNull
    public final android.widget.ImageView imgLocation;
    @NonNull
    public final android.widget.ImageView imgLocationError;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutLocationError;
    @NonNull
    public final com.melmeto.widget.MetroTextView locationDescText;
    @NonNull
    public final com.melmeto.widget.MetroTextView locationErrorText;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.controller.BetaEnableLocationController mViewModel;
    /**
     * Starts with all bits set, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public BetaEnableLocationControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Nine slots in total: four bound views and five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionButton = (com.melmeto.widget.MetroButton) bindings[2];
        this.actionButton.setTag(null);
        this.allowLocationText = (com.melmeto.widget.MetroTextView) bindings[5];
        this.imgLocation = (android.widget.ImageView) bindings[4];
        this.imgLocationError = (android.widget.ImageView) bindings[7];
        this.layoutLocationError = (android.support.constraint.ConstraintLayout) bindings[3];
        this.layoutLocationError.setTag(null);
        this.locationDescText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.locationErrorText = (com.melmeto.widget.MetroTextView) bindings[8];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // The first pass sets up the listener, toolbar and data; until it runs, the views show
        // only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask checked in executeBindings (0xd, 0xe, 0x8), so
                // setting it alone makes the next pass do everything.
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
        // 16 is the viewModel variable id here too; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.controller.BetaEnableLocationController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.controller.BetaEnableLocationController ViewModel) {
        // Bit 0x4 is inside both 0xd and 0xe, so both fields are re-read from the new model, while
        // the 0x8-only setup is left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.controller.BetaEnableLocationController getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is permissionDenied and slot 1 is ctaText, the same numbers that
                // executeBindings passes to updateRegistration.
                return onChangeViewModelPermissionDenied((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCtaText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermissionDenied(android.databinding.ObservableBoolean ViewModelPermissionDenied, int fieldId) {
        // Only fieldId 0 counts as a change; a true result makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaText(android.databinding.ObservableField<String> ViewModelCtaText, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears under the lock, so a change arriving mid-pass is kept for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPermissionDeniedGet = false;
        android.databinding.ObservableBoolean viewModelPermissionDenied = null;
        java.lang.String viewModelCtaTextGet = null;
        android.databinding.ObservableField<String> viewModelCtaText = null;
        com.melmeto.ui.controller.BetaEnableLocationController viewModel = mViewModel;

        // 0xf covers all four bits; if none are set, the model is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined: permissionDenied is re-read after full
            // invalidation, a model swap or its own change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.permissionDenied
                        viewModelPermissionDenied = viewModel.getPermissionDenied();
                    }
                    updateRegistration(0, viewModelPermissionDenied);


                    // A missing model or field leaves the value false, so the error layout gets a
                    // false condition.
                    if (viewModelPermissionDenied != null) {
                        // read ViewModel.permissionDenied.get()
                        viewModelPermissionDeniedGet = viewModelPermissionDenied.get();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2 combined, for ctaText.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ctaText
                        viewModelCtaText = viewModel.getCtaText();
                    }
                    updateRegistration(1, viewModelCtaText);


                    if (viewModelCtaText != null) {
                        // read ViewModel.ctaText.get()
                        viewModelCtaTextGet = viewModelCtaText.get();
                    }
            }
        }
        // The button text is the view model's ctaText value, or null when it is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelCtaTextGet);
        }
        // Runs only on the initial state or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback30);
            com.melmeto.ui.controller.ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            // Tints the navigation icon with the platform white color.
            this.toolbar.setNavigationIconTint(getColorFromResource(this.toolbar, android.R.color.white));
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(R.string.become_beta_tester_text));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The location error layout follows permissionDenied directly.
            MetroBindingAdapters.setVisibleIfCondition(this.layoutLocationError, viewModelPermissionDeniedGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.melmeto.ui.controller.BetaEnableLocationController viewModel = mViewModel;



            // There is a single listener, so sourceId is not checked; with no model set, a click
            // does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.allowLocation();
            }
    }
    @NonNull
    public static BetaEnableLocationControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaEnableLocationControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and return the binding, optionally attached to
        // root.
        return (BetaEnableLocationControllerBinding)android.databinding.DataBindingUtil.<BetaEnableLocationControllerBinding>inflate(inflater, R.layout.beta_enable_location_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BetaEnableLocationControllerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaEnableLocationControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.beta_enable_location_controller, null, false), bindingComponent);
    }
    @NonNull
    public static BetaEnableLocationControllerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaEnableLocationControllerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root view carries this layout's tag.
        if (!"layout/beta_enable_location_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BetaEnableLocationControllerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionDenied
        flag 1 (0x2L): viewModel.ctaText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
