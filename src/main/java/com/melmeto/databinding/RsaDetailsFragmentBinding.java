/*
 * Binds the rsa_details_fragment layout to an RsaDetailsFragmentModel. An outer radio group lists
 * the model's options and writes the checked one back into disablementReason. An inner radio group
 * lists that reason's sub-options and writes the checked one into its selectedSubOption. A
 * continue button is enabled from CompoundOption.hasValidSelection and forwards clicks to
 * onContinueClicked. Calls to setViewModel and invalidateAll, and changes to the two observed
 * ObservableFields, only set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits and updates only the views those bits cover.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dirty bits: 0x1 is a disablementReason change, 0x2 a selectedSubOption change, 0x4 a new view
 * model and 0x8 a full invalidation. Masks built from these decide which views a pass touches.
 */
public class RsaDetailsFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view carries an id but no binding expression, so mapBindings finds it by id
        // and stores it at slot 6, past the five tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.rsa_details_scroll_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView3;
    @NonNull
    private final android.widget.RadioGroup mboundView4;
    @NonNull
    public final com.melmeto.widget.MetroButton rsaDetailsContinueButton;
    @NonNull
    public final android.widget.ScrollView rsaDetailsScrollView;
    @NonNull
    public final android.widget.RadioGroup rsaDetailsVehicleGroup;
    /**
     * Built once in the constructor and attached to the continue button only on a pass that has
     * bit 0x8 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4checkedItemAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user changes the inner sub-option group. It copies the checked item into
        // the current reason's selectedSubOption. If the model, the field, its value or
        // selectedSubOption is null, nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.disablementReason.selectedSubOption
            Object mboundView4checkedItem = RadioGroupBindingAdapters.getCheckedItem(mboundView4);
            com.melmeto.ui.model.RsaDetailsFragmentModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            android.databinding.ObservableField<com.melmeto.model.CompoundOption> viewModelDisablementReason = null;
            if (viewModelJavaLangObjectNull) {
                viewModelDisablementReason = viewModel.disablementReason;
                boolean viewModelDisablementReasonJavaLangObjectNull = false;
                viewModelDisablementReasonJavaLangObjectNull = (viewModelDisablementReason) != (null);
                if (viewModelDisablementReasonJavaLangObjectNull) {
                    com.melmeto.model.CompoundOption disablementReasonGet = viewModelDisablementReason.get();
                    if (disablementReasonGet != null) {
                        android.databinding.ObservableField<com.melmeto.model.CompoundOption.SubOption> selectedSubOption = disablementReasonGet.selectedSubOption;
                        if (selectedSubOption != null) {
                            // The group's items must be CompoundOption.SubOption objects, or this
                            // cast throws.
                            selectedSubOption.set((com.melmeto.model.CompoundOption.SubOption) mboundView4checkedItem);
                        }
                    }
                }
            }
        }
    };
    /**
     * Runs when the user changes the outer reason group and stores the checked CompoundOption in
     * disablementReason. That set notifies the field listener registered as slot 0, which marks
     * bit 0x1, so the sub-option group, prompt and visibility are rebound for the new reason.
     */
    private android.databinding.InverseBindingListener rsaDetailsVehicleGroupcheckedItemAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.disablementReason
            Object rsaDetailsVehicleGroupcheckedItem = RadioGroupBindingAdapters.getCheckedItem(rsaDetailsVehicleGroup);
            com.melmeto.ui.model.RsaDetailsFragmentModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            android.databinding.ObservableField<com.melmeto.model.CompoundOption> viewModelDisablementReason = null;
            if (viewModelJavaLangObjectNull) {
                viewModelDisablementReason = viewModel.disablementReason;
                boolean viewModelDisablementReasonJavaLangObjectNull = false;
                viewModelDisablementReasonJavaLangObjectNull = (viewModelDisablementReason) != (null);
                if (viewModelDisablementReasonJavaLangObjectNull) {
                    viewModelDisablementReason.set((com.melmeto.model.CompoundOption) rsaDetailsVehicleGroupcheckedItem);
                }
            }
        }
    };

    // variables
    @Nullable
    private com.melmeto.ui.model.RsaDetailsFragmentModel mViewModel;

    public RsaDetailsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two observable slots: 0 for disablementReason and 1 for its selectedSubOption, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Seven slots: indexes 0 to 5 come from the layout's binding tags and index 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after lookup leaves the tags free for other uses. The scroll view was
        // found by id, not by tag, so it is not cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.rsaDetailsContinueButton = (com.melmeto.widget.MetroButton) bindings[5];
        this.rsaDetailsContinueButton.setTag(null);
        this.rsaDetailsScrollView = (android.widget.ScrollView) bindings[6];
        this.rsaDetailsVehicleGroup = (android.widget.RadioGroup) bindings[1];
        this.rsaDetailsVehicleGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so views are set up even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is replaced by the
                // single bit 0x8. That bit still satisfies every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id this binding uses for the viewModel variable. Any other id is rejected with
        // false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.RsaDetailsFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.RsaDetailsFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xf masks, so a new model rebinds every
            // value-driven view.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding, under the same id, that its viewModel variable
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.RsaDetailsFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the disablementReason field and slot 1 its selectedSubOption, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisablementReason((android.databinding.ObservableField<com.melmeto.model.CompoundOption>) object, fieldId);
            case 1 :
                return onChangeViewModelDisablementReasonSelectedSubOption((android.databinding.ObservableField<com.melmeto.model.CompoundOption.SubOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisablementReason(android.databinding.ObservableField<com.melmeto.model.CompoundOption> ViewModelDisablementReason, int fieldId) {
        // Only a notification with field id 0, which ObservableField sends when its value is set,
        // marks the binding dirty. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisablementReasonSelectedSubOption(android.databinding.ObservableField<com.melmeto.model.CompoundOption.SubOption> ViewModelDisablementReasonSelectedSubOption, int fieldId) {
        // Marks only bit 0x2, so a new sub-option choice skips the 0xd-guarded updates of prompt,
        // visibility and outer group.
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
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisablementReasonHasSubOptions = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmeto.model.CompoundOption.SubOption> viewModelSubOptionsRadioButtonItemView = null;
        android.databinding.ObservableField<com.melmeto.model.CompoundOption> viewModelDisablementReason = null;
        java.lang.String viewModelDisablementReasonSubOptionsPrompt = null;
        boolean CompoundOptionHasValidSelectionViewModelDisablementReasonViewModelDisablementReasonSelectedSubOption = false;
        com.melmeto.ui.model.RsaDetailsFragmentModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmeto.model.CompoundOption> viewModelOptionsRadioButtonItemView = null;
        java.util.List<com.melmeto.model.CompoundOption.SubOption> viewModelDisablementReasonSubOptions = null;
        int viewModelDisablementReasonHasSubOptionsViewVISIBLEViewGONE = 0;
        java.util.List<com.melmeto.model.CompoundOption> viewModelOptions = null;
        com.melmeto.model.CompoundOption disablementReasonGet = null;
        com.melmeto.model.CompoundOption.SubOption viewModelDisablementReasonSelectedSubOptionGet = null;
        android.databinding.ObservableField<com.melmeto.model.CompoundOption.SubOption> viewModelDisablementReasonSelectedSubOption = null;

        // Every value is read from the model when any of the four bits is set. Null links leave
        // the locals at their defaults: false, 0 or null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.subOptionsRadioButtonItemView
                viewModelSubOptionsRadioButtonItemView = viewModel.subOptionsRadioButtonItemView;
                // read viewModel.disablementReason
                viewModelDisablementReason = viewModel.disablementReason;
            }
            // Moves the slot 0 listener to the current disablementReason field. A null field
            // leaves the slot with no field to observe.
            updateRegistration(0, viewModelDisablementReason);

            if (viewModelDisablementReason != null) {
                // read viewModel.disablementReason.get()
                disablementReasonGet = viewModelDisablementReason.get();
            }
            // Mask 0xd covers bits 0x1, 0x4 and 0x8 but not 0x2. For example, flags of 0x2 give
            // 0x2 & 0xd = 0, so hasSubOptions, the prompt and the outer group are neither read nor
            // rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                if (disablementReasonGet != null) {
                    // read viewModel.disablementReason.hasSubOptions
                    viewModelDisablementReasonHasSubOptions = disablementReasonGet.hasSubOptions();
                    // read viewModel.disablementReason.subOptionsPrompt
                    viewModelDisablementReasonSubOptionsPrompt = disablementReasonGet.subOptionsPrompt;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDisablementReasonHasSubOptions) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.disablementReason.hasSubOptions ? View.VISIBLE : View.GONE
                viewModelDisablementReasonHasSubOptionsViewVISIBLEViewGONE = viewModelDisablementReasonHasSubOptions ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (disablementReasonGet != null) {
                // read viewModel.disablementReason.subOptions
                viewModelDisablementReasonSubOptions = disablementReasonGet.subOptions;
                // read viewModel.disablementReason.selectedSubOption
                viewModelDisablementReasonSelectedSubOption = disablementReasonGet.selectedSubOption;
            }
            // Re-registers slot 1 on the selectedSubOption of whichever reason is current. A
            // switch of reason therefore stops updates from the previous reason's field.
            updateRegistration(1, viewModelDisablementReasonSelectedSubOption);

            if (viewModelDisablementReasonSelectedSubOption != null) {
                // read viewModel.disablementReason.selectedSubOption.get()
                viewModelDisablementReasonSelectedSubOptionGet = viewModelDisablementReasonSelectedSubOption.get();
            }
            // read CompoundOption.hasValidSelection(viewModel.disablementReason, viewModel.disablementReason.selectedSubOption.get())
            CompoundOptionHasValidSelectionViewModelDisablementReasonViewModelDisablementReasonSelectedSubOption = com.melmeto.model.CompoundOption.hasValidSelection(disablementReasonGet, viewModelDisablementReasonSelectedSubOptionGet);
            // The option list and its item layout are needed only for the outer group, which is
            // rebound under the same 0xd mask.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.options;
                    // read viewModel.optionsRadioButtonItemView
                    viewModelOptionsRadioButtonItemView = viewModel.optionsRadioButtonItemView;
                }
            }
        }
        // With no reason, or one without sub-options, the inner container is GONE, the prompt is
        // null and the scroll adapter receives false.
        if ((dirtyFlags & 0xdL) != 0) {
            MetroBindingAdapters.scrollOnCondition(this.mboundView2, viewModelDisablementReasonHasSubOptions);
            this.mboundView2.setVisibility(viewModelDisablementReasonHasSubOptionsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDisablementReasonSubOptionsPrompt);
            // The current reason is passed as the item to show as checked, keeping the group in
            // step with the model after a write-back.
            RadioGroupBindingAdapters.bindValuesToRadioGroup(this.rsaDetailsVehicleGroup, viewModelOptions, viewModelOptionsRadioButtonItemView, disablementReasonGet);
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners and click callback are attached
        // once per full invalidation, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            RadioGroupBindingAdapters.setCheckedItemAttrChanged(this.mboundView4, mboundView4checkedItemAttrChanged);
            this.rsaDetailsContinueButton.setOnClickListener(mCallback20);
            RadioGroupBindingAdapters.setCheckedItemAttrChanged(this.rsaDetailsVehicleGroup, rsaDetailsVehicleGroupcheckedItemAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit. A sub-option change alone (0x2) refreshes both the inner
            // group's checked item and the button's enabled state.
            RadioGroupBindingAdapters.bindValuesToRadioGroup(this.mboundView4, viewModelDisablementReasonSubOptions, viewModelSubOptionsRadioButtonItemView, viewModelDisablementReasonSelectedSubOptionGet);
            this.rsaDetailsContinueButton.setEnabled(CompoundOptionHasValidSelectionViewModelDisablementReasonViewModelDisablementReasonSelectedSubOption);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because the continue button is the only click source. With no view
        // model the click does nothing.
        com.melmeto.ui.model.RsaDetailsFragmentModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onContinueClicked();
        }
    }

    @NonNull
    public static RsaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds as its default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root.
        return (RsaDetailsFragmentBinding) DataBindingUtil.inflate(inflater, com.melmeto.R.layout.rsa_details_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RsaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a future parent are not applied, then
        // binds through the tag check below.
        return bind(inflater.inflate(com.melmeto.R.layout.rsa_details_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RsaDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaDetailsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag. Any other view, including one with no tag,
        // gets a RuntimeException instead of a binding.
        if (!"layout/rsa_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaDetailsFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
