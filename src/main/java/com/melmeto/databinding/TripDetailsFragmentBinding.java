/*
 * Binds a trip-details screen, a ScrollView with eight text views, an image and a wrapper layout,
 * to a TripDetailsFragmentModel. Nine observable fields of the model are watched through listener
 * slots 0 to 8, and a change in slot n sets bit n of mDirtyFlags. Setting the model sets bit 9 and
 * invalidateAll sets bit 10, and each of these asks for a rebind. executeBindings then takes and
 * clears the bits, reads only the values whose masks overlap them, re-registers the matching
 * listeners and writes only the affected views. The static inflate and bind methods build an
 * instance, and the constructor queues a full first pass.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melmeto.ui.model.TripDetailsFragmentModel;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

/**
 * Every read and write of mDirtyFlags is synchronized on the instance, because setters and field
 * listeners set bits while executeBindings reads and clears them.
 */
public class TripDetailsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.melmeto.R.id.bottom_spacer, 11);
    }

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final MetroImageView tripImage;

    /**
     * Passed to setVisibleIfCondition with whether the trip's mpg is above zero; see
     * executeBindings.
     */
    @NonNull
    public final RelativeLayout tripMpgWrapper;
    /**
     * Root ScrollView in slot 0. The mboundViewN fields hold bound views that have no id and are
     * named by their slot in the bindings array.
     */
    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final MetroTextView mboundView10;

    @NonNull
    private final MetroTextView mboundView2;

    @NonNull
    private final MetroTextView mboundView3;

    @NonNull
    private final MetroTextView mboundView4;

    @NonNull
    private final MetroTextView mboundView5;

    @NonNull
    private final MetroTextView mboundView6;

    @NonNull
    private final MetroTextView mboundView7;

    @NonNull
    private final MetroTextView mboundView9;
    /**
     * Bit set of pending changes. It starts as all ones, but the constructor's invalidateAll
     * replaces it with 0x400 before any pass runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TripDetailsFragmentModel mViewModel;

    public TripDetailsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable listener slots, one for each case 0 to 8 in onFieldChange;
        // adding a watched field means raising this count and adding a case.
        super(bindingComponent, root, 9);
        // Fills 12 slots, 0 to 11: bound views are found by their binding tags, and bottom_spacer
        // is found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomSpacer = (View) bindings[11];
        this.mboundView0 = (ScrollView) bindings[0];
        // The tag used to find each bound view is cleared once the view is mapped; bottomSpacer
        // keeps its tag because it was found by id.
        this.mboundView0.setTag(null);
        this.mboundView10 = (MetroTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MetroTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MetroTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MetroTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (MetroTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tripImage = (MetroImageView) bindings[1];
        this.tripImage.setTag(null);
        this.tripMpgWrapper = (RelativeLayout) bindings[8];
        this.tripMpgWrapper.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. Bit 10 alone is enough because every mask in
                // executeBindings includes 0x400, so any narrower bits already pending are
                // covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, while a null for id 16 clears the model.
        if (16 == variableId) {
            setViewModel((TripDetailsFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TripDetailsFragmentModel ViewModel) {
        // The reference is stored outside the lock. The listeners on the old model's fields stay
        // registered until the next executeBindings re-registers each slot.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 9 is in every mask, so a new model, or null, rereads all fields and rewrites
            // every view.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding object that its variable changed; this is separate from
        // refreshing the views.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public TripDetailsFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each handler
        // sets bit 1 << slot, for example slot 4 sets 0x10, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartLocation((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndLocation((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMilesDriven((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEstimatedMPG((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimeDriving((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelFuelCost((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTripImage((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartLocation(ObservableField<String> ViewModelStartLocation, int fieldId) {
        // ObservableField.set reports field id 0, so a new value marks the views dirty. Returning
        // true makes the base class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndLocation(ObservableField<String> ViewModelEndLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMilesDriven(ObservableField<String> ViewModelMilesDriven, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Estimated MPG only feeds its text view; the wrapper's visibility depends on trip.mpg alone.
     */
    private boolean onChangeViewModelEstimatedMPG(ObservableField<String> ViewModelEstimatedMPG, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeDriving(ObservableField<String> ViewModelTimeDriving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelCost(ObservableField<String> ViewModelFuelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern as the text fields, but bit 0x100 feeds only the image view.
     */
    private boolean onChangeViewModelTripImage(ObservableField<Drawable> ViewModelTripImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0f or false. These defaults are what reach the views when the
        // model or one of its fields is null.
        java.lang.String viewModelStartLocationGet = null;
        com.melmeto.ui.model.TripDetailsFragmentModel viewModel = mViewModel;
        com.melmeto.response.TripMonthResponse.MonthModel.TripModel viewModelTrip = null;
        java.lang.String viewModelEndLocationGet = null;
        java.lang.String viewModelMilesDrivenGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartLocation = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndLocation = null;
        android.databinding.ObservableField<java.lang.String> viewModelMilesDriven = null;
        float viewModelTripMpg = 0f;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelEstimatedMPGGet = null;
        java.lang.String viewModelEndTimeGet = null;
        boolean tripMpgPositive = false;
        java.lang.String viewModelTimeDrivingGet = null;
        java.lang.String viewModelFuelCostGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelEstimatedMPG = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeDriving = null;
        android.databinding.ObservableField<java.lang.String> viewModelFuelCost = null;
        android.graphics.drawable.Drawable viewModelTripImageGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTripImage = null;

        // 0x7ff covers all eleven bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // 0x601 is bit 0, 9 or 10, so the start location is reread when its own field
                // changed, the model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startLocation
                            viewModelStartLocation = viewModel.startLocation;
                        }
                        // Registers slot 0 even with null, so the listener follows the current
                        // model's field and leaves any earlier model's field; the slot must match
                        // case 0 in onFieldChange.
                        updateRegistration(0, viewModelStartLocation);


                        if (viewModelStartLocation != null) {
                            // read viewModel.startLocation.get()
                            viewModelStartLocationGet = viewModelStartLocation.get();
                        }
                }
                // trip and its mpg are plain reads with no listener, so 0x600 fires only on a new
                // model or invalidateAll; changing trip.mpg alone does not update the wrapper.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.trip
                            viewModelTrip = viewModel.trip;
                        }


                        // With no model or no trip, mpg stays 0f and the flag is false. For
                        // example, mpg 0f or -1f gives false and 23.5f gives true.
                        if (viewModelTrip != null) {
                            // read viewModel.trip.mpg
                            viewModelTripMpg = viewModelTrip.mpg;
                        }


                        // read viewModel.trip.mpg > 0f
                        tripMpgPositive = (viewModelTripMpg) > (0f);
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endLocation
                            viewModelEndLocation = viewModel.endLocation;
                        }
                        updateRegistration(1, viewModelEndLocation);


                        if (viewModelEndLocation != null) {
                            // read viewModel.endLocation.get()
                            viewModelEndLocationGet = viewModelEndLocation.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.milesDriven
                            viewModelMilesDriven = viewModel.milesDriven;
                        }
                        updateRegistration(2, viewModelMilesDriven);


                        if (viewModelMilesDriven != null) {
                            // read viewModel.milesDriven.get()
                            viewModelMilesDrivenGet = viewModelMilesDriven.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.startTime;
                        }
                        updateRegistration(3, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.estimatedMPG
                            viewModelEstimatedMPG = viewModel.estimatedMPG;
                        }
                        updateRegistration(4, viewModelEstimatedMPG);


                        if (viewModelEstimatedMPG != null) {
                            // read viewModel.estimatedMPG.get()
                            viewModelEstimatedMPGGet = viewModelEstimatedMPG.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.endTime;
                        }
                        updateRegistration(5, viewModelEndTime);


                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
                }
            // Same read-and-register step for slot 6: 0x640 is its own bit 0x40 plus bits 9 and
            // 10.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeDriving
                        viewModelTimeDriving = viewModel.timeDriving;
                    }
                    updateRegistration(6, viewModelTimeDriving);


                    if (viewModelTimeDriving != null) {
                        // read viewModel.timeDriving.get()
                        viewModelTimeDrivingGet = viewModelTimeDriving.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuelCost
                        viewModelFuelCost = viewModel.fuelCost;
                    }
                    updateRegistration(7, viewModelFuelCost);


                    if (viewModelFuelCost != null) {
                        // read viewModel.fuelCost.get()
                        viewModelFuelCostGet = viewModelFuelCost.get();
                    }
            }
            // 0x700 adds bit 8 to bits 9 and 10, so a new drawable in tripImage refreshes only the
            // image.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripImage
                        viewModelTripImage = viewModel.tripImage;
                    }
                    updateRegistration(8, viewModelTripImage);


                    if (viewModelTripImage != null) {
                        // read viewModel.tripImage.get()
                        viewModelTripImageGet = viewModelTripImage.get();
                    }
            }
        }
        // The write phase reuses the read-phase masks, so a view is written only when its value
        // was just read. For example, fuelCost.set sets 0x80, only 0x680 matches, and only
        // mboundView10 is rewritten.
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelFuelCostGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelStartLocationGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelEndLocationGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelMilesDrivenGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTimeDrivingGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelEstimatedMPGGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Receives null when the model, its tripImage field or the drawable is null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tripImage, viewModelTripImageGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Receives false when there is no model, no trip, or mpg is not above zero.
            MetroBindingAdapters.setVisibleIfCondition(this.tripMpgWrapper, tripMpgPositive);
        }
    }
    @NonNull
    public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates trip_details_fragment into root through DataBindingUtil with the given
        // component, attaching only if attachToRoot is true.
        return (TripDetailsFragmentBinding)DataBindingUtil.<TripDetailsFragmentBinding>inflate(inflater, com.melmeto.R.layout.trip_details_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind's tag check.
        return bind(inflater.inflate(com.melmeto.R.layout.trip_details_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TripDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TripDetailsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with no
        // tag, gets a RuntimeException instead of a binding whose slots would not match.
        if (!"layout/trip_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TripDetailsFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startLocation
        flag 1 (0x2L): viewModel.endLocation
        flag 2 (0x4L): viewModel.milesDriven
        flag 3 (0x8L): viewModel.startTime
        flag 4 (0x10L): viewModel.estimatedMPG
        flag 5 (0x20L): viewModel.endTime
        flag 6 (0x40L): viewModel.timeDriving
        flag 7 (0x80L): viewModel.fuelCost
        flag 8 (0x100L): viewModel.tripImage
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
