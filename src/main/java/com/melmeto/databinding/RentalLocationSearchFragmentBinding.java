/*
 * Binds the views of the rental location search layout to a RentalLocationSearchFragmentModel and
 * a RentalLocationSearchFragment. Setters and observable-change callbacks only set bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits, pushes only the affected values into the views, and re-registers each
 * observable it reads so that its next change sets the right bit. Text typed into the search field
 * flows back into viewModel.searchText through an inverse listener, and the two click callbacks
 * look up the fragment or view model only when the click happens.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalLocationSearchFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings in the constructor; being null, no included layouts are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.melmeto.widget.MetroEditText autocomplete;
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    /**
     * Root view of the layout, taken from binding slot 0.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Shows locationErrorLink text and receives the view model's onLinkClick listener.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clicks go through mCallback68 (source id 2) to viewModel.onSearchButtonClick(true).
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Visible only while hasMapLocationError is true, together with mboundView7.
     */
    @NonNull
    private final com.melmeto.widget.MetroImageView mboundView5;
    /**
     * Visible while the map is loading or has a location error.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows locationErrorHeader; mboundView9 below shows locationErrorBody.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Visible only while isMapLoading is true.
     */
    @NonNull
    public final com.github.rahatarmanahmed.cpv.CircularProgressView progressView;
    /**
     * Hidden (gone) while the map is loading or has a location error; its adapter is rebuilt from
     * rentalLocationItems and itemView.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView repairBottomsheetRecycler;
    /**
     * Navigation clicks go through mCallback67 (source id 1) to fragment.onBackNavClicked().
     */
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.RentalLocationSearchFragment mFragment;
    /**
     * May be null; every read in this class checks it first, so a binding without a view model
     * shows default values and drops input instead of throwing.
     */
    @Nullable
    private com.melmeto.ui.model.RentalLocationSearchFragmentModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener autocompleteandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits autocomplete: reads its current text and stores it into
        // viewModel.searchText.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(autocomplete);
            // viewModel
            com.melmeto.ui.model.RentalLocationSearchFragmentModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            // If the view model or its searchText field is null, the typed text is simply not
            // stored and no error is raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Setting the observable notifies its listeners, which reaches
                    // onChangeViewModelSearchText through registration slot 5, sets bit 0x20 and
                    // schedules a pass that writes the value back into autocomplete.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public RentalLocationSearchFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable registration slots, matching local field ids 0 to 8
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // Collects the 13 tagged views of the layout into an array; indices 0 to 12 are each taken
        // exactly once below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.autocomplete = (com.melmeto.widget.MetroEditText) bindings[3];
        // Each view's tag is cleared once the view has been located, so the tags used for lookup
        // are not left on the views.
        this.autocomplete.setTag(null);
        this.map = (com.mapbox.mapboxsdk.maps.MapView) bindings[4];
        this.map.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.melmeto.widget.MetroImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressView = (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[11];
        this.progressView.setTag(null);
        this.repairBottomsheetRecycler = (android.support.v7.widget.RecyclerView) bindings[12];
        this.repairBottomsheetRecycler.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Marks the root so the binding can later be found from its view.
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; both listeners
        // must exist before invalidateAll, because the first pass attaches them to the toolbar and
        // mboundView2.
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which is the only path into the one-time setup block
        // guarded by 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every pending bit, including the all-ones initial
                // value; 0x800 is included in every mask tested in executeBindings, so the next
                // pass refreshes every view and repeats the one-time setup.
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings; the flag set above under the lock is
        // what that pass will read.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means some view still shows stale data; the flags are cleared only
            // when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 maps to the fragment and 16 to the view model; a value of the wrong type
        // throws ClassCastException from the cast, while null is accepted.
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.RentalLocationSearchFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.RentalLocationSearchFragmentModel) variable);
        }
        else {
            // Unknown ids are ignored and reported with false so the caller can tell nothing was
            // bound.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melmeto.ui.fragment.RentalLocationSearchFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x200 is outside every mask in executeBindings, so a fragment change alone
            // updates no view; the fragment is read only when a click arrives.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners registered on this binding itself that the fragment variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.RentalLocationSearchFragment getFragment() {
        return mFragment;
    }
    public void setViewModel(@Nullable com.melmeto.ui.model.RentalLocationSearchFragmentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 is part of every data mask, so a new view model causes every field to be
            // reread and every registration slot to move to the new model's observables, or to be
            // cleared when it is null.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.RentalLocationSearchFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; for
        // example, a change to isMapLoading arrives as slot 7 and sets bit 0x80. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationErrorBody((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMarkers((android.databinding.ObservableList<com.mapbox.mapboxsdk.annotations.MarkerOptions>) object, fieldId);
            case 2 :
                return onChangeViewModelLocationErrorHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationErrorLink((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMapMove((android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRentalLocationItems((android.databinding.ObservableList<com.melmeto.ui.model.item.RentalLocationItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMapLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelHasMapLocationError((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationErrorBody(android.databinding.ObservableField<java.lang.String> ViewModelLocationErrorBody, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id leaves the flags
        // unchanged and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern repeats for each slot: slot n sets bit 1 << n, as in slot 1 setting 0x2 for
     * markers.
     */
    private boolean onChangeViewModelMarkers(android.databinding.ObservableList<com.mapbox.mapboxsdk.annotations.MarkerOptions> ViewModelMarkers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationErrorHeader(android.databinding.ObservableField<java.lang.String> ViewModelLocationErrorHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationErrorLink(android.databinding.ObservableField<java.lang.String> ViewModelLocationErrorLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapMove(android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> ViewModelMapMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentalLocationItems(android.databinding.ObservableList<com.melmeto.ui.model.item.RentalLocationItemViewModel> ViewModelRentalLocationItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapLoading(android.databinding.ObservableBoolean ViewModelIsMapLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMapLocationError(android.databinding.ObservableBoolean ViewModelHasMapLocationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isMapLoading.get()
        boolean viewModelIsMapLoadingGet = false;
        // viewModel.locationErrorBody.get()
        java.lang.String viewModelLocationErrorBodyGet = null;
        // read viewModel.markers
        android.databinding.ObservableList<com.mapbox.mapboxsdk.annotations.MarkerOptions> viewModelMarkers = null;
        // viewModel.searchText.get()
        java.lang.String viewModelSearchTextGet = null;
        // read viewModel.locationErrorHeader
        android.databinding.ObservableField<java.lang.String> viewModelLocationErrorHeader = null;
        // read viewModel.onEditorActionListener
        android.widget.TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
        // read viewModel.markerClickListener
        com.mapbox.mapboxsdk.maps.MapboxMap.OnMarkerClickListener viewModelMarkerClickListener = null;
        // viewModel.hasMapLocationError ? true : viewModel.isMapLoading
        boolean viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoading = false;
        // read viewModel.mapMove
        android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> viewModelMapMove = null;
        // read viewModel.searchText
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        // read viewModel.locationErrorLink
        android.databinding.ObservableField<java.lang.String> viewModelLocationErrorLink = null;
        // viewModel.locationErrorHeader.get()
        java.lang.String viewModelLocationErrorHeaderGet = null;
        // viewModel.locationErrorLink.get()
        java.lang.String viewModelLocationErrorLinkGet = null;
        // fragment
        com.melmeto.ui.fragment.RentalLocationSearchFragment fragment = mFragment;
        // read viewModel.onLinkClick
        android.view.View.OnClickListener viewModelOnLinkClick = null;
        // read viewModel.locationErrorBody
        android.databinding.ObservableField<java.lang.String> viewModelLocationErrorBody = null;
        // viewModel.mapMove.get()
        com.melmeto.ui.model.MapMoveObject viewModelMapMoveGet = null;
        // viewModel.rentalLocationItems
        android.databinding.ObservableList<com.melmeto.ui.model.item.RentalLocationItemViewModel> viewModelRentalLocationItems = null;
        // viewModel
        com.melmeto.ui.model.RentalLocationSearchFragmentModel viewModel = mViewModel;
        // viewModel.isMapLoading
        android.databinding.ObservableBoolean viewModelIsMapLoading = null;
        // viewModel.onFocusChangeListener
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        // viewModel.itemView
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmeto.ui.model.item.RentalLocationItemViewModel> viewModelItemView = null;
        // viewModel.isMapLoading ? true : viewModel.hasMapLocationError
        boolean viewModelIsMapLoadingBooleanTrueViewModelHasMapLocationError = false;
        // viewModel.hasMapLocationError
        android.databinding.ObservableBoolean viewModelHasMapLocationError = null;
        // viewModel.hasMapLocationError.get()
        boolean viewModelHasMapLocationErrorGet = false;



        // 0xdff covers bits 0 to 8 plus the view model (0x400) and full-refresh (0x800) bits, but
        // not the fragment bit 0x200, so a fragment-only change skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {



                // Each block reads one field when its own bit, the view model bit or the
                // full-refresh bit is set; 0xc01 is 0x800 | 0x400 | 0x1 for locationErrorBody.
                if ((dirtyFlags & 0xc01L) != 0) {
                        // read viewModel != null ? viewModel.locationErrorBody : null
                        viewModelLocationErrorBody = (viewModel) != (null) ? viewModel.locationErrorBody : null;


                        // Moves registration slot 0 onto the current observable; with a null value
                        // the slot is left without an observable, so changes to the old field stop
                        // reaching this binding.
                        updateRegistration(0, viewModelLocationErrorBody);


                        if (viewModelLocationErrorBody != null) {
                            // read viewModel.locationErrorBody.get()
                            viewModelLocationErrorBodyGet = viewModelLocationErrorBody.get();
                        }
                }
                // markerClickListener is a plain reference, so it is reread together with markers
                // and applied in the same setMapMarkers call.
                if ((dirtyFlags & 0xc02L) != 0) {
                        // read viewModel != null ? viewModel.markers : null
                        viewModelMarkers = (viewModel) != (null) ? viewModel.markers : null;
                        // read viewModel != null ? viewModel.markerClickListener : null
                        viewModelMarkerClickListener = (viewModel) != (null) ? viewModel.markerClickListener : null;


                        updateRegistration(1, viewModelMarkers);
                }
                // itemView is read together with rentalLocationItems because setAdapter needs both
                // in one call.
                if ((dirtyFlags & 0xc40L) != 0) {
                        // read viewModel != null ? viewModel.rentalLocationItems : null
                        viewModelRentalLocationItems = (viewModel) != (null) ? viewModel.rentalLocationItems : null;
                        // read viewModel != null ? viewModel.itemView : null
                        viewModelItemView = (viewModel) != (null) ? viewModel.itemView : null;


                        updateRegistration(6, viewModelRentalLocationItems);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        // read viewModel != null ? viewModel.locationErrorHeader : null
                        viewModelLocationErrorHeader = (viewModel) != (null) ? viewModel.locationErrorHeader : null;


                        updateRegistration(2, viewModelLocationErrorHeader);


                        if (viewModelLocationErrorHeader != null) {
                            // read viewModel.locationErrorHeader.get()
                            viewModelLocationErrorHeaderGet = viewModelLocationErrorHeader.get();
                        }
                }
                // These listeners are plain fields, not observables, so they are refreshed only
                // when the view model changes or a full refresh runs; changing them in place on
                // the model is not picked up.
                if ((dirtyFlags & 0xc00L) != 0) {
                        // read viewModel != null ? viewModel.onEditorActionListener : null
                        viewModelOnEditorActionListener = (viewModel) != (null) ? viewModel.onEditorActionListener : null;
                        // read viewModel != null ? viewModel.onFocusChangeListener : null
                        viewModelOnFocusChangeListener = (viewModel) != (null) ? viewModel.onFocusChangeListener : null;
                        // read viewModel != null ? viewModel.onLinkClick : null
                        viewModelOnLinkClick = (viewModel) != (null) ? viewModel.onLinkClick : null;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        // read viewModel != null ? viewModel.locationErrorLink : null
                        viewModelLocationErrorLink = (viewModel) != (null) ? viewModel.locationErrorLink : null;


                        updateRegistration(3, viewModelLocationErrorLink);


                        if (viewModelLocationErrorLink != null) {
                            // read viewModel.locationErrorLink.get()
                            viewModelLocationErrorLinkGet = viewModelLocationErrorLink.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        // read viewModel != null ? viewModel.mapMove : null
                        viewModelMapMove = (viewModel) != (null) ? viewModel.mapMove : null;


                        updateRegistration(4, viewModelMapMove);


                        if (viewModelMapMove != null) {
                            // read viewModel.mapMove.get()
                            viewModelMapMoveGet = viewModelMapMove.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        // read viewModel != null ? viewModel.searchText : null
                        viewModelSearchText = (viewModel) != (null) ? viewModel.searchText : null;


                        updateRegistration(5, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.get()
                            viewModelSearchTextGet = viewModelSearchText.get();
                        }
                }
                // isMapLoading and hasMapLocationError are read together because the combined
                // visibility values below need both; if either is null its value stays false.
                if ((dirtyFlags & 0xd80L) != 0) {
                        // read viewModel != null ? viewModel.isMapLoading : null
                        viewModelIsMapLoading = (viewModel) != (null) ? viewModel.isMapLoading : null;
                        // read viewModel != null ? viewModel.hasMapLocationError : null
                        viewModelHasMapLocationError = (viewModel) != (null) ? viewModel.hasMapLocationError : null;


                        updateRegistration(7, viewModelIsMapLoading);
                        updateRegistration(8, viewModelHasMapLocationError);


                        if (viewModelIsMapLoading != null) {
                            // read viewModel.isMapLoading.get()
                            viewModelIsMapLoadingGet = viewModelIsMapLoading.get();
                        }
                    if((dirtyFlags & 0xd80L) != 0) {
                        if(viewModelIsMapLoadingGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        if (viewModelHasMapLocationError != null) {
                            // read viewModel.hasMapLocationError.get()
                            viewModelHasMapLocationErrorGet = viewModelHasMapLocationError.get();
                        }
                    if((dirtyFlags & 0xd80L) != 0) {
                        if(viewModelHasMapLocationErrorGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
        }
        // Both combined values are the OR of loading and error; for example loading false and
        // error true gives true for both, so the frame shows and the recycler is hidden.
        if ((dirtyFlags & 0xd80L) != 0) {

                // read viewModel.hasMapLocationError ? true : viewModel.isMapLoading
                viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoading = ((viewModelHasMapLocationErrorGet) ? (true) : (viewModelIsMapLoadingGet));
                // read viewModel.isMapLoading ? true : viewModel.hasMapLocationError
                viewModelIsMapLoadingBooleanTrueViewModelHasMapLocationError = ((viewModelIsMapLoadingGet) ? (true) : (viewModelHasMapLocationErrorGet));
        }
        // Applied only under 0xc00, matching the reads above; a null view model sets null
        // listeners.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.autocomplete.setOnEditorActionListener(viewModelOnEditorActionListener);
            this.autocomplete.setOnFocusChangeListener(viewModelOnFocusChangeListener);
            this.mboundView10.setOnClickListener(viewModelOnLinkClick);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Writes searchText into the field; a null view model or null field passes a null
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autocomplete, viewModelSearchTextGet);
        }
        // Runs only when 0x800 is set, which happens in invalidateAll; setVariable never sets it,
        // so the text watcher, click callbacks, layout manager and title are attached once rather
        // than on every data change.
        if ((dirtyFlags & 0x800L) != 0) {

            // autocompleteandroidTextAttrChanged is the last argument, so edits reach the inverse
            // binding listener while no before, on or after text callbacks are installed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autocomplete, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autocompleteandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback68);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.repairBottomsheetRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.toolbar.setNavigationOnClickListener(mCallback67);
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string.rental_location_search_toolbar_title));
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Markers and their click listener are pushed together; with no view model both
            // arguments are null.
            MapBoxBindingAdapters.setMapMarkers(this.map, viewModelMarkers, viewModelMarkerClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Moves the map to the current mapMove value, passing no drawable.
            MapBoxBindingAdapters.setMapLatLng(this.map, viewModelMapMoveGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLocationErrorLinkGet);
        }
        // 0xd00 leaves out the loading bit 0x80, so these two views react only to the error flag
        // or a view model or full refresh.
        if ((dirtyFlags & 0xd00L) != 0) {

            MetroBindingAdapters.setVisibleIfCondition(this.mboundView5, viewModelHasMapLocationErrorGet);
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView7, viewModelHasMapLocationErrorGet);
        }
        if ((dirtyFlags & 0xd80L) != 0) {

            // Visible when loading or error; recycler gone under the same condition. Example:
            // loading true, error false gives a visible frame and progress view with the list
            // hidden.
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView6, viewModelIsMapLoadingBooleanTrueViewModelHasMapLocationError);
            MetroBindingAdapters.setGoneIfTrue(this.repairBottomsheetRecycler, viewModelHasMapLocationErrorBooleanTrueViewModelIsMapLoading);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelLocationErrorHeaderGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLocationErrorBodyGet);
        }
        // 0xc80 leaves out the error bit, so the progress view tracks only isMapLoading.
        if ((dirtyFlags & 0xc80L) != 0) {

            MetroBindingAdapters.setVisibleIfCondition(this.progressView, viewModelIsMapLoadingGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Rebuilds the list adapter from the items and item binding, passing null for the
            // adapter, item ids and view holder factory arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.repairBottomsheetRecycler, viewModelItemView, viewModelRentalLocationItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second constructor argument of each generated OnClickListener: 1 for the
        // toolbar navigation, 2 for mboundView2.
        switch(sourceId) {
            case 1: {
                // fragment
                com.melmeto.ui.fragment.RentalLocationSearchFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // mFragment is read at click time, so a fragment set after binding is used without
                // a rebind; with no fragment the click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackNavClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.melmeto.ui.model.RentalLocationSearchFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // A click with no view model attached does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchButtonClick(true);
                }
                break;
            }
        }
    }

    @NonNull
    public static RentalLocationSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout is inflated through DataBindingUtil,
        // which builds this binding for the inflated root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalLocationSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RentalLocationSearchFragmentBinding>inflate(inflater, com.melmeto.R.layout.rental_location_search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalLocationSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalLocationSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root through bind.
        return bind(inflater.inflate(com.melmeto.R.layout.rental_location_search_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RentalLocationSearchFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalLocationSearchFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; any other view, including one with no tag,
        // is rejected with a RuntimeException naming the tag found.
        if (!"layout/rental_location_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalLocationSearchFragmentBinding(bindingComponent, view);
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Both callbacks are created once in the constructor and attached once in the full-refresh
     * block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationErrorBody
        flag 1 (0x2L): viewModel.markers
        flag 2 (0x4L): viewModel.locationErrorHeader
        flag 3 (0x8L): viewModel.locationErrorLink
        flag 4 (0x10L): viewModel.mapMove
        flag 5 (0x20L): viewModel.searchText
        flag 6 (0x40L): viewModel.rentalLocationItems
        flag 7 (0x80L): viewModel.isMapLoading
        flag 8 (0x100L): viewModel.hasMapLocationError
        flag 9 (0x200L): fragment
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.hasMapLocationError ? true : viewModel.isMapLoading
        flag 13 (0x2000L): viewModel.hasMapLocationError ? true : viewModel.isMapLoading
        flag 14 (0x4000L): viewModel.isMapLoading ? true : viewModel.hasMapLocationError
        flag 15 (0x8000L): viewModel.isMapLoading ? true : viewModel.hasMapLocationError
    flag mapping end*/
}
