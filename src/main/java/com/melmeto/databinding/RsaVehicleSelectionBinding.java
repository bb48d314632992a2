/*
 * Binds a vehicle-selection screen to a RsaVehicleSelectionFragmentModel in both directions: model
 * observables fill a vehicle radio group, a tow-truck radio group, a license plate field and a
 * continue button, and three InverseBindingListeners write user edits back into the model. Each
 * model observable is watched under a local field id (0 user-at-car, 1 vehicles, 2 license plate,
 * 3 selected vehicle), and a change sets a bit in mDirtyFlags. setViewModel and invalidateAll also
 * set bits and request a rebind. executeBindings then takes and clears the flags under the lock,
 * reads only the model values the set bits need, and pushes them to the views. Clicks on the
 * continue button are forwarded to onContinueClicked.
 */
package com.melmeto.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.melmeto.model.Vehicle;
import com.melmeto.ui.model.RsaVehicleSelectionFragmentModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroEditText;
import com.melmeto.widget.MetroRadioButton;
import com.melmeto.widget.MetroTextView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Acts as its own click listener target: the button's listener calls back into
 * _internalCallbackOnClick with a source id.
 */
public class RsaVehicleSelectionBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included sub-layouts, so mapBindings gets null here.
    sIncludes = null;
    // Maps view ids to slots 6 to 11 of the bindings array; these views carry no bound expressions
    // and are found by id, while slots 0 to 5 are found by their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.melmeto.R.id.rsa_details_description_text, 6);
    sViewsWithIds.put(com.melmeto.R.id.rsa_waiting_wrapper, 7);
    sViewsWithIds.put(com.melmeto.R.id.rsa_vs_waiting_text, 8);
    sViewsWithIds.put(com.melmeto.R.id.rsa_vs_tow_truck_yes, 9);
    sViewsWithIds.put(com.melmeto.R.id.rsa_vs_tow_truck_no, 10);
    sViewsWithIds.put(com.melmeto.R.id.license_plate_layout, 11);
  }
  // views
  @NonNull
  public final TextInputLayout licensePlateLayout;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final MetroTextView rsaDetailsDescriptionText;
  @NonNull
  public final LinearLayout rsaLicensePlateWrapper;
  @NonNull
  public final MetroButton rsaVsContinueButton;
  @NonNull
  public final MetroEditText rsaVsLicensePlate;
  @NonNull
  public final RadioGroup rsaVsTowTruckGroup;
  @NonNull
  public final MetroRadioButton rsaVsTowTruckNo;
  @NonNull
  public final MetroRadioButton rsaVsTowTruckYes;
  @NonNull
  public final RadioGroup rsaVsVehicleGroup;
  @NonNull
  public final MetroTextView rsaVsWaitingText;
  @NonNull
  public final LinearLayout rsaWaitingWrapper;
  // variables
  @Nullable
  private RsaVehicleSelectionFragmentModel mViewModel;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback102;
  // Inverse Binding Event Handlers
  private InverseBindingListener rsaVsLicensePlateandroidTextAttrChanged = new InverseBindingListener() {
            // Runs on every text change of the plate field, so the model's licensePlate follows
            // the typed text; if the view model or its field is null, the edit is dropped.
            @Override
            public void onChange() {
                // Inverse of viewModel.licensePlate.get()
                //         is viewModel.licensePlate.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(rsaVsLicensePlate);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.licensePlate
                android.databinding.ObservableField<String> viewModelLicensePlate = null;
                // viewModel
                RsaVehicleSelectionFragmentModel viewModel = mViewModel;
                // viewModel.licensePlate != null
                boolean viewModelLicensePlateJavaLangObjectNull = false;

                // The view model is read once into a local so that a concurrent setViewModel
                // cannot swap it between the null check and the write.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelLicensePlate = viewModel.licensePlate;

                    viewModelLicensePlateJavaLangObjectNull = (viewModelLicensePlate) != (null);
                    if (viewModelLicensePlateJavaLangObjectNull) {

                        viewModelLicensePlate.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    /**
     * Copies the tow-truck group's state, as read by setInverseTagBinding, into
     * viewModel.userAtCar; the write is skipped when the model or field is null.
     */
    private InverseBindingListener rsaVsTowTruckGrouptagBindingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userAtCar.get()
            //         is viewModel.userAtCar.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = RadioGroupBindingAdapters.setInverseTagBinding(rsaVsTowTruckGroup);
            // localize variables for thread safety
            // viewModel.userAtCar
            android.databinding.ObservableBoolean viewModelUserAtCar = null;
            // viewModel.userAtCar != null
            boolean viewModelUserAtCarJavaLangObjectNull = false;
            // viewModel
            RsaVehicleSelectionFragmentModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserAtCar = viewModel.userAtCar;

                viewModelUserAtCarJavaLangObjectNull = (viewModelUserAtCar) != (null);
                if (viewModelUserAtCarJavaLangObjectNull) {

                    viewModelUserAtCar.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the checked item of the vehicle group into viewModel.selectedVehicle, cast to
     * Vehicle; with no view model or a null field nothing is written.
     */
    private InverseBindingListener rsaVsVehicleGroupcheckedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedVehicle.get()
            //         is viewModel.selectedVehicle.set((com.melmeto.model.Vehicle) callbackArg_0)
            Object callbackArg_0 = RadioGroupBindingAdapters.getCheckedItem(rsaVsVehicleGroup);
            // localize variables for thread safety
            // viewModel.selectedVehicle
            android.databinding.ObservableField<com.melmeto.model.Vehicle> viewModelSelectedVehicle = null;
            // viewModel.selectedVehicle != null
            boolean viewModelSelectedVehicleJavaLangObjectNull = false;
            // (com.melmeto.model.Vehicle) callbackArg_0
            com.melmeto.model.Vehicle viewModelSelectedVehicleSetCallbackArg_0 = null;
            // viewModel
            RsaVehicleSelectionFragmentModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedVehicle = viewModel.selectedVehicle;

                viewModelSelectedVehicleJavaLangObjectNull = (viewModelSelectedVehicle) != (null);
                if (viewModelSelectedVehicleJavaLangObjectNull) {

                    viewModelSelectedVehicleSetCallbackArg_0 = (com.melmeto.model.Vehicle) (callbackArg_0);

                    viewModelSelectedVehicle.set(((com.melmeto.model.Vehicle) (viewModelSelectedVehicleSetCallbackArg_0)));
                }
            }
        }
    };

    /**
     * Routes an observable's change to its handler by the local field id given to
     * updateRegistration in executeBindings; an unknown id returns false, which means no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelUserAtCar(((ObservableBoolean) object), fieldId);
            }
            case 1 : {
                return onChangeViewModelVehicles(((ObservableList<Vehicle>) object), fieldId);
            }
            case 2 : {
                return onChangeViewModelLicensePlate(((ObservableField<String>) object), fieldId);
            }
            case 3 : {
                return onChangeViewModelSelectedVehicle(((ObservableField<Vehicle>) object), fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, which sets bit 0x1 and returns true; any other field id
     * is ignored.
     */
    private boolean onChangeViewModelUserAtCar(android.databinding.ObservableBoolean ViewModelUserAtCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Vehicle list change: sets bit 0x2, which is in masks 0x3a and 0x3f, so only the vehicle
     * radio group is rebuilt.
     */
    private boolean onChangeViewModelVehicles(ObservableList<Vehicle> ViewModelVehicles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    /**
     * License plate change: sets bit 0x4, which is in masks 0x3d and 0x34, so the continue button
     * state and the text field are refreshed.
     */
    private boolean onChangeViewModelLicensePlate(android.databinding.ObservableField<String> ViewModelLicensePlate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    /**
     * Selected vehicle change: sets bit 0x8, which is in masks 0x3d and 0x3a, so the button state
     * and the vehicle group are refreshed.
     */
    private boolean onChangeViewModelSelectedVehicle(ObservableField<Vehicle> ViewModelSelectedVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    public RsaVehicleSelectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and fills a 12-slot array; the casts below rely on each slot
        // holding the view type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.licensePlateLayout = (TextInputLayout) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, because the tags were only used to find
        // the views.
        this.mboundView0.setTag(null);
        this.rsaDetailsDescriptionText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.rsaLicensePlateWrapper = (android.widget.LinearLayout) bindings[3];
        this.rsaLicensePlateWrapper.setTag(null);
        this.rsaVsContinueButton = (com.melmeto.widget.MetroButton) bindings[5];
        this.rsaVsContinueButton.setTag(null);
        this.rsaVsLicensePlate = (com.melmeto.widget.MetroEditText) bindings[4];
        this.rsaVsLicensePlate.setTag(null);
        this.rsaVsTowTruckGroup = (android.widget.RadioGroup) bindings[2];
        this.rsaVsTowTruckGroup.setTag(null);
        this.rsaVsTowTruckNo = (com.melmeto.widget.MetroRadioButton) bindings[10];
        this.rsaVsTowTruckYes = (com.melmeto.widget.MetroRadioButton) bindings[9];
        this.rsaVsVehicleGroup = (android.widget.RadioGroup) bindings[1];
        this.rsaVsVehicleGroup.setTag(null);
        this.rsaVsWaitingText = (com.melmeto.widget.MetroTextView) bindings[8];
        this.rsaWaitingWrapper = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 1);
        // The click listener with source id 1 is created before this call, so the first binding
        // pass (bit 0x20) can attach it to the continue button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, yet every mask tested in executeBindings includes 0x20, so a
                // full invalidation refreshes every view and re-attaches all listeners.
                mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 belongs to this layout; for any other id the value is ignored and
        // false is returned so the caller can tell.
        if (16 == variableId) {
            setViewModel((RsaVehicleSelectionFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is in every mask, so a new or null view model rebinds everything; the
     * null checks in executeBindings then leave locals at defaults (false, null, VISIBLE).
     */
    public void setViewModel(@Nullable RsaVehicleSelectionFragmentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RsaVehicleSelectionFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.userAtCar
        ObservableBoolean viewModelUserAtCar = null;
        // viewModel.userAtCar.get()
        boolean viewModelUserAtCarGet = false;
        // viewModel.vehicles
        ObservableList<Vehicle> viewModelVehicles = null;
        // viewModel.selectedVehicle.get()
        Vehicle viewModelSelectedVehicleGet = null;
        // RsaVehicleSelectionFragmentModel.continueEnabled(selectedVehicle, userAtCar, licensePlate)
        boolean continueEnabled = false;
        // viewModel.licensePlate
        ObservableField<String> viewModelLicensePlate = null;
        // viewModel.vehicleRadioButtonItemView
        ItemBinding viewModelVehicleRadioButtonItemView = null;
        // viewModel.selectedVehicle
        ObservableField<Vehicle> viewModelSelectedVehicle = null;
        // viewModel.licensePlate.get()
        String viewModelLicensePlateGet = null;
        // viewModel.userAtCar.get() ? View.GONE : View.VISIBLE
        int viewModelUserAtCarGetViewGONEViewVISIBLE = 0;
        // viewModel
        RsaVehicleSelectionFragmentModel viewModel = mViewModel;

        // 0x3f covers all six change bits; when only bits above these are set, no model value is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3d is every bit except vehicles (0x2), that is, everything that can affect the
            // continue button. User-at-car and the plate are read together because continueEnabled
            // needs both. Example: plate edit alone (0x4) enters here but not the 0x31 branches,
            // so visibility is left alone.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAtCar
                    viewModelUserAtCar = viewModel.userAtCar;
                    // read viewModel.licensePlate
                    viewModelLicensePlate = viewModel.licensePlate;
                }
                // Re-registering on every pass moves the listener from an old observable to a new
                // one; passing null stops observing that slot.
                updateRegistration(0, viewModelUserAtCar);
                updateRegistration(2, viewModelLicensePlate);

                if (viewModelUserAtCar != null) {
                    // read viewModel.userAtCar.get()
                    viewModelUserAtCarGet = viewModelUserAtCar.get();
                }
                // Records which side of the ternary was taken as bit 0x80 or 0x40 in the local
                // copy only; mDirtyFlags is unaffected.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelUserAtCarGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if (viewModelLicensePlate != null) {
                    // read viewModel.licensePlate.get()
                    viewModelLicensePlateGet = viewModelLicensePlate.get();
                }
                // Plate wrapper is hidden when the user is at the car: true gives GONE, false or
                // no model gives VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.userAtCar.get() ? View.GONE : View.VISIBLE
                    viewModelUserAtCarGetViewGONEViewVISIBLE = ((viewModelUserAtCarGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // 0x3a is vehicles, selected vehicle, view model and full invalidation, the inputs of
            // bindValuesToRadioGroup.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vehicles
                    viewModelVehicles = viewModel.vehicles;
                    // read viewModel.vehicleRadioButtonItemView
                    viewModelVehicleRadioButtonItemView = viewModel.vehicleRadioButtonItemView;
                }
                updateRegistration(1, viewModelVehicles);
            }

            // The selected vehicle is read on any change, because both the button (0x3d) and the
            // vehicle group (0x3a) use it.
            if (viewModel != null) {
                // read viewModel.selectedVehicle
                viewModelSelectedVehicle = viewModel.selectedVehicle;
            }
            updateRegistration(3, viewModelSelectedVehicle);

            if (viewModelSelectedVehicle != null) {
                // read viewModel.selectedVehicle.get()
                viewModelSelectedVehicleGet = viewModelSelectedVehicle.get();
            }
            // Example: vehicle-list-only change (0x2) fails this mask, so continueEnabled stays
            // false but is also not applied below.
            if ((dirtyFlags & 0x3dL) != 0) {

                    continueEnabled = RsaVehicleSelectionFragmentModel.continueEnabled(viewModelSelectedVehicleGet, viewModelUserAtCarGet, viewModelLicensePlateGet);
            }
        }
        // Bit 0x1, 0x10 or 0x20 updates both the wrapper visibility and the tow-truck group from
        // the same boolean.
        if ((dirtyFlags & 0x31L) != 0) {

            this.rsaLicensePlateWrapper.setVisibility(viewModelUserAtCarGetViewGONEViewVISIBLE);
            RadioGroupBindingAdapters.setTagBinding(this.rsaVsTowTruckGroup, viewModelUserAtCarGet);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            this.rsaVsContinueButton.setEnabled(continueEnabled);
        }
        // Bit 0x20 is set only by invalidateAll or the all-ones initial value, so listeners and
        // text watchers are attached on the first pass and after full invalidations, not on every
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rsaVsContinueButton.setOnClickListener(mCallback102);
            // Installs the text watcher whose after-change hook feeds the plate inverse listener;
            // the three other hooks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rsaVsLicensePlate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rsaVsLicensePlateandroidTextAttrChanged);
            RadioGroupBindingAdapters.setTagBindingAttrChanged(this.rsaVsTowTruckGroup, rsaVsTowTruckGrouptagBindingAttrChanged);
            RadioGroupBindingAdapters.setCheckedItemAttrChanged(this.rsaVsVehicleGroup, rsaVsVehicleGroupcheckedItemAttrChanged);
        }
        // 0x34 covers plate, view model and full invalidation; a null model sets the text from a
        // null value.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rsaVsLicensePlate, viewModelLicensePlateGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Passes the list, its item layout binding and the current selection together, so the
            // group is rebuilt with the right item checked.
            RadioGroupBindingAdapters.bindValuesToRadioGroup(this.rsaVsVehicleGroup, viewModelVehicles, viewModelVehicleRadioButtonItemView, viewModelSelectedVehicleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        RsaVehicleSelectionFragmentModel viewModel = mViewModel;

        // Only source id 1 exists, so sourceId is not checked; a click with no view model does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onContinueClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app-wide default binding component; see the four-argument overload.
     */
    @NonNull
    public static RsaVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout through DataBindingUtil into the given parent, attaching only when
     * attachToRoot is true.
     */
    @NonNull
    public static RsaVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RsaVehicleSelectionBinding>inflate(inflater, com.melmeto.R.layout.rsa_vehicle_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RsaVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then validates and binds the new root through
     * bind.
     */
    @NonNull
    public static RsaVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.rsa_vehicle_selection, null, false), bindingComponent);
    }
    @NonNull
    public static RsaVehicleSelectionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RsaVehicleSelectionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one with no tag,
        // makes this throw instead of binding wrong views.
        if (!"layout/rsa_vehicle_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaVehicleSelectionBinding(bindingComponent, view);
    }
}
