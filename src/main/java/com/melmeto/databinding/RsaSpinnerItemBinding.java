/*
 * Binds a one-view layout to a CompoundOption and shows the option's primaryUiResource as a string
 * resource in a TextView. setItem stores the item, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, and writes the label only
 * when a relevant bit was set. The static inflate and bind helpers create instances, and bind
 * rejects a view whose tag is not this layout's root tag.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.model.CompoundOption;

public class RsaSpinnerItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView labelView;
    // variables
    @Nullable
    private CompoundOption mItem;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public RsaSpinnerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With no includes and no id map, the single bound view lands in slot 0, and that view is
        // the root TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.labelView = (android.widget.TextView) bindings[0];
        // Clears the tag that marked the view for mapping; because labelView is also root,
        // setRootTag then records this binding on that same view.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the all-bindings bit; executeBindings tests mask 0x3, so this bit alone
                // forces the label to be rewritten.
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
            // 7 is this binding's id for the item variable, the same id passed to
            // notifyPropertyChanged; any other id returns false so the caller knows the variable
            // was not taken.
            if (7 == variableId) {
                setItem((CompoundOption) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable CompoundOption Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CompoundOption getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no local field can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setItem during the pass sets a fresh bit
            // and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemPrimaryUiResource = 0;

        CompoundOption item = mItem;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the label
        // is rewritten; a null item leaves the id at 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.primaryUiResource
                    itemPrimaryUiResource = item.primaryUiResource;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.labelView.setText(itemPrimaryUiResource);
        }
    }
    @NonNull
    public static RsaSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RsaSpinnerItemBinding)android.databinding.DataBindingUtil.<RsaSpinnerItemBinding>inflate(inflater, com.melmeto.R.layout.rsa_spinner_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RsaSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaSpinnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.rsa_spinner_item, null, false), bindingComponent);
    }
    @NonNull
    public static RsaSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaSpinnerItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so passing a view already bound through this method
        // fails the check.
        if (!"layout/rsa_spinner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaSpinnerItemBinding(bindingComponent, view);
    }
}
