/*
 * Binds the documents screen's RecyclerView to a DocumentsActivity: it reads the activity's item
 * binding and observable list of DocumentRowViewModel, installs a linear layout manager and sets a
 * list adapter from them. setActivity, invalidateAll and notifications from the registered list
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits before
 * updating the view. The list uses the only registration slot, 0, and the toolbar and frame layout
 * are exposed as fields but bound to no data.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class DocumentsActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and frame layout are mapped by id to indices 2 and 3; unlike indices 0 and
        // 1, their tags are not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.toolbar, 2);
        sViewsWithIds.put(com.melmeto.R.id.frame_layout_root, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    @NonNull
    public final android.widget.FrameLayout frameLayoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.activity.DocumentsActivity mActivity;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DocumentsActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, for the recycler list, and maps four views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentRoot = (android.widget.LinearLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.frameLayoutRoot = (android.widget.FrameLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; only it installs the layout manager, and it is in
                // the 0x7 mask, so the adapter is set too.
                mDirtyFlags = 0x4L;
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
            // 1 is the activity's variable id; any other id returns false.
            if (1 == variableId) {
                setActivity((com.melmeto.ui.activity.DocumentsActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.melmeto.ui.activity.DocumentsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 re-reads the list and item binding and resets the adapter, but does not
            // reinstall the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.activity.DocumentsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityRecyclerList((android.databinding.ObservableList<com.melmeto.ui.model.DocumentRowViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityRecyclerList(android.databinding.ObservableList<com.melmeto.ui.model.DocumentRowViewModel> ActivityRecyclerList, int fieldId) {
        // Only a BR._all notification from the list marks it dirty; other field ids are ignored.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmeto.ui.model.DocumentRowViewModel> activityItemView = null;
        android.databinding.ObservableList<com.melmeto.ui.model.DocumentRowViewModel> activityRecyclerList = null;
        com.melmeto.ui.activity.DocumentsActivity activity = mActivity;

        // On any bit, itemView and recyclerList are read fresh from the activity, and both stay
        // null with no activity. Only the list is registered, so replacing either field on the
        // activity shows up only after setActivity or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (activity != null) {
                        activityItemView = activity.itemView;
                        // read activity.recyclerList
                        activityRecyclerList = activity.recyclerList;
                    }

                    updateRegistration(0, activityRecyclerList);
        }
        // Example: the first pass carries 0x4, so the layout manager is installed; a later list
        // notification gives 0x1, which skips this and only resets the adapter.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three trailing nulls pass no custom adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, activityItemView, activityRecyclerList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @NonNull
    public static DocumentsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil inflate, attaching to root
        // if asked.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DocumentsActivityBinding)android.databinding.DataBindingUtil.<DocumentsActivityBinding>inflate(inflater, com.melmeto.R.layout.documents_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocumentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(com.melmeto.R.layout.documents_activity, null, false), bindingComponent);
    }
    @NonNull
    public static DocumentsActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentsActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root before building the binding.
        if (!"layout/documents_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocumentsActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.recyclerList
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
