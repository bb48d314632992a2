/*
 * Binds the claim-details screen layout to a ClaimDetailsController. The constructor caches the
 * root, tab layout, toolbar and view pager, and builds a page-selected callback that forwards to
 * the controller. setController marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * reads the toolbar title, tab visibility and pager adapter whenever either bit is set, but
 * attaches the tab-to-pager link, the back click and the page listener only on the 0x2 pass. No
 * observables are watched, so the values refresh only when the controller is set again or
 * everything is invalidated.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ClaimDetailsControllerBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.PageSelected.Listener {

    /**
     * Null here means mapBindings resolves every view by its tag index alone.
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
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.melmeto.ui.controller.ClaimDetailsController mController;
    // listeners
    @Nullable
    private final ViewPagerBindingAdapters.PageSelected mCallback84;

    /**
     * Zero observable slots are reserved, which is consistent with onFieldChange always returning
     * false. mapBindings returns four views by tag index.
     */
    public ClaimDetailsControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new android.databinding.generated.callback.PageSelected(this, 1);
        // The page callback is created before this call, so the first binding pass can attach it.
        // Its source id 1 comes back as sourceId, which the handler does not read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in both tested masks 0x2 and 0x3, so one invalidation refreshes
                // every view and redoes the one-time wiring.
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
        // Only variable id 4 is accepted; anything else returns false, and a mistyped value fails
        // the cast.
        if (4 == variableId) {
            setController((com.melmeto.ui.controller.ClaimDetailsController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 re-reads title, tab visibility and pager adapter on the next pass. It does not redo
     * the 0x2 wiring, so the listener and tab link stay as they were.
     */
    public void setController(@Nullable com.melmeto.ui.controller.ClaimDetailsController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.controller.ClaimDetailsController getController() {
        return mController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the controller is null: a null title,
        // false visibility and a null adapter.
        java.lang.String controllerToolbarTitle = null;
        boolean controllerTabLayoutVisible = false;
        com.bluelinelabs.conductor.support.RouterPagerAdapter controllerPagerAdapter = null;
        com.melmeto.ui.controller.ClaimDetailsController controller = mController;

        if ((dirtyFlags & 0x3L) != 0) {

                // All three getters are called together under the combined mask 0x3, even when
                // only the controller bit changed.
                if (controller != null) {
                    // read controller.toolbarTitle
                    controllerToolbarTitle = controller.toolbarTitle();
                    // read controller.tabLayoutVisible
                    controllerTabLayoutVisible = controller.getTabLayoutVisible();
                    // read controller.pagerAdapter
                    controllerPagerAdapter = controller.getPagerAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This wiring runs only on the 0x2 pass, once at construction and again on each
            // invalidateAll.
            this.tabLayout.setupWithViewPager(this.viewPager);
            com.melmeto.ui.controller.ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            // Only the page-selected callback is attached; the scroll and scroll-state callbacks
            // are passed as null.
            ViewPagerBindingAdapters.setPageChangeListener(this.viewPager, (ViewPagerBindingAdapters.PageScrolled)null, this.mCallback84, (ViewPagerBindingAdapters.PageScrollStateChanged)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The tab visibility, title and adapter are pushed on both bits, so replacing the
            // controller swaps the pager adapter immediately on the next pass.
            MetroBindingAdapters.setVisibleIfCondition(this.tabLayout, controllerTabLayoutVisible);
            this.toolbar.setTitleNormalCase(controllerToolbarTitle);
            this.viewPager.setAdapter(controllerPagerAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        // mController is read at call time, so each page selection goes to whichever controller is
        // current, and selections made while it is null are dropped.
        com.melmeto.ui.controller.ClaimDetailsController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onPageSelected(position);
        }
    }

    @NonNull
    public static ClaimDetailsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, using the given
        // component.
        return DataBindingUtil.<ClaimDetailsControllerBinding>inflate(inflater, com.melmeto.R.layout.claim_details_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimDetailsControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then passed through bind so the root tag check still
        // applies.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_controller, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimDetailsControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsControllerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/claim_details_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimDetailsControllerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
