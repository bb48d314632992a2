/*
 * Binds a toolbar title string to the toolbar of the claim details loading layout. setToolbarTitle
 * stores the title, marks a dirty bit and requests a rebind. executeBindings then takes and clears
 * the mask, sets the title whenever either bit is set, and wires the toolbar's back click only on
 * a full refresh. Construction runs that full refresh first, so the back click is set up before
 * any title arrives.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClaimDetailsLoadingControllerBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work mask: 0x1 means the title changed and 0x2 means a full refresh; it is read and
     * written under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    @Nullable
    private java.lang.String mToolbarTitle;

    public ClaimDetailsLoadingControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are looked up: index 0 is the root frame and index 1 the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, which still refreshes the title because 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is handled, the same id setToolbarTitle passes to notifyPropertyChanged;
     * every other id returns false without effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next pass updates the title but does not rerun the back-click
     * binding.
     */
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getToolbarTitle() {
        return mToolbarTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the title changes only through setToolbarTitle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a title set mid-pass marks
            // a new bit instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;

        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only for bit 0x2, which is set at construction and by invalidateAll, so the
                // back click is bound once per full refresh rather than on every title change.
                com.melmeto.ui.controller.ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A mask of 0x1 (title set) or 0x2 (full refresh) both reach this line; with no
                // title set yet it receives null.
                this.toolbar.setTitleNormalCase(toolbarTitle);
        }
    }
    @NonNull
    public static ClaimDetailsLoadingControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsLoadingControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ClaimDetailsLoadingControllerBinding>inflate(inflater, com.melmeto.R.layout.claim_details_loading_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimDetailsLoadingControllerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsLoadingControllerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag in bind before building the binding.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_loading_controller, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimDetailsLoadingControllerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsLoadingControllerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout; any other root makes bind throw a
        // RuntimeException instead of building a binding over the wrong views.
        if (!"layout/claim_details_loading_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimDetailsLoadingControllerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
