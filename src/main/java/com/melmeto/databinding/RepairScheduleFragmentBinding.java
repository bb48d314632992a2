/*
 * Connects the repair-schedule screen's layout to a RepairScheduleFragment. It keeps four text
 * fields two-way synced with the fragment's observable name, phone and email values, and sends
 * toolbar-navigation and submit clicks back to the fragment. It also drives the error text,
 * progress bar and submit button from the fragment's loading state. Every change, from setFragment
 * or from an observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then snapshots those bits and updates only the views whose masks match; the flag mapping at the
 * end of the class names each bit.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.util.MetroPhoneTextWatcher;

/**
 * Implements the click-callback Listener so that both click wrappers created in the constructor
 * call _internalCallbackOnClick on this object with their source id.
 */
public class RepairScheduleFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are found
     * by id alone, so mapBindings locates every bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Public views stay reachable from outside the binding; the fragment can use them directly
     * without going through the data flow.
     */
    @NonNull
    public final com.melmeto.widget.MetroTextView rentalSubmitErrorText;
    @NonNull
    public final android.widget.ProgressBar repairSubmitProgress;
    @NonNull
    public final com.melmeto.widget.MetroButton submitButton;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    /**
     * The single layout variable, which may be null. Every read, in executeBindings, the text
     * listeners and the click callback, checks for null first and then skips the write or call.
     */
    @Nullable
    private com.melmeto.ui.fragment.RepairScheduleFragment mFragment;
    /**
     * The mboundViewN fields are views with no id, held so that executeBindings can write to them;
     * N is the view's slot in the array returned by mapBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView2;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView3;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView4;
    @NonNull
    private final com.melmeto.widget.MetroEditText mboundView5;
    /**
     * Wrapper with source id 2, attached to the submit button; mCallback1 uses id 1 and goes on
     * the toolbar navigation icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // all flags set until the first invalidateAll()
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener firstNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text in mboundView2 changes. It copies the view's text into
        // fragment.firstName, which fires onFieldChange(4, ..., 0), sets bit 0x10 and schedules a
        // rebind. That rebind writes the same text back through setText and recomputes the submit
        // button's enabled state.
        @Override
        public void onChange() {
            // Inverse of fragment.firstName.get()
            //         is fragment.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // fragment.firstName
            android.databinding.ObservableField<java.lang.String> fragmentFirstName = null;
            // fragment
            com.melmeto.ui.fragment.RepairScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            // With no fragment bound, typed text is not stored anywhere, and the view keeps it
            // only until the next rebind overwrites it.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentFirstName = fragment.firstName;


                {
                    // fragment.firstName != null
                    boolean fragmentFirstNameJavaLangObjectNull = false;

                    fragmentFirstNameJavaLangObjectNull = (fragmentFirstName) != (null);
                    if (fragmentFirstNameJavaLangObjectNull) {




                        fragmentFirstName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the first-name listener, but for mboundView3 and fragment.lastName, which later
     * sets bit 0x2.
     */
    private android.databinding.InverseBindingListener lastNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.lastName.get()
            //         is fragment.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // fragment.lastName
            android.databinding.ObservableField<java.lang.String> fragmentLastName = null;
            // fragment
            com.melmeto.ui.fragment.RepairScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentLastName = fragment.lastName;


                {
                    // fragment.lastName != null
                    boolean fragmentLastNameJavaLangObjectNull = false;

                    fragmentLastNameJavaLangObjectNull = (fragmentLastName) != (null);
                    if (fragmentLastNameJavaLangObjectNull) {




                        fragmentLastName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path for mboundView4 and fragment.phoneNumber, which later sets bit 0x4; it runs
     * alongside the extra phone text watcher added in executeBindings.
     */
    private android.databinding.InverseBindingListener phoneNumberTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.phoneNumber.get()
            //         is fragment.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // fragment.phoneNumber
            android.databinding.ObservableField<java.lang.String> fragmentPhoneNumber = null;
            // fragment
            com.melmeto.ui.fragment.RepairScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentPhoneNumber = fragment.phoneNumber;


                {
                    // fragment.phoneNumber != null
                    boolean fragmentPhoneNumberJavaLangObjectNull = false;

                    fragmentPhoneNumberJavaLangObjectNull = (fragmentPhoneNumber) != (null);
                    if (fragmentPhoneNumberJavaLangObjectNull) {




                        fragmentPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path for mboundView5 and fragment.emailAddress, which later sets bit 0x1.
     */
    private android.databinding.InverseBindingListener emailAddressTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.emailAddress.get()
            //         is fragment.emailAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // fragment.emailAddress
            android.databinding.ObservableField<java.lang.String> fragmentEmailAddress = null;
            // fragment
            com.melmeto.ui.fragment.RepairScheduleFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentEmailAddress = fragment.emailAddress;


                {
                    // fragment.emailAddress != null
                    boolean fragmentEmailAddressJavaLangObjectNull = false;

                    fragmentEmailAddressJavaLangObjectNull = (fragmentEmailAddress) != (null);
                    if (fragmentEmailAddressJavaLangObjectNull) {




                        fragmentEmailAddress.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Takes a root view whose tag has already been checked by bind and caches each tagged view
     * from it. It then builds the click wrappers and schedules the first full bind.
     */
    public RepairScheduleFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 gives the base class five observable-listener slots, matching the ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Collects the 9 tagged views into an array indexed 0 to 8; the casts below assume the
        // layout places each view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup leaves the tags free for other uses once binding has
        // found the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmeto.widget.MetroEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melmeto.widget.MetroEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melmeto.widget.MetroEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.rentalSubmitErrorText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.rentalSubmitErrorText.setTag(null);
        this.repairSubmitProgress = (android.widget.ProgressBar) bindings[8];
        this.repairSubmitProgress.setTag(null);
        this.submitButton = (com.melmeto.widget.MetroButton) bindings[7];
        this.submitButton.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 chosen here are the cases that _internalCallbackOnClick switches on.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after the views and callbacks are assigned, because the rebind it requests
        // reads all of them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with only 0x40, flag 6. Every mask in executeBindings includes
     * 0x40, so the next pass rewrites every view and reinstalls the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x40 alone already triggers every
                // block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings, which clears them all to
     * 0.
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

    /**
     * Accepts only variable id 5, the same id that setFragment announces through
     * notifyPropertyChanged. Any other id returns false and leaves state unchanged. A non-null
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.RepairScheduleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new fragment, sets bit 0x20 and requests a rebind. Bit 0x20 is in every data
     * mask, so all four text values, the loading state and the enabled state are read again from
     * the new fragment. For example, with flags 0x20, the 0x77 and 0x68 blocks run but the 0x40
     * listener block does not.
     */
    public void setFragment(@Nullable com.melmeto.ui.fragment.RepairScheduleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's variables know that the fragment changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.RepairScheduleFragment getFragment() {
        return mFragment;
    }

    /**
     * Entry point for changes reported by the observable fields registered in executeBindings.
     * localFieldId is the registration slot: 0 email, 1 last name, 2 phone, 3 loading state, 4
     * first name. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentEmailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentLastName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
            case 4 :
                return onChangeFragmentFirstName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField set() reports field id 0. Only that id marks its bit, here 0x1, and
     * returns true; any other id is ignored. The four handlers below follow the same rule with
     * bits 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeFragmentLastName(android.databinding.ObservableField<java.lang.String> FragmentLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPhoneNumber(android.databinding.ObservableField<java.lang.String> FragmentPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> FragmentLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFirstName(android.databinding.ObservableField<java.lang.String> FragmentFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It reads values from the fragment only for the groups
     * whose bits are set, then writes each view under its own mask. Each mask combines that view's
     * field bit with 0x20 (new fragment) and 0x40 (full invalidate).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a change
        // arriving mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment.loadingState
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> fragmentLoadingState = null;
        // fragment.phoneNumber
        android.databinding.ObservableField<java.lang.String> fragmentPhoneNumber = null;
        // fragment.firstName.get()
        java.lang.String fragmentFirstNameGet = null;
        // fragment.emailAddress
        android.databinding.ObservableField<java.lang.String> fragmentEmailAddress = null;
        // fragment.emailAddress.get()
        java.lang.String fragmentEmailAddressGet = null;
        // fragment.lastName.get()
        java.lang.String fragmentLastNameGet = null;
        // fragment.lastName
        android.databinding.ObservableField<java.lang.String> fragmentLastName = null;
        // whether the submit button is enabled
        boolean fragmentBoolean = false;
        // fragment.firstName
        android.databinding.ObservableField<java.lang.String> fragmentFirstName = null;
        // fragment.phoneNumber.get()
        java.lang.String fragmentPhoneNumberGet = null;
        // fragment
        com.melmeto.ui.fragment.RepairScheduleFragment fragment = mFragment;
        // fragment.loadingState.get()
        com.melmeto.ui.model.common.LoadingStates fragmentLoadingStateGet = null;

        // Any text-field change, a new fragment or a full invalidate re-reads all four strings,
        // because the submit button's enabled state depends on all of them. For example, a
        // first-name edit gives 0x10, so all four values are read here, but only mboundView2 gets
        // setText below.
        if ((dirtyFlags & 0x77L) != 0) {

                if (fragment != null) {
                    // read fragment.emailAddress
                    fragmentEmailAddress = fragment.emailAddress;
                    // read fragment.lastName
                    fragmentLastName = fragment.lastName;
                    // read fragment.phoneNumber
                    fragmentPhoneNumber = fragment.phoneNumber;
                    // read fragment.firstName
                    fragmentFirstName = fragment.firstName;
                }
                // Points listener slots 0, 1, 2 and 4 at the fields the fragment holds now, so
                // later set() calls on them reach onFieldChange. A null fragment passes null
                // fields here.
                updateRegistration(0, fragmentEmailAddress);
                updateRegistration(1, fragmentLastName);
                updateRegistration(2, fragmentPhoneNumber);
                updateRegistration(4, fragmentFirstName);


                if (fragmentEmailAddress != null) {
                    // read fragment.emailAddress.get()
                    fragmentEmailAddressGet = fragmentEmailAddress.get();
                }
                if (fragmentLastName != null) {
                    // read fragment.lastName.get()
                    fragmentLastNameGet = fragmentLastName.get();
                }
                if (fragmentPhoneNumber != null) {
                    // read fragment.phoneNumber.get()
                    fragmentPhoneNumberGet = fragmentPhoneNumber.get();
                }
                if (fragmentFirstName != null) {
                    // read fragment.firstName.get()
                    fragmentFirstNameGet = fragmentFirstName.get();
                }


                // read com.melmeto.ui.fragment.RepairScheduleFragment.isSubmitButtonEnabled(fragment.firstName.get(), fragment.lastName.get(), fragment.phoneNumber.get(), fragment.emailAddress.get())
                fragmentBoolean = com.melmeto.ui.fragment.RepairScheduleFragment.isSubmitButtonEnabled(fragmentFirstNameGet, fragmentLastNameGet, fragmentPhoneNumberGet, fragmentEmailAddressGet);
        }
        // Mask 0x68 covers the loading-state bit 0x8 plus 0x20 and 0x40. A null fragment or field
        // leaves fragmentLoadingStateGet null for the adapters below.
        if ((dirtyFlags & 0x68L) != 0) {

                if (fragment != null) {
                    // read fragment.loadingState
                    fragmentLoadingState = fragment.loadingState;
                }
                updateRegistration(3, fragmentLoadingState);


                if (fragmentLoadingState != null) {
                    // read fragment.loadingState.get()
                    fragmentLoadingStateGet = fragmentLoadingState.get();
                }
        }
        // mboundView2 gets its text only when first name, the fragment or a full invalidate is
        // dirty; changes to the other fields leave it untouched.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentFirstNameGet);
        }
        // Runs only when 0x40 is set, that is on the first bind after the constructor and after
        // each invalidateAll. Setting a new fragment alone does not re-attach these listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextAttrChanged);
            // The phone field's own text watcher is registered before the inverse-binding watcher
            // for mboundView4.
            this.mboundView4.addTextChangedListener(MetroPhoneTextWatcher.get());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback2);
            this.toolbar.setNavigationOnClickListener(mCallback1);

            // Sets the toolbar title once per full bind, from a string resource.
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string.repair_schedule_toolbar_title));
        }
        // Masks 0x62, 0x64 and 0x61 pair the last-name, phone and email bits with 0x20 and 0x40,
        // in the same way as 0x70 for first name.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fragmentLastNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fragmentPhoneNumberGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fragmentEmailAddressGet);
        }
        // The one loading-state value drives three views at once: the error text, the progress bar
        // and the submit button. All three therefore change together in a single pass.
        if ((dirtyFlags & 0x68L) != 0) {

            LoadingStateBindingAdapters.setVisibleIfErrorState(this.rentalSubmitErrorText, fragmentLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.repairSubmitProgress, fragmentLoadingStateGet);
            LoadingStateBindingAdapters.setGoneIfLoadingState(this.submitButton, fragmentLoadingStateGet);
        }
        // Uses the same mask as the read block, so fragmentBoolean is always computed in the same
        // pass before it is applied.
        if ((dirtyFlags & 0x77L) != 0) {

            this.submitButton.setEnabled(fragmentBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the toolbar navigation wrapper and calls onBackNavClicked; id 2
        // comes from the submit button and calls onSubmitRequestClicked. Clicks with no fragment
        // bound, and any other id, do nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.fragment.RepairScheduleFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackNavClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.fragment.RepairScheduleFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onSubmitRequestClicked();
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component, leaving the parent and attach behaviour to the
     * caller.
     */
    @NonNull
    public static RepairScheduleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates this binding for it, using the given parent
     * and attach flag.
     */
    @NonNull
    public static RepairScheduleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RepairScheduleFragmentBinding>inflate(inflater, com.melmeto.R.layout.repair_schedule_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * For callers with no parent view; it delegates with the default component.
     */
    @NonNull
    public static RepairScheduleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks the tag and binds through bind.
     */
    @NonNull
    public static RepairScheduleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.repair_schedule_fragment, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static RepairScheduleFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a new binding for a view that was inflated from this layout.
     */
    @NonNull
    public static RepairScheduleFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from. Any other tag, or none at all,
        // throws RuntimeException instead of casting the wrong views.
        if (!"layout/repair_schedule_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairScheduleFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.emailAddress
        flag 1 (0x2L): fragment.lastName
        flag 2 (0x4L): fragment.phoneNumber
        flag 3 (0x8L): fragment.loadingState
        flag 4 (0x10L): fragment.firstName
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
    flag mapping end*/
}
