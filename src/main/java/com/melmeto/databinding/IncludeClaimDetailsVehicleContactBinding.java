/*
 * Connects an adjuster contact block to a ClaimDetailsVehicleContactViewModel. The constructor
 * finds seven views in the inflated layout, and setViewModel or invalidateAll set bits in a shared
 * dirty mask and ask for a rebind. executeBindings later reads and clears that mask under the
 * object lock. It then pulls the adjuster name, phone, email and a section flag from the view
 * model and pushes them into text and visibility adapters. Instances come from the static inflate
 * overloads or from bind, which rejects a view whose tag does not name this layout.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melmeto.ui.model.ClaimDetailsVehicleContactViewModel;
import com.melmeto.widget.MetroTextView;

public class IncludeClaimDetailsVehicleContactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind request. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final MetroTextView claimDetailsAdjusterEmail;
    @NonNull
    public final MetroTextView claimDetailsAdjusterName;
    @NonNull
    public final MetroTextView claimDetailsAdjusterPhone;

    @NonNull
    public final LinearLayout contactSection;
    @NonNull
    private final LinearLayout adjusterNameContainer;
    @NonNull
    private final LinearLayout adjusterPhoneContainer;
    @NonNull
    private final LinearLayout adjusterEmailContainer;

    @Nullable
    private ClaimDetailsVehicleContactViewModel mViewModel;

    public IncludeClaimDetailsVehicleContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        // Returns 7 slots indexed by the tag numbers in the layout, and each cast below must match
        // the view type stored at that index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.claimDetailsAdjusterEmail = (MetroTextView) bindings[6];
        // Clears the binding tag once the view is held in a field.
        this.claimDetailsAdjusterEmail.setTag(null);
        this.claimDetailsAdjusterName = (MetroTextView) bindings[2];
        this.claimDetailsAdjusterName.setTag(null);
        this.claimDetailsAdjusterPhone = (MetroTextView) bindings[4];
        this.claimDetailsAdjusterPhone.setTag(null);
        this.contactSection = (LinearLayout) bindings[0];
        this.contactSection.setTag(null);
        this.adjusterNameContainer = (LinearLayout) bindings[1];
        this.adjusterNameContainer.setTag(null);
        this.adjusterPhoneContainer = (LinearLayout) bindings[3];
        this.adjusterPhoneContainer.setTag(null);
        this.adjusterEmailContainer = (LinearLayout) bindings[5];
        this.adjusterEmailContainer.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first pass to write every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask rather than ORing into it; a pending 0x1 bit is
                // dropped, but the 0x2 pass does the same work through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setViewModel or invalidateAll call until the next executeBindings
            // zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and any other id returns false. A value of the wrong
        // type for id 16 throws ClassCastException at this cast.
        if (16 == variableId) {
            setViewModel((ClaimDetailsVehicleContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClaimDetailsVehicleContactViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it once per pass, so one
        // pass never mixes two models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public ClaimDetailsVehicleContactViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the same lock, so a setViewModel arriving
            // mid-pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsContactSectionAvailable = false;
        java.lang.String viewModelFormatAdjusterName = null;
        java.lang.String viewModelAdjusterEmail = null;
        java.lang.String viewModelFormatAdjusterPhone = null;
        final ClaimDetailsVehicleContactViewModel viewModel = mViewModel;

        // Both bits lead to the same work. After setViewModel the mask is 0x1 and after
        // invalidateAll it is 0x2, and ANDing either with 0x3 gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the strings stay null and the flag stays false, and those
            // defaults are still written to the views below.
            if (viewModel != null) {
                viewModelIsContactSectionAvailable = viewModel.isContactSectionAvailable();
                viewModelFormatAdjusterName = viewModel.formatAdjusterName();
                viewModelAdjusterEmail = viewModel.getAdjusterEmail();
                viewModelFormatAdjusterPhone = viewModel.formatAdjusterPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.claimDetailsAdjusterEmail, viewModelAdjusterEmail);
            TextViewBindingAdapter.setText(this.claimDetailsAdjusterName, viewModelFormatAdjusterName);
            TextViewBindingAdapter.setText(this.claimDetailsAdjusterPhone, viewModelFormatAdjusterPhone);
            MetroBindingAdapters.setVisibleIfCondition(this.contactSection, viewModelIsContactSectionAvailable);
            // Each row's visibility is driven by the same string that was written into its text
            // view just above, so a row and its text are updated together.
            MetroBindingAdapters.setVisibilityIfNotNull(this.adjusterNameContainer, viewModelFormatAdjusterName);
            MetroBindingAdapters.setVisibleIfNotEmpty(this.adjusterPhoneContainer, viewModelFormatAdjusterPhone);
            MetroBindingAdapters.setVisibleIfNotEmpty(this.adjusterEmailContainer, viewModelAdjusterEmail);
        }
    }
    @NonNull
    public static IncludeClaimDetailsVehicleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeClaimDetailsVehicleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // builds for it.
        return DataBindingUtil.<IncludeClaimDetailsVehicleContactBinding>inflate(inflater, com.melmeto.R.layout.include_claim_details_vehicle_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeClaimDetailsVehicleContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeClaimDetailsVehicleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check below applies to this path
        // as well.
        return bind(inflater.inflate(com.melmeto.R.layout.include_claim_details_vehicle_contact, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeClaimDetailsVehicleContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeClaimDetailsVehicleContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag of layout/include_claim_details_vehicle_contact_0 marks a view inflated from
        // this layout. Any other tag, including null, throws RuntimeException.
        if (!"layout/include_claim_details_vehicle_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeClaimDetailsVehicleContactBinding(bindingComponent, view);
    }
}
