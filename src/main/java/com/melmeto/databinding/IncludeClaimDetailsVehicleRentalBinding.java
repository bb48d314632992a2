/*
 * Drives a rental-car block from a ClaimDetailsVehicleRentalViewModel. The constructor locates
 * nineteen views and builds three click callbacks, and setViewModel or invalidateAll set bits in a
 * shared dirty mask and request a rebind. executeBindings snapshots and clears the mask under the
 * object lock, reads fifteen values from the view model, and writes texts and visibility for the
 * pick-up, drop-off, shop and call-to-action rows. Clicks on the two calendar images and the
 * button come back through _internalCallbackOnClick, which forwards them to whichever view model
 * is current. The static inflate and bind overloads check the root tag before building an
 * instance.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.ui.model.ClaimDetailsVehicleRentalViewModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;

public class IncludeClaimDetailsVehicleRentalBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // rental_details carries no binding tag, so it is found by resource id. It goes into slot
        // 18, just past the tagged slots 0 to 17.
        sViewsWithIds.put(com.melmeto.R.id.rental_details, 18);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The value -1 keeps every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The three wrappers below are created once in the constructor, and each reports the source id
     * it was built with (2, 3 and 1 in field order). _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    @NonNull
    public final android.widget.ImageView calendarImageDropOff;
    @NonNull
    public final android.widget.ImageView calendarImagePickUp;

    @NonNull
    private final android.support.constraint.ConstraintLayout pickUpContainer;
    @NonNull
    private final MetroTextView pickUpLabel;
    @NonNull
    private final MetroTextView pickUpDate;

    @NonNull
    private final android.support.constraint.ConstraintLayout rentalCtaContainer;
    @NonNull
    private final android.widget.TextView rentalCta;
    @NonNull
    private final MetroButton rentalCtaButton;
    @NonNull
    private final MetroTextView rentalShopName;
    @NonNull
    private final MetroTextView rentalShopAddress;
    @NonNull
    private final MetroTextView rentalShopPhone;

    @NonNull
    private final android.support.constraint.ConstraintLayout dropOffContainer;
    @NonNull
    private final MetroTextView dropOffLabel;
    @NonNull
    private final MetroTextView dropOffDate;

    @NonNull
    public final android.widget.LinearLayout rentalDetails;
    @NonNull
    public final MetroTextView rentalHeader;

    @NonNull
    public final android.widget.LinearLayout rentalSection;
    @NonNull
    public final android.widget.LinearLayout rentalShopInfo;
    @NonNull
    public final MetroTextView rentalStatus;

    @Nullable
    private ClaimDetailsVehicleRentalViewModel mViewModel;

    public IncludeClaimDetailsVehicleRentalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The array holds 19 slots: binding tags fill indices 0 to 17, and sViewsWithIds supplies
        // index 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.calendarImageDropOff = (android.widget.ImageView) bindings[10];
        this.calendarImageDropOff.setTag(null);
        this.calendarImagePickUp = (android.widget.ImageView) bindings[14];
        this.calendarImagePickUp.setTag(null);
        this.pickUpContainer = (android.support.constraint.ConstraintLayout) bindings[11];
        this.pickUpContainer.setTag(null);
        this.pickUpLabel = (MetroTextView) bindings[12];
        this.pickUpLabel.setTag(null);
        this.pickUpDate = (MetroTextView) bindings[13];
        this.pickUpDate.setTag(null);
        this.rentalCtaContainer = (android.support.constraint.ConstraintLayout) bindings[15];
        this.rentalCtaContainer.setTag(null);
        this.rentalCta = (android.widget.TextView) bindings[16];
        this.rentalCta.setTag(null);
        this.rentalCtaButton = (MetroButton) bindings[17];
        this.rentalCtaButton.setTag(null);
        this.rentalShopName = (MetroTextView) bindings[4];
        this.rentalShopName.setTag(null);
        this.rentalShopAddress = (MetroTextView) bindings[5];
        this.rentalShopAddress.setTag(null);
        this.rentalShopPhone = (MetroTextView) bindings[6];
        this.rentalShopPhone.setTag(null);
        this.dropOffContainer = (android.support.constraint.ConstraintLayout) bindings[7];
        this.dropOffContainer.setTag(null);
        this.dropOffLabel = (MetroTextView) bindings[8];
        this.dropOffLabel.setTag(null);
        this.dropOffDate = (MetroTextView) bindings[9];
        this.dropOffDate.setTag(null);
        // This view is not followed by setTag(null) because it was matched by id, not by a binding
        // tag.
        this.rentalDetails = (android.widget.LinearLayout) bindings[18];
        this.rentalHeader = (MetroTextView) bindings[1];
        this.rentalHeader.setTag(null);
        this.rentalSection = (android.widget.LinearLayout) bindings[0];
        this.rentalSection.setTag(null);
        this.rentalShopInfo = (android.widget.LinearLayout) bindings[3];
        this.rentalShopInfo.setTag(null);
        this.rentalStatus = (MetroTextView) bindings[2];
        this.rentalStatus.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 2);
        mCallback113 = new OnClickListener(this, 3);
        mCallback111 = new OnClickListener(this, 1);
        // The callbacks must exist before this call, because the first pass carries bit 0x2 and
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask with 0x2 alone. That pass still does the view-model work,
            // because 0x2 falls inside the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setViewModel or invalidateAll call until executeBindings zeroes
            // the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and any other id returns false. A value of the wrong
        // type for id 16 throws ClassCastException at the cast.
        if (16 == variableId) {
            setViewModel((ClaimDetailsVehicleRentalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClaimDetailsVehicleRentalViewModel ViewModel) {
        // Setting a model sets only bit 0x1, so listeners are not reattached. That is not needed,
        // since the callbacks read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimDetailsVehicleRentalViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were declared for observation, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear share one lock, so a model set during a pass sets a new bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRentalShopName = null;
        boolean viewModelHasPickUp = false;
        java.lang.String viewModelRentalStatus = null;
        java.lang.String viewModelRentalShopAddress = null;
        java.lang.String viewModelSelectRental = null;
        java.lang.String viewModelPickUpLabel = null;
        java.lang.String viewModelDropOffDateString = null;
        java.lang.String viewModelRentalHeader = null;
        boolean viewModelNeedsRentalCta = false;
        boolean viewModelHasDropOff = false;
        boolean viewModelHasRentalShopInfo = false;
        java.lang.String viewModelDropOffLabel = null;
        java.lang.String viewModelPickUpDateString = null;
        boolean viewModelIsRentalSectionAvailable = false;
        java.lang.String viewModelRentalShopPhone = null;
        final ClaimDetailsVehicleRentalViewModel viewModel = mViewModel;

        // For example, setViewModel alone leaves the mask at 0x1, so this block and the visibility
        // block run but the 0x2 listener block is skipped. The first pass after construction
        // carries 0x2 and runs all three blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every string below stays null and every flag stays false. Those
            // defaults are still passed to the adapters, so the views are cleared rather than left
            // unchanged.
            if (viewModel != null) {
                viewModelRentalShopName = viewModel.rentalShopName();
                viewModelHasPickUp = viewModel.hasPickUp();
                viewModelRentalStatus = viewModel.getRentalStatus();
                viewModelRentalShopAddress = viewModel.rentalShopAddress();
                viewModelSelectRental = viewModel.getSelectRental();
                viewModelPickUpLabel = viewModel.getPickUpLabel();
                viewModelDropOffDateString = viewModel.dropOffDateString();
                viewModelRentalHeader = viewModel.getRentalHeader();
                viewModelNeedsRentalCta = viewModel.needsRentalCta();
                viewModelHasDropOff = viewModel.hasDropOff();
                viewModelHasRentalShopInfo = viewModel.hasRentalShopInfo();
                viewModelDropOffLabel = viewModel.getDropOffLabel();
                viewModelPickUpDateString = viewModel.pickUpDateString();
                viewModelIsRentalSectionAvailable = viewModel.isRentalSectionAvailable();
                viewModelRentalShopPhone = viewModel.rentalShopPhone();
            }
        }
        // click listeners are bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The drop-off image gets source id 1, the pick-up image source id 2, and the button
            // below source id 3.
            this.calendarImageDropOff.setOnClickListener(mCallback111);
            this.calendarImagePickUp.setOnClickListener(mCallback112);
            this.rentalCtaButton.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each container's visibility flag and its label and date texts come from the same
            // snapshot of the model, so they cannot disagree within one pass.
            MetroBindingAdapters.setVisibleIfCondition(this.pickUpContainer, viewModelHasPickUp);
            TextViewBindingAdapter.setText(this.pickUpLabel, viewModelPickUpLabel);
            TextViewBindingAdapter.setText(this.pickUpDate, viewModelPickUpDateString);
            MetroBindingAdapters.setVisibleIfCondition(this.rentalCtaContainer, viewModelNeedsRentalCta);
            TextViewBindingAdapter.setText(this.rentalCta, viewModelSelectRental);
            TextViewBindingAdapter.setText(this.rentalShopName, viewModelRentalShopName);
            TextViewBindingAdapter.setText(this.rentalShopAddress, viewModelRentalShopAddress);
            TextViewBindingAdapter.setText(this.rentalShopPhone, viewModelRentalShopPhone);
            // The phone view takes both its text and its visibility from one string. The rental
            // status view does the same.
            MetroBindingAdapters.setVisibleIfNotEmpty(this.rentalShopPhone, viewModelRentalShopPhone);
            MetroBindingAdapters.setVisibleIfCondition(this.dropOffContainer, viewModelHasDropOff);
            TextViewBindingAdapter.setText(this.dropOffLabel, viewModelDropOffLabel);
            TextViewBindingAdapter.setText(this.dropOffDate, viewModelDropOffDateString);
            TextViewBindingAdapter.setText(this.rentalHeader, viewModelRentalHeader);
            // The outer section follows its own flag, separately from the row flags inside it.
            MetroBindingAdapters.setVisibleIfCondition(this.rentalSection, viewModelIsRentalSectionAvailable);
            MetroBindingAdapters.setVisibleIfCondition(this.rentalShopInfo, viewModelHasRentalShopInfo);
            TextViewBindingAdapter.setText(this.rentalStatus, viewModelRentalStatus);
            MetroBindingAdapters.setVisibleIfNotEmpty(this.rentalStatus, viewModelRentalStatus);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the OnClickListener wrappers built in the constructor. An id outside
        // 1 to 3 matches no case and the click does nothing.
        switch (sourceId) {
            case 1: {
                // The field is read when the click happens, so the click reaches the model current
                // at that moment. A click before any model is set is dropped by the null check.
                final ClaimDetailsVehicleRentalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 belongs to the drop-off calendar image, which leads to the
                    // return-calendar handler.
                    viewModel.onReturnCalendarClicked();
                }
                break;
            }
            case 2: {
                final ClaimDetailsVehicleRentalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 belongs to the pick-up calendar image.
                    viewModel.onPickupCalendarClicked();
                }
                break;
            }
            case 3: {
                final ClaimDetailsVehicleRentalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 belongs to the call-to-action button.
                    viewModel.onRentalCtaClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static IncludeClaimDetailsVehicleRentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeClaimDetailsVehicleRentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // builds for it.
        return DataBindingUtil.<IncludeClaimDetailsVehicleRentalBinding>inflate(inflater, com.melmeto.R.layout.include_claim_details_vehicle_rental, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeClaimDetailsVehicleRentalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeClaimDetailsVehicleRentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check below still applies.
        return bind(inflater.inflate(com.melmeto.R.layout.include_claim_details_vehicle_rental, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeClaimDetailsVehicleRentalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeClaimDetailsVehicleRentalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag of layout/include_claim_details_vehicle_rental_0 marks a view inflated from
        // this layout. Any other tag, including null, throws RuntimeException instead of casting
        // the wrong views.
        if (!"layout/include_claim_details_vehicle_rental_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeClaimDetailsVehicleRentalBinding(bindingComponent, view);
    }
}
