/*
 * Fills a billing-details block for one vehicle from a VehicleSnapshot: a header, base rate,
 * per-mile charge, an adjustments row and a total. setSnapshot stores the snapshot and sets a
 * dirty bit. executeBindings then reads five string fields and passes them through static
 * BillingDetailsActivityViewModel helpers, using the root view's context, to format dollar
 * amounts, the per-mile label and the header. The adjustments row is shown or hidden by isNonZero
 * on the adjusted trip cost. The constructor maps 14 views, some only so they are reachable by id,
 * and marks all dirty so the first pass always runs.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>DataBinding-generated class that hold all variable bindings.</p>
 *
 */
@SuppressWarnings("unchecked")
public class ViewBillingDetailsVehicleInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 8 to 13, after the seven
        // bound views and the root at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        // Labels and rows at slots 8 to 13 get no value from the snapshot; they are exposed as
        // fields only.
        sViewsWithIds.put(com.melmeto.R.id.base_rate_row, 8);
        sViewsWithIds.put(com.melmeto.R.id.monthly_base_rate, 9);
        sViewsWithIds.put(com.melmeto.R.id.per_mile_charge_row, 10);
        sViewsWithIds.put(com.melmeto.R.id.adjustments, 11);
        sViewsWithIds.put(com.melmeto.R.id.vehicle_total_row, 12);
        sViewsWithIds.put(com.melmeto.R.id.vehicle_total, 13);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView adjustments;
    @NonNull
    public final com.melmeto.widget.MetroTextView adjustmentsAmount;
    @NonNull
    public final android.widget.RelativeLayout adjustmentsRow;
    @NonNull
    public final android.widget.RelativeLayout baseRateRow;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.melmeto.widget.MetroTextView monthlyBaseRate;
    @NonNull
    public final com.melmeto.widget.MetroTextView monthlyBaseRateAmount;
    @NonNull
    public final android.widget.RelativeLayout perMileChargeRow;
    @NonNull
    public final com.melmeto.widget.MetroTextView perMileCharges;
    @NonNull
    public final com.melmeto.widget.MetroTextView perMileChargesAmount;
    @NonNull
    public final com.melmeto.widget.MetroTextView vehicleInfoHeader;
    @NonNull
    public final com.melmeto.widget.MetroTextView vehicleTotal;
    @NonNull
    public final com.melmeto.widget.MetroTextView vehicleTotalAmount;
    @NonNull
    public final android.widget.RelativeLayout vehicleTotalRow;
    // variables
    @Nullable
    private com.melmeto.response.SnapshotResponse.BillingSnapshot.VehicleSnapshot mSnapshot;

    public ViewBillingDetailsVehicleInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 14 sizes the array for slots 0 to 13: the root at 0, bound views at 1 to 7,
        // id-only views at 8 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Id-only views keep their tags; only the bound views and the root below have their
        // binding markers cleared.
        this.adjustments = (com.melmeto.widget.MetroTextView) bindings[11];
        this.adjustmentsAmount = (com.melmeto.widget.MetroTextView) bindings[6];
        this.adjustmentsAmount.setTag(null);
        // The whole adjustments row, slot 5, is bound too, because its visibility follows the
        // adjusted trip cost.
        this.adjustmentsRow = (android.widget.RelativeLayout) bindings[5];
        this.adjustmentsRow.setTag(null);
        this.baseRateRow = (android.widget.RelativeLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyBaseRate = (com.melmeto.widget.MetroTextView) bindings[9];
        this.monthlyBaseRateAmount = (com.melmeto.widget.MetroTextView) bindings[2];
        this.monthlyBaseRateAmount.setTag(null);
        this.perMileChargeRow = (android.widget.RelativeLayout) bindings[10];
        // perMileCharges at slot 3 is a bound label: it receives the per-mile rate string, while
        // perMileChargesAmount at slot 4 receives the daily trip cost.
        this.perMileCharges = (com.melmeto.widget.MetroTextView) bindings[3];
        this.perMileCharges.setTag(null);
        this.perMileChargesAmount = (com.melmeto.widget.MetroTextView) bindings[4];
        this.perMileChargesAmount.setTag(null);
        this.vehicleInfoHeader = (com.melmeto.widget.MetroTextView) bindings[1];
        this.vehicleInfoHeader.setTag(null);
        this.vehicleTotal = (com.melmeto.widget.MetroTextView) bindings[13];
        this.vehicleTotalAmount = (com.melmeto.widget.MetroTextView) bindings[7];
        this.vehicleTotalAmount.setTag(null);
        this.vehicleTotalRow = (android.widget.RelativeLayout) bindings[12];
        setRootTag(root);
        // Forces a first pass, so every text view is set even with no snapshot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches the 0x3 mask, so invalidation rebinds all seven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 11 sets the snapshot; other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setSnapshot((com.melmeto.response.SnapshotResponse.BillingSnapshot.VehicleSnapshot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSnapshot(@Nullable com.melmeto.response.SnapshotResponse.BillingSnapshot.VehicleSnapshot Snapshot) {
        // Only stored; the cost strings are read at the next pass.
        mSnapshot = Snapshot;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock that executeBindings takes, so the mark cannot be
            // lost between its copy and clear.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 11 changed before the views are refreshed
        // by the scheduled rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.response.SnapshotResponse.BillingSnapshot.VehicleSnapshot getSnapshot() {
        return mSnapshot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags as one step; e.g. invalidateAll then setSnapshot gives
            // 0x3, and a setSnapshot during the pass sets 0x1 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melmeto.response.SnapshotResponse.BillingSnapshot.VehicleSnapshot snapshot = mSnapshot;
        java.lang.String snapshotDailyTripCost = null;
        java.lang.String snapshotPerMileRateCents = null;
        java.lang.String snapshotAdjustedTripCost = null;
        java.lang.String snapshotTotalCost = null;
        java.lang.String viewModelFormatDollarsContextSnapshotDailyTripCost = null;
        java.lang.String viewModelFormatVehicleSnapshotSnapshot = null;
        java.lang.String viewModelGetPerMileStringContextSnapshotPerMileRateCents = null;
        // viewModel.isNonZero(snapshot.adjustedTripCost)
        boolean viewModelIsNonZeroSnapshotAdjustedTripCost = false;
        java.lang.String viewModelFormatDollarsContextSnapshotAdjustedTripCost = null;
        java.lang.String viewModelFormatDollarsContextSnapshotTotalCost = null;
        // snapshot != null
        boolean snapshotJavaLangObjectNull = false;
        java.lang.String viewModelFormatDollarsContextSnapshotBaseCost = null;
        java.lang.String snapshotBaseCost = null;
        // snapshot
        snapshotJavaLangObjectNull = (snapshot) != (null);


        if ((dirtyFlags & 0x3L) != 0) {
            // With a null snapshot the five cost strings stay null, but the helper calls below
            // still run with those nulls and a null snapshot.
            if(snapshotJavaLangObjectNull){
                // read snapshot.dailyTripCost
                snapshotDailyTripCost = snapshot.dailyTripCost;
                // read snapshot.perMileRateCents
                snapshotPerMileRateCents = snapshot.perMileRateCents;
                // read snapshot.adjustedTripCost
                snapshotAdjustedTripCost = snapshot.adjustedTripCost;
                // read snapshot.totalCost
                snapshotTotalCost = snapshot.totalCost;
                // read snapshot.baseCost
                snapshotBaseCost = snapshot.baseCost;
            }
            // viewModel.formatVehicleSnapshot()
            viewModelFormatVehicleSnapshotSnapshot = com.melmeto.ui.model.BillingDetailsActivityViewModel.formatVehicleSnapshot(snapshot);
            // viewModel.formatDollars()
            viewModelFormatDollarsContextSnapshotDailyTripCost = com.melmeto.ui.model.BillingDetailsActivityViewModel.formatDollars(getRoot().getContext(), snapshotDailyTripCost);
            // viewModel.getPerMileString()
            viewModelGetPerMileStringContextSnapshotPerMileRateCents = com.melmeto.ui.model.BillingDetailsActivityViewModel.getPerMileString(getRoot().getContext(), snapshotPerMileRateCents);
            // viewModel.isNonZero()
            viewModelIsNonZeroSnapshotAdjustedTripCost = com.melmeto.ui.model.BillingDetailsActivityViewModel.isNonZero(snapshotAdjustedTripCost);
            // viewModel.formatDollars()
            viewModelFormatDollarsContextSnapshotAdjustedTripCost = com.melmeto.ui.model.BillingDetailsActivityViewModel.formatDollars(getRoot().getContext(), snapshotAdjustedTripCost);
            // viewModel.formatDollars()
            viewModelFormatDollarsContextSnapshotTotalCost = com.melmeto.ui.model.BillingDetailsActivityViewModel.formatDollars(getRoot().getContext(), snapshotTotalCost);
            // viewModel.formatDollars()
            viewModelFormatDollarsContextSnapshotBaseCost = com.melmeto.ui.model.BillingDetailsActivityViewModel.formatDollars(getRoot().getContext(), snapshotBaseCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are updated together on any dirty pass, since both bits share the
            // one 0x3 test.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.adjustmentsAmount, viewModelFormatDollarsContextSnapshotAdjustedTripCost);
            // Hides or shows the whole adjustments row, including its label, by the isNonZero
            // result.
            MetroBindingAdapters.setVisibleIfCondition(this.adjustmentsRow, viewModelIsNonZeroSnapshotAdjustedTripCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyBaseRateAmount, viewModelFormatDollarsContextSnapshotBaseCost);
            // The per-mile label takes the rate string, and the amount beside it takes the daily
            // trip cost.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.perMileCharges, viewModelGetPerMileStringContextSnapshotPerMileRateCents);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.perMileChargesAmount, viewModelFormatDollarsContextSnapshotDailyTripCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleInfoHeader, viewModelFormatVehicleSnapshotSnapshot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTotalAmount, viewModelFormatDollarsContextSnapshotTotalCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snapshot
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ViewBillingDetailsVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBillingDetailsVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewBillingDetailsVehicleInfoBinding>inflate(inflater, com.melmeto.R.layout.view_billing_details_vehicle_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBillingDetailsVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBillingDetailsVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent so nothing is attached, then validated by tag in bind.
        return bind(inflater.inflate(com.melmeto.R.layout.view_billing_details_vehicle_info, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBillingDetailsVehicleInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBillingDetailsVehicleInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is refused before any cast by slot can
        // fail, and the wrong tag goes into the exception message.
        if (!"layout/view_billing_details_vehicle_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBillingDetailsVehicleInfoBinding(bindingComponent, view);
    }
}
