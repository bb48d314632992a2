/*
 * Connects the global settings screen's RecyclerView to a GlobalSettingsActivity, handing the
 * activity's itemView and items fields to the list adapter. setActivity and invalidateAll only
 * mark dirty bits and request a rebind. executeBindings later reads those bits and fetches both
 * fields from the activity. It sets a linear layout manager only on a full refresh and then sets
 * the adapter. The activity reference is the only state shared between the setter and the pass.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;

/**
 * Binds the global_settings_activity layout to a GlobalSettingsActivity: it fills the RecyclerView
 * with the activity's settings sections.
 */
public class GlobalSettingsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by id at index 2. It carries no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    /**
     * Found at index 1 by its binding tag; only executeBindings writes to it.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    /**
     * Found by id rather than by a binding tag, so the constructor leaves its tag alone.
     */
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.activity.GlobalSettingsActivity mActivity;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public GlobalSettingsActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are collected: the root at 0, the RecyclerView at 1 and the toolbar at 2
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentRoot = (android.widget.LinearLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 selects both the adapter step and the one-time layout manager step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the activity's variable id. Other ids are reported as not handled.
            if (1 == variableId) {
                setActivity((com.melmeto.ui.activity.GlobalSettingsActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the activity without locking and marks bit 0x1, so the next pass refreshes the
     * adapter but not the layout manager. For example, once the first pass has cleared the bits,
     * setActivity leaves 0x1; 0x1 & 0x2 is 0, so only the adapter is set again.
     */
    public void setActivity(@Nullable com.melmeto.ui.activity.GlobalSettingsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.activity.GlobalSettingsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel<com.melmeto.ui.model.common.SettingsSectionViewModel> activityItemView = null;
        java.util.List<com.melmeto.ui.model.common.SettingsSectionViewModel> activityItems = null;
        // The activity is read once, so both fields come from the same object even if setActivity
        // runs during the pass.
        com.melmeto.ui.activity.GlobalSettingsActivity activity = mActivity;

        // The list is a plain field, read again only when the activity is set or on a full
        // invalidation. With no activity, both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    activityItemView = activity.itemView;
                    activityItems = activity.items;
                }
        }
        // Setting a new activity keeps the existing layout manager. If setActivity runs before the
        // first pass, the bits are 0x3, so both this step and the adapter step run.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, even with no activity, in which case a null item binding and a
            // null list are passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(activityItemView), activityItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static GlobalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GlobalSettingsActivityBinding>inflate(inflater, R.layout.global_settings_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GlobalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout parameters from a parent are not applied at this
        // point.
        return bind(inflater.inflate(R.layout.global_settings_activity, null, false), bindingComponent);
    }
    @NonNull
    public static GlobalSettingsActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSettingsActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for global_settings_activity is accepted; any other tag, null
        // included, throws.
        if (!"layout/global_settings_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GlobalSettingsActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
