/*
 * Binds a dialog layout to a RepairShopSearchDialogFragment, attaching the fragment's
 * continueClick listener to the continue button. The header, body and image views are only exposed
 * for direct use. setFragment and invalidateAll set dirty bits and request a rebind.
 * executeBindings then takes and clears those bits and reads the listener field from the fragment
 * once per pass. A later change to continueClick on the same fragment reaches the button only
 * after setFragment or invalidateAll runs again.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmeto.R;
import com.melmeto.ui.dialog.RepairShopSearchDialogFragment;
import com.melmeto.widget.MetroTextView;

public class RepairShopSearchDialogFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The untagged views at slots 2 to 4 are found by layout id; slot 1, the continue button, is
     * found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MetroTextView continueButton;
    @NonNull
    public final MetroTextView repairDialogBody;
    @NonNull
    public final MetroTextView repairDialogHeader;
    @NonNull
    public final ImageView repairDialogImage;
    /**
     * Bit 0x1 means a new fragment and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private RepairShopSearchDialogFragment mFragment;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_dialog_image, 2);
        sViewsWithIds.put(R.id.repair_dialog_header, 3);
        sViewsWithIds.put(R.id.repair_dialog_body, 4);
    }


    public RepairShopSearchDialogFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root layout at 0, the continue button at 1, and slots 2 to 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.continueButton = (MetroTextView) bindings[1];
        this.continueButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repairDialogBody = (MetroTextView) bindings[4];
        this.repairDialogHeader = (MetroTextView) bindings[3];
        this.repairDialogImage = (ImageView) bindings[2];
        setRootTag(root);
        // Runs after all view fields are assigned, so the first pass attaches the listener from
        // whatever fragment is set by then.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((RepairShopSearchDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: with the flags at 0, this call sets 0x1, and because 0x1 & 0x3 is non-zero the next
     * pass re-reads continueClick from the new fragment.
     */
    public void setFragment(@Nullable RepairShopSearchDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RepairShopSearchDialogFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setFragment call that runs during the
        // pass triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so the whole pass works on one fragment even if setFragment runs in
        // the meantime.
        com.melmeto.ui.dialog.RepairShopSearchDialogFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentContinueClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the listener stays null, which removes any listener the button
            // had before.
            if (fragment != null) {
                // read fragment.continueClick
                fragmentContinueClick = fragment.continueClick;
            }
        }
        // Both bits share the 0x3 mask because the listener comes from the fragment, so both a new
        // fragment and a full invalidation re-attach it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.continueButton.setOnClickListener(fragmentContinueClick);
        }
    }
    @NonNull
    public static RepairShopSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RepairShopSearchDialogFragmentBinding>inflate(inflater, R.layout.repair_shop_search_dialog_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairShopSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.repair_shop_search_dialog_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RepairShopSearchDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopSearchDialogFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, including one with no tag at all.
        if (!"layout/repair_shop_search_dialog_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairShopSearchDialogFragmentBinding(bindingComponent, view);
    }

}
