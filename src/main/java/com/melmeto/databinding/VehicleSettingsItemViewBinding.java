/*
 * Binds one Vehicle to a settings item row, a LinearLayout whose MetroTextView shows the vehicle's
 * subtitle string. setVehicle stores the vehicle and sets a dirty bit, and executeBindings later
 * reads vehicle.toSubtitleString() and writes it as the text. Static inflate and bind methods
 * create the binding, and bind ends in the constructor, which maps both views and marks all dirty.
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
public class VehicleSettingsItemViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without includes or id-only views, only views tagged for binding are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView vehicleName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.melmeto.model.Vehicle mVehicle;

    /**
     * The count 2 covers index 0, the root LinearLayout, and index 1, the vehicle name text.
     */
    public VehicleSettingsItemViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vehicleName = (com.melmeto.widget.MetroTextView) bindings[1];
        // Clearing the tags removes the binding markers once the views are captured.
        this.vehicleName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is written, empty when no vehicle has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, which the 0x3 mask in executeBindings always
                // matches.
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

    /**
     * Only id 14 sets the vehicle; other ids return false, and a non-Vehicle value for id 14
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVehicle((com.melmeto.model.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicle(@Nullable com.melmeto.model.Vehicle Vehicle) {
        // Stored only; the subtitle is computed at the next pass, so later changes inside the same
        // Vehicle object are not seen until another rebind.
        mVehicle = Vehicle;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.model.Vehicle getVehicle() {
        return mVehicle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together; e.g. flags 0x1 from setVehicle give dirtyFlags
            // 0x1, which passes the 0x3 test.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melmeto.model.Vehicle vehicle = mVehicle;
        java.lang.String vehicleToSubtitleString = null;
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;
        // vehicle
        vehicleJavaLangObjectNull = (vehicle) != (null);



        if ((dirtyFlags & 0x3L) != 0) {
            // A null vehicle skips the call, leaving the text value null.
            if(vehicleJavaLangObjectNull){
                // read vehicle.toSubtitleString()
                vehicleToSubtitleString = vehicle.toSubtitleString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set on every dirty pass, including with a null string when there is no
            // vehicle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleName, vehicleToSubtitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static VehicleSettingsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicleSettingsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VehicleSettingsItemViewBinding>inflate(inflater, com.melmeto.R.layout.vehicle_settings_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VehicleSettingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicleSettingsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind for the tag check.
        return bind(inflater.inflate(com.melmeto.R.layout.vehicle_settings_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static VehicleSettingsItemViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicleSettingsItemViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker raises a RuntimeException naming the tag
        // found.
        if (!"layout/vehicle_settings_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VehicleSettingsItemViewBinding(bindingComponent, view);
    }
}
