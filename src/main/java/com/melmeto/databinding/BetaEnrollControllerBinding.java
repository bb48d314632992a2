/*
 * Binds the beta enrollment screen's views to a BetaEnrollController. It watches three observable
 * fields on the controller (state text, state description and loading state) and pushes their
 * values into two text views and into four views whose visibility follows the loading state.
 * setViewModel and onFieldChange set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * then clears the bits and updates only the views whose bits were set. A setup bit, set only by
 * invalidateAll, wires the button click and the toolbar, and a click calls onClose on whatever
 * controller is current.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class BetaEnrollControllerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView6;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView7;
    @NonNull
    private final com.melmeto.widget.MetroButton mboundView8;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.controller.BetaEnrollController mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    static {
        sIncludes = null;
        // With no id-only views listed, mapBindings fills all nine slots from the views' binding
        // tags.
        sViewsWithIds = null;
    }

    public BetaEnrollControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable-field slots this binding can watch, matching local
        // field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 9 slots indexed by binding tag: slot 1 is the toolbar, and slots 0 and 2
        // to 8 are the bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melmeto.widget.MetroTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melmeto.widget.MetroTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melmeto.widget.MetroButton) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit so the first executeBindings also attaches the click listener and
        // styles the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: bit 0x10 intersects every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so a fresh binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell the variable was ignored.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.controller.BetaEnrollController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.controller.BetaEnrollController viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new controller makes executeBindings
            // re-read and re-register all three fields, but not redo the toolbar setup under 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.controller.BetaEnrollController getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty
        // bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
            case 2 :
                return onChangeViewModelStateTextDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateText(android.databinding.ObservableField<java.lang.String> ViewModelStateText, int fieldId) {
        // Only fieldId 0, a change to the field's whole value, marks the text dirty; any other id
        // returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTextDescription(android.databinding.ObservableField<java.lang.String> ViewModelStateTextDescription, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateTextGet = null;
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> viewModelLoadingState = null;
        java.lang.String viewModelStateTextDescriptionGet = null;
        com.melmeto.ui.controller.BetaEnrollController viewModel = mViewModel;
        com.melmeto.ui.model.common.LoadingStates viewModelLoadingStateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStateText = null;
        android.databinding.ObservableField<java.lang.String> viewModelStateTextDescription = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a stateText change sets 0x1, and 0x1 & 0x19 is nonzero, so this block
            // re-reads the text, while 0x1 & 0x1a is zero, so the loading state is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    // read viewModel.stateText
                    viewModelStateText = viewModel != null ? viewModel.getStateText() : null;
                    // Moves slot 0's watch to the current controller's field, so changes on a
                    // replaced controller's field no longer land here.
                    updateRegistration(0, viewModelStateText);
                    // read viewModel.stateText.get()
                    viewModelStateTextGet = viewModelStateText != null ? viewModelStateText.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel != null ? viewModel.getLoadingState() : null;
                    // Slot 1 tracks the loading state; its value drives the visibility of four
                    // views below.
                    updateRegistration(1, viewModelLoadingState);
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState != null ? viewModelLoadingState.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    // read viewModel.stateTextDescription
                    viewModelStateTextDescription = viewModel != null ? viewModel.getStateTextDescription() : null;
                    updateRegistration(2, viewModelStateTextDescription);
                    // read viewModel.stateTextDescription.get()
                    viewModelStateTextDescriptionGet = viewModelStateTextDescription != null ? viewModelStateTextDescription.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // All four views read the same loading-state value, which is null when there is no
            // controller.
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.mboundView2, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setGoneIfLoadingState(this.mboundView3, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.mboundView4, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.mboundView5, viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStateTextDescriptionGet);
        }
        // Runs only after invalidateAll, because neither the click listener nor the toolbar setup
        // depends on the controller.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView8.setOnClickListener(mCallback59);
            com.melmeto.ui.controller.ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            // The navigation icon tint is read from the platform's white color resource through
            // the toolbar's own context.
            this.toolbar.setNavigationIconTint(getColorFromResource(this.toolbar, android.R.color.white));
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string.become_beta_tester_text));
        }
    }
        // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.controller.BetaEnrollController viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object; a click with no controller does nothing, and sourceId is not checked because
        // this binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClose();
        }
    }
    @NonNull
    public static BetaEnrollControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaEnrollControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BetaEnrollControllerBinding)android.databinding.DataBindingUtil.<BetaEnrollControllerBinding>inflate(inflater, com.melmeto.R.layout.beta_enroll_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BetaEnrollControllerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaEnrollControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks and binds the root through bind.
        return bind(inflater.inflate(com.melmeto.R.layout.beta_enroll_controller, null, false), bindingComponent);
    }
    @NonNull
    public static BetaEnrollControllerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BetaEnrollControllerBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view fails with a
        // RuntimeException that shows the tag it found.
        if (!"layout/beta_enroll_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BetaEnrollControllerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.stateText
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.stateTextDescription
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
