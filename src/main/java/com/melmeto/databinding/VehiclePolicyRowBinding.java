/*
 * Binds one vehicle-policy row, a RelativeLayout with two text views, writing a Vehicle's
 * toTitleString() into the policy number text. The Vehicle is a plain variable with no observed
 * fields, so setVehiclePolicy (bit 0) and invalidateAll (bit 1) are the only triggers for a
 * rebind. executeBindings takes and clears those bits, then writes the title. The static inflate
 * and bind methods build instances after checking the layout tag.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melmeto.widget.MetroTextView;

public class VehiclePolicyRowBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // validUntilText is found by id in slot 2; this binding never writes its text.
        sViewsWithIds.put(com.melmeto.R.id.valid_until_text, 2);
    }

    @NonNull
    public final RelativeLayout policyInfoRow;

    @NonNull
    public final MetroTextView policyNumberText;

    @NonNull
    public final MetroTextView validUntilText;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private com.melmeto.model.Vehicle mVehiclePolicy;

    public VehiclePolicyRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots: nothing in the row is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.policyInfoRow = (RelativeLayout) bindings[0];
        this.policyInfoRow.setTag(null);
        this.policyNumberText = (MetroTextView) bindings[1];
        this.policyNumberText.setTag(null);
        // This view keeps its tag because it was found by id, not by a binding tag.
        this.validUntilText = (MetroTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id accepted; any other id returns false and changes nothing.
        if (15 == variableId) {
            setVehiclePolicy((com.melmeto.model.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehiclePolicy(@Nullable com.melmeto.model.Vehicle VehiclePolicy) {
        // A later change inside the same Vehicle does not reach the row until setVehiclePolicy or
        // invalidateAll runs again, since nothing on it is observed.
        this.mVehiclePolicy = VehiclePolicy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.model.Vehicle getVehiclePolicy() {
        return mVehiclePolicy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehiclePolicyToTitleString = null;
        com.melmeto.model.Vehicle vehiclePolicy = mVehiclePolicy;

        // 0x3 matches either bit, so both a new Vehicle and invalidateAll recompute the title. A
        // null Vehicle leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vehiclePolicy != null) {
                    // read vehiclePolicy.toTitleString()
                    vehiclePolicyToTitleString = vehiclePolicy.toTitleString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no Vehicle is set, and the policy number text is set to that.
            TextViewBindingAdapter.setText(this.policyNumberText, vehiclePolicyToTitleString);
        }
    }
    @NonNull
    public static VehiclePolicyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehiclePolicyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VehiclePolicyRowBinding)DataBindingUtil.<VehiclePolicyRowBinding>inflate(inflater, com.melmeto.R.layout.vehicle_policy_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VehiclePolicyRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehiclePolicyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then relies on bind's tag check.
        return bind(inflater.inflate(com.melmeto.R.layout.vehicle_policy_row, null, false), bindingComponent);
    }
    @NonNull
    public static VehiclePolicyRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehiclePolicyRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of vehicle_policy_row carries this tag. Any other view, including one with
        // no tag, gets a RuntimeException.
        if (!"layout/vehicle_policy_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VehiclePolicyRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vehiclePolicy
        flag 1 (0x2L): null
    flag mapping end*/
}
