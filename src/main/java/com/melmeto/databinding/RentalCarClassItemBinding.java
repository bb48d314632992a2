/*
 * Binds one rental car row to a RentalCarItemViewModel. The model's price tier sets the rating
 * bar, and its seats, doors and name fill three text views. Its image resource goes to the vehicle
 * image, and chevronVisible decides the chevron through MetroBindingAdapters. There are no click
 * listeners and no observed fields, so views change only after setViewModel or invalidateAll sets
 * a bit in mDirtyFlags. executeBindings takes and clears those bits under the object lock and
 * rereads all six model values together.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalCarClassItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its view id, in slot 7, the last of eight slots; the other seven
        // views are found through binding tags.
        sViewsWithIds.put(com.melmeto.R.id.rental_car_class_divider, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.ImageView rentalCarClassChevron;
    @NonNull
    public final android.view.View rentalCarClassDivider;
    @NonNull
    public final com.melmeto.widget.MetroTextView rentalCarClassDoorsNumber;
    @NonNull
    public final com.melmeto.widget.MetroImageView rentalCarClassImage;
    @NonNull
    public final com.melmeto.widget.MetroTextView rentalCarClassPersonNumber;
    @NonNull
    public final com.melmeto.widget.MetroTextView rentalCarClassTitle;
    // variables
    @Nullable
    private com.melmeto.ui.model.RentalCarItemViewModel mViewModel;
    // pending rebind flags: 0x1 view model changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RentalCarClassItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 to the superclass registers no observed fields.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.rentalCarClassChevron = (android.widget.ImageView) bindings[6];
        this.rentalCarClassChevron.setTag(null);
        // The divider is reached by id rather than a binding tag, so unlike the other views its
        // tag is not cleared.
        this.rentalCarClassDivider = (android.view.View) bindings[7];
        this.rentalCarClassDoorsNumber = (com.melmeto.widget.MetroTextView) bindings[5];
        this.rentalCarClassDoorsNumber.setTag(null);
        this.rentalCarClassImage = (com.melmeto.widget.MetroImageView) bindings[1];
        this.rentalCarClassImage.setTag(null);
        this.rentalCarClassPersonNumber = (com.melmeto.widget.MetroTextView) bindings[4];
        this.rentalCarClassPersonNumber.setTag(null);
        this.rentalCarClassTitle = (com.melmeto.widget.MetroTextView) bindings[2];
        this.rentalCarClassTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the same update as a model change and writes
        // defaults until a model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the row unchanged.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.RentalCarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.RentalCarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock executeBindings uses to read and clear the flags, so a
        // model set during a pass leaves 0x1 for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.RentalCarItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, edits inside the model object go unseen; the row refreshes
        // only when a model is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPriceTier = 0;
        java.lang.String viewModelCarSeats = null;
        java.lang.String viewModelCarName = null;
        int viewModelVehicleImage = 0;
        java.lang.String viewModelCarDoors = null;
        boolean viewModelChevronVisible = false;
        com.melmeto.ui.model.RentalCarItemViewModel viewModel = mViewModel;

        // Both bits lead to the same full read, because every view here depends only on the model.
        // With a null model the views receive the starting values: rating 0, null texts, image
        // resource 0 and chevronVisible false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPriceTier()
                    viewModelPriceTier = viewModel.getPriceTier();
                    // read viewModel.getCarSeats()
                    viewModelCarSeats = viewModel.getCarSeats();
                    // read viewModel.getCarName()
                    viewModelCarName = viewModel.getCarName();
                    // read viewModel.getVehicleImage()
                    viewModelVehicleImage = viewModel.getVehicleImage();
                    // read viewModel.getCarDoors()
                    viewModelCarDoors = viewModel.getCarDoors();
                    // read viewModel.chevronVisible
                    viewModelChevronVisible = viewModel.chevronVisible;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setRating takes a float, so the int tier widens; a tier of 3 gives a rating of 3.0.
            this.ratingBar.setRating(viewModelPriceTier);
            MetroBindingAdapters.setVisibleIfCondition(this.rentalCarClassChevron, viewModelChevronVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rentalCarClassDoorsNumber, viewModelCarDoors);
            this.rentalCarClassImage.setDrawableResource(viewModelVehicleImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rentalCarClassPersonNumber, viewModelCarSeats);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rentalCarClassTitle, viewModelCarName);
        }
    }

    @NonNull
    public static RentalCarClassItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalCarClassItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RentalCarClassItemBinding) android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.rental_car_class_item,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalCarClassItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalCarClassItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.rental_car_class_item, null, false), bindingComponent);
    }
    @NonNull
    public static RentalCarClassItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalCarClassItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, or none, raises a RuntimeException
        // instead of building a mismatched binding.
        if (!"layout/rental_car_class_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalCarClassItemBinding(bindingComponent, view);
    }
}
