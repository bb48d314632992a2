/*
 * Holds the views of a repair-payout dialog layout: a toolbar, a prompt, a rows container, an
 * image, title and message for each of photo, amount and method, and a closing message. It has no
 * view model, so the only binding work is setting up the toolbar once. The constructor calls
 * invalidateAll, which sets dirty bit 1, and executeBindings then wires the toolbar's back click,
 * tints its navigation icon white and sets its title from a string resource. The other twelve
 * views are public fields for callers to fill or read.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmeto.ui.controller.ClaimDetailsControllerKt;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

public class ClaimDetailsRepairLearnMoreDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView repairPayoutModalAmountImage;
    @NonNull
    public final MetroTextView repairPayoutModalAmountMessage;
    @NonNull
    public final MetroTextView repairPayoutModalAmountTitle;
    @NonNull
    public final MetroTextView repairPayoutModalMessage;
    @NonNull
    public final ImageView repairPayoutModalMethodImage;
    @NonNull
    public final MetroTextView repairPayoutModalMethodMessage;
    @NonNull
    public final MetroTextView repairPayoutModalMethodTitle;
    @NonNull
    public final ImageView repairPayoutModalPhotoImage;
    @NonNull
    public final MetroTextView repairPayoutModalPhotoMessage;
    @NonNull
    public final MetroTextView repairPayoutModalPhotoTitle;
    @NonNull
    public final MetroTextView repairPayoutModalPrompt;
    @NonNull
    public final LinearLayout repairPayoutModalRows;
    @NonNull
    public final MetroToolbar toolbar;
    /**
     * Slot 0 of the bindings array; private, with no accessor in this class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Only bit 1 is used: invalidateAll sets it, and it means the toolbar still needs setting up.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_prompt, 2);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_rows, 3);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_photo_image, 4);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_photo_title, 5);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_photo_message, 6);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_amount_image, 7);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_amount_title, 8);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_amount_message, 9);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_method_image, 10);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_method_title, 11);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_method_message, 12);
        sViewsWithIds.put(com.melmeto.R.id.repair_payout_modal_message, 13);
    }

    public ClaimDetailsRepairLearnMoreDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 14 slots: 0 is the root layout, 1 the toolbar, and 2 to 13 come from sViewsWithIds.
        Object[] bindings = ClaimDetailsRepairLearnMoreDialogBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id keep their tags; only slot 0 and the toolbar had binding tags to
        // clear.
        this.repairPayoutModalAmountImage = (ImageView) bindings[7];
        this.repairPayoutModalAmountMessage = (MetroTextView) bindings[9];
        this.repairPayoutModalAmountTitle = (MetroTextView) bindings[8];
        this.repairPayoutModalMessage = (MetroTextView) bindings[13];
        this.repairPayoutModalMethodImage = (ImageView) bindings[10];
        this.repairPayoutModalMethodMessage = (MetroTextView) bindings[12];
        this.repairPayoutModalMethodTitle = (MetroTextView) bindings[11];
        this.repairPayoutModalPhotoImage = (ImageView) bindings[4];
        this.repairPayoutModalPhotoMessage = (MetroTextView) bindings[6];
        this.repairPayoutModalPhotoTitle = (MetroTextView) bindings[5];
        this.repairPayoutModalPrompt = (MetroTextView) bindings[2];
        this.repairPayoutModalRows = (LinearLayout) bindings[3];
        this.toolbar = (MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 where the row bindings use bit 2, because no view-model bit is needed
            // here.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no field to store into; any id, with any value, yields true.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observed fields, so this callback never asks for a
        // rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Skipped when the flags are 0, so passes with nothing pending leave the toolbar alone;
        // invalidateAll makes the next pass redo all three steps.
        if ((dirtyFlags & 1L) != 0L) {
            ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            // getColorFromResource resolves android.R.color.white through the toolbar's resources
            // before it is used as the navigation icon tint.
            this.toolbar.setNavigationIconTint(this.getColorFromResource(this.toolbar, android.R.color.white));
            // The title text is read from repair_payout_modal_toolbar_title through the toolbar's
            // own Resources.
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string.repair_payout_modal_toolbar_title));
        }

    }

    @NonNull
    public static ClaimDetailsRepairLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClaimDetailsRepairLearnMoreDialogBinding) DataBindingUtil.<ClaimDetailsRepairLearnMoreDialogBinding>inflate(inflater, com.melmeto.R.layout.claim_details_repair_learn_more_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_repair_learn_more_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairLearnMoreDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairLearnMoreDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this dialog's layout tag; a mismatched
        // or null tag is put into the message.
        if (!"layout/claim_details_repair_learn_more_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ClaimDetailsRepairLearnMoreDialogBinding(bindingComponent, view);
        }
    }
}
