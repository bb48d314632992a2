/*
 * Binds one pickup-address list item, a single radio button whose text is the address formatted by
 * RentalScheduleFragment.formatLocation. setLocation, or setVariable with id 9, stores the
 * address, marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock and rewrites the text when the location bit or the full-invalidate
 * bit is set. Instances come from the inflate and bind factories, and bind checks the root's
 * layout tag before constructing.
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

import com.melmeto.R;
import com.melmeto.response.RentalPickupAddress;
import com.melmeto.ui.fragment.RentalScheduleFragment;
import com.melmeto.widget.MetroRadioButton;

public class RentalPickupLocationItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MetroRadioButton mboundView0;
    @Nullable
    private RentalPickupAddress mLocation;

    /**
     * Bit 0x1 means the location changed and bit 0x2 means a full invalidate. The initial -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RentalPickupLocationItemBinding(
      @NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one view is bound: the radio button at index 0, which is also the root.
        final Object[] bindings =
          ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (MetroRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // This makes the first pass write the text even if setLocation is never called; in that
        // case formatLocation receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits are replaced with 0x2, which is
            // still inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true between a setLocation or invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A non-RentalPickupAddress object passed
        // with id 9 fails at the cast with ClassCastException.
        if (9 == variableId) {
            setLocation((RentalPickupAddress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocation(@Nullable RentalPickupAddress Location) {
        // The field is written outside the lock; executeBindings copies it to a local, so one pass
        // formats a single consistent value.
        this.mLocation = Location;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public RentalPickupAddress getLocation() {
        return mLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags happen in one locked step, so a setLocation arriving
            // mid-pass sets bit 0x1 again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RentalPickupAddress location = mLocation;

        java.lang.String locationFormatLocation = null;


        // Either bit triggers a refresh. After setLocation the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is recomputed; with flags 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {


            locationFormatLocation = RentalScheduleFragment.formatLocation(location);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView0, locationFormatLocation);
        }
    }

    @NonNull
    public static RentalPickupLocationItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalPickupLocationItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (RentalPickupLocationItemBinding)DataBindingUtil.inflate(inflater, R.layout.rental_pickup_location_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalPickupLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalPickupLocationItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rental_pickup_location_item, null, false), bindingComponent);
    }
    @NonNull
    public static RentalPickupLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalPickupLocationItemBinding bind(
        @NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag ending in _0; otherwise the exception reports the tag
        // that was actually found.
        if (!"layout/rental_pickup_location_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalPickupLocationItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
