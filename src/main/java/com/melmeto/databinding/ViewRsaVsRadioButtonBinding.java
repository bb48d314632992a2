/*
 * Binds a Vehicle to a single MetroRadioButton at the root of its layout, using
 * RsaVehicleSelectionFragmentModel.vehicleDisplayString to build the label. setVehicle stores the
 * vehicle, marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears the pending
 * bits under the object lock, computes the string and sets it on the button. The static factories
 * inflate the layout or wrap an existing view whose tag matches.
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

import com.melmeto.model.Vehicle;
import com.melmeto.ui.model.RsaVehicleSelectionFragmentModel;

public class ViewRsaVsRadioButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.melmeto.widget.MetroRadioButton radioButton;
    @Nullable
    private Vehicle mVehicle;
    // runtime flag bitfield
    private long mDirtyFlags = -1;


    /**
     * One view is mapped, and index 0 is the root radio button. Its tag is cleared after mapping,
     * and invalidateAll queues the initial bind.
     */
    public ViewRsaVsRadioButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radioButton = (com.melmeto.widget.MetroRadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits become exactly 0x2, a full rebind, replacing the initial -1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the vehicle variable; any other id returns false without changing state.
        if (14 == variableId) {
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 14, then schedules executeBindings, so the label changes on the next
        // binding pass rather than here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Vehicle getVehicle() {
        return mVehicle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Nothing is observed (0 local fields were passed to the superclass), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a vehicle set mid-bind
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Vehicle Vehicle = mVehicle;
        String vehicleVehicleDisplayString = null;

        // The display string is computed for a new vehicle or a full invalidate, and
        // vehicleDisplayString is called even when the vehicle is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read RsaVehicleSelectionFragmentModel.vehicleDisplayString(vehicle)
                vehicleVehicleDisplayString = RsaVehicleSelectionFragmentModel.vehicleDisplayString(Vehicle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, avoiding needless relayout.
            TextViewBindingAdapter.setText(this.radioButton, vehicleVehicleDisplayString);
        }
    }

    /**
     * The default-component overloads delegate to the explicit ones. Inflating with a parent uses
     * DataBindingUtil.inflate, and inflating without one creates a detached view and binds it.
     */
    @NonNull
    public static ViewRsaVsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaVsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRsaVsRadioButtonBinding)DataBindingUtil.<ViewRsaVsRadioButtonBinding>inflate(inflater, com.melmeto.R.layout.view_rsa_vs_radio_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewRsaVsRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaVsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.view_rsa_vs_radio_button, null, false), bindingComponent);
    }
    @NonNull
    public static ViewRsaVsRadioButtonBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaVsRadioButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // The view's tag must name this layout; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/view_rsa_vs_radio_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRsaVsRadioButtonBinding(bindingComponent, view);
    }
}
