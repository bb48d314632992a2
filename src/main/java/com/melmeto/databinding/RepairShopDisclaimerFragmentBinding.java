/*
 * Binds the views of a repair-shop disclaimer screen to a RepairShopDisclaimerFragment. Five
 * observable fields on the fragment drive the checkbox, whether the continue button is enabled,
 * three texts, and the loading and error visibility. Toggling the checkbox writes the new state
 * back into the fragment's disclaimerChecked. Each change sets a bit in mDirtyFlags and calls
 * requestRebind, which leads to executeBindings; that method takes and clears the bits and updates
 * only the views whose mask matches. Toolbar navigation and the continue button share one click
 * callback, keyed by source id, that forwards to the fragment.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.melmeto.R;
import com.melmeto.ui.fragment.RepairShopDisclaimerFragment;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

public class RepairShopDisclaimerFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings walks only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views have ids but no binding expressions, and they take slots 9 and 10 of the
     * bindings array. They are found by id rather than by tag, so the constructor does not clear
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.repair_scroll, 9);
        sViewsWithIds.put(R.id.repair_disclaimer_error_text, 10);
    }

    // views
    @NonNull
    public final MetroButton continueButton;

    @NonNull
    public final FrameLayout repairDisclaimerErrorLayout;

    @NonNull
    public final MetroTextView repairDisclaimerErrorText;

    @NonNull
    public final ScrollView repairScroll;

    @NonNull
    public final CheckBox repairShopCheckbox;

    @NonNull
    public final MetroTextView repairShopDetailsDisclaimer;

    @NonNull
    public final MetroTextView repairShopDetailsText;

    @NonNull
    public final MetroTextView repairShopTitleText;

    @NonNull
    public final MetroToolbar toolbar;

    // variables
    @Nullable
    private RepairShopDisclaimerFragment mFragment;

    // listeners
    // writes the checkbox state back into mFragment.disclaimerChecked
    private InverseBindingListener repairShopCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs each time the user toggles the checkbox, through the listener that executeBindings
        // installs with CompoundButtonBindingAdapter.setListeners.
        @Override
        public void onChange() {
            boolean fragmentDisclaimerChecked = false;
            boolean disclaimerCheckedIsChecked = repairShopCheckbox.isChecked();
            // fragment.disclaimerChecked
            ObservableBoolean fragmentDisclaimerChecked1 = null;
            ObservableBoolean disclaimerChecked = null;
            // mFragment.disclaimerChecked != null
            boolean disclaimerCheckedJavaLangObjectNull1 = false;
            // mFragment
            RepairShopDisclaimerFragment fragment = mFragment;
            // mFragment != null
            boolean fragmentJavaLangObjectNull = false;



            // If the fragment or its disclaimerChecked field is null, the toggle is not stored
            // anywhere.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentDisclaimerChecked1 = fragment.disclaimerChecked;

                disclaimerCheckedJavaLangObjectNull1 = (fragmentDisclaimerChecked1) != (null);
                if (disclaimerCheckedJavaLangObjectNull1) {




                    disclaimerChecked = fragmentDisclaimerChecked1;
                    fragmentDisclaimerChecked = disclaimerCheckedIsChecked;
                    // Setting the observable notifies the listener registered in slot 0. That
                    // marks bit 0x1, and the next pass re-applies the value to the checkbox and
                    // the continue button's enabled state.
                    disclaimerChecked.set(fragmentDisclaimerChecked);
                }
            }
        }
    };

    // binding views
    private final ConstraintLayout mboundView0;
    /**
     * The root and the frame in slot 7 have binding expressions but no id, so they stay private.
     * The loading state shows or hides slot 7.
     */
    private final FrameLayout mboundView7;

    // listener bindings
    private final View.OnClickListener mCallback132;
    /**
     * These listeners carry source ids 1 (toolbar navigation) and 2 (continue button), and both
     * forward to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback133;

    /**
     * Bits: 0x1 disclaimerChecked, 0x2 loadingState, 0x4 disclaimerFullText, 0x8
     * disclaimerAcceptanceText, 0x10 disclaimerTitleText, 0x20 the fragment variable, 0x40 full
     * rebind. The constructor's call to invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public RepairShopDisclaimerFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // The 5 is the number of observable slots, local ids 0 to 4, which updateRegistration and
        // onFieldChange use. The 11 is the number of view slots in the bindings array.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        continueButton = (MetroButton) bindings[2];
        // Tags that mapBindings relied on are cleared once the view is captured. Slots 9 and 10
        // are skipped here because they were located by id.
        this.continueButton.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);

        repairDisclaimerErrorLayout = (FrameLayout) bindings[8];
        this.repairDisclaimerErrorLayout.setTag(null);

        repairDisclaimerErrorText = (MetroTextView) bindings[10];

        repairScroll = (ScrollView) bindings[9];

        repairShopCheckbox = (CheckBox) bindings[5];
        this.repairShopCheckbox.setTag(null);

        repairShopDetailsDisclaimer = (MetroTextView) bindings[6];
        this.repairShopDetailsDisclaimer.setTag(null);

        repairShopDetailsText = (MetroTextView) bindings[4];
        this.repairShopDetailsText.setTag(null);

        repairShopTitleText = (MetroTextView) bindings[3];
        this.repairShopTitleText.setTag(null);

        toolbar = (MetroToolbar) bindings[1];
        this.toolbar.setTag(null);

        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass installs the listeners and the toolbar setup
        // even before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set, but every block in executeBindings includes 0x40 in its mask. As a
            // result every view is rebound and every field is re-registered.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by observable changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. Any other id leaves the binding untouched and returns
        // false.
        if (5 == variableId) {
            setFragment((RepairShopDisclaimerFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable RepairShopDisclaimerFragment Fragment) {
        // Bit 0x20 makes every per-field block in executeBindings re-read its observable from the
        // new fragment and move its registration there.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RepairShopDisclaimerFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must match those calls: 0 checked, 1 loading state, 2 full text, 3 acceptance text, 4
        // title text.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDisclaimerChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentLoadingState((ObservableField<LoadingStates>) object, fieldId);
            case 2 :
                return onChangeFragmentDisclaimerFullText((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeFragmentDisclaimerAcceptanceText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFragmentDisclaimerTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentDisclaimerChecked(ObservableBoolean Fragment, int fieldId) {
        // Only a notification with field id 0 marks the bit and returns true; other field ids are
        // ignored. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLoadingState(ObservableField<LoadingStates> Fragment, int fieldId) {
        // Bit 0x2 rebinds only the loading and error visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDisclaimerFullText(ObservableField<CharSequence> Fragment, int fieldId) {
        // Bit 0x4 rebinds only repairShopDetailsText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDisclaimerAcceptanceText(ObservableField<String> Fragment, int fieldId) {
        // Bit 0x8 rebinds only repairShopDetailsDisclaimer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDisclaimerTitleText(ObservableField<String> Fragment, int fieldId) {
        // Bit 0x10 rebinds only repairShopTitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentDisclaimerAcceptanceTextGet = null;
        android.databinding.ObservableField<java.lang.String> fragmentDisclaimerAcceptanceText = null;
        android.databinding.ObservableField<java.lang.String> fragmentDisclaimerTitleText = null;
        com.melmeto.ui.model.common.LoadingStates fragmentLoadingStateGet = null;
        android.databinding.ObservableBoolean fragmentDisclaimerChecked1 = null;
        java.lang.CharSequence fragmentDisclaimerFullTextGet = null;
        boolean fragmentDisclaimerCheckedGet = false;
        android.databinding.ObservableField<java.lang.CharSequence> fragmentDisclaimerFullText = null;
        java.lang.String fragmentDisclaimerTitleTextGet = null;
        com.melmeto.ui.fragment.RepairShopDisclaimerFragment fragment = mFragment;
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> fragmentLoadingState = null;

        // 0x7f covers every bit, so this guard skips all reads only when no bit is set.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // Mask 0x61 means disclaimerChecked, a fragment change, or a full rebind. Example: a
            // loadingState-only change gives flags 0x2. Since 0x2 & 0x61 is 0, this block is
            // skipped, and since 0x2 & 0x62 is 0x2, only the loading block runs.
            if (((dirtyFlags & 0x61L) != 0)) {

                    // read fragment != null
                    boolean fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragmentDisclaimerChecked1 = fragment.disclaimerChecked;
                    }
                // This is called even with null, so the listener follows the current observable.
                // With no fragment, the checked value stays false.
                updateRegistration(0, fragmentDisclaimerChecked1);


                if (fragmentDisclaimerChecked1 != null) {
                    // read fragment.disclaimerChecked.get()
                    fragmentDisclaimerCheckedGet = fragmentDisclaimerChecked1.get();
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    // read fragment != null
                    boolean fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragmentLoadingState = fragment.loadingState;
                    }
                // When the fragment or its field is missing, a null loading state goes on to both
                // visibility adapters.
                updateRegistration(1, fragmentLoadingState);


                if (fragmentLoadingState != null) {
                    // read fragment.loadingState.get()
                    fragmentLoadingStateGet = fragmentLoadingState.get();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    // read fragment != null
                    boolean fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragmentDisclaimerFullText = fragment.disclaimerFullText;
                    }
                updateRegistration(2, fragmentDisclaimerFullText);


                if (fragmentDisclaimerFullText != null) {
                    // read fragment.disclaimerFullText.get()
                    fragmentDisclaimerFullTextGet = fragmentDisclaimerFullText.get();
                }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    // read fragment != null
                    boolean fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragmentDisclaimerAcceptanceText = fragment.disclaimerAcceptanceText;
                    }
                updateRegistration(3, fragmentDisclaimerAcceptanceText);


                if (fragmentDisclaimerAcceptanceText != null) {
                    // read fragment.disclaimerAcceptanceText.get()
                    fragmentDisclaimerAcceptanceTextGet = fragmentDisclaimerAcceptanceText.get();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    // read fragment != null
                    boolean fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {


                        fragmentDisclaimerTitleText = fragment.disclaimerTitleText;
                    }
                updateRegistration(4, fragmentDisclaimerTitleText);


                if (fragmentDisclaimerTitleText != null) {
                    // read fragment.disclaimerTitleText.get()
                    fragmentDisclaimerTitleTextGet = fragmentDisclaimerTitleText.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The continue button is enabled only while the disclaimer is checked, and the
            // checkbox shows the same value. With no fragment, the button is disabled and the box
            // is unchecked.
            this.continueButton.setEnabled(fragmentDisclaimerCheckedGet);
            CompoundButtonBindingAdapter.setChecked(this.repairShopCheckbox, fragmentDisclaimerCheckedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and toolbar setup read no fragment value, so they run only on a full
            // rebind (0x40), never on later field changes.
            this.continueButton.setOnClickListener(mCallback133);
            // The plain change listener is null; the inverse listener sends each toggle to
            // repairShopCheckboxandroidCheckedAttrChanged.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.repairShopCheckbox, (CompoundButton.OnCheckedChangeListener)null, repairShopCheckboxandroidCheckedAttrChanged);
            this.toolbar.setNavigationIconTint(getColorFromResource(this.toolbar, android.R.color.white));
            this.toolbar.setNavigationOnClickListener(mCallback132);
            this.toolbar.setTitleNormalCase(toolbar.getResources().getString(R.string.repair_shop_details_toolbar_title));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One loading state value decides the visibility of both the slot 7 frame and the
            // error layout.
            com.melmeto.databinding.LoadingStateBindingAdapters.setVisibleIfLoadingState(this.mboundView7, fragmentLoadingStateGet);
            com.melmeto.databinding.LoadingStateBindingAdapters.setVisibleIfErrorState(this.repairDisclaimerErrorLayout, fragmentLoadingStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopDetailsDisclaimer, fragmentDisclaimerAcceptanceTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopDetailsText, fragmentDisclaimerFullTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopTitleText, fragmentDisclaimerTitleTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is toolbar navigation and 2 is the continue button, matching the ids given
        // in the constructor. With no fragment set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.fragment.RepairShopDisclaimerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCancelClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.fragment.RepairShopDisclaimerFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onContinueClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static RepairShopDisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopDisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.repair_shop_disclaimer_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RepairShopDisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopDisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the inflated view to root when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<RepairShopDisclaimerFragmentBinding>inflate(inflater, R.layout.repair_shop_disclaimer_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairShopDisclaimerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopDisclaimerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This layout's root carries this tag. Any other view is rejected with a RuntimeException
        // before a binding is built.
        if (!"layout/repair_shop_disclaimer_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new RepairShopDisclaimerFragmentBinding(bindingComponent, view);
    }
}
