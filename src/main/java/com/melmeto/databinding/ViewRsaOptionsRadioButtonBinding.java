/*
 * Binds a CompoundOption to a single MetroRadioButton that is the root of its layout, setting the
 * button's text from the option's primaryUiResource. setOption records the value, sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears the bits under the object lock and
 * applies the text. Factory methods either inflate the layout or wrap an existing view after
 * checking its layout tag.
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

public class ViewRsaOptionsRadioButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.melmeto.widget.MetroRadioButton radioButton;
    @Nullable
    private CompoundOption mOption;
    // runtime flag bitfield
    private long mDirtyFlags = -1;


    /**
     * mapBindings is asked for one view, and index 0 is the root radio button. Its layout tag is
     * cleared once it has been mapped, and invalidateAll schedules the first bind.
     */
    public ViewRsaOptionsRadioButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
                // Bit 0x2 marks a full rebind and bit 0x1 a changed option. This assignment
                // replaces the initial -1, so only the full-rebind bit is pending.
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
        // Variable id 10 is the option; any other id leaves the binding unchanged and returns
        // false.
        if (10 == variableId) {
            setOption((CompoundOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable CompoundOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 10, then requestRebind schedules executeBindings
        // rather than updating the view immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public CompoundOption getOption() {
        return mOption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // The constructor passes 0 observed local fields, so no field changes are tracked and this
        // always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setOption that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int optionPrimaryUiResource = 0;

        CompoundOption Option = mOption;
        // Mask 0x3 covers both bits, a new option or a full invalidate. With a null option the
        // resource id stays 0 before it reaches setText(int).
        if ((dirtyFlags & 0x3L) != 0) {
            if (Option != null) {
                optionPrimaryUiResource = Option.primaryUiResource;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.radioButton.setText(optionPrimaryUiResource);
        }
    }

    /**
     * Overloads without a component use the default one. Those taking a parent go through
     * DataBindingUtil.inflate, while those without one inflate a detached view and call bind.
     */
    @NonNull
    public static ViewRsaOptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaOptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRsaOptionsRadioButtonBinding)DataBindingUtil.<ViewRsaOptionsRadioButtonBinding>inflate(inflater, com.melmeto.R.layout.view_rsa_options_radio_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewRsaOptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaOptionsRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.view_rsa_options_radio_button, null, false), bindingComponent);
    }
    @NonNull
    public static ViewRsaOptionsRadioButtonBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRsaOptionsRadioButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // The view must carry this layout's tag; any other view throws before a binding is built.
        if (!"layout/view_rsa_options_radio_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRsaOptionsRadioButtonBinding(bindingComponent, view);
    }
}
