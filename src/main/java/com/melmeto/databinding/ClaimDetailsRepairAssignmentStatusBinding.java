/*
 * Binds a repair-assignment status row model to a LinearLayout that holds four text views: a
 * status line and the shop's name, address and phone. Callers get an instance through inflate or
 * bind, which check the layout and map its views by index. setViewModel stores the model, sets
 * dirty bit 1 and asks for a rebind, and executeBindings later copies the four strings into the
 * views. The dirty bits are the shared state: invalidateAll sets bit 2, setViewModel sets bit 1,
 * and either one makes every text view be rewritten.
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

import com.melmeto.ui.model.ClaimDetailsRepairAssignmentStatusRowModel;
import com.melmeto.widget.MetroTextView;

public class ClaimDetailsRepairAssignmentStatusBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MetroTextView claimDetailsRepairStatusAddress;
    @NonNull
    public final MetroTextView claimDetailsRepairStatusName;
    @NonNull
    public final MetroTextView claimDetailsRepairStatusPhone;
    @NonNull
    public final MetroTextView claimDetailsRepairStatusText;
    @NonNull
    public final LinearLayout repairDetails;
    @NonNull
    public final LinearLayout repairShopInfo;
    /**
     * Bit 1 means the view model changed and bit 2 means a full refresh; executeBindings reads and
     * clears all bits under this object's lock.
     */
    private long mDirtyFlags;
    @Nullable
    private ClaimDetailsRepairAssignmentStatusRowModel mViewModel;

    static {
        sViewsWithIds.put(com.melmeto.R.id.repair_shop_info, 5);
    }

    public ClaimDetailsRepairAssignmentStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills a 6-slot array: slots 0 to 4 hold the views tagged for binding, and slot 5 holds
        // the view found through sViewsWithIds.
        Object[] bindings = ClaimDetailsRepairAssignmentStatusBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.claimDetailsRepairStatusAddress = (MetroTextView) bindings[3];
        // Each tagged view has its binding tag cleared after lookup; repairShopInfo was found by
        // id instead, so it gets no setTag call.
        this.claimDetailsRepairStatusAddress.setTag(null);
        this.claimDetailsRepairStatusName = (MetroTextView) bindings[2];
        this.claimDetailsRepairStatusName.setTag(null);
        this.claimDetailsRepairStatusPhone = (MetroTextView) bindings[4];
        this.claimDetailsRepairStatusPhone.setTag(null);
        this.claimDetailsRepairStatusText = (MetroTextView) bindings[1];
        this.claimDetailsRepairStatusText.setTag(null);
        this.repairDetails = (LinearLayout) bindings[0];
        this.repairDetails.setTag(null);
        this.repairShopInfo = (LinearLayout) bindings[5];
        // Marks the root view so it is tied to this binding instance.
        setRootTag(root);
        // Replaces the -1 set above with bit 2 alone and schedules the first pass, so the views
        // are written even before any model is set, with null text.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; this loses nothing because
            // mask 3 in executeBindings treats bit 2 the same way.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts; any other id leaves all state untouched
        // and returns false.
        if (16 == variableId) {
            this.setViewModel((ClaimDetailsRepairAssignmentStatusRowModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ClaimDetailsRepairAssignmentStatusRowModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // this model; a null model is allowed and later blanks all four texts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimDetailsRepairAssignmentStatusRowModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setViewModel that arrives during this pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelRepairShopAddress = null;
        String viewModelRepairShopName = null;
        String viewModelRepairStatus = null;
        String viewModelRepairShopPhone = null;
        ClaimDetailsRepairAssignmentStatusRowModel viewModel = this.mViewModel;
        // Example: after setViewModel the flags are 1, and 1 & 3 = 1, so all four getters run;
        // after invalidateAll they are 2, and 2 & 3 = 2, so they run too. With a null model the
        // strings stay null.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelRepairStatus = viewModel.getRepairStatus();
            viewModelRepairShopPhone = viewModel.repairShopPhone();
            viewModelRepairShopAddress = viewModel.repairShopAddress();
            viewModelRepairShopName = viewModel.repairShopName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.claimDetailsRepairStatusAddress, viewModelRepairShopAddress);
            TextViewBindingAdapter.setText(this.claimDetailsRepairStatusName, viewModelRepairShopName);
            TextViewBindingAdapter.setText(this.claimDetailsRepairStatusPhone, viewModelRepairShopPhone);
            // The phone string is also passed to MetroBindingAdapters.setVisibleIfNotEmpty, after
            // its setText call.
            MetroBindingAdapters.setVisibleIfNotEmpty(this.claimDetailsRepairStatusPhone, viewModelRepairShopPhone);
            TextViewBindingAdapter.setText(this.claimDetailsRepairStatusText, viewModelRepairStatus);
        }
    }

    @NonNull
    public static ClaimDetailsRepairAssignmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairAssignmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attached or not as asked, and builds this
        // binding for it.
        return (ClaimDetailsRepairAssignmentStatusBinding) DataBindingUtil.<ClaimDetailsRepairAssignmentStatusBinding>inflate(inflater, com.melmeto.R.layout.claim_details_repair_assignment_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairAssignmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairAssignmentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_repair_assignment_status, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairAssignmentStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairAssignmentStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with a null
        // tag, throws a RuntimeException that names the tag it found.
        if (!"layout/claim_details_repair_assignment_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ClaimDetailsRepairAssignmentStatusBinding(bindingComponent, view);
        }
    }
}
