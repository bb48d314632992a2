/*
 * Binds the repair opt-out screen's layout to a RepairOptOutFragment. The fragment's
 * repairShopName field feeds the text input two-way, and its loadingState field decides which of
 * the continue button, error text, progress bar and try-again button are visible. Three click
 * listeners route back to the fragment's handlers. Changes are recorded as bits in mDirtyFlags,
 * and executeBindings later reads and clears them, so setters and field listeners only mark work
 * and request a rebind.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class RepairOptOutFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots (7 to 10) in the
     * bindings array that the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.repair_opt_out_choose_title, 7);
        sViewsWithIds.put(com.melmeto.R.id.repair_opt_out_choose_details, 8);
        sViewsWithIds.put(com.melmeto.R.id.repair_opt_out_name_input, 9);
        sViewsWithIds.put(com.melmeto.R.id.repair_opt_out_bottom_layout, 10);
    }

    /**
     * Two-way path for the text field: when the user edits mboundView2, the new text is written
     * into fragment.repairShopName. That write fires onChangeFragmentRepairShopName, which sets
     * bit 0x1 and leads to another setText pass.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.repairShopName
            //         is fragment.repairShopName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // fragment.repairShopName
            android.databinding.ObservableField<java.lang.String> fragmentRepairShopName = null;
            // fragment.repairShopName != null
            boolean fragmentRepairShopNameJavaLangObjectNull = false;
            // fragment
            com.melmeto.ui.fragment.RepairOptOutFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            // Both the fragment and its repairShopName field may be null; the edit is then dropped
            // rather than stored.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentRepairShopName = fragment.getRepairShopName();

                fragmentRepairShopNameJavaLangObjectNull = (fragmentRepairShopName) != (null);
                if (fragmentRepairShopNameJavaLangObjectNull) {




                    fragmentRepairShopName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final android.widget.FrameLayout repairOptOutBottomLayout;
    @NonNull
    public final com.melmeto.widget.MetroTextView repairOptOutChooseDetails;
    @NonNull
    public final com.melmeto.widget.MetroTextView repairOptOutChooseTitle;
    @NonNull
    public final com.melmeto.widget.MetroToolbar repairOptOutChooseToolbar;
    @NonNull
    public final com.melmeto.widget.MetroButton repairOptOutContinueButton;
    @NonNull
    public final com.melmeto.widget.MetroTextView repairOptOutError;
    @NonNull
    public final android.support.design.widget.TextInputLayout repairOptOutNameInput;
    @NonNull
    public final android.widget.ProgressBar repairOptOutProgress;
    @NonNull
    public final com.melmeto.widget.MetroButton repairOptOutTryAgainButton;
    // views
    @NonNull
    private final 
android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final 
android.support.design.widget.TextInputEditText mboundView2;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.RepairOptOutFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slots 0 to 6 come from tagged views in the layout and slots 7 to 10 from sViewsWithIds,
     * giving 11 entries. The 2 passed to super is the number of observable fields this binding can
     * register, local ids 0 and 1.
     */
    public RepairOptOutFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is captured, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.repairOptOutBottomLayout = (android.widget.FrameLayout) bindings[10];
        this.repairOptOutChooseDetails = (com.melmeto.widget.MetroTextView) bindings[8];
        this.repairOptOutChooseTitle = (com.melmeto.widget.MetroTextView) bindings[7];
        this.repairOptOutChooseToolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.repairOptOutChooseToolbar.setTag(null);
        this.repairOptOutContinueButton = (com.melmeto.widget.MetroButton) bindings[4];
        this.repairOptOutContinueButton.setTag(null);
        this.repairOptOutError = (com.melmeto.widget.MetroTextView) bindings[3];
        this.repairOptOutError.setTag(null);
        this.repairOptOutNameInput = (android.support.design.widget.TextInputLayout) bindings[9];
        this.repairOptOutProgress = (android.widget.ProgressBar) bindings[6];
        this.repairOptOutProgress.setTag(null);
        this.repairOptOutTryAgainButton = (com.melmeto.widget.MetroButton) bindings[5];
        this.repairOptOutTryAgainButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The field initializer leaves every bit set, but this call replaces that with just 0x8,
        // the bit that also wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full refresh, because every mask tested in
                // executeBindings (0xd, 0xe, 0xf, 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any change bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the fragment variable, the same id that setFragment passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.RepairOptOutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new fragment sets 0x4, which falls inside both 0xd and 0xe, so the shop name and loading
     * state are reread from it and re-registered. The 0x8 listener block does not run, because the
     * click callbacks read mFragment only at click time.
     */
    public void setFragment(@Nullable com.melmeto.ui.fragment.RepairOptOutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.RepairOptOutFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the repairShopName field and id 1 the loadingState field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentRepairShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentRepairShopName(android.databinding.ObservableField<java.lang.String> FragmentRepairShopName, int fieldId) {
        // Only field id 0 counts as a change here; returning true marks bit 0x1 for the next
        // rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> FragmentLoadingState, int fieldId) {
        // Same rule as for the shop name, but marks bit 0x2 so only the loading-state views are
        // refreshed.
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
        // Flags are copied and cleared under the lock, so a change arriving while this runs sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment.loadingState.get()
        com.melmeto.ui.model.common.LoadingStates fragmentLoadingStateGet = null;
        // fragment.repairShopName.get()
        java.lang.String fragmentRepairShopNameGet = null;
        // fragment.repairShopName
        android.databinding.ObservableField<java.lang.String> fragmentRepairShopName = null;
        // fragment
        com.melmeto.ui.fragment.RepairOptOutFragment fragment = mFragment;
        // fragment.loadingState
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> fragmentLoadingState = null;

        // 0xf covers all four bits; with none set there is nothing to read from the fragment.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 or 0x4 or 0x8: the shop name changed, the fragment was replaced, or
            // everything was invalidated. For example, after setFragment the flags are 0x4, and
            // 0x4 & 0xd is nonzero, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragment != null) {
                        // read fragment.repairShopName
                        fragmentRepairShopName = fragment.getRepairShopName();
                    }
                    // This runs even when the field is null, so a listener left on an older
                    // fragment's field is dropped.
                    updateRegistration(0, fragmentRepairShopName);


                    if (fragmentRepairShopName != null) {
                        // read fragment.repairShopName.get()
                        fragmentRepairShopNameGet = fragmentRepairShopName.get();
                    }
            }
            // 0xe is 0x2 or 0x4 or 0x8, the same idea as above for the loading state.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (fragment != null) {
                        // read fragment.loadingState
                        fragmentLoadingState = fragment.getLoadingState();
                    }
                    // Registers the loading state as local id 1, so its changes reach
                    // onChangeFragmentLoadingState.
                    updateRegistration(1, fragmentLoadingState);


                    if (fragmentLoadingState != null) {
                        // read fragment.loadingState.get()
                        fragmentLoadingStateGet = fragmentLoadingState.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no fragment or no field, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentRepairShopNameGet);
        }
        // Only bit 0x8 attaches the text watcher and click listeners; it is set by invalidateAll,
        // so they are attached on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.repairOptOutChooseToolbar.setNavigationOnClickListener(mCallback86);
            this.repairOptOutContinueButton.setOnClickListener(mCallback87);
            this.repairOptOutTryAgainButton.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null state is passed through as is; how each view handles it is up to
            // LoadingStateBindingAdapters. The error text and try-again button share the
            // error-state rule, so they appear and disappear together.
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.repairOptOutContinueButton, fragmentLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.repairOptOutError, fragmentLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.repairOptOutProgress, fragmentLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.repairOptOutTryAgainButton, fragmentLoadingStateGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the toolbar
        // navigation, 2 the continue button, 3 the try-again button. mFragment is read at click
        // time, and a click with no fragment set does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                com.melmeto.ui.fragment.RepairOptOutFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBackNavClicked();
                }
                break;
            }
            case 2: {
                // fragment
                com.melmeto.ui.fragment.RepairOptOutFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onContinueClicked();
                }
                break;
            }
            case 3: {
                // fragment
                com.melmeto.ui.fragment.RepairOptOutFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The try-again button calls the same handler as the continue button.
                    fragment.onContinueClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static RepairOptOutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other inflate overloads differ only in whether a
        // component and parent are given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairOptOutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RepairOptOutFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.repair_opt_out_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairOptOutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairOptOutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.melmeto.R.layout.repair_opt_out_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RepairOptOutFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairOptOutFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view is rejected with a
        // RuntimeException instead of being cast to the wrong slots.
        if (!"layout/repair_opt_out_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairOptOutFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.repairShopName
        flag 1 (0x2L): fragment.loadingState
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
