/*
 * Binds one repair-shop search-result row to a RepairShopResultItemViewModel. Six plain values
 * read from the view model fill five texts and show or hide an image, and a click on the row calls
 * the view model's onClick. Nothing is observed, so the row refreshes only when setViewModel,
 * setVariable or invalidateAll sets a bit in mDirtyFlags and executeBindings runs. Rows are made
 * through the static inflate and bind methods, which check the root tag.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.ui.model.item.RepairShopResultItemViewModel;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class RepairShopItemViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The guideline has an id but no binding, so it sits in slot 7 and is found by id; its tag is
     * not cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_end, 7);
    }

    // views
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final MetroTextView repairShopAddressCity;

    @NonNull
    public final MetroTextView repairShopDistance;

    @NonNull
    public final MetroTextView repairShopHeader;

    @NonNull
    public final MetroTextView repairShopNumber;

    @NonNull
    public final MetroTextView repairShopSubHeader;

    // variables
    @Nullable
    private RepairShopResultItemViewModel mViewModel;

    // binding views
    private final ConstraintLayout mboundView0;
    /**
     * The in-network flag shows or hides the image in slot 6, and the root holds the row click
     * listener.
     */
    private final MetroImageView mboundView6;

    // listener bindings
    private final View.OnClickListener mCallback39;

    /**
     * Bits: 0x1 view model set, 0x2 full rebind. The constructor's call to invalidateAll replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public RepairShopItemViewBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The 8 is the number of view slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        guidelineEnd = (Guideline) bindings[7];

        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        mboundView6 = (MetroImageView) bindings[6];
        this.mboundView6.setTag(null);

        repairShopAddressCity = (MetroTextView) bindings[4];
        this.repairShopAddressCity.setTag(null);

        repairShopDistance = (MetroTextView) bindings[5];
        this.repairShopDistance.setTag(null);

        repairShopHeader = (MetroTextView) bindings[2];
        this.repairShopHeader.setTag(null);

        repairShopNumber = (MetroTextView) bindings[1];
        this.repairShopNumber.setTag(null);

        repairShopSubHeader = (MetroTextView) bindings[3];
        this.repairShopSubHeader.setTag(null);

        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // The first pass runs with bit 0x2 and installs the row click listener before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside both the 0x2 and 0x3 masks, so a full rebind also re-reads the view
            // model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only variable id 16 is accepted; other ids return false and change nothing.
        if (16 == variableId) {
            setViewModel((RepairShopResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RepairShopResultItemViewModel ViewModel) {
        // The view model's values are read directly and not watched. Setting the view model again
        // is how the texts pick up later changes to those values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RepairShopResultItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopAddressCity = null;
        java.lang.String viewModelDistance = null;
        java.lang.String viewModelShopNameText = null;
        boolean viewModelIsInNetworkShop = false;
        com.melmeto.ui.model.item.RepairShopResultItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchResultNumberText = null;
        java.lang.String viewModelShopAddressStreetTexts = null;

        if (((dirtyFlags & 0x3L) != 0)) {



                // With a null view model, all texts become null and the in-network flag is false.
                if (viewModel != null) {
                    // read viewModel.shopAddressCity
                    viewModelShopAddressCity = viewModel.shopAddressCity;
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                    // read viewModel.shopNameText
                    viewModelShopNameText = viewModel.shopNameText;
                    // read viewModel.isInNetworkShop()
                    viewModelIsInNetworkShop = viewModel.isInNetworkShop();
                    // read viewModel.searchResultNumberText
                    viewModelSearchResultNumberText = viewModel.searchResultNumberText;
                    // read viewModel.shopAddressStreet
                    viewModelShopAddressStreetTexts = viewModel.shopAddressStreet;
                }
        }
        // Only bit 0x2 installs the click listener, and setViewModel sets just 0x1. The click
        // still reaches the current view model because the callback reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 0x1, so all six
            // values are rebound together. There is no per-field mask.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.mboundView6, viewModelIsInNetworkShop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopAddressCity, viewModelShopAddressCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopDistance, viewModelDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopHeader, viewModelShopNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopNumber, viewModelSearchResultNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopSubHeader, viewModelShopAddressStreetTexts);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.item.RepairShopResultItemViewModel viewModel = mViewModel;



        // A click that comes before a view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    @NonNull
    public static RepairShopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.repair_shop_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static RepairShopItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RepairShopItemViewBinding>inflate(inflater, R.layout.repair_shop_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairShopItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this row layout's root tag is rejected with a
        // RuntimeException.
        if (!"layout/repair_shop_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new RepairShopItemViewBinding(bindingComponent, view);
    }
}
