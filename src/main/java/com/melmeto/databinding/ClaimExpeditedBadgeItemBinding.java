/*
 * Binds one boolean to the visibility of the FrameLayout that roots the claim_expedited_badge_item
 * layout. setIsExpeditedBadgeVisible stores the value, sets dirty bit 0 and requests a rebind.
 * executeBindings snapshots and clears the bits and, when either bit is set, passes the stored
 * boolean to MetroBindingAdapters.setVisibleIfCondition. ClaimItemBinding includes this layout and
 * drives it through that setter.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class ClaimExpeditedBadgeItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; the root is the only bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mBadgeView;
    // variables
    @Nullable
    private boolean mIsExpeditedBadgeVisible;

    /**
     * Bit 0 (0x1) marks a new boolean and bit 1 (0x2) a full invalidation. -1L starts with every
     * bit set until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ClaimExpeditedBadgeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mBadgeView = (android.widget.FrameLayout) bindings[0];
        this.mBadgeView.setTag(null);
        setRootTag(root);
        // Requests the first bind, which applies the stored value even if the setter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone is enough, because executeBindings tests both bits with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter; it has no children to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false. The Object is cast to Boolean and
        // unboxed, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (6 == variableId) {
            setIsExpeditedBadgeVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExpeditedBadgeVisible(boolean IsExpeditedBadgeVisible) {
        this.mIsExpeditedBadgeVisible = IsExpeditedBadgeVisible;
        synchronized(this) {
            // The bit is set even when the value is unchanged, so every call leads to a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 6 changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public boolean getIsExpeditedBadgeVisible() {
        return mIsExpeditedBadgeVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so only the setter and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during this
            // pass sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        boolean isExpeditedBadgeVisible = mIsExpeditedBadgeVisible;

        // Either bit triggers the update. Example: after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 0x2, so the current value is reapplied even though it did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.mBadgeView, isExpeditedBadgeVisible);
        }
    }

    public static ClaimExpeditedBadgeItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimExpeditedBadgeItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ClaimExpeditedBadgeItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.claim_expedited_badge_item, root, attachToRoot, bindingComponent);
    }
    public static ClaimExpeditedBadgeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimExpeditedBadgeItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_expedited_badge_item, null, false), bindingComponent);
    }
    public static ClaimExpeditedBadgeItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimExpeditedBadgeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException.
        if (!"layout/claim_expedited_badge_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimExpeditedBadgeItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isExpeditedBadgeVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
