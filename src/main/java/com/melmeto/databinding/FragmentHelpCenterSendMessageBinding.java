/*
 * Connects the help-center send-message layout to a HelpCenterSendMessageFragment. It finds the
 * layout's views once, shows eight observable fields of the fragment in those views, and writes
 * the two text inputs back into the fragment. A new fragment reference, a change to one observed
 * field, or a full invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots those bits, rereads only the affected fields and updates only the matching
 * views. The send button's click goes through _internalCallbackOnClick to the fragment's
 * sendMessage, and bind checks the root view's tag before it builds the binding.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener interface so that the OnClickListener created in the
 * constructor can route clicks back into _internalCallbackOnClick with its source id.
 */
public class FragmentHelpCenterSendMessageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 12 through 17 of the bindings array. These are views found by id
     * alone. The constructor never clears their tags, unlike the views in slots 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.scroll_view, 12);
        sViewsWithIds.put(com.melmeto.R.id.send_message_text, 13);
        sViewsWithIds.put(com.melmeto.R.id.category_frame_layout, 14);
        sViewsWithIds.put(com.melmeto.R.id.options_spinner, 15);
        sViewsWithIds.put(com.melmeto.R.id.topics_spinner, 16);
        sViewsWithIds.put(com.melmeto.R.id.repair_disclaimer_error_text, 17);
    }

    /**
     * The public view fields stay reachable for callers. The private ones are used only by
     * executeBindings to show fragment state.
     */
    public final com.melmeto.widget.MetroEditText addSubjectEditText;
    public final android.widget.FrameLayout categoryFrameLayout;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.melmeto.widget.MetroTextView categoryLabelText;
    @NonNull
    private final android.widget.FrameLayout loadingLayout;
    @NonNull
    private final android.view.View selectedOptionContainer;
    @NonNull
    private final com.melmeto.widget.MetroTextView topicLabelText;
    public final com.melmeto.widget.MetroSpinner optionsSpinner;
    public final com.melmeto.widget.MetroButton payNowButton;
    public final android.widget.FrameLayout repairDisclaimerErrorLayout;
    public final com.melmeto.widget.MetroTextView repairDisclaimerErrorText;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final com.melmeto.widget.MetroTextView selectedOptionText;
    public final com.melmeto.widget.MetroTextView selectedTopicText;
    public final com.melmeto.widget.MetroTextView sendMessageText;
    public final android.widget.FrameLayout topicFrameLayout;
    public final com.melmeto.widget.MetroSpinner topicsSpinner;
    public final com.melmeto.widget.MetroEditText writeAMessageEditText;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.HelpCenterSendMessageFragment mFragment;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Two-way path for the subject field. When the EditText text changes, the current text is
     * copied into fragment.subjectText. That set fires the observable, which sets flag 0x20 and
     * leads executeBindings to call setText on the same view. The library's
     * TextViewBindingAdapter.setText skips the write when the contents already match, which keeps
     * this round trip from looping. A null fragment or a null subjectText drops the edit silently.
     */
    private android.databinding.InverseBindingListener addSubjectEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.subjectText.get()
            java.lang.String addSubjectEditTextandroidText = android.databinding.adapters.TextViewBindingAdapter.getTextString(addSubjectEditText);
            // fragment
            com.melmeto.ui.fragment.HelpCenterSendMessageFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.subjectText
            android.databinding.ObservableField<java.lang.String> fragmentSubjectText = null;
            // fragment.subjectText != null
            boolean fragmentSubjectTextJavaLangObjectNull = false;



            // The fragment is read into a local once, so a concurrent setFragment cannot change it
            // between the null check and the write.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentSubjectText = fragment.subjectText;

                fragmentSubjectTextJavaLangObjectNull = (fragmentSubjectText) != (null);
                if (fragmentSubjectTextJavaLangObjectNull) {




                    fragmentSubjectText.set(((java.lang.String) (addSubjectEditTextandroidText)));
                }
            }
        }
    };
    /**
     * Same two-way path as the subject listener, but for the message field. Edits land in
     * fragment.messageText, and the resulting change sets flag 0x40. With no fragment or no
     * messageText the typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener writeAMessageEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.messageText.get()
            java.lang.String writeAMessageEditTextandroidText = android.databinding.adapters.TextViewBindingAdapter.getTextString(writeAMessageEditText);
            // fragment
            com.melmeto.ui.fragment.HelpCenterSendMessageFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.messageText
            android.databinding.ObservableField<java.lang.String> fragmentMessageText = null;
            // fragment.messageText != null
            boolean fragmentMessageTextJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentMessageText = fragment.messageText;

                fragmentMessageTextJavaLangObjectNull = (fragmentMessageText) != (null);
                if (fragmentMessageTextJavaLangObjectNull) {




                    fragmentMessageText.set(((java.lang.String) (writeAMessageEditTextandroidText)));
                }
            }
        }
    };
    // long dirtyFlags
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public FragmentHelpCenterSendMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots, local field ids 0 to 7. It must match the
        // registration indices used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8);
        // Collects all 18 views of the layout into one array indexed by slot. Tagged views fill
        // slots 0 to 11 and the id-mapped views from sViewsWithIds fill slots 12 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // A view in slots 0 to 11 has its binding tag cleared once it is found. Views from slots
        // 12 to 17 are assigned without touching their tags.
        this.addSubjectEditText = (com.melmeto.widget.MetroEditText) bindings[7];
        this.addSubjectEditText.setTag(null);
        this.categoryFrameLayout = (android.widget.FrameLayout) bindings[14];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryLabelText = (com.melmeto.widget.MetroTextView) bindings[1];
        this.categoryLabelText.setTag(null);
        this.loadingLayout = (android.widget.FrameLayout) bindings[10];
        this.loadingLayout.setTag(null);
        this.selectedOptionContainer = (android.view.View) bindings[3];
        this.selectedOptionContainer.setTag(null);
        this.topicLabelText = (com.melmeto.widget.MetroTextView) bindings[5];
        this.topicLabelText.setTag(null);
        this.optionsSpinner = (com.melmeto.widget.MetroSpinner) bindings[15];
        this.payNowButton = (com.melmeto.widget.MetroButton) bindings[9];
        this.payNowButton.setTag(null);
        this.repairDisclaimerErrorLayout = (android.widget.FrameLayout) bindings[11];
        this.repairDisclaimerErrorLayout.setTag(null);
        this.repairDisclaimerErrorText = (com.melmeto.widget.MetroTextView) bindings[17];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[12];
        this.selectedOptionText = (com.melmeto.widget.MetroTextView) bindings[2];
        this.selectedOptionText.setTag(null);
        this.selectedTopicText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.selectedTopicText.setTag(null);
        this.sendMessageText = (com.melmeto.widget.MetroTextView) bindings[13];
        this.topicFrameLayout = (android.widget.FrameLayout) bindings[4];
        this.topicFrameLayout.setTag(null);
        this.topicsSpinner = (com.melmeto.widget.MetroSpinner) bindings[16];
        this.writeAMessageEditText = (com.melmeto.widget.MetroEditText) bindings[8];
        this.writeAMessageEditText.setTag(null);
        // Marks the root view so that the library can later find this binding from the view.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which sets the initial text and attaches the text
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every block in executeBindings tests a mask that
                // includes 0x200, so any bits already pending would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which observable callbacks and setFragment can update from
        // other threads.
        synchronized(this) {
            // Any set bit means a field or reference changed since the last executeBindings and
            // has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.HelpCenterSendMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the reference alone updates nothing in the views. Flag 0x100 makes every field block
     * in executeBindings reread and re-register from the new fragment. A null fragment unregisters
     * all slots and leaves views with null text, hidden or null-driven adapters, and a disabled
     * button.
     */
    public void setFragment(@Nullable com.melmeto.ui.fragment.HelpCenterSendMessageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 5, the fragment, changed, before the
        // rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.HelpCenterSendMessageFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSupportCategoryLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentSupportTopicLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentSelectedCustomerOption((android.databinding.ObservableField<com.melmeto.response.CustomerOptionsResponse.CustomerOption>) object, fieldId);
            case 3 :
                return onChangeFragmentSendMessageButtonEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFragmentLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
            case 5 :
                return onChangeFragmentSubjectText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFragmentMessageText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFragmentSelectedTopicValue((android.databinding.ObservableField<com.melmeto.response.CustomerOptionsResponse.CustomerOption.SubType>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value notification that ObservableField.set sends, so only that sets
     * bit 0x1. Any other field id leaves the flags alone and returns false. The seven handlers
     * below follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeFragmentSupportCategoryLabel(android.databinding.ObservableField<java.lang.String> FragmentSupportCategoryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSupportTopicLabel(android.databinding.ObservableField<java.lang.String> FragmentSupportTopicLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSelectedCustomerOption(android.databinding.ObservableField<com.melmeto.response.CustomerOptionsResponse.CustomerOption> FragmentSelectedCustomerOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set also notifies with field id 0, so a changed enabled state sets bit
     * 0x8.
     */
    private boolean onChangeFragmentSendMessageButtonEnabled(android.databinding.ObservableBoolean FragmentSendMessageButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> FragmentLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSubjectText(android.databinding.ObservableField<java.lang.String> FragmentSubjectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMessageText(android.databinding.ObservableField<java.lang.String> FragmentMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSelectedTopicValue(android.databinding.ObservableField<com.melmeto.response.CustomerOptionsResponse.CustomerOption.SubType> FragmentSelectedTopicValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.response.CustomerOptionsResponse.CustomerOption fragmentSelectedCustomerOptionGet = null;
        com.melmeto.ui.fragment.HelpCenterSendMessageFragment fragment = mFragment;
        boolean fragmentSendMessageButtonEnabledGet = false;
        com.melmeto.ui.model.common.LoadingStates fragmentLoadingStateGet = null;
        // fragment.subjectText.get()
        java.lang.String fragmentSubjectTextGet = null;
        // fragment.messageText.get()
        java.lang.String fragmentMessageTextGet = null;
        // fragment.supportCategoryLabel
        android.databinding.ObservableField<java.lang.String> fragmentSupportCategoryLabel = null;
        // fragment.supportCategoryLabel.get()
        java.lang.String fragmentSupportCategoryLabelGet = null;
        // fragment.supportTopicLabel
        android.databinding.ObservableField<java.lang.String> fragmentSupportTopicLabel = null;
        // fragment.supportTopicLabel.get()
        java.lang.String fragmentSupportTopicLabelGet = null;
        // fragment.selectedCustomerOption != null
        boolean fragmentSelectedCustomerOptionJavaLangObjectNull = false;
        // fragment.selectedCustomerOption
        android.databinding.ObservableField<com.melmeto.response.CustomerOptionsResponse.CustomerOption> fragmentSelectedCustomerOption = null;
        // fragment.sendMessageButtonEnabled
        android.databinding.ObservableBoolean fragmentSendMessageButtonEnabled = null;
        // fragment.loadingState
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> fragmentLoadingState = null;
        // fragment.subjectText
        android.databinding.ObservableField<java.lang.String> fragmentSubjectText = null;
        // fragment.messageText
        android.databinding.ObservableField<java.lang.String> fragmentMessageText = null;
        // fragment.selectedTopicValue
        android.databinding.ObservableField<com.melmeto.response.CustomerOptionsResponse.CustomerOption.SubType> fragmentSelectedTopicValue = null;
        // fragment.selectedTopicValue != null
        boolean fragmentSelectedTopicValueJavaLangObjectNull = false;
        // fragment.selectedTopicValue.get()
        com.melmeto.response.CustomerOptionsResponse.CustomerOption.SubType fragmentSelectedTopicValueGet = null;

        // 0x3ff covers all ten flags, bits 0 to 9. With no bit set, no value is read, but the
        // apply blocks below still test the same zeroed flags and skip.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means the category label changed, a new fragment was set, or all bindings were
            // invalidated. Example: setFragment leaves flags at 0x100, and 0x100 & 0x301 is
            // nonzero, so the label is reread.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read fragment.supportCategoryLabel
                    fragmentSupportCategoryLabel = (fragment != null) ? fragment.supportCategoryLabel : null;
                    // Subscribes slot 0 to this observable and replaces any earlier one. Passing
                    // null, when there is no fragment, just drops the old subscription.
                    updateRegistration(0, fragmentSupportCategoryLabel);




                if (fragmentSupportCategoryLabel != null) {
                    // read fragment.supportCategoryLabel.get()
                    fragmentSupportCategoryLabelGet = fragmentSupportCategoryLabel.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read fragment.supportTopicLabel
                    fragmentSupportTopicLabel = (fragment != null) ? fragment.supportTopicLabel : null;
                    updateRegistration(1, fragmentSupportTopicLabel);




                if (fragmentSupportTopicLabel != null) {
                    // read fragment.supportTopicLabel.get()
                    fragmentSupportTopicLabelGet = fragmentSupportTopicLabel.get();
                }
            }
            // The selected option is read into one value. Later it drives the option container,
            // the option text and the topic frame together, so all three react to the same change.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read fragment.selectedCustomerOption
                    fragmentSelectedCustomerOption = (fragment != null) ? fragment.selectedCustomerOption : null;
                    updateRegistration(2, fragmentSelectedCustomerOption);


                // read fragment.selectedCustomerOption != null
                fragmentSelectedCustomerOptionJavaLangObjectNull = (fragmentSelectedCustomerOption) != (null);
                if (fragmentSelectedCustomerOptionJavaLangObjectNull) {




                    // read fragment.selectedCustomerOption.get()
                    fragmentSelectedCustomerOptionGet = fragmentSelectedCustomerOption.get();
                }
            }
            // The local starts as false, so a missing fragment or a null observable leaves the
            // send button disabled.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read fragment.sendMessageButtonEnabled
                    fragmentSendMessageButtonEnabled = (fragment != null) ? fragment.sendMessageButtonEnabled : null;
                    updateRegistration(3, fragmentSendMessageButtonEnabled);




                if (fragmentSendMessageButtonEnabled != null) {
                    // read fragment.sendMessageButtonEnabled.get()
                    fragmentSendMessageButtonEnabledGet = fragmentSendMessageButtonEnabled.get();
                }
            }
            // One loading-state value feeds both the loading overlay and the error layout
            // adapters, so they always see the same state.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read fragment.loadingState
                    fragmentLoadingState = (fragment != null) ? fragment.loadingState : null;
                    updateRegistration(4, fragmentLoadingState);




                if (fragmentLoadingState != null) {
                    // read fragment.loadingState.get()
                    fragmentLoadingStateGet = fragmentLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read fragment.subjectText
                    fragmentSubjectText = (fragment != null) ? fragment.subjectText : null;
                    updateRegistration(5, fragmentSubjectText);




                if (fragmentSubjectText != null) {
                    // read fragment.subjectText.get()
                    fragmentSubjectTextGet = fragmentSubjectText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read fragment.messageText
                    fragmentMessageText = (fragment != null) ? fragment.messageText : null;
                    updateRegistration(6, fragmentMessageText);




                if (fragmentMessageText != null) {
                    // read fragment.messageText.get()
                    fragmentMessageTextGet = fragmentMessageText.get();
                }
            }
            // A null selectedTopicValue observable or a null current value both leave the topic
            // value null for the adapters below.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read fragment.selectedTopicValue
                    fragmentSelectedTopicValue = (fragment != null) ? fragment.selectedTopicValue : null;
                    updateRegistration(7, fragmentSelectedTopicValue);


                // read fragment.selectedTopicValue != null
                fragmentSelectedTopicValueJavaLangObjectNull = (fragmentSelectedTopicValue) != (null);
                if (fragmentSelectedTopicValueJavaLangObjectNull) {




                    // read fragment.selectedTopicValue.get()
                    fragmentSelectedTopicValueGet = fragmentSelectedTopicValue.get();
                }
            }
        }
        // The subject is written only when its bit, the fragment bit or the invalidate bit is set.
        // Typing therefore does not rewrite the view unless the value returns through the
        // observable.
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addSubjectEditText, fragmentSubjectTextGet);
        }
        // Only a full invalidation attaches the two text watchers and the click listener. A new
        // fragment (0x100 alone) does not reattach them. The listeners read mFragment when they
        // run, so they still reach whichever fragment is current.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addSubjectEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addSubjectEditTextandroidTextAttrChanged);
            this.payNowButton.setOnClickListener(clickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.writeAMessageEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, writeAMessageEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabelText, fragmentSupportCategoryLabelGet);
        }
        // Both adapters receive the same state, which may be null when no fragment or observable
        // is present.
        if ((dirtyFlags & 0x310L) != 0) {

            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.loadingLayout, fragmentLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.repairDisclaimerErrorLayout, fragmentLoadingStateGet);
        }
        // The container, the option text and the topic frame all take their visibility from the
        // same selected option. The text is also filled from it.
        if ((dirtyFlags & 0x304L) != 0) {

            MetroBindingAdapters.setVisibilityIfNotNull(this.selectedOptionContainer, fragmentSelectedCustomerOptionGet);
            TextViewBindingAdapters.bindTextViewValue(this.selectedOptionText, fragmentSelectedCustomerOptionGet);
            MetroBindingAdapters.setVisibilityIfNotNull(this.selectedOptionText, fragmentSelectedCustomerOptionGet);
            MetroBindingAdapters.setVisibilityIfNotNull(this.topicFrameLayout, fragmentSelectedCustomerOptionGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicLabelText, fragmentSupportTopicLabelGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Applies the value read under 0x308. It is false when the fragment or its observable
            // is null.
            this.payNowButton.setEnabled(fragmentSendMessageButtonEnabledGet);
        }
        // Fills the topic text from the selected sub-type and passes the same value to the
        // visibility adapter.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapters.bindTextViewValue(this.selectedTopicText, fragmentSelectedTopicValueGet);
            MetroBindingAdapters.setVisibilityIfNotNull(this.selectedTopicText, fragmentSelectedTopicValueGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.writeAMessageEditText, fragmentMessageTextGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // fragment
        com.melmeto.ui.fragment.HelpCenterSendMessageFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.sendMessage();
        }
    }
    @NonNull
    public static FragmentHelpCenterSendMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterSendMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, so the result is
        // already attached to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentHelpCenterSendMessageBinding>inflate(inflater, com.melmeto.R.layout.fragment_help_center_send_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHelpCenterSendMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Variant without a parent: the layout is inflated standalone and not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterSendMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.melmeto.R.layout.fragment_help_center_send_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHelpCenterSendMessageBinding bind(@NonNull android.view.View view) {
        // For a view already inflated elsewhere, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterSendMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's root tag string. Any other view, including
        // one with a null tag, fails here with a RuntimeException that names the tag found, before
        // any view lookup is attempted.
        if (!"layout/fragment_help_center_send_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding finds the views, clears their tags and schedules the first full
        // bind through invalidateAll.
        return new FragmentHelpCenterSendMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.supportCategoryLabel
        flag 1 (0x2L): fragment.supportTopicLabel
        flag 2 (0x4L): fragment.selectedCustomerOption
        flag 3 (0x8L): fragment.sendMessageButtonEnabled
        flag 4 (0x10L): fragment.loadingState
        flag 5 (0x20L): fragment.subjectText
        flag 6 (0x40L): fragment.messageText
        flag 7 (0x80L): fragment.selectedTopicValue
        flag 8 (0x100L): fragment
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
