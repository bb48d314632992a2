/*
 * Wires a full-screen dialog layout to a controller: a toolbar, two buttons, and three sections of
 * text and images positioned with guidelines. Only the toolbar and the two buttons are bound; the
 * other views are found through ids and exposed as public fields for the caller. setController
 * stores the controller and sets bit 1, but executeBindings acts only on bit 2, which the
 * constructor's invalidateAll sets, so the listeners and toolbar setup are applied once per full
 * rebind. Button taps return through _internalCallbackOnClick, which routes source id 1 to
 * switchToPayout and id 2 to dismiss on the controller held at tap time.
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
import com.melmeto.ui.controller.ClaimDetailsControllerKt;
import com.melmeto.ui.controller.ClaimDetailsSwitchToPayoutDialogController;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

public class ClaimDetailsRepairSwitchToPayoutDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the binding array for views that have ids but no binding
     * expression; slots 0 to 3 are left for the root, toolbar and two buttons, which are found by
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MetroTextView choosePayoutMethodDescription;
    @NonNull
    public final MetroTextView choosePayoutMethodHeader;
    @NonNull
    public final MetroImageView choosePayoutMethodImage;
    @NonNull
    public final ConstraintLayout choosePayoutMethodSection;
    @NonNull
    public final MetroButton ctaGoBack;
    @NonNull
    public final MetroButton ctaTakePayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guidelineMid1;
    @NonNull
    public final Guideline guidelineMid2;
    @NonNull
    public final Guideline guidelineMid3;
    @NonNull
    public final MetroTextView introText;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback97;
    /**
     * Read only when a button is tapped, never in executeBindings, so a new controller takes
     * effect on the next tap without any rebind.
     */
    @Nullable
    private ClaimDetailsSwitchToPayoutDialogController mController;
    /**
     * Bit 1 marks a new controller and bit 2 a full rebind; only bit 2 changes anything in
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final MetroTextView paymentAmountDescription;
    @NonNull
    public final MetroTextView paymentAmountHeader;
    @NonNull
    public final MetroImageView paymentAmountImage;
    @NonNull
    public final ConstraintLayout paymentAmountSection;
    @NonNull
    public final MetroTextView takePhotoDescription;
    @NonNull
    public final MetroTextView takePhotoHeader;
    @NonNull
    public final MetroImageView takePhotoImage;
    @NonNull
    public final ConstraintLayout takePhotoSection;
    @NonNull
    public final MetroToolbar toolbar;

    static {
        // Each slot number here must match the cast in the constructor: for example, slot 4 is
        // read back as the intro text and slot 20 as the guideline, so changing one without the
        // other gives a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.intro_text, 4);
        sViewsWithIds.put(R.id.take_photo_section, 5);
        sViewsWithIds.put(R.id.take_photo_image, 6);
        sViewsWithIds.put(R.id.take_photo_header, 7);
        sViewsWithIds.put(R.id.take_photo_description, 8);
        sViewsWithIds.put(R.id.guideline_mid1, 9);
        sViewsWithIds.put(R.id.payment_amount_section, 10);
        sViewsWithIds.put(R.id.payment_amount_image, 11);
        sViewsWithIds.put(R.id.payment_amount_header, 12);
        sViewsWithIds.put(R.id.payment_amount_description, 13);
        sViewsWithIds.put(R.id.guideline_mid2, 14);
        sViewsWithIds.put(R.id.choose_payout_method_section, 15);
        sViewsWithIds.put(R.id.choose_payout_method_image, 16);
        sViewsWithIds.put(R.id.choose_payout_method_header, 17);
        sViewsWithIds.put(R.id.choose_payout_method_description, 18);
        sViewsWithIds.put(R.id.guideline_mid3, 19);
        sViewsWithIds.put(R.id.guideline, 20);
    }

    public ClaimDetailsRepairSwitchToPayoutDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 21 is one more than the highest slot used, 20, so every index read below fits in the
        // array.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.choosePayoutMethodDescription = (MetroTextView) bindings[18];
        this.choosePayoutMethodHeader = (MetroTextView) bindings[17];
        this.choosePayoutMethodImage = (MetroImageView) bindings[16];
        this.choosePayoutMethodSection = (ConstraintLayout) bindings[15];
        this.ctaGoBack = (MetroButton) bindings[3];
        // Only the views found by tag, in slots 0 to 3, have their tags cleared here.
        this.ctaGoBack.setTag(null);
        this.ctaTakePayout = (MetroButton) bindings[2];
        this.ctaTakePayout.setTag(null);
        this.guideline = (Guideline) bindings[20];
        this.guidelineMid1 = (Guideline) bindings[9];
        this.guidelineMid2 = (Guideline) bindings[14];
        this.guidelineMid3 = (Guideline) bindings[19];
        this.introText = (MetroTextView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentAmountDescription = (MetroTextView) bindings[13];
        this.paymentAmountHeader = (MetroTextView) bindings[12];
        this.paymentAmountImage = (MetroImageView) bindings[11];
        this.paymentAmountSection = (ConstraintLayout) bindings[10];
        this.takePhotoDescription = (MetroTextView) bindings[8];
        this.takePhotoHeader = (MetroTextView) bindings[7];
        this.takePhotoImage = (MetroImageView) bindings[6];
        this.takePhotoSection = (ConstraintLayout) bindings[5];
        this.toolbar = (MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // The two listeners differ only in source id, which _internalCallbackOnClick uses to pick
        // the controller action.
        this.mCallback96 = new OnClickListener(this, 1);
        this.mCallback97 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 makes the next executeBindings run the full listener and toolbar
            // setup.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Any nonzero flag value counts as pending, even bit 1, although executeBindings does
            // nothing visible for it.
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
        // Only the controller's id is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setController((ClaimDetailsSwitchToPayoutDialogController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setController(@Nullable ClaimDetailsSwitchToPayoutDialogController Controller) {
        this.mController = Controller;
        synchronized (this) {
            // Bit 1 is ignored by executeBindings; the buttons already hold listeners that read
            // the controller field at tap time, so no view needs to change.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ClaimDetailsSwitchToPayoutDialogController getController() {
        return this.mController;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting the flags in one locked step lets changes made during binding set
        // new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClaimDetailsSwitchToPayoutDialogController mController = this.mController;
        // Everything here is fixed setup, so it runs only on a full rebind: first after the
        // constructor's invalidateAll, and later only if invalidateAll is called again.
        if ((2 & dirtyFlags) != 0) {
            // The buttons are wired crosswise by id: go-back gets callback 2, which dismisses, and
            // take-payout gets callback 1, which switches to payout.
            this.ctaGoBack.setOnClickListener(this.mCallback97);
            this.ctaTakePayout.setOnClickListener(this.mCallback96);
            ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            this.toolbar.setNavigationIconTint(getColorFromResource(this.toolbar, 17170443));
            MetroToolbar metroToolbar = this.toolbar;
            // The title string is loaded from the toolbar's own resources on each full rebind.
            metroToolbar.setTitleNormalCase(metroToolbar.getResources().getString(R.string.repair_opt_out_payout_info_toolbar_title));
        }
    }

    @Override // android.databinding.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean controllerJavaLangObjectNull = false;
        // sourceId is the number given to each listener in the constructor; any id other than 1 or
        // 2 is ignored.
        switch (sourceId) {
            case 1: {
                ClaimDetailsSwitchToPayoutDialogController controller = this.mController;
                // With no controller set, for example a tap before setController, the tap is
                // dropped silently.
                if (controller != null) {
                    controllerJavaLangObjectNull = true;
                }
                if (controllerJavaLangObjectNull) {
                    controller.switchToPayout();
                    return;
                }
                return;
            }
            case 2: {
                ClaimDetailsSwitchToPayoutDialogController controller = this.mController;
                // The go-back path follows the same rule: a null controller means nothing happens.
                if (controller != null) {
                    controllerJavaLangObjectNull = true;
                }
                if (controllerJavaLangObjectNull) {
                    controller.dismiss();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @NonNull
    public static ClaimDetailsRepairSwitchToPayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairSwitchToPayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClaimDetailsRepairSwitchToPayoutDialogBinding) DataBindingUtil.inflate(inflater, R.layout.claim_details_repair_switch_to_payout_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairSwitchToPayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairSwitchToPayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.claim_details_repair_switch_to_payout_dialog, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairSwitchToPayoutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairSwitchToPayoutDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this dialog layout's tag; a missing or different tag throws a
        // RuntimeException that shows the tag found.
        if ("layout/claim_details_repair_switch_to_payout_dialog_0".equals(view.getTag())) {
            return new ClaimDetailsRepairSwitchToPayoutDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
