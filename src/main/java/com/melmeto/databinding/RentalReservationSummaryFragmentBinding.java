/*
 * Binds a rental reservation summary layout to a RentalReservationSummaryFragment: its text views
 * show the fragment's reservation strings, and an included car class item layout gets the
 * fragment's car item view model. The fragment's observable loading state drives the error text,
 * the progress bar and the submit button. Bits in mDirtyFlags record what changed: 0x1 for the
 * loading state value, 0x2 for a new fragment, and 0x4 for a full refresh. executeBindings
 * consumes those bits, so setters and observers only mark work and request a rebind. Clicks on the
 * submit button and on the toolbar's navigation icon come back through _internalCallbackOnClick
 * and are forwarded to the fragment.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.melmeto.R;
import com.melmeto.ui.fragment.RentalReservationSummaryFragment;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

public class RentalReservationSummaryFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Declares that the view at index 3 hosts an included layout whose binding sits at index 11;
     * set in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices for views found by id rather than by binding tag; here only
     * the state layout, index 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rentalReservationStateLayout;
    @NonNull
    public final MetroTextView rentalSubmitErrorText;
    @NonNull
    public final ProgressBar rentalSubmitProgress;
    @NonNull
    public final MetroButton submitButton;
    @NonNull
    public final MetroToolbar toolbar;
    /**
     * Click listeners made in the constructor: callback id 2 goes to the toolbar's navigation icon
     * and id 1 to the submit button.
     */
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback46;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Binding of the included car class item layout; it receives the view model and is refreshed
     * with this binding.
     */
    @Nullable
    private final RentalCarClassItemBinding mboundView31;
    @NonNull
    private final MetroTextView mboundView4;
    @NonNull
    private final MetroTextView mboundView5;
    @NonNull
    private final MetroTextView mboundView6;
    @NonNull
    private final MetroTextView mboundView7;
    @NonNull
    private final MetroTextView mboundView8;
    /**
     * Source of every bound value; while null, texts and the view model are bound as null and
     * clicks do nothing.
     */
    @Nullable
    private RentalReservationSummaryFragment mFragment;
    /**
     * Pending-change bits read and cleared by executeBindings; every write and read happens under
     * this object's lock.
     */
    private long mDirtyFlags;

    public RentalReservationSummaryFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // The count 1 reserves one observable slot, slot 0, used for the fragment's loading state.
        super(bindingComponent, root, 1);
        // Collects the 13 views of the layout into an array indexed as declared by sIncludes and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView3 = ((LinearLayout) bindings[3]);
        this.mboundView3.setTag(null);
        // Registering the included binding lets it be tracked as part of this binding.
        this.mboundView31 = ((RentalCarClassItemBinding) bindings[11]);
        setContainedBinding(this.mboundView31);
        this.mboundView4 = ((MetroTextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((MetroTextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((MetroTextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((MetroTextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((MetroTextView) bindings[8]);
        this.mboundView8.setTag(null);
        // Found through sViewsWithIds by id, so unlike the other views its tag is not cleared.
        this.rentalReservationStateLayout = ((FrameLayout) bindings[12]);
        this.rentalSubmitErrorText = ((MetroTextView) bindings[9]);
        this.rentalSubmitErrorText.setTag(null);
        this.rentalSubmitProgress = ((ProgressBar) bindings[2]);
        this.rentalSubmitProgress.setTag(null);
        this.submitButton = ((MetroButton) bindings[1]);
        this.submitButton.setTag(null);
        this.toolbar = ((MetroToolbar) bindings[10]);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the same view can later be mapped back to it.
        setRootTag(root);
        // listeners
        this.mCallback47 = new OnClickListener(this, 2);
        this.mCallback46 = new OnClickListener(this, 1);
        // Sets flag 0x4 so that the first executeBindings pass runs every block, including the
        // one-time listener and title setup.
        invalidateAll();
    }

    static {
        // Sized to the 13 bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[]{"rental_car_class_item"}, new int[]{11}, new int[]{R.layout.rental_car_class_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rental_reservation_state_layout, 12);
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, but 0x4 alone is enough: executeBindings tests 0x7 and 0x6,
        // both of which contain 0x4.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Marks the included layout dirty as well, so it rebinds even if the view model it would
        // receive is unchanged.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending when only the included layout is dirty.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding untouched and
        // returns false.
        if (5 == variableId) {
            setFragment((RentalReservationSummaryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable RentalReservationSummaryFragment Fragment) {
        this.mFragment = Fragment;
        // Setting bit 0x2 re-reads all fragment strings and the loading state but skips the 0x4
        // listener block, since listeners read mFragment at click time.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies observers of this binding that the fragment property changed, then schedules a
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public RentalReservationSummaryFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentLoadingState((ObservableField<LoadingStates>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentLoadingState(ObservableField<LoadingStates> FragmentLoadingState, int fieldId) {
        // Only fieldId 0 marks the loading state dirty; a change reported with any other property
        // id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        // Bit 0x1 alone passes the 0x7 test but fails 0x6, so only the loading-state views are
        // refreshed.
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change arriving during this pass sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String fragmentRentalPickupDate = null;
        com.melmeto.ui.model.common.LoadingStates fragmentLoadingStateValue = null;
        java.lang.String fragmentRentalDropoffLocation = null;
        com.melmeto.ui.model.RentalCarItemViewModel fragmentCarItemViewModel = null;
        boolean fragmentLoadingStateErrorState = false;
        com.melmeto.ui.fragment.RentalReservationSummaryFragment fragment = mFragment;
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> fragmentLoadingState = null;
        java.lang.String fragmentRentalLocationFull = null;
        java.lang.String fragmentRentalPolicyCoverage = null;
        java.lang.String fragmentRentalPickupLocation = null;
        // Runs for any of the three bits; for example, flags 0x1 skip the nested fragment string
        // block because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    fragmentRentalPickupDate = fragment.getRentalPickupDate();
                    fragmentRentalDropoffLocation = fragment.getRentalDropoffLocation();
                    fragmentCarItemViewModel = fragment.getCarItemViewModel();
                    fragmentRentalLocationFull = fragment.getRentalLocationFull();
                    fragmentRentalPolicyCoverage = fragment.getRentalPolicyCoverage();
                    fragmentRentalPickupLocation = fragment.getRentalPickupLocation();
                }
            }
            // The loading state field is re-read from the fragment on every pass, so a new
            // fragment's field replaces the old one.
            if (fragment != null) {
                fragmentLoadingState = fragment.loadingState;
            }
            // Moves the observer in slot 0 to the current field; passing null when there is no
            // fragment stops observation of the previous field.
            updateRegistration(0, fragmentLoadingState);


            if (fragmentLoadingState != null) {
                fragmentLoadingStateValue = fragmentLoadingState.get();
            }


            // A null loading state value gives false, the same as any state other than ERROR.
            if (fragmentLoadingStateValue == LoadingStates.ERROR) {
                fragmentLoadingStateErrorState = true;
            } else {
                fragmentLoadingStateErrorState = false;
            }
        }
        // When these bits are set and the fragment is null, every text and the view model are set
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView31.setViewModel(fragmentCarItemViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fragmentRentalLocationFull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fragmentRentalPickupDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fragmentRentalPickupLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fragmentRentalDropoffLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fragmentRentalPolicyCoverage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each adapter receives the state value itself, so a null value reaches them when
            // there is no fragment or field.
            MetroBindingAdapters.scrollOnCondition(this.rentalSubmitErrorText, fragmentLoadingStateErrorState);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.rentalSubmitErrorText, fragmentLoadingStateValue);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.rentalSubmitProgress, fragmentLoadingStateValue);
            LoadingStateBindingAdapters.setGoneIfLoadingState(this.submitButton, fragmentLoadingStateValue);
        }
        // Only a full refresh sets this bit, so listeners and the toolbar title are applied on the
        // first pass after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback46);
            this.toolbar.setNavigationOnClickListener(mCallback47);
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(R.string.rental_reservation_summary_toolbar_title));
        }
        // Runs the included layout's pending bindings in the same pass, after its view model was
        // set above.
        executeBindingsOn(mboundView31);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is the number each OnClickListener was created with in the constructor: 1
        // is submit, 2 is back navigation.
        switch (sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.fragment.RentalReservationSummaryFragment fragment = mFragment;


                // Reads mFragment at click time, so a click after the fragment was replaced or
                // cleared goes to the current value or is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onSubmitClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.melmeto.ui.fragment.RentalReservationSummaryFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onBackNavClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static RentalReservationSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalReservationSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the view is inflated with that parent and attachToRoot, and its
        // binding is returned.
        return (RentalReservationSummaryFragmentBinding) DataBindingUtil.<RentalReservationSummaryFragmentBinding>inflate(inflater, R.layout.rental_reservation_summary_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalReservationSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalReservationSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, so parent-dependent layout parameters are not
        // applied; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.rental_reservation_summary_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RentalReservationSummaryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalReservationSummaryFragmentBinding bind(@NonNull View view,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including null, throws a
        // RuntimeException instead of returning a binding.
        if (!"layout/rental_reservation_summary_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalReservationSummaryFragmentBinding(bindingComponent, view);
    }

}
