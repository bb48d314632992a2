/*
 * Binds one claim row layout to a ClaimItemViewModel. Three text views show the formatted claim
 * number, submitted date and status text, a LinearLayout's visibility follows the claim's
 * validity, and an included ClaimExpeditedBadgeItemBinding receives the claim's expedited flag.
 * setViewModel sets dirty bit 0 and requests a rebind. executeBindings reads everything from the
 * view model and its claim, turns a missing expedited flag into false, pushes the values out, then
 * executes the badge binding in the same pass. invalidateAll and hasPendingBindings also cover the
 * badge binding.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.melmeto.ui.model.claim.ClaimItemViewModel;

public class ClaimItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The badge layout is included under the root in slot 0, and its binding is
        // stored in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"claim_expedited_badge_item"},
            new int[] {5},
            new int[] {com.melmeto.R.layout.claim_expedited_badge_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout claimDetailOpen;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.melmeto.widget.MetroTextView mClaimNumberView;
    @NonNull
    private final com.melmeto.widget.MetroTextView mSubmittedDateView;
    @NonNull
    private final com.melmeto.widget.MetroTextView mStatusView;
    @Nullable
    private final com.melmeto.databinding.ClaimExpeditedBadgeItemBinding mExpeditedBadgeBinding;
    // variables
    @Nullable
    private ClaimItemViewModel mViewModel;

    /**
     * Bit 0 (0x1) marks a new view model and bit 1 (0x2) a full invalidation. -1L sets every bit
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ClaimItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 root layout, 1 claimDetailOpen, 2 claim number, 3 submitted date, 4
        // status and 5 the badge binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.claimDetailOpen = (android.widget.LinearLayout) bindings[1];
        this.claimDetailOpen.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mExpeditedBadgeBinding = (com.melmeto.databinding.ClaimExpeditedBadgeItemBinding) bindings[5];
        setContainedBinding(this.mExpeditedBadgeBinding);
        this.mClaimNumberView = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mClaimNumberView.setTag(null);
        this.mSubmittedDateView = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mSubmittedDateView.setTag(null);
        this.mStatusView = (com.melmeto.widget.MetroTextView) bindings[4];
        this.mStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The badge is invalidated too, so a full invalidation also reapplies its visibility.
        mExpeditedBadgeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge binding counts as pending for this row.
        if (mExpeditedBadgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. A value that is not a ClaimItemViewModel fails the cast
        // with ClassCastException.
        if (16 == variableId) {
            setViewModel((ClaimItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClaimItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public ClaimItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes to the claim inside the view model reach the views only
        // through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel made during this
            // pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.melmeto.response.ClaimsManagementClaimV7 viewModelClaim = null;
        com.melmeto.ui.model.claim.ClaimItemViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelClaimNumber = null;
        java.lang.String viewModelSubmittedDate = null;
        java.lang.Boolean viewModelClaimExpedited = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelClaimExpedited = false;
        boolean viewModelClaimValid = false;

        // A single bit covers the whole view model, so every text and flag is recomputed together
        // whenever it is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.claim
                viewModelClaim = viewModel.claim;
                // read viewModel.getStatusText()
                viewModelStatusText = viewModel.getStatusText();
                // read viewModel.formatClaimNumber()
                viewModelClaimNumber = viewModel.formatClaimNumber();
                // read viewModel.formatSubmittedDate()
                viewModelSubmittedDate = viewModel.formatSubmittedDate();
            }
            // The claim's own fields are read only when the claim is non-null. A null view model
            // leaves the claim null, so expedited stays null and valid stays false; safeUnbox then
            // turns the null Boolean into false.
            if (viewModelClaim != null) {
                // read viewModel.claim.expedited
                viewModelClaimExpedited = viewModelClaim.getExpedited();
                // read viewModel.claim.valid
                viewModelClaimValid = viewModelClaim.isValid();
            }


            // read android.databinding.DynamicUtil.safeUnbox(viewModel.claim.expedited)
            androidDatabindingDynamicUtilSafeUnboxViewModelClaimExpedited = android.databinding.DynamicUtil.safeUnbox(viewModelClaimExpedited);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with a null view model, claimDetailOpen and the badge both receive false,
            // and all three texts are set to null.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.claimDetailOpen, viewModelClaimValid);
            // Setting the badge value marks the badge binding dirty; executeBindingsOn below
            // applies it in this pass.
            this.mExpeditedBadgeBinding.setIsExpeditedBadgeVisible(androidDatabindingDynamicUtilSafeUnboxViewModelClaimExpedited);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mClaimNumberView, viewModelClaimNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubmittedDateView, viewModelSubmittedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, viewModelStatusText);
        }
        // Runs the badge binding last, after it has received the new value above.
        executeBindingsOn(mExpeditedBadgeBinding);
    }

    public static ClaimItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ClaimItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.claim_item, root, attachToRoot, bindingComponent);
    }
    public static ClaimItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_item, null, false), bindingComponent);
    }
    public static ClaimItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ClaimItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException.
        if (!"layout/claim_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
