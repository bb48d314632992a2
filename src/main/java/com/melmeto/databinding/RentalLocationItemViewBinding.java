/*
 * Binds the rental location item layout to a RentalLocationItemViewModel. Four text views show the
 * model's city, name, number and street, and a click on the root layout is passed to the model's
 * onClick. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The static inflate and bind methods create instances, and bind checks the root
 * view's tag first.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.ui.model.item.RentalLocationItemViewModel;
import com.melmeto.widget.MetroTextView;

public class RentalLocationItemViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final MetroTextView repairShopDistance;
    @NonNull
    public final MetroTextView repairShopHeader;
    @NonNull
    public final MetroTextView repairShopNumber;
    @NonNull
    public final MetroTextView repairShopSubHeader;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private RentalLocationItemViewModel mViewModel;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full refresh. The starting value
     * of -1 is overwritten in the constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RentalLocationItemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the five tagged views of the layout into an array; each cast below relies on
        // the view type found at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were needed only to locate the views, so each one is cleared after mapping.
        this.mboundView0.setTag(null);
        this.repairShopDistance = (MetroTextView) bindings[4];
        this.repairShopDistance.setTag(null);
        this.repairShopHeader = (MetroTextView) bindings[2];
        this.repairShopHeader.setTag(null);
        this.repairShopNumber = (MetroTextView) bindings[1];
        this.repairShopNumber.setTag(null);
        this.repairShopSubHeader = (MetroTextView) bindings[3];
        this.repairShopSubHeader.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 routes root clicks into _internalCallbackOnClick. It
        // must exist before invalidateAll so that the first binding pass can attach it.
        this.mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 2 alone is enough, because the mask 3 test in
            // executeBindings also re-reads the model and resets every text.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (16 == variableId) {
            setViewModel((RentalLocationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RentalLocationItemViewModel ViewModel) {
        // Null is allowed; the next binding pass then writes null to all four text views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RentalLocationItemViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelShopAddressCity = null;
        String viewModelShopNumberText = null;
        String viewModelShopNameText = null;
        String viewModelShopAddressStreet = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RentalLocationItemViewModel viewModel = this.mViewModel;
        // The model's fields are read only when bit 1 or 2 is set and a model exists; otherwise
        // the locals stay null. Example: flags 3 with a null model leaves all four values null, so
        // the texts are cleared.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelShopAddressCity = viewModel.shopAddressCity;
            viewModelShopNumberText = viewModel.shopNumberText;
            viewModelShopNameText = viewModel.shopNameText;
            viewModelShopAddressStreet = viewModel.shopAddressStreet;
        }
        // Depends only on the full-refresh bit, because the callback looks up the model when
        // clicked and does not capture it here.
        if ((2 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback17);
        }
        if ((dirtyFlags & 3) != 0) {
            // The distance view receives the city and the sub header receives the street.
            TextViewBindingAdapter.setText(this.repairShopDistance, viewModelShopAddressCity);
            TextViewBindingAdapter.setText(this.repairShopHeader, viewModelShopNameText);
            TextViewBindingAdapter.setText(this.repairShopNumber, viewModelShopNumberText);
            TextViewBindingAdapter.setText(this.repairShopSubHeader, viewModelShopAddressStreet);
        }
    }

    /**
     * Reads the current model at click time, so a click with no model set is ignored. sourceId is
     * not checked, since only one callback, id 1, exists.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RentalLocationItemViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onClick();
        }
    }

    @NonNull
    public static RentalLocationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalLocationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RentalLocationItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.rental_location_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalLocationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalLocationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached; bind then verifies the layout
        // tag.
        return bind(inflater.inflate(R.layout.rental_location_item_view, null, false), bindingComponent);
    }

    @NonNull
    public static RentalLocationItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalLocationItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout throws here instead of being cast to the wrong views.
        if ("layout/rental_location_item_view_0".equals(view.getTag())) {
            return new RentalLocationItemViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
