/*
 * Binds a card layout to a RepairShopOverviewCardModel: the title shows the model's
 * claimNumberText, and a click on the second tagged text view goes to the model's onViewClicked.
 * The inflate and bind helpers build an instance, and the constructor resolves the views and marks
 * everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only what each bit covers. The
 * click handler reads the model at click time, so changing the model needs no listener re-attach.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmeto.R;
import com.melmeto.ui.model.item.RepairShopOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class RepairShopOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of untagged views to their slots in the bindings array; slots 1 and 2
     * are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView repairOverviewAvaBadge;
    @NonNull
    public final MetroTextView repairOverviewDetails;
    @NonNull
    public final ImageView repairOverviewIcon;
    @NonNull
    public final MetroTextView repairOverviewTitle;
    @NonNull
    public final MetroTextView repairOverviewView;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the invalidateAll call at
     * the end of the constructor replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private RepairShopOverviewCardModel mViewModel;
    /**
     * Wraps this binding with source id 1, so clicks arrive in _internalCallbackOnClick; it is
     * created once and attached only on full invalidations.
     */
    @Nullable
    private final View.OnClickListener mCallback10;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_overview_icon, 3);
        sViewsWithIds.put(R.id.repair_overview_details, 4);
        sViewsWithIds.put(R.id.repair_overview_ava_badge, 5);
    }


    public RepairShopOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root card, 1 and 2 are tagged views, and 3 to 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.repairOverviewAvaBadge = (ImageView) bindings[5];
        this.repairOverviewDetails = (MetroTextView) bindings[4];
        this.repairOverviewIcon = (ImageView) bindings[3];
        this.repairOverviewTitle = (MetroTextView) bindings[1];
        this.repairOverviewTitle.setTag(null);
        this.repairOverviewView = (MetroTextView) bindings[2];
        this.repairOverviewView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback10 = new OnClickListener(this, 1);
        // Called last so that every view field is assigned before any bind pass can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        if (16 == variableId) {
            setViewModel((RepairShopOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: with the flags at 0 after a pass, this call sets 0x1. The next pass rewrites the
     * title, since 0x1 & 0x3 is non-zero, but leaves the click listener alone, since 0x1 & 0x2 is
     * zero.
     */
    public void setViewModel(@Nullable RepairShopOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RepairShopOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs afterwards sets its bit
        // again and requests another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClaimNumberText = null;
        com.melmeto.ui.model.item.RepairShopOverviewCardModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the title is set to null text.
            if (viewModel != null) {
                // read viewModel.claimNumberText
                viewModelClaimNumberText = viewModel.claimNumberText;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairOverviewTitle, viewModelClaimNumberText);
        }
        // Attached only on full invalidation, because the wrapper object never changes and reads
        // the model itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.repairOverviewView.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the model set most recently gets the click; with none set, the
        // click does nothing.
        com.melmeto.ui.model.item.RepairShopOverviewCardModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onViewClicked();
        }
    }
    @NonNull
    public static RepairShopOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RepairShopOverviewCardBinding>inflate(inflater, R.layout.repair_shop_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepairShopOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.repair_shop_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static RepairShopOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepairShopOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, means the view was not inflated from this layout.
        if (!"layout/repair_shop_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairShopOverviewCardBinding(bindingComponent, view);
    }

    }
