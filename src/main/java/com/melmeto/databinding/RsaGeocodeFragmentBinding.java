/*
 * Binds the rsa_geocode_fragment layout, with its map, geocoder autocomplete field, select button,
 * floating action button and root layout, to a RsaGeocodeFragmentModel. Changes arrive either
 * through setViewModel or through three observable fields of the model, which onFieldChange hears.
 * Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits and pushes only the affected values into the views. Going the other way, the views' click,
 * feature, camera and panning events all come back into the four _internalCallback methods, which
 * forward them to whatever view model is current.
 */
package com.melmeto.databinding;

import android.databinding.generated.callback.OnCameraChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnFeatureListener;
import android.databinding.generated.callback.PanningListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.ui.model.RsaGeocodeFragmentModel;

/**
 * Implements the four listener interfaces so that one object receives every view event, told apart
 * by the sourceId each callback wrapper was created with.
 */
public class RsaGeocodeFragmentBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener, OnFeatureListener.Listener, OnCameraChangeListener.Listener, PanningListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.mapbox.services.android.ui.geocoder.GeocoderAutoCompleteView autocomplete;
    @NonNull
    public final android.support.design.widget.FloatingActionButton floatingActionButton;
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.melmeto.widget.MetroButton rsaGeocodeSelectButton;
    // view models
    @Nullable
    private RsaGeocodeFragmentModel mViewModel;
    /**
     * Starts at all bits set, and invalidateAll in the constructor then narrows it to 0x10. Bits 0
     * to 2 are the model's observable fields, bit 3 is the view model reference, and bit 4 is the
     * full rebind that also wires listeners.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final com.mapbox.services.android.ui.geocoder.GeocoderAutoCompleteView.OnFeatureListener mCallback3;
    @Nullable
    private final com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraChangeListener mCallback5;
    @Nullable
    private final MapBoxBindingAdapters.PanningListener mCallback6;

    public RsaGeocodeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of observable fields this binding watches, which are the local field
        // ids 0 to 2 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 5 views of the layout by index: 0 root, 1 map, 2 autocomplete, 3 select
        // button and 4 floating action button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.autocomplete = (com.mapbox.services.android.ui.geocoder.GeocoderAutoCompleteView) bindings[2];
        this.autocomplete.setTag(null);
        this.floatingActionButton = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.floatingActionButton.setTag(null);
        this.map = (com.mapbox.mapboxsdk.maps.MapView) bindings[1];
        this.map.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rsaGeocodeSelectButton = (com.melmeto.widget.MetroButton) bindings[3];
        this.rsaGeocodeSelectButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnFeatureListener(this, 4);
        mCallback5 = new OnCameraChangeListener(this, 1);
        mCallback6 = new PanningListener(this, 2);
        // Guarantees the first executeBindings runs the 0x10 branch, so listeners, access token
        // and base URL are set once before any model data is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 is inside every mask tested in
                // executeBindings, so all view updates run anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over after a binding pass has begun, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this layout uses for its viewModel variable. Any other id leaves the
        // binding untouched and returns false so the caller knows it was not accepted.
        if (16 == variableId) {
            setViewModel((RsaGeocodeFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RsaGeocodeFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model, or null,
            // refreshes all three field-driven updates and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding know the viewModel variable (id 16) changed before the
        // rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RsaGeocodeFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so 0, 1 and 2
        // map to addressText, mapMoveObject and proximityPosition. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMapMoveObject((android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject>) object, fieldId);
            case 2 :
                return onChangeViewModelProximityPosition((android.databinding.ObservableField<com.mapbox.services.commons.models.Position>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(android.databinding.ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
        // A fieldId of 0 means the whole field changed, which is how an ObservableField reports
        // set(). Returning true marks the change as one that needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the address handler, marking bit 0x2 for the map position.
     */
    private boolean onChangeViewModelMapMoveObject(android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> ViewModelMapMoveObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, marking bit 0x4 for the proximity position given to the geocoder.
     */
    private boolean onChangeViewModelProximityPosition(android.databinding.ObservableField<com.mapbox.services.commons.models.Position> ViewModelProximityPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
        int androidViewUtilViewVISIBLEAndroidViewUtilViewGONE = 0;
        com.mapbox.services.commons.models.Position viewModelProximityPositionGet = null;
        boolean viewModelAddressTextTrueJavaLangStringViewModelAddressTextGet = false;
        android.databinding.ObservableField<com.melmeto.ui.model.MapMoveObject> viewModelMapMoveObject = null;
        com.melmeto.ui.model.MapMoveObject viewModelMapMoveObjectGet = null;
        android.databinding.ObservableField<com.mapbox.services.commons.models.Position> viewModelProximityPosition = null;
        // Reads the view model once into a local, so every branch below works with the same
        // instance even if setViewModel runs at the same time.
        com.melmeto.ui.model.RsaGeocodeFragmentModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4, so the value reading is skipped only when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, a change to only addressText gives dirtyFlags
            // 0x1: this branch runs, while 0x1 & 0x1a and 0x1 & 0x1c are both zero, so the map and
            // proximity branches are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressText = viewModel.addressText;
                    }
                    // Moves observer slot 0 to the current addressText field. With a null view
                    // model, null is passed and slot 0 no longer follows the old field.
                    updateRegistration(0, viewModelAddressText);


                    if (viewModelAddressText != null) {
                        // read viewModel.addressText.get()
                        viewModelAddressTextGet = viewModelAddressText.get();
                    }


                    // read com.melmeto.ui.model.RsaGeocodeFragmentModel.hasValidInputs(context, viewModel.addressText.get())
                    viewModelAddressTextTrueJavaLangStringViewModelAddressTextGet = com.melmeto.ui.model.RsaGeocodeFragmentModel.hasValidInputs(getRoot().getContext(), viewModelAddressTextGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapMoveObject
                        viewModelMapMoveObject = viewModel.mapMoveObject;
                    }
                    // Re-registers slot 1 on the current mapMoveObject field so its later set()
                    // calls reach onChangeViewModelMapMoveObject.
                    updateRegistration(1, viewModelMapMoveObject);


                    if (viewModelMapMoveObject != null) {
                        // read viewModel.mapMoveObject.get()
                        viewModelMapMoveObjectGet = viewModelMapMoveObject.get();
                    }


                    // read viewModel.mapMoveObject.get() != null
                    boolean viewModelMapMoveObjectJavaLangObjectNull = (viewModelMapMoveObjectGet) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMapMoveObjectJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.mapMoveObject.get() != null ? android.view.View.VISIBLE : android.view.View.GONE
                    androidViewUtilViewVISIBLEAndroidViewUtilViewGONE = viewModelMapMoveObjectJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proximityPosition
                        viewModelProximityPosition = viewModel.proximityPosition;
                    }
                    // Re-registers slot 2 so proximity updates reach
                    // onChangeViewModelProximityPosition.
                    updateRegistration(2, viewModelProximityPosition);


                    if (viewModelProximityPosition != null) {
                        // read viewModel.proximityPosition.get()
                        viewModelProximityPositionGet = viewModelProximityPosition.get();
                    }
            }
        }
        // Runs only on the bit set by invalidateAll, so listeners are attached once per full
        // invalidation and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.autocomplete.setOnClickListener(mCallback2);
            // Reads the geocoder access token from the app's string resources.
            this.autocomplete.setAccessToken(this.autocomplete.getResources().getString(com.melmeto.R.string.mapbox_access_token));
            // The system property melmeto.geocoding.url, when set, replaces the library's default
            // geocoding base URL.
            this.autocomplete.setBaseUrl(System.getProperty("melmeto.geocoding.url", com.mapbox.services.Constants.BASE_API_URL));
            this.autocomplete.setOnFeatureListener(mCallback3);
            this.floatingActionButton.setOnClickListener(mCallback4);
            com.melmeto.databinding.MapBoxBindingAdapters.setOnCameraUpdate(this.map, mCallback5);
            com.melmeto.databinding.MapBoxBindingAdapters.setPanningListener(this.map, mCallback6);
            this.rsaGeocodeSelectButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // May pass a null Position when the view model or its field is missing.
            com.melmeto.databinding.MapBoxBindingAdapters.setProximityBinding(this.autocomplete, viewModelProximityPositionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text and the enabled state are both updated from values computed in the 0x19
            // branch, so they always reflect the same addressText snapshot.
            com.melmeto.databinding.MapBoxBindingAdapters.setTextWithoutFiltering(this.autocomplete, viewModelAddressTextGet);
            this.rsaGeocodeSelectButton.setEnabled(viewModelAddressTextTrueJavaLangStringViewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.floatingActionButton.setVisibility(androidViewUtilViewVISIBLEAndroidViewUtilViewGONE);
            // Moves the map to the current target, which may be null, and passes no marker
            // drawable.
            com.melmeto.databinding.MapBoxBindingAdapters.setMapLatLng(this.map, viewModelMapMoveObjectGet, (android.graphics.drawable.Drawable) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Only click source ids 5, 6 and 3 are handled here. Any other id falls through and does
        // nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmeto.ui.model.RsaGeocodeFragmentModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    viewModel.onLocationSelected();
                }
                break;
            }
            // Source 6 is the floating action button.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmeto.ui.model.RsaGeocodeFragmentModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    viewModel.goToDeviceLocation();
                }
                break;
            }
            // Source 3 is a tap on the autocomplete field itself, as opposed to picking a result.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmeto.ui.model.RsaGeocodeFragmentModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    viewModel.onAutoCompleteViewClicked();
                }
                break;
            }
        }
    }
    /**
     * Only one feature listener exists, so sourceId is not checked. The chosen CarmenFeature goes
     * to the view model, or is dropped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnFeatureClick(int sourceId , com.mapbox.services.api.geocoding.v5.models.CarmenFeature callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmeto.ui.model.RsaGeocodeFragmentModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {


            viewModel.onSearchTextChanged(callbackArg_0);
        }
    }
    /**
     * Forwards each camera position from the map to the view model, or drops it when no view model
     * is set.
     */
    @Override
    public final void _internalCallbackOnCameraChange(int sourceId , com.mapbox.mapboxsdk.camera.CameraPosition callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmeto.ui.model.RsaGeocodeFragmentModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {


            viewModel.onPositionChanged(callbackArg_0);
        }
    }
    /**
     * The boolean from the panning listener is not passed on. onUserPanning is called for every
     * pan event while a view model is set.
     */
    @Override
    public final void _internalCallbackOnPan(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmeto.ui.model.RsaGeocodeFragmentModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {


            viewModel.onUserPanning();
        }
    }
    @NonNull
    public static RsaGeocodeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload below inflates through DataBindingUtil
        // with the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaGeocodeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RsaGeocodeFragmentBinding>inflate(inflater, com.melmeto.R.layout.rsa_geocode_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RsaGeocodeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaGeocodeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(com.melmeto.R.layout.rsa_geocode_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RsaGeocodeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaGeocodeFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout, or one without
        // the tag, makes bind throw instead of returning a binding whose casts would fail.
        if (!"layout/rsa_geocode_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaGeocodeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addressText
        flag 1 (0x2L): viewModel.mapMoveObject
        flag 2 (0x4L): viewModel.proximityPosition
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mapMoveObject.get() != null ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): viewModel.mapMoveObject.get() != null ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
