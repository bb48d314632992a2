/*
 * Binds a rental-schedule form layout to a RentalScheduleFragment. It pushes the fragment's
 * observable fields (first and last name, phone, email, selected location, continue-enabled flag)
 * and its date and drop-off values into the views, and writes edited text back into those fields
 * through inverse listeners. Pending work is tracked in a bit mask: each observable's change
 * handler sets one bit, setFragment sets 0x40 and invalidateAll sets 0x80, and executeBindings
 * snapshots and clears the mask, then updates only the groups whose bits are set. Clicks on the
 * continue button, location container and toolbar navigation reach the fragment through
 * _internalCallbackOnClick, keyed by a numeric source id.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.ui.fragment.RentalScheduleFragment;

/**
 * Implementing the callback Listener lets the three click listener objects built in the
 * constructor call back into _internalCallbackOnClick with their own source ids.
 */
public class RentalScheduleFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null because the layout has no included layouts, and sViewsWithIds maps one
     * view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // metroTextView3 is located by its id and stored at index 13, which is why the constructor
        // reads it from bindings[13] and leaves its tag alone.
        sViewsWithIds.put(com.melmeto.R.id.metroTextView3, 13);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroButton continueButton;
    /**
     * Only continueButton, metroTextView3 and toolbar are public, so code outside this class
     * reaches the other views only through the bound values.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.melmeto.widget.MetroEditText phoneNumberEditText;
    @NonNull
    private final com.melmeto.widget.MetroEditText emailEditText;
    @NonNull
    private final android.widget.FrameLayout locationContainer;
    @NonNull
    private final com.melmeto.widget.MetroTextView noLocationText;
    @NonNull
    private final android.widget.LinearLayout locationLayout;
    @NonNull
    private final com.melmeto.widget.MetroTextView locationText;
    @NonNull
    private final com.melmeto.widget.MetroTextView dateText;
    @NonNull
    private final com.melmeto.widget.MetroTextView dropOffText;
    @NonNull
    private final com.melmeto.widget.MetroEditText firstNameEditText;
    @NonNull
    private final com.melmeto.widget.MetroEditText lastNameEditText;
    @NonNull
    public final com.melmeto.widget.MetroTextView metroTextView3;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private RentalScheduleFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backNavClickListener;
    /**
     * Each click listener wraps this binding with a fixed source id: continue is 1, location
     * selection is 2 and back navigation is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener selectLocationClickListener;
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneNumberTextChanged = new android.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes: it reads the current text and stores it in
        // fragment.phoneNumber. If no fragment is bound, or its phoneNumber field is null, the
        // edit is dropped. Setting the field fires onChangeFragmentPhoneNumber, which sets bit
        // 0x8, so the next binding pass writes the same value back into the view.
        @Override
        public void onChange() {
            // Inverse of fragment.phoneNumber.get()
            //         is fragment.phoneNumber.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            // localize variables for thread safety
            // fragment
            com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.phoneNumber
            android.databinding.ObservableField<java.lang.String> fragmentPhoneNumber = null;
            // fragment.phoneNumber != null
            boolean fragmentPhoneNumberJavaLangObjectNull = false;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentPhoneNumber = fragment.phoneNumber;

                fragmentPhoneNumberJavaLangObjectNull = (fragmentPhoneNumber) != (null);
                if (fragmentPhoneNumberJavaLangObjectNull) {




                    fragmentPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, but for the email field into fragment.emailAddress;
     * the resulting change sets bit 0x1.
     */
    private android.databinding.InverseBindingListener emailTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.emailAddress.get()
            //         is fragment.emailAddress.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // fragment
            com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.emailAddress
            android.databinding.ObservableField<java.lang.String> fragmentEmailAddress = null;
            // fragment.emailAddress != null
            boolean fragmentEmailAddressJavaLangObjectNull = false;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentEmailAddress = fragment.emailAddress;

                fragmentEmailAddressJavaLangObjectNull = (fragmentEmailAddress) != (null);
                if (fragmentEmailAddressJavaLangObjectNull) {




                    fragmentEmailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the first-name field's text into fragment.firstName when both the fragment and that
     * field are present; the resulting change sets bit 0x20.
     */
    private android.databinding.InverseBindingListener firstNameTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.firstName.get()
            //         is fragment.firstName.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // localize variables for thread safety
            // fragment
            com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.firstName
            android.databinding.ObservableField<java.lang.String> fragmentFirstName = null;
            // fragment.firstName != null
            boolean fragmentFirstNameJavaLangObjectNull = false;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentFirstName = fragment.firstName;

                fragmentFirstNameJavaLangObjectNull = (fragmentFirstName) != (null);
                if (fragmentFirstNameJavaLangObjectNull) {




                    fragmentFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the last-name field's text into fragment.lastName when both the fragment and that
     * field are present; the resulting change sets bit 0x4.
     */
    private android.databinding.InverseBindingListener lastNameTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.lastName.get()
            //         is fragment.lastName.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // localize variables for thread safety
            // fragment
            com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.lastName
            android.databinding.ObservableField<java.lang.String> fragmentLastName = null;
            // fragment.lastName != null
            boolean fragmentLastNameJavaLangObjectNull = false;


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentLastName = fragment.lastName;

                fragmentLastNameJavaLangObjectNull = (fragmentLastName) != (null);
                if (fragmentLastNameJavaLangObjectNull) {




                    fragmentLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 6 passed to super is the number of observable slots this binding can register, matching
     * local ids 0 to 5 in onFieldChange. The mask starts as all ones, but invalidateAll at the end
     * of the constructor replaces it with 0x80.
     */
    public RentalScheduleFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // mapBindings fills a 14-slot array from the layout. Slots 0 to 12 hold the tagged views
        // and slot 13 holds the view found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.continueButton = (com.melmeto.widget.MetroButton) bindings[1];
        // Clearing each bound view's tag after it is mapped leaves the view free for other tag
        // users; only metroTextView3, found by id, is skipped.
        this.continueButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumberEditText = (com.melmeto.widget.MetroEditText) bindings[10];
        this.phoneNumberEditText.setTag(null);
        this.emailEditText = (com.melmeto.widget.MetroEditText) bindings[11];
        this.emailEditText.setTag(null);
        this.locationContainer = (android.widget.FrameLayout) bindings[2];
        this.locationContainer.setTag(null);
        this.noLocationText = (com.melmeto.widget.MetroTextView) bindings[3];
        this.noLocationText.setTag(null);
        this.locationLayout = (android.widget.LinearLayout) bindings[4];
        this.locationLayout.setTag(null);
        this.locationText = (com.melmeto.widget.MetroTextView) bindings[5];
        this.locationText.setTag(null);
        this.dateText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.dateText.setTag(null);
        this.dropOffText = (com.melmeto.widget.MetroTextView) bindings[7];
        this.dropOffText.setTag(null);
        this.firstNameEditText = (com.melmeto.widget.MetroEditText) bindings[8];
        this.firstNameEditText.setTag(null);
        this.lastNameEditText = (com.melmeto.widget.MetroEditText) bindings[9];
        this.lastNameEditText.setTag(null);
        this.metroTextView3 = (com.melmeto.widget.MetroTextView) bindings[13];
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[12];
        this.toolbar.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        this.backNavClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // These ids must match the cases in _internalCallbackOnClick; a mismatch would route a
        // click to the wrong fragment method.
        this.selectLocationClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.continueClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Every group test in executeBindings includes bit 0x80, so the first pass both reads all
        // values and attaches the one-time listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, which drops other pending bits. That is harmless
                // because 0x80 alone selects every group; for example, 0x80 & 0xc1 and 0x80 & 0xe0
                // are both nonzero.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes made together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due; executeBindings resets the mask to zero when
            // it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the fragment, the same id later passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows this binding did not accept the variable.
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.RentalScheduleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x40 is set, so the pass that follows sees the new
     * fragment. Bit 0x40 is part of every group mask, so a new fragment rereads all values and
     * moves every observer registration onto its fields. Passing null unregisters those observers,
     * sets the bound texts to null, disables the continue button and makes clicks do nothing.
     */
    public void setFragment(@Nullable RentalScheduleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners for variable id 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RentalScheduleFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 email, 1
        // selected location, 2 last name, 3 phone, 4 continue-enabled and 5 first name. A true
        // return tells the caller the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentEmailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentSelectedLocation((android.databinding.ObservableField<com.melmeto.response.RentalPickupAddress>) object, fieldId);
            case 2 :
                return onChangeFragmentLastName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentIsContinueButtonEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFragmentFirstName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an observable field reports when its value is set. Any
     * other property id is ignored and returns false, so no rebind is scheduled.
     */
    private boolean onChangeFragmentEmailAddress(android.databinding.ObservableField<java.lang.String> FragmentEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the no-location text, the location layout and the formatted location text.
     */
    private boolean onChangeFragmentSelectedLocation(android.databinding.ObservableField<com.melmeto.response.RentalPickupAddress> FragmentSelectedLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLastName(android.databinding.ObservableField<java.lang.String> FragmentLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPhoneNumber(android.databinding.ObservableField<java.lang.String> FragmentPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the continue button's enabled state.
     */
    private boolean onChangeFragmentIsContinueButtonEnabled(android.databinding.ObservableBoolean FragmentIsContinueButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFirstName(android.databinding.ObservableField<java.lang.String> FragmentFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared inside one lock. A change that arrives during the pass
     * therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment.emailAddress.get()
        java.lang.String fragmentEmailAddressGet = null;
        // fragment
        com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.selectedLocation
        android.databinding.ObservableField<com.melmeto.response.RentalPickupAddress> fragmentSelectedLocation = null;
        // fragment.formatLocation(fragment.selectedLocation.get())
        java.lang.String fragmentFormatLocationFragmentSelectedLocation = null;
        // fragment.isContinueButtonEnabled.get()
        boolean fragmentIsContinueButtonEnabledGet = false;
        // fragment.phoneNumber.get()
        java.lang.String fragmentPhoneNumberGet = null;
        // fragment.getRepairStartTime()
        org.joda.time.DateTime fragmentRepairStartTime = null;
        // fragment.formatDate(fragment.getRepairStartTime())
        java.lang.String fragmentFormatDateFragmentRepairStartTime = null;
        // fragment.emailAddress
        android.databinding.ObservableField<java.lang.String> fragmentEmailAddress = null;
        // fragment.firstName
        android.databinding.ObservableField<java.lang.String> fragmentFirstName = null;
        // fragment.isContinueButtonEnabled
        android.databinding.ObservableBoolean fragmentIsContinueButtonEnabled = null;
        // fragment.getDropOffLocation()
        java.lang.String fragmentGetDropOffLocation = null;
        // fragment.firstName.get()
        java.lang.String fragmentFirstNameGet = null;
        // fragment.selectedLocation.get()
        com.melmeto.response.RentalPickupAddress fragmentSelectedLocationGet = null;
        // fragment.lastName
        android.databinding.ObservableField<java.lang.String> fragmentLastName = null;
        // fragment.lastName.get()
        java.lang.String fragmentLastNameGet = null;
        // fragment.phoneNumber
        android.databinding.ObservableField<java.lang.String> fragmentPhoneNumber = null;

        // 0xff covers all eight bits, so no value is read when nothing is pending.
        if (((dirtyFlags & 0xffL) != 0)) {


            // This email group runs for bit 0x1, 0x40 or 0x80. For example, typing in the email
            // field sets only 0x1: 0x1 & 0xc1 is nonzero, while 0x1 & 0xc2 is zero, so only the
            // email value is reread and written back.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    // read fragment.emailAddress
                    fragmentEmailAddress = null;
                    // read fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    // With no fragment, fragmentEmailAddress stays null and the email text is set
                    // to null further down.
                    if (fragmentJavaLangObjectNull) {


                        // read fragment.emailAddress
                        fragmentEmailAddress = fragment.emailAddress;
                    }
                // updateRegistration points slot 0 at the current field object, or removes the
                // observer when it is null. This replaces any observer held on a previous
                // fragment's field.
                updateRegistration(0, fragmentEmailAddress);


                if ((fragmentEmailAddress) != (null)) {
                    // read fragment.emailAddress.get()
                    fragmentEmailAddressGet = fragmentEmailAddress.get();
                }
            }
            // The location is formatted by a static fragment method, so formatLocation is called
            // even when the selected location or the fragment is null.
            if (((dirtyFlags & 0xc2L) != 0)) {

                    // read fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    // read fragment != null ? fragment.selectedLocation : null
                    fragmentSelectedLocation = null;
                    if (fragmentJavaLangObjectNull) {


                        // read fragment.selectedLocation
                        fragmentSelectedLocation = fragment.selectedLocation;
                    }
                updateRegistration(1, fragmentSelectedLocation);


                if ((fragmentSelectedLocation) != (null)) {
                    // read fragment.selectedLocation.get()
                    fragmentSelectedLocationGet = fragmentSelectedLocation.get();
                }


                // read fragment.formatLocation(fragment.selectedLocation.get())
                fragmentFormatLocationFragmentSelectedLocation = com.melmeto.ui.fragment.RentalScheduleFragment.formatLocation(fragmentSelectedLocationGet);
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    // read fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        // read fragment.lastName
                        fragmentLastName = fragment.lastName;
                    }
                // updateRegistration points slot 2 at the current lastName field, or removes the
                // observer when it is null, so later changes route to onChangeFragmentLastName.
                updateRegistration(2, fragmentLastName);


                if ((fragmentLastName) != (null)) {
                    // read fragment.lastName.get()
                    fragmentLastNameGet = fragmentLastName.get();
                }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    // read fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        // read fragment.phoneNumber
                        fragmentPhoneNumber = fragment.phoneNumber;
                    }
                // updateRegistration points slot 3 at the current phoneNumber field, or removes
                // the observer when it is null, so later changes route to
                // onChangeFragmentPhoneNumber.
                updateRegistration(3, fragmentPhoneNumber);


                if ((fragmentPhoneNumber) != (null)) {
                    // read fragment.phoneNumber.get()
                    fragmentPhoneNumberGet = fragmentPhoneNumber.get();
                }
            }
            // The date and drop-off values come from plain getters, not observables. They refresh
            // only when the fragment is set or everything is invalidated. formatDate is static and
            // receives null when no fragment is bound.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    // read fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        // read fragment.getRepairStartTime()
                        fragmentRepairStartTime = fragment.getRepairStartTime();
                        // read fragment.getDropOffLocation()
                        fragmentGetDropOffLocation = fragment.getDropOffLocation();
                    }


                // read fragment.formatDate(fragment.getRepairStartTime())
                fragmentFormatDateFragmentRepairStartTime = com.melmeto.ui.fragment.RentalScheduleFragment.formatDate(fragmentRepairStartTime);
            }
            // Mask 0xd0 is bit 0x10 plus the fragment and invalidate bits. Without a fragment, the
            // enabled value keeps its default of false.
            if (((dirtyFlags & 0xd0L) != 0)) {

                    // read fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        // read fragment.isContinueButtonEnabled
                        fragmentIsContinueButtonEnabled = fragment.isContinueButtonEnabled;
                    }
                // updateRegistration points slot 4 at the current isContinueButtonEnabled object,
                // or removes the observer when it is null, so later changes route to
                // onChangeFragmentIsContinueButtonEnabled.
                updateRegistration(4, fragmentIsContinueButtonEnabled);


                if ((fragmentIsContinueButtonEnabled) != (null)) {
                    // read fragment.isContinueButtonEnabled.get()
                    fragmentIsContinueButtonEnabledGet = fragmentIsContinueButtonEnabled.get();
                }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {

                    // read fragment != null
                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        // read fragment.firstName
                        fragmentFirstName = fragment.firstName;
                    }
                // updateRegistration points slot 5 at the current firstName field, or removes the
                // observer when it is null, so later changes route to onChangeFragmentFirstName.
                updateRegistration(5, fragmentFirstName);


                if ((fragmentFirstName) != (null)) {
                    // read fragment.firstName.get()
                    fragmentFirstNameGet = fragmentFirstName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // A missing fragment or a missing observable leaves the value false, so the button is
            // disabled.
            this.continueButton.setEnabled(fragmentIsContinueButtonEnabledGet);
        }
        // Listeners, text watchers and the toolbar title are attached only when bit 0x80 is set,
        // not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.continueButton.setOnClickListener(this.continueClickListener);
            // The phone field receives the watcher returned by MetroPhoneTextWatcher.get() in
            // addition to the inverse-binding watcher set on the next line.
            this.phoneNumberEditText.addTextChangedListener(com.melmeto.util.MetroPhoneTextWatcher.get());
            // Only the last argument, the inverse listener, is supplied, so each text change in
            // the phone field calls phoneNumberTextChanged and updates the fragment.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextChanged);
            this.locationContainer.setOnClickListener(this.selectLocationClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextChanged);
            this.toolbar.setNavigationOnClickListener(this.backNavClickListener);
            // The title is read from the layout's string resource and passed to the toolbar's
            // setTitleNormalCase.
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string.rental_schedule_toolbar_title));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text. Because of this, the value echoed back after a user edit does not
            // reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, fragmentPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, fragmentEmailAddressGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both adapters receive the same selected location, so the placeholder text and the
            // location layout are always updated together from one value.
            com.melmeto.databinding.MetroBindingAdapters.setVisibilityIfNull(this.noLocationText, fragmentSelectedLocationGet);
            com.melmeto.databinding.MetroBindingAdapters.setVisibilityIfNotNull(this.locationLayout, fragmentSelectedLocationGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, fragmentFormatLocationFragmentSelectedLocation);
        }
        // Mask 0xc0 runs only for a new fragment or invalidateAll, matching the group that read
        // these two getter values.
        if ((dirtyFlags & 0xc0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, fragmentFormatDateFragmentRepairStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dropOffText, fragmentGetDropOffLocation);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, fragmentFirstNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, fragmentLastNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. In every case a click with
        // no fragment bound is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onContinueClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSelectLocation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.melmeto.ui.fragment.RentalScheduleFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onBackNavClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static RentalScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the one below use the default binding component; the second inflates
        // into the given parent and attaches only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RentalScheduleFragmentBinding)DataBindingUtil.<RentalScheduleFragmentBinding>inflate(inflater, com.melmeto.R.layout.rental_schedule_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and then bind checks the root tag before
        // building the binding.
        return bind(inflater.inflate(com.melmeto.R.layout.rental_schedule_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RentalScheduleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalScheduleFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. Any other view, or a view with no tag, raises
        // a RuntimeException that includes the tag actually found.
        if (!"layout/rental_schedule_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalScheduleFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.emailAddress
        flag 1 (0x2L): fragment.selectedLocation
        flag 2 (0x4L): fragment.lastName
        flag 3 (0x8L): fragment.phoneNumber
        flag 4 (0x10L): fragment.isContinueButtonEnabled
        flag 5 (0x20L): fragment.firstName
        flag 6 (0x40L): fragment
        flag 7 (0x80L): null
    flag mapping end*/
}
