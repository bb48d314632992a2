/*
 * Binds a claim-details activity layout to a ClaimDetailsAllActivityViewModel. The constructor
 * caches six views from the inflated tree. Setters and observable callbacks then set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the view-model values whose bits are set, and pushes them onto the views. The loading
 * state decides which of the empty, error, list and loading containers shows, and the item list
 * and its item binding feed the RecyclerView adapter. The full-refresh bit set by invalidateAll
 * also installs the layout manager, the toolbar back click and the title; every static inflate and
 * bind helper ends in the constructor.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ClaimDetailsAllActivityControllerBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both statics stay null, so mapBindings has no included layouts and no id-only views to
     * resolve, and every view is found by its tag index.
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
    public final android.widget.LinearLayout claimDetailsRecentActivityEmpty;
    @NonNull
    public final android.widget.LinearLayout claimDetailsRecentActivityError;
    @NonNull
    public final android.support.v7.widget.RecyclerView claimDetailsRecentActivityList;
    @NonNull
    public final android.widget.FrameLayout claimDetailsRecentActivityLoading;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroToolbar mboundView1;
    // variables
    @Nullable
    private com.melmeto.ui.model.ClaimDetailsAllActivityViewModel mViewModel;

    /**
     * The 2 given to the superclass is the number of observable slots, matching local field ids 0
     * (loading state) and 1 (items) in onFieldChange. mapBindings returns six views indexed by
     * tag, and the casts below rely on that index order.
     */
    public ClaimDetailsAllActivityControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.claimDetailsRecentActivityEmpty = (android.widget.LinearLayout) bindings[2];
        // Each tag is cleared once its view has been located by index.
        this.claimDetailsRecentActivityEmpty.setTag(null);
        this.claimDetailsRecentActivityError = (android.widget.LinearLayout) bindings[4];
        this.claimDetailsRecentActivityError.setTag(null);
        this.claimDetailsRecentActivityList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.claimDetailsRecentActivityList.setTag(null);
        this.claimDetailsRecentActivityLoading = (android.widget.FrameLayout) bindings[3];
        this.claimDetailsRecentActivityLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x8 set. The first pass runs the one-time toolbar and
        // layout-manager setup. It also runs both view-model branches, because 0xe and 0xd each
        // contain 0x8, and these read null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: 0x8 alone is enough, since every mask
                // tested in executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.ClaimDetailsAllActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies in both 0xe and 0xd. The next pass therefore re-reads items, item
     * binding and loading state from the new model and moves both observer slots onto them. With a
     * null model, every value read stays null.
     */
    public void setViewModel(@Nullable com.melmeto.ui.model.ClaimDetailsAllActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.ClaimDetailsAllActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecentActivityLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
            case 1 :
                return onChangeViewModelRecentActivityItems((android.databinding.ObservableArrayList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecentActivityLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> ViewModelRecentActivityLoadingState, int fieldId) {
        // Only field id 0 is acted on; any other id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same pattern as above, but marks bit 0x2, so only the list branches re-run and the
     * loading-state views are left alone.
     */
    private boolean onChangeViewModelRecentActivityItems(android.databinding.ObservableArrayList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> ViewModelRecentActivityItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.ui.model.common.LoadingStates viewModelRecentActivityLoadingStateGet = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelRecentActivityItemBinding = null;
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> viewModelRecentActivityLoadingState = null;
        android.databinding.ObservableArrayList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelRecentActivityItems = null;
        com.melmeto.ui.model.ClaimDetailsAllActivityViewModel viewModel = mViewModel;

        // Each getter runs only when its own bit, the model bit 0x4 or the full bit 0x8 is set.
        // For example, a loading-state change sets only 0x1: 0xe & 0x1 is 0, so items are not
        // re-read, while 0xd & 0x1 passes.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentActivityItemBinding
                        viewModelRecentActivityItemBinding = viewModel.getRecentActivityItemBinding();
                        // read viewModel.recentActivityItems
                        viewModelRecentActivityItems = viewModel.getRecentActivityItems();
                    }
                    // Called even when viewModel is null, so the listener on a previous model's
                    // list is replaced by a registration on the current value.
                    updateRegistration(1, viewModelRecentActivityItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentActivityLoadingState
                        viewModelRecentActivityLoadingState = viewModel.getRecentActivityLoadingState();
                    }
                    updateRegistration(0, viewModelRecentActivityLoadingState);


                    // A null field leaves the state null, and that null is still passed to all
                    // four visibility adapters below.
                    if (viewModelRecentActivityLoadingState != null) {
                        // read viewModel.recentActivityLoadingState.get()
                        viewModelRecentActivityLoadingStateGet = viewModelRecentActivityLoadingState.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // All four containers receive the same state and each adapter decides its own
            // visibility, so they switch together on every loading-state change.
            LoadingStateBindingAdapters.setVisibleIfEmptyState(this.claimDetailsRecentActivityEmpty, viewModelRecentActivityLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.claimDetailsRecentActivityError, viewModelRecentActivityLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.claimDetailsRecentActivityList, viewModelRecentActivityLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.claimDetailsRecentActivityLoading, viewModelRecentActivityLoadingStateGet);
        }
        // Runs only on bit 0x8, meaning from the constructor or from invalidateAll; setViewModel
        // alone never repeats this setup.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.claimDetailsRecentActivityList, com.melmeto.ui.layout.NoScrollLayoutManager.get());
            com.melmeto.ui.controller.ClaimDetailsControllerKt.bindToolbarBackClick(this.mboundView1, true);
            this.mboundView1.setTitleNormalCase(this.mboundView1.getResources().getString(com.melmeto.R.string.all_activity_toolbar_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Items and item binding are passed together, so the adapter binding is redone
            // whenever either may have changed. No custom adapter, item ids or view holder factory
            // is supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.claimDetailsRecentActivityList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelRecentActivityItemBinding), viewModelRecentActivityItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    @NonNull
    public static ClaimDetailsAllActivityControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsAllActivityControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimDetailsAllActivityControllerBinding>inflate(inflater, com.melmeto.R.layout.claim_details_all_activity_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimDetailsAllActivityControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsAllActivityControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_all_activity_controller, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimDetailsAllActivityControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimDetailsAllActivityControllerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, for example a view from another layout,
        // throws instead of being cast into the wrong binding.
        if (!"layout/claim_details_all_activity_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimDetailsAllActivityControllerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recentActivityLoadingState
        flag 1 (0x2L): viewModel.recentActivityItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
