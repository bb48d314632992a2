/*
 * Binds the rental car class screen to a RentalCarClassFragment. The fragment's rentalCars list,
 * item binding and click listener feed the RecyclerView, and its daily and exposure limits are
 * formatted into the coverage text. The toolbar gets a fixed title and a back-navigation listener.
 * The binding also observes the rentalCars list: a change to it sets bit 0x1, setFragment sets 0x2
 * and invalidateAll sets 0x4. executeBindings takes and clears these bits under the object lock
 * and uses them to choose which views to update.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalCarClassFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds all four views through binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    @NonNull
    private final com.melmeto.widget.MetroTextView coverageDetailsView;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.RentalCarClassFragment mFragment;
    // pending rebind flags: 0x1 rental car list changed, 0x2 fragment changed, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RentalCarClassFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local id 0, which executeBindings fills with the
        // fragment's rentalCars list through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.coverageDetailsView = (com.melmeto.widget.MetroTextView) bindings[3];
        this.coverageDetailsView.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback145 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the toolbar listener and title even
        // before any fragment is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2 bits, which is harmless because 0x4
                // passes every mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the id setFragment passes to notifyPropertyChanged, is accepted;
        // other ids return false and change nothing.
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.RentalCarClassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melmeto.ui.fragment.RentalCarClassFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every fragment value: both coverage limits as
            // well as the list, item binding and click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.RentalCarClassFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered slot; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentRentalCars((android.databinding.ObservableList<com.melmeto.ui.model.RentalCarItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentRentalCars(android.databinding.ObservableList<com.melmeto.ui.model.RentalCarItemViewModel> FragmentRentalCars, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty and returns true, so a
        // rebind follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentExposureLimit = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding fragmentRentalCarItemView = null;
        android.databinding.ObservableList<com.melmeto.ui.model.RentalCarItemViewModel> fragmentRentalCars = null;
        com.melmeto.ui.fragment.RentalCarClassFragment fragment = mFragment;
        RecyclerViewBindingAdapters.OnItemClickLister<com.melmeto.ui.model.RentalCarItemViewModel> fragmentRentalCarClickListener = null;
        java.lang.String fragmentDailyLimit = null;
        java.lang.String coverageDetailsViewResourcesGetStringRentalCarClassPolicyCoverageDetailsFragmentDailyLimitFragmentExposureLimit = null;

        // Example: a list change alone gives 0x1, so the inner 0x6 test fails, the coverage text
        // is left as it is, and only the RecyclerView is rebound. A new fragment, 0x2, updates
        // both.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fragment != null) {
                        // read fragment.getExposureLimit()
                        fragmentExposureLimit = fragment.getExposureLimit();
                        // read fragment.getDailyLimit()
                        fragmentDailyLimit = fragment.getDailyLimit();
                    }
                    // The string is formatted even when the fragment is null, in which case both
                    // format arguments are null.
                    coverageDetailsViewResourcesGetStringRentalCarClassPolicyCoverageDetailsFragmentDailyLimitFragmentExposureLimit = coverageDetailsView.getResources().getString(com.melmeto.R.string.rental_car_class_policy_coverage_details, fragmentDailyLimit, fragmentExposureLimit);
                }

                if (fragment != null) {
                    // read fragment.rentalCarItemView
                    fragmentRentalCarItemView = fragment.rentalCarItemView;
                    // read fragment.rentalCars
                    fragmentRentalCars = fragment.rentalCars;
                    // read fragment.rentalCarClickListener
                    fragmentRentalCarClickListener = fragment.rentalCarClickListener;
                }
            // Runs on every pass and moves the slot-0 observer to the list just read, so after a
            // fragment swap the old list no longer triggers rebinds; a null list is passed too.
            updateRegistration(0, fragmentRentalCars);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list, item binding and click listener go to one adapter call together, so even a
            // list-only change passes the current item binding and listener, which were read
            // above.
            RecyclerViewBindingAdapters.bindRecyclerViewWithOnClick(this.recyclerView, fragmentRentalCars, fragmentRentalCarItemView, com.melmeto.ui.layout.NoScrollLayoutManager.get(), fragmentRentalCarClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coverageDetailsView, coverageDetailsViewResourcesGetStringRentalCarClassPolicyCoverageDetailsFragmentDailyLimitFragmentExposureLimit);
        }
        // The toolbar values depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setNavigationOnClickListener(mCallback145);
            this.toolbar.setTitleNormalCase(toolbar.getResources().getString(com.melmeto.R.string.rental_car_class_toolbar_title));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.melmeto.ui.fragment.RentalCarClassFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment was read once into a local, so the check and the call use the same object;
        // with no fragment, a back tap does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onBackNavClicked();
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    @NonNull
    public static RentalCarClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalCarClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RentalCarClassFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.rental_car_class_fragment,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalCarClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalCarClassFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.rental_car_class_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RentalCarClassFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalCarClassFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, or none, raises a RuntimeException
        // before the constructor runs.
        if (!"layout/rental_car_class_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalCarClassFragmentBinding(bindingComponent, view);
    }
}
