/*
 * Binds a layout made of a frame, a spinner, four edit texts and a button to an
 * RsaContactFragmentModel in both directions. Model-to-view updates go through bits in
 * mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits and ask for a
 * rebind, and executeBindings then reads the model, moves observer registrations and pushes only
 * the affected values into the views. View-to-model updates go through the InverseBindingListener
 * fields, which write the spinner selection and edited text back into the model's
 * ObservableFields; those writes can in turn set dirty bits again. The button's enabled state
 * follows validateSelection, and a click calls onContinueClicked. Instances are created through
 * the static inflate and bind methods.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.melmeto.model.CompoundOption;
import com.melmeto.ui.model.RsaContactFragmentModel;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroEditText;

/**
 * Bit map of mDirtyFlags: 0x1 selectedOption, 0x2 emailAddress, 0x4 lastName, 0x8 firstName, 0x10
 * phoneNumber, 0x20 requestor, 0x40 the view model variable, 0x80 full invalidation. The local
 * field ids 0 to 5 passed to updateRegistration match the first six bits in the same order.
 */
public class RsaContactFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both lookup tables are null, so mapBindings collects only the tagged views at indices 0 to
     * 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The view fields are filled from the bindings array in the constructor at indices 0 to 5;
     * index 6 is the public button.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Spinner mboundView1;
    @NonNull
    private final MetroEditText mboundView2;
    @NonNull
    private final MetroEditText mboundView3;
    @NonNull
    private final MetroEditText mboundView4;
    @NonNull
    private final MetroEditText mboundView5;
    @NonNull
    public final MetroButton rsaDetailsContinueButton;
    /**
     * This is the single click listener. Its clicks arrive at _internalCallbackOnClick with source
     * id 1. It is created once in the constructor and attached to the button only during a full
     * invalidation pass.
     */
    @Nullable
    private final View.OnClickListener mCallback77;
    /**
     * May be null; every reader checks it for null and skips its work when it is unset.
     */
    @Nullable
    private RsaContactFragmentModel mViewModel;
    /**
     * Writes the spinner's current selection into viewModel.selectedOption. If this binding is
     * registered on that field, the write comes back through onFieldChange id 0 as bit 0x1. That
     * bit makes the next pass rebind the spinner and recheck the button.
     */
    private InverseBindingListener mboundView1selectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object callbackArg0 = SpinnerBindingAdapters.getSelectedItemFromSpinner(mboundView1);
            RsaContactFragmentModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSelectedOptionJavaLangObjectNull = false;

            // Each link of the chain is checked before the next one is read; a null anywhere ends
            // the callback and drops the selection.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ObservableField<CompoundOption> viewModelSelectedOption = viewModel.selectedOption;

                viewModelSelectedOptionJavaLangObjectNull = (viewModelSelectedOption) != (null);
                if (viewModelSelectedOptionJavaLangObjectNull) {

                    // The cast is unchecked, so a non-null spinner item that is not a
                    // CompoundOption throws ClassCastException here.
                    viewModelSelectedOption.set(((CompoundOption) (callbackArg0)));
                }
            }
        }
    };
    /**
     * The same write-back pattern for text: the second view's string goes to requestor.firstName,
     * guarded by null checks on viewModel, requestor and the field.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            RsaContactFragmentModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRequestorJavaLangObjectNull = false;
            boolean viewModelRequestorFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                RsaFlowObservableModel.RequestorModel viewModelRequestor = viewModel.requestor;

                viewModelRequestorJavaLangObjectNull = (viewModelRequestor) != (null);
                if (viewModelRequestorJavaLangObjectNull) {


                    ObservableField<String> viewModelRequestorFirstName = viewModelRequestor.firstName;

                    viewModelRequestorFirstNameJavaLangObjectNull = (viewModelRequestorFirstName) != (null);
                    if (viewModelRequestorFirstNameJavaLangObjectNull) {

                        viewModelRequestorFirstName.set(((String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies edits from the third view into requestor.lastName; a null view model, requestor or
     * field drops the value.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            RsaContactFragmentModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRequestorJavaLangObjectNull = false;
            boolean viewModelRequestorLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                RsaFlowObservableModel.RequestorModel viewModelRequestor = viewModel.requestor;

                viewModelRequestorJavaLangObjectNull = (viewModelRequestor) != (null);
                if (viewModelRequestorJavaLangObjectNull) {


                    ObservableField<String> viewModelRequestorLastName = viewModelRequestor.lastName;

                    viewModelRequestorLastNameJavaLangObjectNull = (viewModelRequestorLastName) != (null);
                    if (viewModelRequestorLastNameJavaLangObjectNull) {

                        viewModelRequestorLastName.set(((String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies edits from the fourth view into requestor.phoneNumber; a null view model, requestor
     * or field drops the value.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            RsaContactFragmentModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRequestorJavaLangObjectNull = false;
            boolean viewModelRequestorPhoneNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                RsaFlowObservableModel.RequestorModel viewModelRequestor = viewModel.requestor;

                viewModelRequestorJavaLangObjectNull = (viewModelRequestor) != (null);
                if (viewModelRequestorJavaLangObjectNull) {


                    ObservableField<String> viewModelRequestorPhoneNumber = viewModelRequestor.phoneNumber;

                    viewModelRequestorPhoneNumberJavaLangObjectNull = (viewModelRequestorPhoneNumber) != (null);
                    if (viewModelRequestorPhoneNumberJavaLangObjectNull) {

                        viewModelRequestorPhoneNumber.set(((String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Copies edits from the fifth view into requestor.emailAddress; a null view model, requestor
     * or field drops the value.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView5);
            RsaContactFragmentModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRequestorJavaLangObjectNull = false;
            boolean viewModelRequestorEmailAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                RsaFlowObservableModel.RequestorModel viewModelRequestor = viewModel.requestor;

                viewModelRequestorJavaLangObjectNull = (viewModelRequestor) != (null);
                if (viewModelRequestorJavaLangObjectNull) {


                    ObservableField<String> viewModelRequestorEmailAddress = viewModelRequestor.emailAddress;

                    viewModelRequestorEmailAddressJavaLangObjectNull = (viewModelRequestorEmailAddress) != (null);
                    if (viewModelRequestorEmailAddressJavaLangObjectNull) {

                        viewModelRequestorEmailAddress.set(((String) (callbackArg0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 6 tells the base class how many observable local fields (ids 0 to 5) it tracks,
     * and 7 is the number of tagged views that mapBindings collects. Clearing each view's tag
     * removes the layout markers used for that lookup, and setRootTag lets the root find this
     * binding later. The closing invalidateAll schedules the first full pass.
     */
    public RsaContactFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Spinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmeto.widget.MetroEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melmeto.widget.MetroEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melmeto.widget.MetroEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.rsaDetailsContinueButton = (com.melmeto.widget.MetroButton) bindings[6];
        this.rsaDetailsContinueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags with 0x80 rather than adding the bit. Every mask tested in
        // executeBindings includes 0x80, so the next pass rereads everything and also attaches the
        // view listeners, which no other bit does.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a change that has not yet reached the views; executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts, and setViewModel announces the same id.
        // Any other id returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.RsaContactFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x40 and schedules a rebind. Bit 0x40 is in every mask except the
     * bare 0x80 test, so the next pass rereads all model values and moves each registration to the
     * new model's fields. It does not add the view listeners again.
     */
    public void setViewModel(@Nullable RsaContactFragmentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RsaContactFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedOption((android.databinding.ObservableField<com.melmeto.model.CompoundOption>) object, fieldId);
            case 1:
                return onChangeViewModelRequestorEmailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelRequestorLastName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelRequestorFirstName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelRequestorPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelRequestor((com.melmeto.ui.model.RsaFlowObservableModel.RequestorModel) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x1, so the next pass rereads the selection, rebinds the spinner and rechecks the
     * button.
     */
    private boolean onChangeViewModelSelectedOption(ObservableField<CompoundOption> ViewModelSelectedOption, int fieldId) {
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which limits the next pass to rereading emailAddress and setting the fifth view's
     * text.
     */
    private boolean onChangeViewModelRequestorEmailAddress(ObservableField<String> ViewModelRequestorEmailAddress, int fieldId) {
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, which limits the next pass to rereading lastName and setting the third view's
     * text.
     */
    private boolean onChangeViewModelRequestorLastName(ObservableField<String> ViewModelRequestorLastName, int fieldId) {
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, which limits the next pass to rereading firstName and setting the second view's
     * text.
     */
    private boolean onChangeViewModelRequestorFirstName(ObservableField<String> ViewModelRequestorFirstName, int fieldId) {
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, which limits the next pass to rereading phoneNumber and setting the fourth
     * view's text.
     */
    private boolean onChangeViewModelRequestorPhoneNumber(ObservableField<String> ViewModelRequestorPhoneNumber, int fieldId) {
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20. The four text masks and the validation mask all include 0x20, so a change to the
     * requestor rereads every text field and rechecks the button. It leaves the spinner values
     * alone, because their mask is 0xc1.
     */
    private boolean onChangeViewModelRequestor(RsaFlowObservableModel.RequestorModel ViewModelRequestor, int fieldId) {
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set while this pass runs, for
        // example by inverse listeners fired from the setText calls below, then survive for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melmeto.model.CompoundOption> viewModelOptions = null;
        boolean viewModelValidateSelectionBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelRequestorEmailAddress = null;
        java.lang.String viewModelRequestorEmailAddressGet = null;
        com.melmeto.model.CompoundOption viewModelSelectedOptionGet = null;
        com.melmeto.ui.model.RsaContactFragmentModel viewModel = mViewModel;
        com.melmeto.ui.model.RsaFlowObservableModel.RequestorModel viewModelRequestor = null;
        android.databinding.ObservableField<java.lang.String> viewModelRequestorLastName = null;
        java.lang.String viewModelRequestorLastNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSpinnerItemView = null;
        android.databinding.ObservableField<java.lang.String> viewModelRequestorFirstName = null;
        java.lang.String viewModelRequestorFirstNameGet = null;
        android.databinding.ObservableField<com.melmeto.model.CompoundOption> viewModelSelectedOption = null;
        android.databinding.ObservableField<java.lang.String> viewModelRequestorPhoneNumber = null;
        java.lang.String viewModelRequestorPhoneNumberGet = null;

        // 0xff covers all eight bits, so the model is read whenever anything is dirty; the inner
        // masks limit each read to the bits that affect it.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe1 is selectedOption (0x1) plus requestor (0x20), view model (0x40) and full
            // invalidation (0x80). The requestor is included because validateSelection below needs
            // both the requestor and the selected option.
            if ((dirtyFlags & 0xe1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedOption
                    viewModelSelectedOption = viewModel.selectedOption;
                }
                // Registering under local id 0 moves the observer to the current field. A null
                // argument drops the old registration, so a field that disappears along with the
                // view model stops reporting.
                updateRegistration(0, viewModelSelectedOption);


                if (viewModelSelectedOption != null) {
                    // read viewModel.selectedOption.get()
                    viewModelSelectedOptionGet = viewModelSelectedOption.get();
                }
            }
            // The spinner options and item layout are reread only on 0x1, 0x40 or 0x80, not when
            // the requestor changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinnerItemView
                    viewModelSpinnerItemView = viewModel.spinnerItemView;
                    // read viewModel.options
                    viewModelOptions = viewModel.options;
                }
            }

            // The requestor is read and registered under id 5 on every dirty pass, because all
            // four text blocks and the validation depend on it.
            if (viewModel != null) {
                // read viewModel.requestor
                viewModelRequestor = viewModel.requestor;
            }
            updateRegistration(5, viewModelRequestor);

            // Worked example: editing the third view sets lastName and marks 0x4. The bit 0x4
            // matches only the 0xe4 mask, so this pass rereads lastName and sets the third view's
            // text, and skips the email, first name, phone, spinner and button blocks.
            if ((dirtyFlags & 0xe2L) != 0) {

                if (viewModelRequestor != null) {
                    // read viewModel.requestor.emailAddress
                    viewModelRequestorEmailAddress = viewModelRequestor.emailAddress;
                }
                updateRegistration(1, viewModelRequestorEmailAddress);


                if (viewModelRequestorEmailAddress != null) {
                    // read viewModel.requestor.emailAddress.get()
                    viewModelRequestorEmailAddressGet = viewModelRequestorEmailAddress.get();
                }
            }
            if ((dirtyFlags & 0xe4L) != 0) {

                if (viewModelRequestor != null) {
                    // read viewModel.requestor.lastName
                    viewModelRequestorLastName = viewModelRequestor.lastName;
                }
                updateRegistration(2, viewModelRequestorLastName);


                if (viewModelRequestorLastName != null) {
                    // read viewModel.requestor.lastName.get()
                    viewModelRequestorLastNameGet = viewModelRequestorLastName.get();
                }
            }
            if ((dirtyFlags & 0xe8L) != 0) {

                if (viewModelRequestor != null) {
                    // read viewModel.requestor.firstName
                    viewModelRequestorFirstName = viewModelRequestor.firstName;
                }
                updateRegistration(3, viewModelRequestorFirstName);


                if (viewModelRequestorFirstName != null) {
                    // read viewModel.requestor.firstName.get()
                    viewModelRequestorFirstNameGet = viewModelRequestorFirstName.get();
                }
            }
            if ((dirtyFlags & 0xf0L) != 0) {

                if (viewModelRequestor != null) {
                    // read viewModel.requestor.phoneNumber
                    viewModelRequestorPhoneNumber = viewModelRequestor.phoneNumber;
                }
                updateRegistration(4, viewModelRequestorPhoneNumber);


                if (viewModelRequestorPhoneNumber != null) {
                    // read viewModel.requestor.phoneNumber.get()
                    viewModelRequestorPhoneNumberGet = viewModelRequestorPhoneNumber.get();
                }
            }

            // validateSelection receives the requestor and the current option, and either may be
            // null when the model or its chain is unset.
            if ((dirtyFlags & 0xe1L) != 0) {

                // read RsaContactFragmentModel.validateSelection(viewModel.requestor, viewModel.selectedOption.get())
                viewModelValidateSelectionBoolean = RsaContactFragmentModel.validateSelection(viewModelRequestor, viewModelSelectedOptionGet);
            }
        }
        // Only a full invalidation attaches listeners, so setViewModel never attaches them a
        // second time. The inverse watchers send text and selection changes back through the
        // InverseBindingListener fields.
        if ((dirtyFlags & 0x80L) != 0) {
            SpinnerBindingAdapters.bindInverseBindingListener(this.mboundView1, mboundView1selectedItemAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The fourth view gets the watcher returned by MetroPhoneTextWatcher.get(), in the
            // same pass that installs its inverse watcher.
            this.mboundView4.addTextChangedListener(com.melmeto.util.MetroPhoneTextWatcher.get());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);

            this.rsaDetailsContinueButton.setOnClickListener(mCallback77);
        }
        // The options, item view and selection are passed together in one call whenever any of
        // them may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            SpinnerBindingAdapters.bindValuesToSpinner(this.mboundView1, viewModelOptions, viewModelSpinnerItemView, viewModelSelectedOptionGet);
        }
        // Each text push uses the same mask as the read that feeds it. Without that match, a value
        // that was not reread would still be null in its local and would blank the view.
        if ((dirtyFlags & 0xe8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRequestorFirstNameGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRequestorLastNameGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRequestorPhoneNumberGet);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRequestorEmailAddressGet);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // The mask equals the one guarding validateSelection, so the default false only
            // applies when the result was actually computed.
            this.rsaDetailsContinueButton.setEnabled(viewModelValidateSelectionBoolean);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RsaContactFragmentModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing; neither sourceId nor the clicked view
        // is consulted.
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClicked();
        }
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RsaContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding from the inflated layout's tagged views.
        return DataBindingUtil.<RsaContactFragmentBinding>inflate(inflater, com.melmeto.R.layout.rsa_contact_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RsaContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout parameters, then goes through
        // bind, which checks the root tag.
        return bind(inflater.inflate(com.melmeto.R.layout.rsa_contact_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RsaContactFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaContactFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, which keeps views of another
        // layout out of the constructor's index-based mapping. A null tag also fails, and the tag
        // is printed in the message.
        if (!"layout/rsa_contact_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaContactFragmentBinding(bindingComponent, view);
    }
}
