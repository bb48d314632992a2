/*
 * Binds a CompoundOption.SubOption to a single MetroRadioButton at the root of its layout, using
 * the sub-option's uiResource as the button text. setSuboption stores the value, sets dirty bit
 * 0x1, notifies observers and requests a rebind. executeBindings then consumes the pending bits
 * under the object lock and applies the text. The static factories inflate the layout or validate
 * an existing view's tag before wrapping it.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.melmeto.model.CompoundOption;

public class ViewRsaSuboptionsRadioButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.melmeto.widget.MetroRadioButton radioButton;
    @Nullable
    private CompoundOption.SubOption mSuboption;
    // runtime flag bitfield
    private long mDirtyFlags = -1;


    /**
     * The single mapped view, index 0, is the root radio button. Its tag is cleared after mapping,
     * and the constructor ends by scheduling a full bind.
     */
    public ViewRsaSuboptionsRadioButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
                // Sets only the full-rebind bit 0x2, discarding any earlier bits, because a full
                // pass recomputes everything anyway.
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
        // Id 12 is the sub-option variable; other ids are not handled and yield false.
        if (12 == variableId) {
            setSuboption((CompoundOption.SubOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSuboption(@Nullable CompoundOption.SubOption Suboption) {
        this.mSuboption = Suboption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 12 is announced before the rebind request, so observers learn of the change
        // ahead of the text update.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public CompoundOption.SubOption getSuboption() {
        return mSuboption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observable local fields exist (0 is passed to the superclass), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the same lock as the setters, so a concurrent setSuboption cannot
        // have its bit erased unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CompoundOption.SubOption Suboption = mSuboption;
        int uiResource = 0;
        // Either a new sub-option (0x1) or a full invalidate (0x2) triggers the read; a null
        // sub-option leaves the resource id at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Suboption != null) {
                // read suboption.uiResource
                uiResource = Suboption.uiResource;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.radioButton.setText(uiResource);
        }
    }

    /**
     * These overloads default the component to DataBindingUtil's default. The parent-taking form
     * inflates through DataBindingUtil, and the others inflate without a parent and then bind.
     */
    @NonNull
    public static ViewRsaSuboptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaSuboptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRsaSuboptionsRadioButtonBinding)DataBindingUtil.<ViewRsaSuboptionsRadioButtonBinding>inflate(inflater, com.melmeto.R.layout.view_rsa_suboptions_radio_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewRsaSuboptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaSuboptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.view_rsa_suboptions_radio_button, null, false), bindingComponent);
    }
    @NonNull
    public static ViewRsaSuboptionsRadioButtonBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaSuboptionsRadioButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // Rejects any view whose tag is not this layout's marker, naming the actual tag in the
        // exception.
        if (!"layout/view_rsa_suboptions_radio_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRsaSuboptionsRadioButtonBinding(bindingComponent, view);
    }
}
