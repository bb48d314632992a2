/*
 * Binds the rental location pickup dialog layout to a RentalLocationPickupDialogFragment. The body
 * text view follows the fragment's observable repairDialogBodyText, and the yes and no buttons
 * take the fragment's click listeners. mDirtyFlags records why a rebind is needed: bit 1 for a
 * body text change, bit 2 for a new fragment, and bit 4 for a full refresh. executeBindings takes
 * and clears those bits, re-registers the observable field and updates only the affected views.
 * The static inflate and bind methods build instances after checking the root view's layout tag.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmeto.R;
import com.melmeto.ui.dialog.RentalLocationPickupDialogFragment;
import com.melmeto.widget.MetroTextView;

public class RentalLocationPickupDialogFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image and header have no bound values. They are found by view id at indexes 4 and 5
        // so they can still be exposed as fields.
        sViewsWithIds.put(R.id.repair_dialog_image, 4);
        sViewsWithIds.put(R.id.repair_dialog_header, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final MetroTextView noButton;
    @NonNull
    public final MetroTextView repairDialogBody;
    @NonNull
    public final MetroTextView repairDialogHeader;
    @NonNull
    public final ImageView repairDialogImage;
    @NonNull
    public final MetroTextView yesButton;
    @Nullable
    private RentalLocationPickupDialogFragment mFragment;
    private long mDirtyFlags = -1L;

    public RentalLocationPickupDialogFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, local field 0, which holds the body text
        // field.
        super(bindingComponent, root, 1);
        // Six views in all: indexes 0 to 3 are found by binding tag, and indexes 4 and 5 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noButton = (MetroTextView) bindings[3];
        this.noButton.setTag(null);
        this.repairDialogBody = (MetroTextView) bindings[1];
        this.repairDialogBody.setTag(null);
        // The header and image were found by id, not by tag, so no tag is cleared on them.
        this.repairDialogHeader = (MetroTextView) bindings[5];
        this.repairDialogImage = (ImageView) bindings[4];
        this.yesButton = (MetroTextView) bindings[2];
        this.yesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setFragment((RentalLocationPickupDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable RentalLocationPickupDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 2 makes the next pass re-read both button listeners and the body text.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public RentalLocationPickupDialogFragment getFragment() {
        return this.mFragment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the registration made in executeBindings. Any other id returns
                // false, so no rebind follows.
                return onChangeFragmentRepairDialogBodyText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFragmentRepairDialogBodyText(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0 marks the body text dirty; other field ids return false and nothing is
        // updated. A true result asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        android.databinding.ObservableField<String> fragmentRepairDialogBodyText = null;
        String fragmentRepairDialogBodyTextGet = null;
        android.view.View.OnClickListener fragmentYesClick = null;
        android.view.View.OnClickListener fragmentNoClick = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RentalLocationPickupDialogFragment fragment = this.mFragment;
        // Mask 7 matches any bit. Example: a body text change gives flags 1, so the text is
        // re-read and reset but the listeners are left alone, since 1 & 6 is 0. A new fragment
        // gives flags 2, so everything is refreshed.
        if ((dirtyFlags & 7) != 0) {
            if (fragment != null) {
                fragmentRepairDialogBodyText = fragment.repairDialogBodyText;
            }
            // Registration is repeated on each pass so that the change listener follows whichever
            // field the current fragment holds. With no fragment, null is passed and the earlier
            // registration is dropped.
            updateRegistration(0, fragmentRepairDialogBodyText);
            if (fragmentRepairDialogBodyText != null) {
                fragmentRepairDialogBodyTextGet = fragmentRepairDialogBodyText.get();
            }
            if ((dirtyFlags & 6) != 0) {
                if (fragment != null) {
                    fragmentYesClick = fragment.yesClick;
                    fragmentNoClick = fragment.noClick;
                }
            }
        }
        // If the fragment is null here, both buttons get null listeners.
        if ((6 & dirtyFlags) != 0) {
            this.noButton.setOnClickListener(fragmentNoClick);
            this.yesButton.setOnClickListener(fragmentYesClick);
        }
        if ((7 & dirtyFlags) != 0) {
            // Runs for any bit, so a body text change alone updates only this view.
            TextViewBindingAdapter.setText(this.repairDialogBody, fragmentRepairDialogBodyTextGet);
        }
    }

    @NonNull
    public static RentalLocationPickupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalLocationPickupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RentalLocationPickupDialogFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.rental_location_pickup_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalLocationPickupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalLocationPickupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rental_location_pickup_dialog_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RentalLocationPickupDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalLocationPickupDialogFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout throws instead of being cast to the wrong views.
        if ("layout/rental_location_pickup_dialog_fragment_0".equals(view.getTag())) {
            return new RentalLocationPickupDialogFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
