/*
 * Connects the claim_details_vehicle_controller layout to a ClaimDetailsVehicleViewModel. The
 * constructor finds a scroll view, a content layout, a header, a RecyclerView and two included
 * layout bindings. After that, every change goes through a dirty-flag word: setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings then snapshots and clears those
 * bits, reads the rental view model, contact view model, row item binding and row list, and pushes
 * them into the two included bindings, the RecyclerView adapter and the header. The included
 * bindings are also invalidated, checked for pending work and executed with this one, so all three
 * update in the same pass.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.melmeto.ui.model.ClaimDetailsVehicleViewModel;

public class ClaimDetailsVehicleControllerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The two included layouts sit inside the view in slot 1, and their
        // bindings are stored in slots 4 and 5, which match the casts in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"include_claim_details_vehicle_rental", "include_claim_details_vehicle_contact"},
            new int[] {4, 5},
            new int[] {com.melmeto.R.layout.include_claim_details_vehicle_rental,
                    com.melmeto.R.layout.include_claim_details_vehicle_contact});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mNestedScrollView;
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    @NonNull
    public final com.melmeto.widget.MetroTextView repairHeader;
    @NonNull
    private final android.support.v7.widget.RecyclerView mRepairRowsView;
    @Nullable
    private final com.melmeto.databinding.IncludeClaimDetailsVehicleRentalBinding mRentalBinding;
    @Nullable
    private final com.melmeto.databinding.IncludeClaimDetailsVehicleContactBinding mContactBinding;
    // variables
    @Nullable
    private ClaimDetailsVehicleViewModel mViewModel;

    /**
     * -1L sets every bit, so the binding counts as dirty from construction until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0 (0x1) means a new view model; bit 1 (0x2) means a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ClaimDetailsVehicleControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tagged views under root and fills six slots: 0 is the scroll view,
        // 1 the content layout, 2 the header, 3 the rows RecyclerView, and 4 and 5 the rental and
        // contact bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mNestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mNestedScrollView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mRentalBinding = (com.melmeto.databinding.IncludeClaimDetailsVehicleRentalBinding) bindings[4];
        // Registers the included binding as a child of this one, so it is tied to this binding
        // rather than managed alone.
        setContainedBinding(this.mRentalBinding);
        this.mContactBinding = (com.melmeto.databinding.IncludeClaimDetailsVehicleContactBinding) bindings[5];
        setContainedBinding(this.mContactBinding);
        this.mRepairRowsView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mRepairRowsView.setTag(null);
        this.repairHeader = (com.melmeto.widget.MetroTextView) bindings[2];
        this.repairHeader.setTag(null);
        setRootTag(root);
        // Requests a first bind before any setViewModel call, so the views start out bound with a
        // null view model, which feeds null to every target.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR. Bit 1 alone already falls inside the 0x3
            // mask that executeBindings tests, so dropping bit 0 loses nothing, and bit 1 also
            // makes the layout manager get reapplied.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full invalidation reruns their bindings as well
        // as this one's.
        mRentalBinding.invalidateAll();
        mContactBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding as well.
        if (mRentalBinding.hasPendingBindings()) {
            return true;
        }
        if (mContactBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and changes nothing. A value
        // that is not a ClaimDetailsVehicleViewModel fails the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((ClaimDetailsVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClaimDetailsVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only bit 0 means the next pass recomputes every value that comes from the
            // view model but skips the layout manager, which bit 1 alone triggers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public ClaimDetailsVehicleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing that changes inside the view model marks this
        // binding dirty. A new list or sub-model reaches the views only through setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setViewModel that runs during this
        // pass therefore sets a fresh bit and requests another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.melmeto.ui.model.ClaimDetailsVehicleRentalViewModel viewModelRentalViewModel = null;
        com.melmeto.ui.model.ClaimDetailsVehicleContactViewModel viewModelContactViewModel = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelRepairRowItemBinding = null;
        java.util.List<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelRepairRows = null;
        com.melmeto.ui.model.ClaimDetailsVehicleViewModel viewModel = mViewModel;

        // Example: after setViewModel the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the four
        // values are read. With a null view model they stay null and are still pushed out below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.rentalViewModel
                viewModelRentalViewModel = viewModel.getRentalViewModel();
                // read viewModel.contactViewModel
                viewModelContactViewModel = viewModel.getContactViewModel();
                // read viewModel.repairRowItemBinding
                viewModelRepairRowItemBinding = viewModel.getRepairRowItemBinding();
                // read viewModel.repairRows
                viewModelRepairRows = viewModel.getRepairRows();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Handing each child its sub-model marks that child dirty; the executeBindingsOn calls
            // at the end apply the change.
            this.mRentalBinding.setViewModel(viewModelRentalViewModel);
            this.mContactBinding.setViewModel(viewModelContactViewModel);
            // The adapter receives the row list and an item binding converted from the view
            // model's OnItemBindModel. The three trailing nulls pass no custom adapter, item-id
            // source or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRepairRowsView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelRepairRowItemBinding), viewModelRepairRows, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            // The header is driven by the same list the RecyclerView receives.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfNotEmptyList(this.repairHeader, viewModelRepairRows);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only bit 1 installs NoScrollLayoutManager, so it is set at construction and on each
            // invalidateAll, not on every view model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRepairRowsView, com.melmeto.ui.layout.NoScrollLayoutManager.get());
        }
        // The children run after they were handed their view models above, so their views update
        // in this same pass.
        executeBindingsOn(mRentalBinding);
        executeBindingsOn(mContactBinding);
    }

    /**
     * The inflate and bind overloads that take no DataBindingComponent fall back to the default
     * component.
     */
    public static ClaimDetailsVehicleControllerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimDetailsVehicleControllerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ClaimDetailsVehicleControllerBinding)android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.claim_details_vehicle_controller, root, attachToRoot, bindingComponent);
    }
    public static ClaimDetailsVehicleControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimDetailsVehicleControllerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_vehicle_controller, null, false), bindingComponent);
    }
    public static ClaimDetailsVehicleControllerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimDetailsVehicleControllerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException instead of being bound.
        if (!"layout/claim_details_vehicle_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimDetailsVehicleControllerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
