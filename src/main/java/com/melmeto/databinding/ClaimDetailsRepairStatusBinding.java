/*
 * Binds a row view model's status string to the single text view inside a linear layout.
 * setViewModel stores the model and sets bit 1; executeBindings takes and clears the flags under
 * the lock and writes the string into the text view, or null when no model is set. The static
 * inflate and bind methods build instances and reject views whose root tag does not match this
 * layout. No listeners or observable fields are involved, so a rebind happens only after
 * setViewModel or invalidateAll.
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

import com.melmeto.R;
import com.melmeto.ui.model.ClaimDetailsRepairStatusRowModel;
import com.melmeto.widget.MetroTextView;

public class ClaimDetailsRepairStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 1 for a new view model and 2 for a full rebind; executeBindings acts when
     * either is set.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MetroTextView mboundView1;
    @Nullable
    private ClaimDetailsRepairStatusRowModel mViewModel;

    public ClaimDetailsRepairStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll call below replaces that with bit 2.
        this.mDirtyFlags = -1;
        // Two views are mapped: index 0 is the root layout and index 1 is the status text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask 3 test, so the status text is rewritten on the
            // next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Any nonzero flag value means a rebind is still owed.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setViewModel((ClaimDetailsRepairStatusRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClaimDetailsRepairStatusRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Repeated calls before the binding runs only set the same bit again, so they collapse
            // into one pass that uses the last model set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimDetailsRepairStatusRowModel getViewModel() {
        return this.mViewModel;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelStatusString;
        synchronized (this) {
            // The flags are read and reset together so a change that arrives mid-bind sets new
            // bits and is picked up on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModelStatusString = null;
        ClaimDetailsRepairStatusRowModel viewModel = this.mViewModel;
        // Example: after setViewModel(null) the flags are 1, so the mask test passes but the null
        // check fails, and the text view is set to null.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            viewModelStatusString = viewModel.getStatusString();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusString);
        }
    }

    @NonNull
    public static ClaimDetailsRepairStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClaimDetailsRepairStatusBinding) DataBindingUtil.inflate(inflater, R.layout.claim_details_repair_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.claim_details_repair_status, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException that includes the tag found.
        if ("layout/claim_details_repair_status_0".equals(view.getTag())) {
            return new ClaimDetailsRepairStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
