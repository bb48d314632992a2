/*
 * Connects the beta control screen layout to a BetaControlController view model. The constructor
 * picks the views out of the inflated layout by slot index, creates two click callbacks and marks
 * everything dirty. Each of the three observable fields (locationEnabled, loadingState,
 * betaDescription) owns one bit in mDirtyFlags; a change notification sets that bit, and the base
 * class then schedules executeBindings. executeBindings takes a copy of the bits, clears them,
 * re-reads only the affected fields and pushes the values into the views. Clicks on
 * gotoSettingsText and textView pass through _internalCallbackOnClick to the view model.
 */
package com.melmeto.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.R;

/**
 * Implements OnClickListener.Listener so that both click callbacks report back here, each tagged
 * with the source id it was created with.
 */
public class BetaControlControllerBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have a resource id but no binding expression, placing them in slots
        // 10 to 20 of the bindings array; the views in slots 0 to 9 are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beta_control_title, 10);
        sViewsWithIds.put(R.id.beta_control_switch, 11);
        sViewsWithIds.put(R.id.location_enabled_img, 12);
        sViewsWithIds.put(R.id.location_text, 13);
        sViewsWithIds.put(R.id.location_error_img, 14);
        sViewsWithIds.put(R.id.location_text_error, 15);
        sViewsWithIds.put(R.id.location_text_error_desc, 16);
        sViewsWithIds.put(R.id.img_border, 17);
        sViewsWithIds.put(R.id.feedback_email_img, 18);
        sViewsWithIds.put(R.id.feedback_email_text, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView betaControlDescription;
    @NonNull
    public final android.widget.Switch betaControlSwitch;
    @NonNull
    public final com.melmeto.widget.MetroTextView betaControlTitle;
    @NonNull
    public final android.widget.ImageView feedbackEmailImg;
    @NonNull
    public final com.melmeto.widget.MetroTextView feedbackEmailText;
    @NonNull
    public final com.melmeto.widget.MetroTextView gotoSettingsText;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imgBorder;
    @NonNull
    public final android.widget.ImageView locationEnabledImg;
    @NonNull
    public final android.widget.ImageView locationErrorImg;
    @NonNull
    public final com.melmeto.widget.MetroTextView locationText;
    @NonNull
    public final com.melmeto.widget.MetroTextView locationTextError;
    @NonNull
    public final com.melmeto.widget.MetroTextView locationTextErrorDesc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final com.melmeto.widget.MetroTextView textView;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.controller.BetaControlController mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll; the bit meanings are listed in the flag mapping at the end of the
     * class.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Created with source id 1, so a click on gotoSettingsText reaches the onGoToAppSettings
     * branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public BetaControlControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can register, matching local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // 21 is the total slot count: ten bound views in slots 0 to 9 plus the eleven id-only
        // views in slots 10 to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.betaControlDescription = (com.melmeto.widget.MetroTextView) bindings[3];
        // Clears the tag that located this view among the bindings, so the tag is free again for
        // the view's own use.
        this.betaControlDescription.setTag(null);
        this.betaControlSwitch = (android.widget.Switch) bindings[11];
        this.betaControlTitle = (com.melmeto.widget.MetroTextView) bindings[10];
        this.feedbackEmailImg = (android.widget.ImageView) bindings[18];
        this.feedbackEmailText = (com.melmeto.widget.MetroTextView) bindings[19];
        this.gotoSettingsText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.gotoSettingsText.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[20];
        this.imgBorder = (android.widget.ImageView) bindings[17];
        this.locationEnabledImg = (android.widget.ImageView) bindings[12];
        this.locationErrorImg = (android.widget.ImageView) bindings[14];
        this.locationText = (com.melmeto.widget.MetroTextView) bindings[13];
        this.locationTextError = (com.melmeto.widget.MetroTextView) bindings[15];
        this.locationTextErrorDesc = (com.melmeto.widget.MetroTextView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.constraint.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView = (com.melmeto.widget.MetroTextView) bindings[7];
        this.textView.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that the root can later be resolved back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 1);
        // Schedules the first full binding pass; the views show no model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10) contains it, so the next pass runs
                // every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write to mDirtyFlags, so a bit set by a
        // concurrent change notification is not missed.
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
        // 16 is the id this binding uses for the viewModel variable; for any other id the method
        // leaves the state alone and returns false.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.controller.BetaControlController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.controller.BetaControlController ViewModel) {
        // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so all three fields are re-read from
        // the new model and re-registered. It is not part of 0x10, so the click listeners and the
        // toolbar are not set up again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding first; requestRebind then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.controller.BetaControlController getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. A true
        // result tells the base class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationEnabled((android.databinding.ObservableField<com.melmeto.ui.controller.LocationEnabled>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
            case 2 :
                return onChangeViewModelBetaDescription((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationEnabled(android.databinding.ObservableField<com.melmeto.ui.controller.LocationEnabled> ViewModelLocationEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableField, marks locationEnabled
        // dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> ViewModelLoadingState, int fieldId) {
        // Same rule as onChangeViewModelLocationEnabled, but for the loading state bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetaDescription(android.databinding.ObservableField<String> ViewModelBetaDescription, int fieldId) {
        // Same rule again, for the betaDescription bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.melmeto.ui.controller.LocationEnabled> viewModelLocationEnabled = null;
        com.melmeto.ui.model.common.LoadingStates viewModelLoadingStateGet = null;
        boolean viewModelLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBoolean1 = false;
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> viewModelLoadingState = null;
        com.melmeto.ui.controller.LocationEnabled viewModelLocationEnabledGet = null;
        boolean viewModelLocationEnabledNoViewModelVisibleIfConditionConstraintLayout50BooleanViewModelLocationEnabledEqualsLocationEnabledNoViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledNoViewModelVisibleIfConditionConstraintLayout50Boolean1 = false;
        android.databinding.ObservableField<String> viewModelBetaDescription = null;
        java.lang.String viewModelBetaDescriptionGet = null;
        com.melmeto.ui.controller.BetaControlController viewModel = mViewModel;

        // 0x1f covers all five bits; if none are set, the model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: locationEnabled is re-read after full
            // invalidation, a model swap or its own change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.locationEnabled
                        viewModelLocationEnabled = viewModel.getLocationEnabled();
                    }
                    // Moves the slot 0 listener onto the current field. This runs even when the
                    // model is null, in which case the slot is left registered to nothing.
                    updateRegistration(0, viewModelLocationEnabled);


                    // If the model, the field or its value is null, both comparisons below come
                    // out false. If get() returns LocationEnabled.NO, the mboundView4 condition is
                    // false and the mboundView5 condition is true.
                    if (viewModelLocationEnabled != null) {
                        // read ViewModel.locationEnabled.get()
                        viewModelLocationEnabledGet = viewModelLocationEnabled.get();
                    }


                    // read MetroBindingAdapters.setVisibleIfCondition(mboundView4, (ViewModel.locationEnabled.get()) == (LocationEnabled.YES))
                    viewModelLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBoolean1 = (viewModelLocationEnabledGet) == (com.melmeto.ui.controller.LocationEnabled.YES);
                    // read MetroBindingAdapters.setVisibleIfCondition(mboundView5, (ViewModel.locationEnabled.get()) == (LocationEnabled.NO))
                    viewModelLocationEnabledNoViewModelVisibleIfConditionConstraintLayout50BooleanViewModelLocationEnabledEqualsLocationEnabledNoViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledNoViewModelVisibleIfConditionConstraintLayout50Boolean1 = (viewModelLocationEnabledGet) == (com.melmeto.ui.controller.LocationEnabled.NO);
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined, so the loading state is re-read after full
            // invalidation, a model swap or its own change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Re-registers slot 1 on the current loadingState field, so later changes to
                    // it set bit 0x2.
                    updateRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read ViewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined, for betaDescription.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.betaDescription
                        viewModelBetaDescription = viewModel.getBetaDescription();
                    }
                    updateRegistration(2, viewModelBetaDescription);


                    if (viewModelBetaDescription != null) {
                        // read ViewModel.betaDescription.get()
                        viewModelBetaDescriptionGet = viewModelBetaDescription.get();
                    }
            }
        }
        // Each view update uses the same mask as its read, so a value is pushed only in the pass
        // that freshly read it; a missing model or field pushes null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.betaControlDescription, viewModelBetaDescriptionGet);
        }
        // Only the initial state and invalidateAll set 0x10, so the click listeners, back
        // navigation and title are applied once per full invalidation rather than on every model
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.gotoSettingsText.setOnClickListener(mCallback34);
            this.textView.setOnClickListener(mCallback35);
            com.melmeto.ui.controller.ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            // The title comes from a string resource, not from the view model.
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(R.string.beta_testing_subtitle));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three containers receive the same state value, which is null when the model or
            // field is missing; the adapters decide which container is visible.
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.mboundView2, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.mboundView8, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.mboundView9, viewModelLoadingStateGet);
        }
        // mboundView4 follows the YES comparison and mboundView5 the NO comparison, so at most one
        // condition is true.
        if ((dirtyFlags & 0x19L) != 0) {

            MetroBindingAdapters.setVisibleIfCondition(this.mboundView4, viewModelLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledYesViewModelVisibleIfConditionConstraintLayoutBoolean1);
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView5, viewModelLocationEnabledNoViewModelVisibleIfConditionConstraintLayout50BooleanViewModelLocationEnabledEqualsLocationEnabledNoViewModelVisibleIfConditionConstraintLayoutBooleanViewModelLocationEnabledEqualsLocationEnabledNoViewModelVisibleIfConditionConstraintLayout50Boolean1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; a click while no
        // model is set does nothing.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.melmeto.ui.controller.BetaControlController viewModel = mViewModel;



                // mViewModel is read once into a local, so the null check and the call use the
                // same reference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendFeedback();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.melmeto.ui.controller.BetaControlController viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 belongs to the gotoSettingsText listener.
                    viewModel.onGoToAppSettings();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static BetaControlControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaControlControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and return the
        // matching binding.
        return (BetaControlControllerBinding)android.databinding.DataBindingUtil.<BetaControlControllerBinding>inflate(inflater, R.layout.beta_control_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BetaControlControllerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaControlControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.beta_control_controller, null, false), bindingComponent);
    }
    @NonNull
    public static BetaControlControllerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaControlControllerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or a view with no tag,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/beta_control_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BetaControlControllerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.locationEnabled
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.betaDescription
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
