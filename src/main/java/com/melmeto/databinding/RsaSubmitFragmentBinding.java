/*
 * Binds the submit layout to an RsaSubmitFragmentModel: five plain text fields, a map position, a
 * two-way comments box, and a loading state that drives the progress bar, the error text, and the
 * continue button's text and visibility. The view model is a plain variable, while loadingState,
 * mapMoveObject and model.additionalComments are observable fields watched through slots 0, 1 and
 * 2. Their change handlers and setViewModel each set a bit in the shared mDirtyFlags, and a rebind
 * follows. executeBindings snapshots and clears the bits, reads only the values whose bits are set
 * and writes only the views they affect. Edits in the comments box flow back through an inverse
 * listener, and continue clicks reach the view model's onContinueClicked.
 */
package com.melmeto.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.ui.model.MapMoveObject;
import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.ui.model.RsaSubmitFragmentModel;
import com.melmeto.ui.model.common.LoadingStates;

/**
 * Implementing the stub's Listener lets the click stub built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class RsaSubmitFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id map: every bound view is found through its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private RsaSubmitFragmentModel mViewModel;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.mapMoveObject
        flag 2 (0x4L): viewModel.model.additionalComments
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loadingState == LoadingStates.LOADING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loadingState == LoadingStates.LOADING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loadingState != LoadingStates.ERROR ? @string/rsa_confirm_button_text : @string/rsa_continue_button_text
        flag 8 (0x100L): viewModel.loadingState != LoadingStates.ERROR ? @string/rsa_confirm_button_text : @string/rsa_continue_button_text
        flag 9 (0x200L): rsaSubmitProgress.visibility == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 10 (0x400L): rsaSubmitProgress.visibility == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.loadingState == LoadingStates.ERROR ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.loadingState == LoadingStates.ERROR ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView map;
    /**
     * Root of the layout, taken from bindings slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.melmeto.widget.MetroButton continueButton;
    @NonNull
    private final com.melmeto.widget.MetroTextView disablementLocationView;
    @NonNull
    private final com.melmeto.widget.MetroTextView disablementReasonView;
    @NonNull
    private final com.melmeto.widget.MetroTextView vehicleShortFormView;
    @NonNull
    private final com.melmeto.widget.MetroTextView userAtCarView;
    @NonNull
    private final com.melmeto.widget.MetroTextView notificationTypeView;
    @NonNull
    private final com.melmeto.widget.MetroEditText additionalCommentsView;
    @NonNull
    private final com.melmeto.widget.MetroTextView errorView;
    @NonNull
    public final android.widget.ProgressBar rsaSubmitProgress;
    // Inverse Binding Event Handlers
    private InverseBindingListener additionalCommentsTextAttrChanged = new InverseBindingListener() {
        // Registered as the text watcher on additionalCommentsView during the first pass, so every
        // edit reaches here. The current text is copied into viewModel.model.additionalComments,
        // with a null check at each step of the chain; if the view model, its model or the field
        // is null, the edit is dropped. Setting the field notifies its observers, this binding
        // among them through slot 2, which marks bit 0x4 and rebinds the box with the stored text.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.additionalComments.get()
            //         is viewModel.model.additionalComments.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(additionalCommentsView);
            // viewModel.model.additionalComments.set((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model.additionalComments
            android.databinding.ObservableField<java.lang.String> modelAdditionalComments = null;
            // viewModel.model
            RsaFlowObservableModel modelModel = null;
            // viewModel
            RsaSubmitFragmentModel viewModel = mViewModel;
            // viewModel.model.additionalComments != null
            boolean viewModelModelAdditionalCommentsJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.model
                modelModel = viewModel.model;
                // viewModel.model != null
                viewModelModelAdditionalCommentsJavaLangObjectNull = (modelModel) != (null);
                // This flag first holds model != null and is then reused for the field != null
                // test below.
                if (viewModelModelAdditionalCommentsJavaLangObjectNull) {


                    // viewModel.model.additionalComments
                    modelAdditionalComments = modelModel.additionalComments;
                    // viewModel.model.additionalComments != null
                    viewModelModelAdditionalCommentsJavaLangObjectNull = (modelAdditionalComments) != (null);
                    if (viewModelModelAdditionalCommentsJavaLangObjectNull) {


                        modelAdditionalComments.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Click listener built in the constructor with source id 1; it forwards each click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public RsaSubmitFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching the updateRegistration ids 0, 1 and 2 used for
        // loadingState, mapMoveObject and additionalComments.
        super(bindingComponent, root, 3);
        // Maps eleven tagged views into slots 0 to 10; slot 0 is the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.map = (com.mapbox.mapboxsdk.maps.MapView) bindings[1];
        // Each mapped view's tag is cleared once the view is found, so these tags serve only for
        // mapping.
        this.map.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.continueButton = (com.melmeto.widget.MetroButton) bindings[10];
        this.continueButton.setTag(null);
        this.disablementLocationView = (com.melmeto.widget.MetroTextView) bindings[2];
        this.disablementLocationView.setTag(null);
        this.disablementReasonView = (com.melmeto.widget.MetroTextView) bindings[3];
        this.disablementReasonView.setTag(null);
        this.vehicleShortFormView = (com.melmeto.widget.MetroTextView) bindings[4];
        this.vehicleShortFormView.setTag(null);
        this.userAtCarView = (com.melmeto.widget.MetroTextView) bindings[5];
        this.userAtCarView.setTag(null);
        this.notificationTypeView = (com.melmeto.widget.MetroTextView) bindings[6];
        this.notificationTypeView.setTag(null);
        this.additionalCommentsView = (com.melmeto.widget.MetroEditText) bindings[7];
        this.additionalCommentsView.setTag(null);
        this.errorView = (com.melmeto.widget.MetroTextView) bindings[8];
        this.errorView.setTag(null);
        this.rsaSubmitProgress = (android.widget.ProgressBar) bindings[9];
        this.rsaSubmitProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the all-bindings bit and is part of every mask in executeBindings. The
                // pass this triggers therefore reads every value, and it also attaches the click
                // listener and text watcher, which are bound under 0x10 alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the viewModel variable id, also passed to notifyPropertyChanged in
            // setViewModel; other ids return false.
            if (16 == variableId) {
                setViewModel((RsaSubmitFragmentModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable RsaSubmitFragmentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view model bit 0x8 appears in every read mask, so a new view model refreshes
            // each dependent view and moves the three observable registrations onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RsaSubmitFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler turns a change on
        // that slot into its dirty bit, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((android.databinding.ObservableField<LoadingStates>) object, fieldId);
            case 1 :
                return onChangeViewModelMapMoveObject((android.databinding.ObservableField<MapMoveObject>) object, fieldId);
            case 2 :
                return onChangeViewModelModelAdditionalComments((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(android.databinding.ObservableField<LoadingStates> ViewModelLoadingState, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set; any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapMoveObject(android.databinding.ObservableField<MapMoveObject> ViewModelMapMoveObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelAdditionalComments(android.databinding.ObservableField<java.lang.String> ViewModelModelAdditionalComments, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a link in a chain is null. Example: with
        // no view model the state is null, so ERROR and LOADING are false and not-ERROR is true.
        // That gives error text gone, progress gone, a visible continue button with the confirm
        // text, and null for the string fields.
        java.lang.String viewModelDisablementLocation = null;
        android.databinding.ObservableField<LoadingStates> viewModelLoadingState = null;
        boolean viewModelLoadingStateERROR = false;
        android.databinding.ObservableField<MapMoveObject> mapMoveObject = null;
        LoadingStates viewModelLoadingStateGet = null;
        java.lang.String viewModelNotificationType = null;
        int viewViewModelLoadingStateLOADINGViewVISIBLEViewGONE = 0;
        com.melmeto.ui.model.RsaFlowObservableModel model = null;
        java.lang.String viewModelDisablementReason = null;
        java.lang.String viewModelContinueButtonText = null;
        int viewModelUserAtCar = 0;
        java.lang.String viewModelVehicleShortForm = null;
        java.lang.String viewModelModelAdditionalComments = null;
        com.melmeto.ui.model.MapMoveObject viewModelMapMoveObject = null;
        int viewViewModelLoadingStateLOADINGViewGONEViewVISIBLE = 0;
        int viewViewModelLoadingStateERRORVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelAdditionalComments = null;
        com.melmeto.ui.model.RsaSubmitFragmentModel viewModel = mViewModel;

        // 0x1f is the five data bits; nothing is read unless one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the view model or all bit. These five values come from plain getters with no
            // observable behind them, so they are re-read only when the view model is set or
            // everything is invalidated, not when their data changes in place.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.disablementLocation
                    viewModelDisablementLocation = viewModel.getDisablementLocation();
                    // read viewModel.notificationType
                    viewModelNotificationType = viewModel.getNotificationType();
                    // read viewModel.disablementReason
                    viewModelDisablementReason = viewModel.getDisablementReason();
                    // read viewModel.userAtCar
                    viewModelUserAtCar = viewModel.getUserAtCar();
                    // read viewModel.vehicleShortForm
                    viewModelVehicleShortForm = viewModel.getVehicleShortForm();
                }
            }
            // 0x19: the loading state field changed, the view model was replaced, or all bindings
            // were invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Points slot 0 at the current field and moves the listener off any previous one;
                // a null field leaves the slot unobserved.
                updateRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }


                // read viewModel.loadingState.get() == LoadingStates.ERROR
                viewModelLoadingStateERROR = (viewModelLoadingStateGet) == (LoadingStates.ERROR);
                // read viewModel.loadingState.get() == LoadingStates.LOADING
                boolean viewModelLoadingStateLOADING = (viewModelLoadingStateGet) == (LoadingStates.LOADING);
                // read viewModel.loadingState.get() != LoadingStates.ERROR
                boolean viewModelLoadingStateNotERROR = (viewModelLoadingStateGet) != (LoadingStates.ERROR);

            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingStateERROR) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingStateLOADING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingStateNotERROR) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.loadingState.get() == LoadingStates.ERROR ? View.VISIBLE : View.GONE
                viewViewModelLoadingStateERRORVISIBLEViewGONE = ((viewModelLoadingStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loadingState.get() == LoadingStates.LOADING ? View.VISIBLE : View.GONE
                viewViewModelLoadingStateLOADINGViewVISIBLEViewGONE = ((viewModelLoadingStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.loadingState.get() != LoadingStates.ERROR ? @string/rsa_confirm_button_text : @string/rsa_continue_button_text
                viewModelContinueButtonText = ((viewModelLoadingStateNotERROR) ? (continueButton.getResources().getString(com.melmeto.R.string.rsa_confirm_button_text)) : (continueButton.getResources().getString(com.melmeto.R.string.rsa_continue_button_text)));
                // read rsaSubmitProgress.visibility == View.VISIBLE
                boolean rsaSubmitProgressVisibilityVISIBLE = (viewViewModelLoadingStateLOADINGViewVISIBLEViewGONE) == (android.view.View.VISIBLE);

            if((dirtyFlags & 0x19L) != 0) {
                if(rsaSubmitProgressVisibilityVISIBLE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read rsaSubmitProgress.visibility == View.VISIBLE ? View.GONE : View.VISIBLE
                viewViewModelLoadingStateLOADINGViewGONEViewVISIBLE = ((rsaSubmitProgressVisibilityVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a: the map object field, the view model or the all bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mapMoveObject
                    mapMoveObject = viewModel.mapMoveObject;
                }
                // Slot 1 follows the current mapMoveObject field the same way slot 0 follows the
                // loading state.
                updateRegistration(1, mapMoveObject);


                if (mapMoveObject != null) {
                    // read viewModel.mapMoveObject.get()
                    viewModelMapMoveObject = mapMoveObject.get();
                }
            }
            // 0x1c: the comments field, the view model or the all bit. viewModel.model is a plain
            // field, so a swap of it sets no bit by itself and shows only on the next pass that
            // tests this mask.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    model = viewModel.model;
                }
                if (model != null) {
                    // read viewModel.model.additionalComments
                    modelAdditionalComments = model.additionalComments;
                }
                // Slot 2 is the field the inverse listener writes to, so user edits come back here
                // as bit 0x4.
                updateRegistration(2, modelAdditionalComments);


                if (modelAdditionalComments != null) {
                    // read viewModel.model.additionalComments.get()
                    viewModelModelAdditionalComments = modelAdditionalComments.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on a map object or view model change; the MapMoveObject passed may be null, and
            // the avatar drawable is resolved through the map view on each call.
            MapBoxBindingAdapters.setMapLatLng(this.map, viewModelMapMoveObject, getDrawableFromResource(map, com.melmeto.R.drawable.ic_var_rsa_avatar));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Button visibility is derived from the progress bar's: LOADING makes progress
            // VISIBLE, so the button is GONE; any other state, null included, shows the button.
            this.continueButton.setVisibility(viewViewModelLoadingStateLOADINGViewGONEViewVISIBLE);
            // Any state but ERROR, null included, gives the confirm text; ERROR gives the continue
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueButtonText);
            // The error flag also goes to scrollOnCondition for the error view, which is VISIBLE
            // only in ERROR.
            MetroBindingAdapters.scrollOnCondition(this.errorView, viewModelLoadingStateERROR);
            this.errorView.setVisibility(viewViewModelLoadingStateERRORVISIBLEViewGONE);
            this.rsaSubmitProgress.setVisibility(viewViewModelLoadingStateLOADINGViewVISIBLEViewGONE);
        }
        // Bound only under the all bit: the click stub and the inverse listener read mViewModel
        // when they fire, so a new view model needs no rebinding of them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueButton.setOnClickListener(mCallback8);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalCommentsView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, additionalCommentsTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.disablementLocationView, viewModelDisablementLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.disablementReasonView, viewModelDisablementReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleShortFormView, viewModelVehicleShortForm);
            // userAtCar is an int, so setText takes it as a string resource id rather than as
            // text.
            this.userAtCarView.setText(viewModelUserAtCar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTypeView, viewModelNotificationType);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This also runs after a user edit returns through slot 2, writing the stored text
            // back into the box.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.additionalCommentsView, viewModelModelAdditionalComments);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        RsaSubmitFragmentModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked, since the one stub created uses id 1; with no view model
        // the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueClicked(callbackArg_0);
        }
    }
    @NonNull
    public static RsaSubmitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaSubmitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it; the cast narrows the
        // generic result.
        return (RsaSubmitFragmentBinding)android.databinding.DataBindingUtil.<RsaSubmitFragmentBinding>inflate(inflater, com.melmeto.R.layout.rsa_submit_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RsaSubmitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaSubmitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root through the tag check
        // below.
        return bind(inflater.inflate(com.melmeto.R.layout.rsa_submit_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RsaSubmitFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaSubmitFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted; the constructor clears that
        // tag, so passing an already bound root again throws.
        if (!"layout/rsa_submit_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaSubmitFragmentBinding(bindingComponent, view);
    }
}
