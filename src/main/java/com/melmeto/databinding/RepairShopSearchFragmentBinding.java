/*
 * Binds the repair shop search layout to a RepairShopSearchFragmentModel and a
 * RepairShopSearchFragment. Each change to an observable on the view model sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the object
 * lock, reads only the view model members whose bits (or the view-model and invalidate-all bits)
 * are set, and pushes the values into texts, colors, visibility, the map and the bottom-sheet
 * list. Typed text flows back into viewModel.searchText through autocompleteTextAttrChanged, and
 * four click listeners route through _internalCallbackOnClick to the view model or the fragment.
 * The static inflate and bind methods create instances, and bind rejects a root without the
 * expected layout tag.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so that each of the four OnClickListener instances made in the
 * constructor calls back into _internalCallbackOnClick with its own numeric source id.
 */
public class RepairShopSearchFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Passed as null to mapBindings, so no nested include bindings are created for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three guideline view ids to slots 17, 18 and 19 of the bindings array. Views found
     * by id land after the tagged views, which take slots 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.guideline_mid, 17);
        sViewsWithIds.put(com.melmeto.R.id.guideline_start, 18);
        sViewsWithIds.put(com.melmeto.R.id.guideline_end, 19);
    }

    /**
     * Search text field at slot 3. It is two-way bound to viewModel.searchText and gets its
     * editor-action and focus listeners from the view model.
     */
    @NonNull
    public final com.melmeto.widget.MetroEditText autocomplete;
    @NonNull
    public final android.support.constraint.Guideline guidelineEnd;
    @NonNull
    public final android.support.constraint.Guideline guidelineMid;
    @NonNull
    public final android.support.constraint.Guideline guidelineStart;
    /**
     * Map view at slot 4. It receives the marker list with its click listener and the mapMove
     * target through MapBoxBindingAdapters.
     */
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    /**
     * Layout root at slot 0. Its binding tag is cleared and then replaced through setRootTag in
     * the constructor.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    /**
     * Shows the text of viewModel.locationErrorLink and gets viewModel.onLinkClick as its click
     * listener.
     */
    @NonNull
    private final android.widget.TextView locationErrorLink;
    /**
     * ImageView at slot 2. Its clicks go through mCallback3, source id 2, to
     * viewModel.onSearchButtonClick(true).
     */
    @NonNull
    private final android.widget.ImageView mboundView0;
    /**
     * Passed viewModel.hasMapLocationError through setVisibleIfCondition, the same value
     * mboundView2 gets.
     */
    @NonNull
    private final com.melmeto.widget.MetroImageView mboundView1;
    /**
     * Passed the value of isMapLoading OR hasMapLocationError through setVisibleIfCondition.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows viewModel.locationErrorHeader, while mboundView4 below shows locationErrorBody.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows searchErrorBody and is passed the inverse of isMapLoading for visibility, as is
     * noSearchResultsHeader.
     */
    @NonNull
    public final com.melmeto.widget.MetroTextView noSearchResultsBody;
    @NonNull
    public final com.melmeto.widget.MetroTextView noSearchResultsHeader;
    /**
     * Passed isMapLoading directly through setVisibleIfCondition, the opposite of the two
     * no-results texts.
     */
    @NonNull
    public final com.github.rahatarmanahmed.cpv.CircularProgressView progressView;
    /**
     * Gets a linear layout manager on invalidate-all passes, and an adapter over whichever repair
     * shop list shouldShowInNetworkOnly selects. setGoneIfTrue receives hasMapLocationError for
     * it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView repairBottomsheetRecycler;
    /**
     * Clicks go through mCallback5, source id 4, to viewModel.showAllShops(true). Its text color
     * is always the opposite choice to toggleInNetworkShops.
     */
    @NonNull
    public final com.melmeto.widget.MetroTextView toggleAllShops;
    /**
     * Clicks go through mCallback4, source id 3, to viewModel.showInNetworkShops(true). It shares
     * its visibility value with toggleAllShops.
     */
    @NonNull
    public final com.melmeto.widget.MetroTextView toggleInNetworkShops;
    /**
     * Navigation clicks go through mCallback2, source id 1, to the fragment's onBackNavClicked.
     * Its title is set from a string resource on invalidate-all passes.
     */
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.RepairShopSearchFragment mFragment;
    /**
     * Source of almost every bound value. It may be null, in which case every guarded read in
     * executeBindings leaves its local at null, false or 0, and the view model click cases do
     * nothing.
     */
    @Nullable
    private com.melmeto.ui.model.RepairShopSearchFragmentModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Reverse half of the two-way text binding. The text watcher installed in executeBindings
     * calls it, and it copies the field's current text into viewModel.searchText. It does nothing
     * when the view model or its searchText field is null, so typed text is then kept only in the
     * view.
     */
    private android.databinding.InverseBindingListener autocompleteTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autocomplete);
            // localize variables for thread safety
            com.melmeto.ui.model.RepairShopSearchFragmentModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Reading mViewModel once into a local means the null check and the write below see
            // the same instance even if setViewModel runs in between.
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchText
                android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull_1 = false;

                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull_1 = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull_1) {
                    // Setting searchText notifies slot 9, which marks bit 0x200 and leads to a
                    // setText back on this same field. The library's setText adapter returns early
                    // when the text matches what is shown, which stops this round trip from
                    // repeating.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects root to be the inflated repair_shop_search_fragment tree, which bind checks by tag
     * first. The 17 given to super is the number of observable slots, matching local field ids 0
     * to 16 in onFieldChange. mapBindings fills a 20-slot array: tagged views at 0 to 16 and the
     * guidelines at 17 to 19 via sViewsWithIds.
     */
    public RepairShopSearchFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 17);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.autocomplete = (com.melmeto.widget.MetroEditText) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        // The three guidelines are found by id and are not touched.
        this.autocomplete.setTag(null);
        this.guidelineEnd = (android.support.constraint.Guideline) bindings[19];
        this.guidelineMid = (android.support.constraint.Guideline) bindings[17];
        this.guidelineStart = (android.support.constraint.Guideline) bindings[18];
        this.map = (com.mapbox.mapboxsdk.maps.MapView) bindings[4];
        this.map.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationErrorLink = (android.widget.TextView) bindings[10];
        this.locationErrorLink.setTag(null);
        this.mboundView0 = (android.widget.ImageView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroImageView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[6];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[8];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[9];
        this.mboundView4.setTag(null);
        this.noSearchResultsBody = (com.melmeto.widget.MetroTextView) bindings[16];
        this.noSearchResultsBody.setTag(null);
        this.noSearchResultsHeader = (com.melmeto.widget.MetroTextView) bindings[15];
        this.noSearchResultsHeader.setTag(null);
        this.progressView = (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[13];
        this.progressView.setTag(null);
        this.repairBottomsheetRecycler = (android.support.v7.widget.RecyclerView) bindings[14];
        this.repairBottomsheetRecycler.setTag(null);
        this.toggleAllShops = (com.melmeto.widget.MetroTextView) bindings[12];
        this.toggleAllShops.setTag(null);
        this.toggleInNetworkShops = (com.melmeto.widget.MetroTextView) bindings[11];
        this.toggleInNetworkShops.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Stores this binding on the root view so the library can look the binding up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Source ids link each listener to a case in _internalCallbackOnClick: 1 is toolbar
        // navigation, 2 the image at slot 2, 3 the in-network toggle and 4 the all-shops toggle.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation, because the first pass, driven by bit 0x80000,
        // attaches those listeners. It also overwrites the all-ones starting value of mDirtyFlags
        // with just 0x80000.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits rather than ORing into them, leaving only 0x80000. Every block in
     * executeBindings that writes to a view includes 0x80000, directly or through 0xc0000, so the
     * next pass rebinds every view. It also runs the setup that is guarded by 0x80000 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings through the library instead of running it here, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including the fragment bit 0x20000, even though no view
     * depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter: 5 sets the fragment and 16 the view
     * model. Any other id returns false and changes nothing. A value of the wrong type for id 5 or
     * 16 fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.RepairShopSearchFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.RepairShopSearchFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment for click case 1 and sets bit 0x20000. No block in executeBindings tests
     * that bit, so the scheduled pass changes no view. The fragment is read only when toolbar
     * navigation is clicked.
     */
    public void setFragment(@Nullable com.melmeto.ui.fragment.RepairShopSearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding under id 5, the same id setVariable accepts for the
        // fragment.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.RepairShopSearchFragment getFragment() {
        return mFragment;
    }
    /**
     * Bit 0x40000 is part of the 0xc0000 pair in every mask that writes to a view. Replacing the
     * view model therefore re-reads every member and re-registers each observable against the new
     * instance. Passing null unregisters them, and the bound views receive null, false or 0.
     */
    public void setViewModel(@Nullable com.melmeto.ui.model.RepairShopSearchFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.RepairShopSearchFragmentModel getViewModel() {
        return mViewModel;
    }

    /**
     * Entry point for changes on the 17 registered observables. localFieldId is the slot passed to
     * updateRegistration in executeBindings, and the matching handler's result says whether a
     * rebind is needed. Ids outside 0 to 16 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInNetworkShopsButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationErrorBody((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMarkers((android.databinding.ObservableList<com.mapbox.mapboxsdk.annotations.MarkerOptions>) object, fieldId);
            case 3 :
                return onChangeViewModelRepairShopItems((android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationErrorHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAllShopsButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLocationErrorLink((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHasInNetworkResultsOnly((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMapMove((android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject>) object, fieldId);
            case 9 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                // Slot 10 watches whichever list currently feeds the recycler. A change to that
                // exact list marks bit 0x400, which is part of the adapter mask 0xc3408.
                return onChangeViewModelShouldShowInNetworkOnlyViewModelInNetworkRepairShopItemsViewModelRepairShopItems((android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel>) object, fieldId);
            case 11 :
                return onChangeViewModelIsMapLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShouldShowInNetworkOnly((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelInNetworkRepairShopItems((android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel>) object, fieldId);
            case 14 :
                return onChangeViewModelSearchErrorBody((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHasMapLocationError((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelSearchErrorHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler in this group has the same shape. fieldId 0 is the whole-value change
     * the library reports for an observable field or list, so it ORs the handler's one bit into
     * mDirtyFlags under the lock and returns true to schedule a rebind. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeViewModelInNetworkShopsButtonText(android.databinding.ObservableField<java.lang.String> ViewModelInNetworkShopsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationErrorBody(android.databinding.ObservableField<java.lang.String> ViewModelLocationErrorBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkers(android.databinding.ObservableList<com.mapbox.mapboxsdk.annotations.MarkerOptions> ViewModelMarkers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in two masks: the adapter mask 0xc3408, and the toggle-visibility mask 0xc8888,
     * whose empty-list test reads this list's size.
     */
    private boolean onChangeViewModelRepairShopItems(android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> ViewModelRepairShopItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationErrorHeader(android.databinding.ObservableField<java.lang.String> ViewModelLocationErrorHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllShopsButtonText(android.databinding.ObservableField<java.lang.String> ViewModelAllShopsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationErrorLink(android.databinding.ObservableField<java.lang.String> ViewModelLocationErrorLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in mask 0xc8888, the last operand of the toggle-visibility chain.
     */
    private boolean onChangeViewModelHasInNetworkResultsOnly(android.databinding.ObservableBoolean ViewModelHasInNetworkResultsOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads only to the setMapLatLng call on the map.
     */
    private boolean onChangeViewModelMapMove(android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> ViewModelMapMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires when the user types, because autocompleteTextAttrChanged writes into this same
     * field.
     */
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowInNetworkOnlyViewModelInNetworkRepairShopItemsViewModelRepairShopItems(android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> ViewModelShouldShowInNetworkOnlyViewModelInNetworkRepairShopItemsViewModelRepairShopItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 appears in 0xc8800 (loading-or-error overlay), 0xc0800 (progress and no-results
     * views) and 0xc8888 (toggle visibility).
     */
    private boolean onChangeViewModelIsMapLoading(android.databinding.ObservableBoolean ViewModelIsMapLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives both the toggle colors in 0xc1000 and the choice of list in 0xc3408.
     */
    private boolean onChangeViewModelShouldShowInNetworkOnly(android.databinding.ObservableBoolean ViewModelShouldShowInNetworkOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 matters only through 0xc3408, where the in-network list is read only when it is
     * the selected one.
     */
    private boolean onChangeViewModelInNetworkRepairShopItems(android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> ViewModelInNetworkRepairShopItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchErrorBody(android.databinding.ObservableField<java.lang.String> ViewModelSearchErrorBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 appears in 0xc8000, 0xc8800 and 0xc8888, because the error state feeds three
     * different view groups.
     */
    private boolean onChangeViewModelHasMapLocationError(android.databinding.ObservableBoolean ViewModelHasMapLocationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 leads only to the noSearchResultsHeader text through mask 0xd0000.
     */
    private boolean onChangeViewModelSearchErrorHeader(android.databinding.ObservableField<java.lang.String> ViewModelSearchErrorHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The first part reads view model values for each set bit and derives
     * combined conditions. The second part, after the batch marker, writes the values to views.
     * Bits 20 to 33 are set only on the local copy, to record which side of a condition holds, so
     * later blocks read only the operands they still need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, and a view receives that value when the view
        // model or the member behind it is null.
        boolean viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0BooleanTrueViewModelHasInNetworkResultsOnly = false;
        boolean viewModelIsMapLoadingGet = false;
        java.lang.String viewModelSearchErrorHeaderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInNetworkShopsButtonText = null;
        java.lang.String viewModelSearchErrorBodyGet = null;
        boolean viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0 = false;
        int viewModelShouldShowInNetworkOnlyToggleInNetworkShopsAndroidColorMmBlueToggleInNetworkShopsAndroidColorSlate = 0;
        android.databinding.ObservableField<java.lang.String> viewModelLocationErrorBody = null;
        boolean viewModelHasInNetworkResultsOnlyGet = false;
        int viewModelShouldShowInNetworkOnlyToggleAllShopsAndroidColorSlateToggleAllShopsAndroidColorMmBlue = 0;
        android.databinding.ObservableList<com.mapbox.mapboxsdk.annotations.MarkerOptions> viewModelMarkers = null;
        java.lang.String viewModelSearchTextGet = null;
        boolean viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoading = false;
        android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelRepairShopItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelItemView = null;
        boolean viewModelRepairShopItemsSizeInt0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelLocationErrorHeader = null;
        android.databinding.ObservableField<java.lang.String> viewModelAllShopsButtonText = null;
        boolean viewModelIsMapLoadingBooleanTrueViewModelHasMapLocationError = false;
        android.widget.TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelLocationErrorLink = null;
        com.melmeto.ui.fragment.RepairShopSearchFragment Fragment = mFragment;
        java.lang.String viewModelLocationErrorBodyGet = null;
        android.databinding.ObservableBoolean viewModelHasInNetworkResultsOnly = null;
        java.lang.String viewModelInNetworkShopsButtonTextGet = null;
        android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> viewModelMapMove = null;
        com.mapbox.mapboxsdk.maps.MapboxMap.OnMarkerClickListener viewModelMarkerClickListener = null;
        boolean notViewModelIsMapLoadingGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelLocationErrorLinkGet = null;
        java.lang.String viewModelLocationErrorHeaderGet = null;
        android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelShouldShowInNetworkOnlyViewModelInNetworkRepairShopItemsViewModelRepairShopItems = null;
        android.databinding.ObservableBoolean viewModelIsMapLoading = null;
        java.lang.String viewModelAllShopsButtonTextGet = null;
        android.databinding.ObservableBoolean viewModelShouldShowInNetworkOnly = null;
        android.databinding.ObservableList<me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel> viewModelInNetworkRepairShopItems = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        int viewModelRepairShopItemsSize = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSearchErrorBody = null;
        boolean viewModelShouldShowInNetworkOnlyGet = false;
        android.databinding.ObservableBoolean viewModelHasMapLocationError = null;
        android.view.View.OnClickListener viewModelOnLinkClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchErrorHeader = null;
        com.melmeto.ui.model.MapMoveObject viewModelMapMoveGet = null;
        com.melmeto.ui.model.RepairShopSearchFragmentModel viewModel = mViewModel;
        boolean viewModelHasMapLocationErrorGet = false;

        // 0xdffff is every observable bit plus 0xc0000, leaving out only the fragment bit 0x20000.
        // A pass caused only by setFragment therefore skips all reads.
        if ((dirtyFlags & 0xdffffL) != 0) {

                // Each block tests its own observable bit together with 0xc0000, meaning the view
                // model was replaced or everything was invalidated. For example, 0xc0001 runs when
                // inNetworkShopsButtonText changed, when the view model was swapped, or on
                // invalidateAll.
                if ((dirtyFlags & 0xc0001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inNetworkShopsButtonText
                            viewModelInNetworkShopsButtonText = viewModel.inNetworkShopsButtonText;
                        }
                        // updateRegistration listens to this field under slot 0 and drops any
                        // earlier observable in that slot. After a view model swap, only the new
                        // instance can set bit 0x1. A null argument just removes the listener.
                        updateRegistration(0, viewModelInNetworkShopsButtonText);

                        if (viewModelInNetworkShopsButtonText != null) {
                            // read viewModel.inNetworkShopsButtonText.get()
                            viewModelInNetworkShopsButtonTextGet = viewModelInNetworkShopsButtonText.get();
                        }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationErrorBody
                            viewModelLocationErrorBody = viewModel.locationErrorBody;
                        }
                        updateRegistration(1, viewModelLocationErrorBody);

                        if (viewModelLocationErrorBody != null) {
                            // read viewModel.locationErrorBody.get()
                            viewModelLocationErrorBodyGet = viewModelLocationErrorBody.get();
                        }
                }
                // The click listener is read together with the marker list, and both go to
                // setMapMarkers under the same mask.
                if ((dirtyFlags & 0xc0004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.markers
                            viewModelMarkers = viewModel.markers;
                            // read viewModel.markerClickListener
                            viewModelMarkerClickListener = viewModel.markerClickListener;
                        }
                        // Only the marker list is registered. markerClickListener is a plain
                        // field, so a new listener assigned on the same view model reaches the map
                        // only when bit 0x4 or 0xc0000 next triggers this block.
                        updateRegistration(2, viewModelMarkers);
                }
                // Runs when either list, the selected list, shouldShowInNetworkOnly or the view
                // model changed, because any of these can change what the recycler shows. itemView
                // is a plain field read here for the adapter.
                if ((dirtyFlags & 0xc3408L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                            // read viewModel.shouldShowInNetworkOnly
                            viewModelShouldShowInNetworkOnly = viewModel.shouldShowInNetworkOnly;
                        }
                        updateRegistration(12, viewModelShouldShowInNetworkOnly);

                        if (viewModelShouldShowInNetworkOnly != null) {
                            // read viewModel.shouldShowInNetworkOnly.get()
                            viewModelShouldShowInNetworkOnlyGet = viewModelShouldShowInNetworkOnly.get();
                        }
                        // Bits 24 to 27 record the side chosen for the two color expressions, as
                        // the flag map at the end of the class lists.
                        if ((dirtyFlags & 0xc1000L) != 0) {
                            if (viewModelShouldShowInNetworkOnlyGet) {
                                dirtyFlags |= 0x2000000L | 0x8000000L;
                            } else {
                                dirtyFlags |= 0x1000000L | 0x4000000L;
                            }
                        }
                        // Sets bit 33 when in-network-only is on and bit 32 otherwise. That bit
                        // decides which single list is read and registered further down. For
                        // example, false sets 0x100000000, and only repairShopItems is fetched.
                        if ((dirtyFlags & 0xc3408L) != 0) {
                            if (viewModelShouldShowInNetworkOnlyGet) {
                                dirtyFlags |= 0x200000000L;
                            } else {
                                dirtyFlags |= 0x100000000L;
                            }
                        }

                        // The two toggles always get opposite colors. true gives the in-network
                        // toggle mm_blue and the all-shops toggle slate, and false swaps them.
                        // Each color is resolved through the resources of the toggle that receives
                        // it.
                        if ((dirtyFlags & 0xc1000L) != 0) {
                            // read viewModel.shouldShowInNetworkOnly.get() ? @color/mm_blue : @color/slate
                            viewModelShouldShowInNetworkOnlyToggleInNetworkShopsAndroidColorMmBlueToggleInNetworkShopsAndroidColorSlate = ((viewModelShouldShowInNetworkOnlyGet) ? (
                                    getColorFromResource(toggleInNetworkShops, com.melmeto.R.color.mm_blue)) :
                                    (getColorFromResource(toggleInNetworkShops, com.melmeto.R.color.slate)));
                            // read viewModel.shouldShowInNetworkOnly.get() ? @color/slate : @color/mm_blue
                            viewModelShouldShowInNetworkOnlyToggleAllShopsAndroidColorSlateToggleAllShopsAndroidColorMmBlue = ((viewModelShouldShowInNetworkOnlyGet) ? (
                                    getColorFromResource(toggleAllShops, com.melmeto.R.color.slate)) :
                                    (getColorFromResource(toggleAllShops, com.melmeto.R.color.mm_blue)));
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationErrorHeader
                            viewModelLocationErrorHeader = viewModel.locationErrorHeader;
                        }
                        updateRegistration(4, viewModelLocationErrorHeader);

                        if (viewModelLocationErrorHeader != null) {
                            // read viewModel.locationErrorHeader.get()
                            viewModelLocationErrorHeaderGet = viewModelLocationErrorHeader.get();
                        }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allShopsButtonText
                            viewModelAllShopsButtonText = viewModel.allShopsButtonText;
                        }
                        updateRegistration(5, viewModelAllShopsButtonText);

                        if (viewModelAllShopsButtonText != null) {
                            // read viewModel.allShopsButtonText.get()
                            viewModelAllShopsButtonTextGet = viewModelAllShopsButtonText.get();
                        }
                }
                // onEditorActionListener, onFocusChangeListener and onLinkClick are plain fields
                // with no observable slot. They are re-read only when the view model is replaced
                // or everything is invalidated, so reassigning them on a bound view model does not
                // reach the views until then.
                if ((dirtyFlags & 0xc0000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onEditorActionListener
                            viewModelOnEditorActionListener = viewModel.onEditorActionListener;
                            // read viewModel.onFocusChangeListener
                            viewModelOnFocusChangeListener = viewModel.onFocusChangeListener;
                            // read viewModel.onLinkClick
                            viewModelOnLinkClick = viewModel.onLinkClick;
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationErrorLink
                            viewModelLocationErrorLink = viewModel.locationErrorLink;
                        }
                        updateRegistration(6, viewModelLocationErrorLink);

                        if (viewModelLocationErrorLink != null) {
                            // read viewModel.locationErrorLink.get()
                            viewModelLocationErrorLinkGet = viewModelLocationErrorLink.get();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mapMove
                            viewModelMapMove = viewModel.mapMove;
                        }
                        updateRegistration(8, viewModelMapMove);

                        if (viewModelMapMove != null) {
                            // read viewModel.mapMove.get()
                            viewModelMapMoveGet = viewModelMapMove.get();
                        }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.searchText;
                        }
                        updateRegistration(9, viewModelSearchText);

                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.get()
                            viewModelSearchTextGet = viewModelSearchText.get();
                        }
                }
                // The mask includes hasMapLocationError's bit 0x8000 as well as 0x800, because the
                // loading-or-error value computed later needs both inputs fresh.
                if ((dirtyFlags & 0xc8800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMapLoading
                            viewModelIsMapLoading = viewModel.isMapLoading;
                        }
                        updateRegistration(11, viewModelIsMapLoading);

                        if (viewModelIsMapLoading != null) {
                            // read viewModel.isMapLoading.get()
                            viewModelIsMapLoadingGet = viewModelIsMapLoading.get();
                        }
                        // Bits 30 and 31 record whether loading is false or true, as the flag map
                        // lists.
                        if ((dirtyFlags & 0xc8800L) != 0) {
                            if (viewModelIsMapLoadingGet) {
                                dirtyFlags |= 0x80000000L;
                            } else {
                                dirtyFlags |= 0x40000000L;
                            }
                        }

                        // The inverse feeds the two no-results texts. It is computed only when
                        // isMapLoading itself or the view model changed (0xc0800), the same mask
                        // as the views that use it.
                        if ((dirtyFlags & 0xc0800L) != 0) {
                            // read !viewModel.isMapLoading.get()
                            notViewModelIsMapLoadingGet = !viewModelIsMapLoadingGet;
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchErrorBody
                            viewModelSearchErrorBody = viewModel.searchErrorBody;
                        }
                        updateRegistration(14, viewModelSearchErrorBody);

                        if (viewModelSearchErrorBody != null) {
                            // read viewModel.searchErrorBody.get()
                            viewModelSearchErrorBodyGet = viewModelSearchErrorBody.get();
                        }
                }
                // Mask 0xc8888 covers every input of the toggle-visibility chain: repairShopItems
                // 0x8, hasInNetworkResultsOnly 0x80, isMapLoading 0x800 and hasMapLocationError
                // 0x8000, plus 0xc0000.
                if ((dirtyFlags & 0xc8888L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasMapLocationError
                            viewModelHasMapLocationError = viewModel.hasMapLocationError;
                        }
                        updateRegistration(15, viewModelHasMapLocationError);

                        if (viewModelHasMapLocationError != null) {
                            // read viewModel.hasMapLocationError.get()
                            viewModelHasMapLocationErrorGet = viewModelHasMapLocationError.get();
                        }
                        // An error sets bit 29 and the chain needs nothing more. No error sets bit
                        // 28, which makes a later block fetch isMapLoading in case the 0xc8800
                        // block did not run.
                        if ((dirtyFlags & 0xc8888L) != 0) {
                            if (viewModelHasMapLocationErrorGet) {
                                dirtyFlags |= 0x20000000L;
                            } else {
                                dirtyFlags |= 0x10000000L;
                            }
                        }
                }
                // 0xd0000 is the searchErrorHeader bit 0x10000 plus 0xc0000.
                if ((dirtyFlags & 0xd0000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchErrorHeader
                            viewModelSearchErrorHeader = viewModel.searchErrorHeader;
                        }
                        updateRegistration(16, viewModelSearchErrorHeader);

                        if (viewModelSearchErrorHeader != null) {
                            // read viewModel.searchErrorHeader.get()
                            viewModelSearchErrorHeaderGet = viewModelSearchErrorHeader.get();
                        }
                }
        }
        // Reads the full repairShopItems list only when it is the selected one (bit 32).
        // Registering it under slot 3 keeps bit 0x8 firing on its changes.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repairShopItems
                    viewModelRepairShopItems = viewModel.repairShopItems;
                }
                updateRegistration(3, viewModelRepairShopItems);
        }
        // Fill-in read for the chain. When only repairShopItems or hasInNetworkResultsOnly
        // changed, the 0xc8800 block was skipped, so isMapLoading is read here instead. This
        // happens only when hasMapLocationError was false and the loading value can still decide
        // the result.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMapLoading
                    viewModelIsMapLoading = viewModel.isMapLoading;
                }
                updateRegistration(11, viewModelIsMapLoading);

                if (viewModelIsMapLoading != null) {
                    // read viewModel.isMapLoading.get()
                    viewModelIsMapLoadingGet = viewModelIsMapLoading.get();
                }
                if ((dirtyFlags & 0xc8800L) != 0) {
                    if (viewModelIsMapLoadingGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
        }
        // Reads the in-network list only when it is the selected one (bit 33), and registers it
        // under slot 13.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inNetworkRepairShopItems
                    viewModelInNetworkRepairShopItems = viewModel.inNetworkRepairShopItems;
                }
                updateRegistration(13, viewModelInNetworkRepairShopItems);
        }

        // Computes error OR loading as a conditional. true sets bit 23, and the list size is never
        // read. false sets bit 22, which makes the block below read the full list's size.
        if ((dirtyFlags & 0xc8888L) != 0) {

                // read viewModel.hasMapLocationError.get() ? true : viewModel.isMapLoading.get()
                viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoading = ((viewModelHasMapLocationErrorGet) ? (true) : (viewModelIsMapLoadingGet));
                if ((dirtyFlags & 0xc8888L) != 0) {
                    if (viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoading) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
        }
        // Picks the list for the recycler. The list that was not selected was never read, so it
        // stays null here. Registering the pick under slot 10 makes changes to that exact list
        // mark bit 0x400.
        if ((dirtyFlags & 0xc3408L) != 0) {

                // read viewModel.shouldShowInNetworkOnly.get() ? viewModel.inNetworkRepairShopItems : viewModel.repairShopItems
                viewModelShouldShowInNetworkOnlyViewModelInNetworkRepairShopItemsViewModelRepairShopItems = ((viewModelShouldShowInNetworkOnlyGet) ? (viewModelInNetworkRepairShopItems) : (viewModelRepairShopItems));
                updateRegistration(10, viewModelShouldShowInNetworkOnlyViewModelInNetworkRepairShopItemsViewModelRepairShopItems);
        }
        // Reached only when error and loading are both false. A null list leaves the size at 0 and
        // so counts as empty. Example: three items give size 3, the test is false, and bit 20 is
        // set next.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repairShopItems
                    viewModelRepairShopItems = viewModel.repairShopItems;
                }
                updateRegistration(3, viewModelRepairShopItems);

                if (viewModelRepairShopItems != null) {
                    // read viewModel.repairShopItems.size()
                    viewModelRepairShopItemsSize = viewModelRepairShopItems.size();
                }

                // read viewModel.repairShopItems.size() == 0
                viewModelRepairShopItemsSizeInt0 = (viewModelRepairShopItemsSize) == (0);
        }
        // Same two operands as the chain's first step, but read in the other order. This value
        // goes only to mboundView13.
        if ((dirtyFlags & 0xc8800L) != 0) {

                // read viewModel.isMapLoading.get() ? true : viewModel.hasMapLocationError.get()
                viewModelIsMapLoadingBooleanTrueViewModelHasMapLocationError = ((viewModelIsMapLoadingGet) ? (true) : (viewModelHasMapLocationErrorGet));
        }
        // Extends the chain with the empty-list test. true sets bit 21, and the toggles are
        // decided without reading hasInNetworkResultsOnly. false sets bit 20.
        if ((dirtyFlags & 0xc8888L) != 0) {

                // read (viewModel.hasMapLocationError.get() || viewModel.isMapLoading.get()) ? true : viewModel.repairShopItems.size() == 0
                viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0 = ((viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoading) ? (true) : (viewModelRepairShopItemsSizeInt0));
                if ((dirtyFlags & 0xc8888L) != 0) {
                    if (viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
        }
        // Read last, and only when error, loading and empty-list are all false.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasInNetworkResultsOnly
                    viewModelHasInNetworkResultsOnly = viewModel.hasInNetworkResultsOnly;
                }
                updateRegistration(7, viewModelHasInNetworkResultsOnly);

                if (viewModelHasInNetworkResultsOnly != null) {
                    // read viewModel.hasInNetworkResultsOnly.get()
                    viewModelHasInNetworkResultsOnlyGet = viewModelHasInNetworkResultsOnly.get();
                }
        }
        // Final toggle value. It is true when there is a location error, the map is loading, the
        // full list is empty, or hasInNetworkResultsOnly is true. Example: no error, not loading,
        // 3 items and hasInNetworkResultsOnly false gives false for both toggles.
        if ((dirtyFlags & 0xc8888L) != 0) {

                // read (viewModel.hasMapLocationError.get() || viewModel.isMapLoading.get() || viewModel.repairShopItems.size() == 0) ? true : viewModel.hasInNetworkResultsOnly.get()
                viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0BooleanTrueViewModelHasInNetworkResultsOnly = ((viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0) ? (true) : (viewModelHasInNetworkResultsOnlyGet));
        }
        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0) {

            // View writes start here. The three plain-field listeners read under the same 0xc0000
            // mask go onto the search field and the location error link.
            this.autocomplete.setOnEditorActionListener(viewModelOnEditorActionListener);
            this.autocomplete.setOnFocusChangeListener(viewModelOnFocusChangeListener);
            this.locationErrorLink.setOnClickListener(viewModelOnLinkClick);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Pushes searchText into the field. Edits made in the field come back through the
            // watcher installed in the invalidate-all block below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autocomplete, viewModelSearchTextGet);
        }
        // 0x80000 is set only by invalidateAll, so this setup runs on the first pass and on any
        // later invalidateAll. It covers the text watcher feeding autocompleteTextAttrChanged, the
        // four click listeners, the recycler's linear layout manager and the toolbar title.
        if ((dirtyFlags & 0x80000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autocomplete, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autocompleteTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback3);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.repairBottomsheetRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.toggleAllShops.setOnClickListener(mCallback5);
            this.toggleInNetworkShops.setOnClickListener(mCallback4);
            this.toolbar.setNavigationOnClickListener(mCallback2);
            this.toolbar.setTitleNormalCase(toolbar.getResources().getString(com.melmeto.R.string.repair_shop_search_toolbar_title));
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // Receives a null list and a null listener when the view model is null.
            MapBoxBindingAdapters.setMapMarkers(this.map, viewModelMarkers, viewModelMarkerClickListener);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // Gets the mapMove value together with a null Drawable argument.
            MapBoxBindingAdapters.setMapLatLng(this.map, viewModelMapMoveGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationErrorLink, viewModelLocationErrorLinkGet);
        }
        // hasMapLocationError goes to setVisibleIfCondition for mboundView1 and mboundView2, and
        // to setGoneIfTrue for the recycler. The same flag therefore drives these views in
        // opposite directions.
        if ((dirtyFlags & 0xc8000L) != 0) {

            MetroBindingAdapters.setVisibleIfCondition(this.mboundView1, viewModelHasMapLocationErrorGet);
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView2, viewModelHasMapLocationErrorGet);
            MetroBindingAdapters.setGoneIfTrue(this.repairBottomsheetRecycler, viewModelHasMapLocationErrorGet);
        }
        if ((dirtyFlags & 0xc8800L) != 0) {

            // Uses the loading-or-error value computed only under mask 0xc8800.
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView13, viewModelIsMapLoadingBooleanTrueViewModelHasMapLocationError);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationErrorHeaderGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLocationErrorBodyGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noSearchResultsBody, viewModelSearchErrorBodyGet);
        }
        // The no-results texts take the inverse of isMapLoading, while the progress view takes it
        // directly.
        if ((dirtyFlags & 0xc0800L) != 0) {

            MetroBindingAdapters.setVisibleIfCondition(this.noSearchResultsBody, notViewModelIsMapLoadingGet);
            MetroBindingAdapters.setVisibleIfCondition(this.noSearchResultsHeader, notViewModelIsMapLoadingGet);
            MetroBindingAdapters.setVisibleIfCondition(this.progressView, viewModelIsMapLoadingGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noSearchResultsHeader, viewModelSearchErrorHeaderGet);
        }
        if ((dirtyFlags & 0xc3408L) != 0) {

            // Rebinds the recycler with the view model's itemView and the selected list. The null
            // adapter, item id and view holder factory arguments leave those choices to the
            // library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.repairBottomsheetRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemView), viewModelShouldShowInNetworkOnlyViewModelInNetworkRepairShopItemsViewModelRepairShopItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.toggleAllShops, viewModelAllShopsButtonTextGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // Both colors come from the same shouldShowInNetworkOnly read, so the two toggles
            // always switch colors together.
            this.toggleAllShops.setTextColor(viewModelShouldShowInNetworkOnlyToggleAllShopsAndroidColorSlateToggleAllShopsAndroidColorMmBlue);
            this.toggleInNetworkShops.setTextColor(viewModelShouldShowInNetworkOnlyToggleInNetworkShopsAndroidColorMmBlueToggleInNetworkShopsAndroidColorSlate);
        }
        if ((dirtyFlags & 0xc8888L) != 0) {

            // Both toggles get the same final chain value, so they are always hidden or shown as a
            // pair.
            MetroBindingAdapters.setGoneIfTrue(this.toggleAllShops, viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0BooleanTrueViewModelHasInNetworkResultsOnly);
            MetroBindingAdapters.setGoneIfTrue(this.toggleInNetworkShops, viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoadingBooleanTrueViewModelRepairShopItemsSizeInt0BooleanTrueViewModelHasInNetworkResultsOnly);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Unlike the other toggle, this text uses only mask 0xc0001, so it does not change
            // when shouldShowInNetworkOnly does.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toggleInNetworkShops, viewModelInNetworkShopsButtonTextGet);
        }
    }

    /**
     * Receives clicks from the four listeners by source id. Each case copies mViewModel or
     * mFragment into a local first, so the check and the call use the same reference, and does
     * nothing when it is null. An unknown id matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 comes from toggleAllShops.
            case 4: {
                // localize variables for thread safety
                com.melmeto.ui.model.RepairShopSearchFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showAllShops(true);
                }
                break;
            }
            // Id 3 comes from toggleInNetworkShops.
            case 3: {
                // localize variables for thread safety
                com.melmeto.ui.model.RepairShopSearchFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showInNetworkShops(true);
                }
                break;
            }
            // Id 2 comes from the ImageView at slot 2.
            case 2: {
                // localize variables for thread safety
                com.melmeto.ui.model.RepairShopSearchFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchButtonClick(true);
                }
                break;
            }
            // Id 1 comes from toolbar navigation, and it is the only case that uses the fragment
            // rather than the view model.
            case 1: {
                // localize variables for thread safety
                com.melmeto.ui.fragment.RepairShopSearchFragment Fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    Fragment.onBackNavClicked();
                }
                break;
            }
        }
    }
    /**
     * Uses the library's default DataBindingComponent.
     */
    @NonNull
    public static RepairShopSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout into root as attachToRoot directs
     * and returns this binding type.
     */
    @NonNull
    public static RepairShopSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RepairShopSearchFragmentBinding>inflate(inflater, com.melmeto.R.layout.repair_shop_search_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and inflates without a parent.
     */
    @NonNull
    public static RepairShopSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a standalone root, which then
        // goes through bind and its tag check.
        return bind(inflater.inflate(com.melmeto.R.layout.repair_shop_search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RepairShopSearchFragmentBinding bind(@NonNull android.view.View view) {
        // Uses the library's default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopSearchFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals the string "layout/repair_shop_search_fragment_0".
        // Any other tag, including null, throws a RuntimeException that names the tag, before any
        // view lookup.
        if (!"layout/repair_shop_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairShopSearchFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inNetworkShopsButtonText
        flag 1 (0x2L): viewModel.locationErrorBody
        flag 2 (0x4L): viewModel.markers
        flag 3 (0x8L): viewModel.repairShopItems
        flag 4 (0x10L): viewModel.locationErrorHeader
        flag 5 (0x20L): viewModel.allShopsButtonText
        flag 6 (0x40L): viewModel.locationErrorLink
        flag 7 (0x80L): viewModel.hasInNetworkResultsOnly
        flag 8 (0x100L): viewModel.mapMove
        flag 9 (0x200L): viewModel.searchText
        flag 10 (0x400L): viewModel.shouldShowInNetworkOnly ? viewModel.inNetworkRepairShopItems : viewModel.repairShopItems
        flag 11 (0x800L): viewModel.isMapLoading
        flag 12 (0x1000L): viewModel.shouldShowInNetworkOnly
        flag 13 (0x2000L): viewModel.inNetworkRepairShopItems
        flag 14 (0x4000L): viewModel.searchErrorBody
        flag 15 (0x8000L): viewModel.hasMapLocationError
        flag 16 (0x10000L): viewModel.searchErrorHeader
        flag 17 (0x20000L): fragment
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): invalidateAll
        flag 20 (0x100000L): (hasMapLocationError || isMapLoading || repairShopItems.size() == 0) is false
        flag 21 (0x200000L): (hasMapLocationError || isMapLoading || repairShopItems.size() == 0) is true
        flag 22 (0x400000L): (hasMapLocationError || isMapLoading) is false
        flag 23 (0x800000L): (hasMapLocationError || isMapLoading) is true
        flag 24 (0x1000000L): viewModel.shouldShowInNetworkOnly.get() is false
        flag 25 (0x2000000L): viewModel.shouldShowInNetworkOnly.get() is true
        flag 26 (0x4000000L): viewModel.shouldShowInNetworkOnly.get() is false
        flag 27 (0x8000000L): viewModel.shouldShowInNetworkOnly.get() is true
        flag 28 (0x10000000L): viewModel.hasMapLocationError.get() is false
        flag 29 (0x20000000L): viewModel.hasMapLocationError.get() is true
        flag 30 (0x40000000L): viewModel.isMapLoading.get() is false
        flag 31 (0x80000000L): viewModel.isMapLoading.get() is true
        flag 32 (0x100000000L): viewModel.shouldShowInNetworkOnly.get() is false, reads viewModel.repairShopItems
        flag 33 (0x200000000L): viewModel.shouldShowInNetworkOnly.get() is true, reads viewModel.inNetworkRepairShopItems
    flag mapping end*/
}
