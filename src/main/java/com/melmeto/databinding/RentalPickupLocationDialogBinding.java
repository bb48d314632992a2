/*
 * Connects a pickup-location dialog layout to a RentalPickupLocationDialogFragment, copying the
 * fragment's observable fields into the views and copying user edits back. The fragment is
 * supplied through setFragment or setVariable. Changes to the fragment or to its observed fields
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads only the values whose
 * bits are set and pushes them into the radio group, five text fields, visibility toggles and the
 * save button. Text edits and radio selection flow back through inverse listeners, and clicks on
 * the save button and toolbar navigation are routed through _internalCallbackOnClick to fragment
 * methods.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the bound views, the single fragment variable and a bit set of pending changes. It also
 * acts as the click listener target for both click callbacks, which forward to
 * _internalCallbackOnClick with a source id.
 */
public class RentalPickupLocationDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 11 to 16 of the array
     * that mapBindings fills. These views take part in no expression; they are only exposed as
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melmeto.R.id.select_location, 11);
        sViewsWithIds.put(com.melmeto.R.id.business_name_input, 12);
        sViewsWithIds.put(com.melmeto.R.id.business_address_input, 13);
        sViewsWithIds.put(com.melmeto.R.id.business_city_input, 14);
        sViewsWithIds.put(com.melmeto.R.id.business_state_input, 15);
        sViewsWithIds.put(com.melmeto.R.id.business_zipcode_input, 16);
    }
    // views
    @NonNull
    public final android.support.design.widget.TextInputLayout businessAddressInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout businessCityInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout businessNameInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout businessStateInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout businessZipcodeInput;
    @NonNull
    public final com.melmeto.widget.MetroTextView enterLocationText;
    @NonNull
    public final android.support.constraint.ConstraintLayout entryForm;
    @NonNull
    public final android.widget.RadioGroup locationRadioGroup;
    /**
     * Root container, slot 0. The private mboundView5 to mboundView9 fields are the five text
     * inputs with two-way text: 5 name, 6 address, 7 city, 8 state, 9 zip, as their inverse
     * listeners show.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView5;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView6;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView7;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView8;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView9;
    @NonNull
    public final com.melmeto.widget.MetroButton saveButton;
    @NonNull
    public final com.melmeto.widget.MetroTextView selectLocation;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.dialog.RentalPickupLocationDialogFragment mFragment;
    // listeners
    private android.databinding.InverseBindingListener locationRadioGroupcheckedItemAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the radio group's checked item changes and writes that item into
        // fragment.selectedPickupLocation, the reverse direction of bindValuesToRadioGroup.
        @Override
        public void onChange() {
            // Inverse of fragment.selectedPickupLocation.get()
            //         is fragment.selectedPickupLocation.set((com.melmeto.response.RentalPickupAddress) callbackArg_0)
            java.lang.Object callbackArg_0 = com.melmeto.databinding.RadioGroupBindingAdapters.getCheckedItem(locationRadioGroup);
            // localize variables for thread safety
            // fragment.selectedPickupLocation
            android.databinding.ObservableField<com.melmeto.response.RentalPickupAddress> fragmentSelectedPickupLocation = null;
            // fragment
            com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
            // fragment.selectedPickupLocation != null
            boolean fragmentSelectedPickupLocationJavaLangObjectNull = false;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            // With no fragment bound, or a null selectedPickupLocation field, the user's choice is
            // dropped and nothing is stored.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentSelectedPickupLocation = fragment.selectedPickupLocation;

                fragmentSelectedPickupLocationJavaLangObjectNull = (fragmentSelectedPickupLocation) != (null);
                if (fragmentSelectedPickupLocationJavaLangObjectNull) {




                    // A null checked item passes the cast and clears the selection. An item of
                    // another type would throw ClassCastException here. Setting the field fires
                    // onFieldChange with local id 0, which marks flag 0x1 and schedules a rebind
                    // of the radio group.
                    fragmentSelectedPickupLocation.set(((com.melmeto.response.RentalPickupAddress) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the name input's text into fragment.businessName on every text change; the setter
        // marks flag 0x4, so the next rebind writes the same value back to mboundView5.
        @Override
        public void onChange() {
            // Inverse of fragment.businessName.get()
            //         is fragment.businessName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // fragment.businessName
            android.databinding.ObservableField<java.lang.String> fragmentBusinessName = null;
            // fragment
            com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
            // fragment.businessName != null
            boolean fragmentBusinessNameJavaLangObjectNull = false;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            // Edits made while no fragment, or no businessName field, is present are not stored
            // anywhere.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentBusinessName = fragment.businessName;

                fragmentBusinessNameJavaLangObjectNull = (fragmentBusinessName) != (null);
                if (fragmentBusinessNameJavaLangObjectNull) {




                    fragmentBusinessName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the name listener for the address input (mboundView6 into
        // fragment.businessAddress, flag 0x8 on set).
        @Override
        public void onChange() {
            // Inverse of fragment.businessAddress.get()
            //         is fragment.businessAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // fragment.businessAddress
            android.databinding.ObservableField<java.lang.String> fragmentBusinessAddress = null;
            // fragment
            com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
            // fragment.businessAddress != null
            boolean fragmentBusinessAddressJavaLangObjectNull = false;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentBusinessAddress = fragment.businessAddress;

                fragmentBusinessAddressJavaLangObjectNull = (fragmentBusinessAddress) != (null);
                if (fragmentBusinessAddressJavaLangObjectNull) {




                    fragmentBusinessAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the city input (mboundView7 into fragment.businessCity, flag 0x2 on
        // set).
        @Override
        public void onChange() {
            // Inverse of fragment.businessCity.get()
            //         is fragment.businessCity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // fragment.businessCity != null
            boolean fragmentBusinessCityJavaLangObjectNull = false;
            // fragment.businessCity
            android.databinding.ObservableField<java.lang.String> fragmentBusinessCity = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentBusinessCity = fragment.businessCity;

                fragmentBusinessCityJavaLangObjectNull = (fragmentBusinessCity) != (null);
                if (fragmentBusinessCityJavaLangObjectNull) {




                    fragmentBusinessCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the state input (mboundView8 into fragment.businessState, flag 0x40 on
        // set).
        @Override
        public void onChange() {
            // Inverse of fragment.businessState.get()
            //         is fragment.businessState.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // fragment.businessState != null
            boolean fragmentBusinessStateJavaLangObjectNull = false;
            // fragment
            com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
            // fragment.businessState
            android.databinding.ObservableField<java.lang.String> fragmentBusinessState = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentBusinessState = fragment.businessState;

                fragmentBusinessStateJavaLangObjectNull = (fragmentBusinessState) != (null);
                if (fragmentBusinessStateJavaLangObjectNull) {




                    fragmentBusinessState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the zip input (mboundView9 into fragment.businessZip, flag 0x10 on
        // set).
        @Override
        public void onChange() {
            // Inverse of fragment.businessZip.get()
            //         is fragment.businessZip.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // fragment.businessZip
            android.databinding.ObservableField<java.lang.String> fragmentBusinessZip = null;
            // fragment
            com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
            // fragment.businessZip != null
            boolean fragmentBusinessZipJavaLangObjectNull = false;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentBusinessZip = fragment.businessZip;

                fragmentBusinessZipJavaLangObjectNull = (fragmentBusinessZip) != (null);
                if (fragmentBusinessZipJavaLangObjectNull) {




                    fragmentBusinessZip.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Finds every bound view in the inflated tree, assigns the view fields, creates the two click
     * callbacks and schedules the first full binding.
     */
    public RentalPickupLocationDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots, one for each local field id 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // 17 slots: indexes 0 to 10 come from binding tags in the layout, and indexes 11 to 16
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // The TextInputLayout wrappers and selectLocation were found by id, so their tags are left
        // as they are; only tag-found views are cleared below.
        this.businessAddressInput = (android.support.design.widget.TextInputLayout) bindings[13];
        this.businessCityInput = (android.support.design.widget.TextInputLayout) bindings[14];
        this.businessNameInput = (android.support.design.widget.TextInputLayout) bindings[12];
        this.businessStateInput = (android.support.design.widget.TextInputLayout) bindings[15];
        this.businessZipcodeInput = (android.support.design.widget.TextInputLayout) bindings[16];
        this.enterLocationText = (com.melmeto.widget.MetroTextView) bindings[3];
        // Clears the binding tag that was used to locate the view.
        this.enterLocationText.setTag(null);
        this.entryForm = (android.support.constraint.ConstraintLayout) bindings[4];
        this.entryForm.setTag(null);
        this.locationRadioGroup = (android.widget.RadioGroup) bindings[2];
        this.locationRadioGroup.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.melmeto.widget.MetroEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melmeto.widget.MetroEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melmeto.widget.MetroEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melmeto.widget.MetroEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melmeto.widget.MetroEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.saveButton = (com.melmeto.widget.MetroButton) bindings[1];
        this.saveButton.setTag(null);
        this.selectLocation = (com.melmeto.widget.MetroTextView) bindings[11];
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[10];
        this.toolbar.setTag(null);
        // Marks the root so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // The second constructor argument is the source id later passed to
        // _internalCallbackOnClick: 1 means save, 2 means toolbar navigation. Both callbacks must
        // exist before invalidateAll, because the first bind attaches them to the views.
        mCallback3 = new OnClickListener(this, 1);
        // Sets flag 10 so the first executeBindings runs every block, including the one-time
        // listener wiring.
        invalidateAll();
    }

    /**
     * Forces a full rebind of every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every read and write mask in
                // executeBindings includes 0x400, so this one bit selects all blocks. It also
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is still set, that is, between a change and the next
     * executeBindings, which clears the flags.
     */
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
        // Id 5 is the only variable this layout knows, the same id passed to notifyPropertyChanged
        // in setFragment. Any other id returns false and leaves the state unchanged; a value of
        // the wrong type for id 5 throws ClassCastException.
        if (5 == variableId) {
            setFragment((com.melmeto.ui.dialog.RentalPickupLocationDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound fragment, which may be null. Observers on the old fragment's fields are
     * swapped for the new ones only on the next executeBindings, through updateRegistration.
     */
    public void setFragment(@Nullable com.melmeto.ui.dialog.RentalPickupLocationDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 9 (0x200) is part of every read and write mask except the 0x400-only wiring
            // block. For example, dirty bits of 0x200 refresh text, visibility, radio group and
            // button state, but do not reattach listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.dialog.RentalPickupLocationDialogFragment getFragment() {
        return mFragment;
    }

    /**
     * Receives changes from the observables registered in executeBindings. The local field id
     * chosen there selects the handler; unknown ids return false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSelectedPickupLocation((android.databinding.ObservableField<com.melmeto.response.RentalPickupAddress>) object, fieldId);
            case 1 :
                return onChangeFragmentBusinessCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentBusinessName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentBusinessAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentBusinessZip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFragmentIsSaveButtonEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFragmentBusinessState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFragmentPickupLocations((android.databinding.ObservableList<com.melmeto.response.RentalPickupAddress>) object, fieldId);
            case 8 :
                return onChangeFragmentIsOtherLocationSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its own flag only when fieldId is 0 and returns true, so a
     * rebind follows. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeFragmentSelectedPickupLocation(android.databinding.ObservableField<com.melmeto.response.RentalPickupAddress> FragmentSelectedPickupLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBusinessCity(android.databinding.ObservableField<java.lang.String> FragmentBusinessCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBusinessName(android.databinding.ObservableField<java.lang.String> FragmentBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBusinessAddress(android.databinding.ObservableField<java.lang.String> FragmentBusinessAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBusinessZip(android.databinding.ObservableField<java.lang.String> FragmentBusinessZip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsSaveButtonEnabled(android.databinding.ObservableBoolean FragmentIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentBusinessState(android.databinding.ObservableField<java.lang.String> FragmentBusinessState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list of locations is observed like the other fields; a change marks flag 0x80, which
     * belongs to the 0x681 group, so the radio group is rebuilt.
     */
    private boolean onChangeFragmentPickupLocations(android.databinding.ObservableList<com.melmeto.response.RentalPickupAddress> FragmentPickupLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsOtherLocationSelected(android.databinding.ObservableBoolean FragmentIsOtherLocationSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending flags, reads only the fragment values whose flags are set, refreshes
     * observable registrations, then writes to the views. Views whose values did not change are
     * not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change arriving
        // mid-bind sets a new bit and is handled by the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment.selectedPickupLocation
        android.databinding.ObservableField<com.melmeto.response.RentalPickupAddress> fragmentSelectedPickupLocation = null;
        // fragment.pickupLocationItemView
        me.tatarka.bindingcollectionadapter2.ItemBinding fragmentPickupLocationItemView = null;
        // fragment.isOtherLocationSelected.get()
        boolean fragmentIsOtherLocationSelectedGet = false;
        // fragment.businessCity
        android.databinding.ObservableField<java.lang.String> fragmentBusinessCity = null;
        // fragment.businessName
        android.databinding.ObservableField<java.lang.String> fragmentBusinessName = null;
        // fragment.isSaveButtonEnabled.get()
        boolean fragmentIsSaveButtonEnabledGet = false;
        // fragment.businessState.get()
        java.lang.String fragmentBusinessStateGet = null;
        // fragment.businessAddress.get()
        java.lang.String fragmentBusinessAddressGet = null;
        // fragment.businessAddress
        android.databinding.ObservableField<java.lang.String> fragmentBusinessAddress = null;
        // fragment
        com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
        // fragment.businessCity.get()
        java.lang.String fragmentBusinessCityGet = null;
        // fragment.businessZip
        android.databinding.ObservableField<java.lang.String> fragmentBusinessZip = null;
        // fragment.businessZip.get()
        java.lang.String fragmentBusinessZipGet = null;
        // fragment.businessName.get()
        java.lang.String fragmentBusinessNameGet = null;
        // fragment.isSaveButtonEnabled
        android.databinding.ObservableBoolean fragmentIsSaveButtonEnabled = null;
        // fragment.selectedPickupLocation.get()
        com.melmeto.response.RentalPickupAddress fragmentSelectedPickupLocationGet = null;
        // fragment.businessState
        android.databinding.ObservableField<java.lang.String> fragmentBusinessState = null;
        // fragment.pickupLocations
        android.databinding.ObservableList<com.melmeto.response.RentalPickupAddress> fragmentPickupLocations = null;
        // fragment.isOtherLocationSelected
        android.databinding.ObservableBoolean fragmentIsOtherLocationSelected = null;

        // 0x7ff covers flags 0 to 10, so no field is read at all when nothing is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x681 is flag 0 (selection), flag 7 (location list), flag 9 (fragment) and flag 10
            // (full rebind), the inputs of the radio group binding. pickupLocationItemView is not
            // observed, so a new item view is only picked up when one of these flags fires.
            if ((dirtyFlags & 0x681L) != 0) {

                    if (fragment != null) {
                        // read fragment.selectedPickupLocation
                        fragmentSelectedPickupLocation = fragment.selectedPickupLocation;
                        // read fragment.pickupLocationItemView
                        fragmentPickupLocationItemView = fragment.pickupLocationItemView;
                        // read fragment.pickupLocations
                        fragmentPickupLocations = fragment.pickupLocations;
                    }
                    // Moves the observer from the previously registered object in slots 0 and 7 to
                    // the current one. With a null fragment this registers null, so nothing
                    // further is reported for those slots.
                    updateRegistration(0, fragmentSelectedPickupLocation);
                    updateRegistration(7, fragmentPickupLocations);


                    if (fragmentSelectedPickupLocation != null) {
                        // read fragment.selectedPickupLocation.get()
                        fragmentSelectedPickupLocationGet = fragmentSelectedPickupLocation.get();
                    }
            }
            // Example: editing only the city marks 0x2. 0x2 & 0x602 is non-zero, while the other
            // read masks give 0, so only businessCity is read and only mboundView7 is written
            // below.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (fragment != null) {
                        // read fragment.businessCity
                        fragmentBusinessCity = fragment.businessCity;
                    }
                    updateRegistration(1, fragmentBusinessCity);


                    if (fragmentBusinessCity != null) {
                        // read fragment.businessCity.get()
                        fragmentBusinessCityGet = fragmentBusinessCity.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (fragment != null) {
                        // read fragment.businessName
                        fragmentBusinessName = fragment.businessName;
                    }
                    updateRegistration(2, fragmentBusinessName);


                    if (fragmentBusinessName != null) {
                        // read fragment.businessName.get()
                        fragmentBusinessNameGet = fragmentBusinessName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (fragment != null) {
                        // read fragment.businessAddress
                        fragmentBusinessAddress = fragment.businessAddress;
                    }
                    updateRegistration(3, fragmentBusinessAddress);


                    if (fragmentBusinessAddress != null) {
                        // read fragment.businessAddress.get()
                        fragmentBusinessAddressGet = fragmentBusinessAddress.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (fragment != null) {
                        // read fragment.businessZip
                        fragmentBusinessZip = fragment.businessZip;
                    }
                    updateRegistration(4, fragmentBusinessZip);


                    if (fragmentBusinessZip != null) {
                        // read fragment.businessZip.get()
                        fragmentBusinessZipGet = fragmentBusinessZip.get();
                    }
            }
            // The save button's enabled state is observed in slot 5; without a fragment it stays
            // false, so the button is disabled.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (fragment != null) {
                        // read fragment.isSaveButtonEnabled
                        fragmentIsSaveButtonEnabled = fragment.isSaveButtonEnabled;
                    }
                    updateRegistration(5, fragmentIsSaveButtonEnabled);


                    if (fragmentIsSaveButtonEnabled != null) {
                        // read fragment.isSaveButtonEnabled.get()
                        fragmentIsSaveButtonEnabledGet = fragmentIsSaveButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (fragment != null) {
                        // read fragment.businessState
                        fragmentBusinessState = fragment.businessState;
                    }
                    updateRegistration(6, fragmentBusinessState);


                    if (fragmentBusinessState != null) {
                        // read fragment.businessState.get()
                        fragmentBusinessStateGet = fragmentBusinessState.get();
                    }
            }
            // Flags 8, 9 and 10 drive the two visibility toggles; a null fragment leaves the
            // boolean false for both.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (fragment != null) {
                        // read fragment.isOtherLocationSelected
                        fragmentIsOtherLocationSelected = fragment.isOtherLocationSelected;
                    }
                    updateRegistration(8, fragmentIsOtherLocationSelected);


                    if (fragmentIsOtherLocationSelected != null) {
                        // read fragment.isOtherLocationSelected.get()
                        fragmentIsOtherLocationSelectedGet = fragmentIsOtherLocationSelected.get();
                    }
            }
        }
        // Both the prompt text and the entry form follow the same boolean, so they always show or
        // hide together.
        if ((dirtyFlags & 0x700L) != 0) {

            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.enterLocationText, fragmentIsOtherLocationSelectedGet);
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.entryForm, fragmentIsOtherLocationSelectedGet);
        }
        // Only invalidateAll sets 0x400, so the inverse listeners, click listeners and toolbar
        // title are attached on the first pass and after later full invalidations, not on each
        // value change.
        if ((dirtyFlags & 0x400L) != 0) {

            com.melmeto.databinding.RadioGroupBindingAdapters.setCheckedItemAttrChanged(this.locationRadioGroup, locationRadioGroupcheckedItemAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback3);
            this.toolbar.setNavigationOnClickListener(mCallback4);



            // The title is read from a string resource rather than from the fragment, so no flag
            // other than 0x400 refreshes it.
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string.rental_pick_up_toolbar_title));
        }
        // Rebuilds the radio group from the location list, the item binding and the selected
        // address. All three are null when no fragment is bound.
        if ((dirtyFlags & 0x681L) != 0) {

            com.melmeto.databinding.RadioGroupBindingAdapters.bindValuesToRadioGroup(this.locationRadioGroup, fragmentPickupLocations, fragmentPickupLocationItemView, fragmentSelectedPickupLocationGet);
        }
        // Each text input is written only when its own flag, the fragment flag or the full-rebind
        // flag is set; a null field or fragment writes null text.
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fragmentBusinessNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fragmentBusinessAddressGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fragmentBusinessCityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fragmentBusinessStateGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, fragmentBusinessZipGet);
        }
        // Enables or disables the save button from isSaveButtonEnabled, read in the 0x620 block
        // above.
        if ((dirtyFlags & 0x620L) != 0) {

            this.saveButton.setEnabled(fragmentIsSaveButtonEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built in the constructor; ids other than
        // 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Clicks that arrive while no fragment is bound are ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Save button, source id 1.
                    fragment.onSaveButtonClicked();
                }
                break;
            }
            case 2: {
                // fragment
                com.melmeto.ui.dialog.RentalPickupLocationDialogFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Toolbar navigation, source id 2.
                    fragment.onBackNavClicked();
                }
                break;
            }
        }
    }

    /**
     * Inflates the dialog layout with the default binding component.
     */
    @NonNull
    public static RentalPickupLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalPickupLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout resource maps to this binding type.
        return (RentalPickupLocationDialogBinding) DataBindingUtil.inflate(inflater, com.melmeto.R.layout.rental_pickup_location_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalPickupLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalPickupLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting view through
        // the tag check in bind.
        return bind(inflater.inflate(com.melmeto.R.layout.rental_pickup_location_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static RentalPickupLocationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalPickupLocationDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A missing tag or a tag from another layout
        // throws RuntimeException, and the message includes the tag that was found (null when
        // missing).
        if (!"layout/rental_pickup_location_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding, which schedules the first full bind from its constructor.
        return new RentalPickupLocationDialogBinding(bindingComponent, view);
    }
    // Callback field for mCallback4
    @Nullable
    private final View.OnClickListener mCallback4;
    // Callback field for mCallback3
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.selectedPickupLocation
        flag 1 (0x2L): fragment.businessCity
        flag 2 (0x4L): fragment.businessName
        flag 3 (0x8L): fragment.businessAddress
        flag 4 (0x10L): fragment.businessZip
        flag 5 (0x20L): fragment.isSaveButtonEnabled
        flag 6 (0x40L): fragment.businessState
        flag 7 (0x80L): fragment.pickupLocations
        flag 8 (0x100L): fragment.isOtherLocationSelected
        flag 9 (0x200L): fragment
        flag 10 (0x400L): null
    flag mapping end*/
}
