/*
 * Connects one inflated settings-section layout, a LinearLayout holding a RecyclerView, to a
 * vehicle-selection section view model. Setting the model sets a dirty bit and asks for a rebind.
 * The later pass in executeBindings copies and clears the bits under a lock, reads the model's
 * items, item binding and click listener, and hands them to the RecyclerView helper. The static
 * inflate and bind methods are the entry points, and bind ends in the constructor, which maps both
 * views and marks everything dirty.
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
public class VehicleSelectionSettingsSectionViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings collects only the views tagged for
     * binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.VehicleSelectionSettingsSectionViewModel mViewModel;

    /**
     * The root must carry this layout's binding tags; the count 2 sizes the array for index 0, the
     * root LinearLayout, and index 1, the RecyclerView.
     */
    public VehicleSelectionSettingsSectionViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings read once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first binding pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with bit 0x2; executeBindings tests mask 0x3, so this
        // bit alone forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 16 is accepted; any other id returns false and changes nothing, and a value of the
     * wrong type for id 16 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.VehicleSelectionSettingsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.VehicleSelectionSettingsSectionViewModel ViewModel) {
        // The model is only stored here; its fields are read at the next binding pass.
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model, set under the lock executeBindings uses, so a change
            // made during a pass survives for the following one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 16 changed; the views themselves update
        // only in the scheduled rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.VehicleSelectionSettingsSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under one lock: after invalidateAll and setViewModel the copy is 0x3 and
        // mDirtyFlags is 0 for the rest of the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemView = null;
        RecyclerViewBindingAdapters.OnItemClickLister<com.melmeto.model.Vehicle> viewModelOnItemClickListener = null;
        java.util.List<com.melmeto.model.Vehicle> viewModelItems = null;
        // Reading the field once keeps the whole pass on one model even if the setter runs
        // meanwhile.
        com.melmeto.ui.model.item.VehicleSelectionSettingsSectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);



        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three locals stay null and the RecyclerView is still bound,
            // with null items, item binding and listener.
            if(viewModelJavaLangObjectNull){
                // read viewModel.itemView
                viewModelItemView = viewModel.itemView;
                // read viewModel.onItemClickListener
                viewModelOnItemClickListener = viewModel.onItemClickListener;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A linear layout manager factory is passed on each pass together with the items, item
            // binding and click listener.
            RecyclerViewBindingAdapters.bindRecyclerViewWithOnClick(this.mboundView1, viewModelItems, viewModelItemView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), viewModelOnItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static VehicleSelectionSettingsSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicleSelectionSettingsSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VehicleSelectionSettingsSectionViewBinding>inflate(inflater, com.melmeto.R.layout.vehicle_selection_settings_section_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VehicleSelectionSettingsSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicleSelectionSettingsSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view is not attached; bind then checks its tag.
        return bind(inflater.inflate(com.melmeto.R.layout.vehicle_selection_settings_section_view, null, false), bindingComponent);
    }
    @NonNull
    public static VehicleSelectionSettingsSectionViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VehicleSelectionSettingsSectionViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is refused, and the wrong tag goes into
        // the exception message.
        if (!"layout/vehicle_selection_settings_section_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VehicleSelectionSettingsSectionViewBinding(bindingComponent, view);
    }
}
