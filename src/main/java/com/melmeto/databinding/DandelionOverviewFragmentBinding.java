/*
 * Binds the dandelion overview layout to a DandelionOverviewFragmentModel. The layout holds a map
 * view, two floating action buttons, an image, a frame, a progress view and two recycler views.
 * Setting the view model, or a change in any of its six observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set, while updateRegistration keeps each local field id
 * listening to the model's current observable. Clicks on the two buttons come back through
 * _internalCallbackOnClick and are forwarded to the view model by source id.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.ui.model.DandelionOverviewFragmentModel;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener instances built in the
 * constructor can call back into this binding with their source id.
 */
public class DandelionOverviewFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists view ids that mapBindings must find by id rather than by binding tag, each paired with
     * its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts progress_view into slot 8, which the constructor casts into progressView; it is the
        // one bound view whose tag is not cleared.
        sViewsWithIds.put(com.melmeto.R.id.progress_view, 8);
    }
    // views
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView4;
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView5;
    @NonNull
    public final android.support.v7.widget.RecyclerView overviewAlertsRecycler;
    @NonNull
    public final android.support.v7.widget.RecyclerView overviewBottomsheetRecycler;
    @NonNull
    public final com.github.rahatarmanahmed.cpv.CircularProgressView progressView;
    // variables
        @Nullable
        private DandelionOverviewFragmentModel mViewModel;

    // runtime
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Resolves every bound view from the root once, clears their binding tags, creates the click
     * callbacks and schedules a full first bind.
     */
    public DandelionOverviewFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable local field ids this binding tracks, 0 to 5, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 6);
        // 9 is the size of the bindings array, covering slots 0 to 8 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.map = (com.mapbox.mapboxsdk.maps.MapView) bindings[1];
        // Clearing the tag that was used to locate the view leaves the tag free for the app's own
        // use.
        this.map.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.overviewAlertsRecycler = (android.support.v7.widget.RecyclerView) bindings[7];
        this.overviewAlertsRecycler.setTag(null);
        this.overviewBottomsheetRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.overviewBottomsheetRecycler.setTag(null);
        this.progressView = (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[8];
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Source id 1 is for the walking-directions button (mboundView4) and id 2 is for the
        // go-to-car button (mboundView5), as dispatched in _internalCallbackOnClick.
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings (0xff, 0xc1, 0xc8, 0xc2, 0xc4, 0xd0, 0xe0, 0x80) contains 0x80,
                // so the next pass runs every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings sets this back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 16 :
                setViewModel((DandelionOverviewFragmentModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Not synchronized on the field write itself; only the flag update is locked.
     */
    public void setViewModel(@Nullable DandelionOverviewFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc1, 0xc8, 0xc2, 0xc4, 0xd0, 0xe0), so a new view
            // model makes the next pass re-read and re-register all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that variable 16 changed, then schedules a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public DandelionOverviewFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 alertsList 0x1, 1 isMapErrorVisible 0x2, 2
        // mapMove 0x4, 3 recyclerList 0x8, 4 isMapLoading 0x10, 5 fuelLevel 0x20. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlertsList((android.databinding.ObservableList<com.melmeto.ui.model.DandelionGeneralAlertViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMapErrorVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMapMove((android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject>) object, fieldId);
            case 3 :
                return onChangeViewModelRecyclerList((android.databinding.ObservableList<com.melmeto.ui.model.item.OverviewCardItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMapLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFuelLevel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlertsList(android.databinding.ObservableList<com.melmeto.ui.model.DandelionGeneralAlertViewModel> ViewModelAlertsList, int fieldId) {
        // Only fieldId 0 is acted on; any other fieldId returns false and leaves the flags
        // untouched. The five handlers below follow the same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapErrorVisible(android.databinding.ObservableBoolean ViewModelIsMapErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapMove(android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> ViewModelMapMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerList(android.databinding.ObservableList<com.melmeto.ui.model.item.OverviewCardItemViewModel> ViewModelRecyclerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapLoading(android.databinding.ObservableBoolean ViewModelIsMapLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelLevel(android.databinding.ObservableField<java.lang.String> ViewModelFuelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFuelLevelGet = null;
        boolean viewModelIsMapLoadingGet = false;
        android.databinding.ObservableList<com.melmeto.ui.model.DandelionGeneralAlertViewModel> viewModelAlertsList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.melmeto.ui.model.DandelionGeneralAlertViewModel> viewModelAlertItemView = null;
        com.melmeto.ui.model.DandelionOverviewFragmentModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelFuelLevel = null;
        android.databinding.ObservableList<com.melmeto.ui.model.item.OverviewCardItemViewModel> viewModelRecyclerList = null;
        android.databinding.ObservableBoolean viewModelIsMapErrorVisible = null;
        boolean viewModelIsMapErrorVisibleGet = false;
        android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> viewModelMapMove = null;
        int viewModelMapMoveNotNullViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsMapLoading = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel<com.melmeto.ui.model.item.OverviewCardItemViewModel> viewModelCardItemView = null;
        com.melmeto.ui.model.MapMoveObject viewModelMapMoveGet = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to alertsList sets only 0x1; 0x1 & 0xc1 is nonzero, so only this
            // read and the matching adapter update near the end run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertItemView
                        viewModelAlertItemView = viewModel.alertItemView;
                        // read viewModel.alertsList
                        viewModelAlertsList = viewModel.alertsList;
                    }
                // Registers id 0 on the current list, or on null when there is no view model, so
                // later list changes route to onChangeViewModelAlertsList.
                updateRegistration(0, viewModelAlertsList);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardItemView
                        viewModelCardItemView = viewModel.cardItemView;
                        // read viewModel.recyclerList
                        viewModelRecyclerList = viewModel.recyclerList;
                    }
                updateRegistration(3, viewModelRecyclerList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMapErrorVisible
                        viewModelIsMapErrorVisible = viewModel.isMapErrorVisible;
                    }
                updateRegistration(1, viewModelIsMapErrorVisible);


                // With no view model or no observable the value stays false.
                if (viewModelIsMapErrorVisible != null) {
                    // read viewModel.isMapErrorVisible.get()
                    viewModelIsMapErrorVisibleGet = viewModelIsMapErrorVisible.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapMove
                        viewModelMapMove = viewModel.mapMove;
                    }
                updateRegistration(2, viewModelMapMove);


                if (viewModelMapMove != null) {
                    // read viewModel.mapMove.get()
                    viewModelMapMoveGet = viewModelMapMove.get();
                }


                // The button visibility comes from whether the map-move value is non-null: VISIBLE
                // when it is set, GONE when it is null, including when there is no view model.
                boolean viewModelMapMoveNotNull = viewModelMapMoveGet != null;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelMapMoveNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if(viewModelMapMoveNotNull) {
                        viewModelMapMoveNotNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                        viewModelMapMoveNotNullViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // 0xd0 is 0x80, 0x40 and the isMapLoading bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMapLoading
                        viewModelIsMapLoading = viewModel.isMapLoading;
                    }
                updateRegistration(4, viewModelIsMapLoading);


                if (viewModelIsMapLoading != null) {
                    // read viewModel.isMapLoading.get()
                    viewModelIsMapLoadingGet = viewModelIsMapLoading.get();
                }
            }
            // 0xe0 is 0x80, 0x40 and the fuelLevel bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuelLevel
                        viewModelFuelLevel = viewModel.fuelLevel;
                    }
                updateRegistration(5, viewModelFuelLevel);


                if (viewModelFuelLevel != null) {
                    // read viewModel.fuelLevel.get()
                    viewModelFuelLevelGet = viewModelFuelLevel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The string may be null when there is no view model or the field holds no value.
            DandelionOverviewFragmentModel.setFuelLevel(this.map, viewModelFuelLevelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The map, the go-to-car button and the walking-directions button are all driven by
            // the same mapMove value, so they are refreshed together.
            MapBoxBindingAdapters.setMapLatLng(this.map, viewModelMapMoveGet, (Drawable) null);
            this.mboundView4.setVisibility(viewModelMapMoveNotNullViewVISIBLEViewGONE);
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView5, viewModelMapMoveGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The error image and the loading frame each follow their own boolean, with false when
            // the model is absent.
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView2, viewModelIsMapErrorVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            MetroBindingAdapters.setVisibleIfCondition(this.mboundView3, viewModelIsMapLoadingGet);
        }
        // Runs only on a full invalidation, so click listeners and linear layout managers are
        // installed once per invalidateAll, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.overviewAlertsRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.overviewBottomsheetRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Rebuilds the alert list adapter from the current item binding and list; the trailing
            // nulls leave the other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.overviewAlertsRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelAlertItemView), viewModelAlertsList, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Same as above for the bottom-sheet recycler, using the card items and recyclerList.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.overviewBottomsheetRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelCardItemView), viewModelRecyclerList, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.DandelionOverviewFragmentModel viewModel = mViewModel;



        // Reads mViewModel once into a local and checks it for null, so a click that arrives with
        // no view model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.getWalkingDirections()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getWalkingDirections();
                }
                break;
            }
            case 2: {
                // viewModel.goToCar()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToCar();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static DandelionOverviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DandelionOverviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, optionally attaching
        // the result to root.
        return (DandelionOverviewFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.dandelion_overview_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DandelionOverviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DandelionOverviewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the new view directly.
        return bind(inflater.inflate(com.melmeto.R.layout.dandelion_overview_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DandelionOverviewFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DandelionOverviewFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag string; any other tag, including null, throws
        // a RuntimeException that shows the tag found.
        if (!"layout/dandelion_overview_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DandelionOverviewFragmentBinding(bindingComponent, view);
    }
}
