/*
 * Binds the beta terms screen layout to a BetaTosController. It captures the toolbar, five text
 * lines and an action button, sets up the toolbar once, and sends clicks on the fourth line and on
 * the button to the controller. A bit mask in mDirtyFlags, guarded by the object lock, records
 * what must be rebound: invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings later reads and clears them. Instances come from the static inflate and bind
 * methods, and bind accepts only a view tagged for this layout.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.ui.controller.BetaTosController;
import com.melmeto.ui.controller.ClaimDetailsControllerKt;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

/**
 * Implements OnClickListener.Listener so the two click callbacks report back here with their
 * source id.
 */
public class BetaTosControllerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expressions to their slots in the bindings array (4
     * to 7), so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MetroButton actionButton;
    @NonNull
    public final MetroTextView fifthLineText;
    @NonNull
    public final MetroTextView firstLineText;
    @NonNull
    public final MetroTextView fourthLineText;
    /**
     * Bit 1 means a new view model was set and bit 2 means everything must be rebound; 0 means
     * nothing is pending. It is read and written only under the object lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source id 1, attached to fourthLineText; mCallback58 is source id 2 and is attached to
     * actionButton.
     */
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private BetaTosController mViewModel;
    @NonNull
    public final MetroTextView secondLineText;
    @NonNull
    public final MetroTextView thirdLineText;
    @NonNull
    public final MetroToolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.firstLineText, 4);
        sViewsWithIds.put(com.melmeto.R.id.secondLineText, 5);
        sViewsWithIds.put(com.melmeto.R.id.thirdLineText, 6);
        sViewsWithIds.put(com.melmeto.R.id.fifthLineText, 7);
    }

    public BetaTosControllerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows it to
        // the full-rebind bit.
        this.mDirtyFlags = -1;
        // Fills an 8-slot array: slots 0 to 3 are the views executeBindings writes to, and slots 4
        // to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Tags are cleared only on the views taken from slots 0 to 3; the views found through
        // sViewsWithIds keep theirs.
        this.actionButton = (MetroButton) bindings[3];
        this.actionButton.setTag(null);
        this.fifthLineText = (MetroTextView) bindings[7];
        this.firstLineText = (MetroTextView) bindings[4];
        this.fourthLineText = (MetroTextView) bindings[2];
        this.fourthLineText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLineText = (MetroTextView) bindings[5];
        this.thirdLineText = (MetroTextView) bindings[6];
        this.toolbar = (MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first bind pass attaches
        // them.
        this.mCallback57 = new OnClickListener(this, 1);
        this.mCallback58 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone makes executeBindings
            // redo all of its work.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 16 is the only variable id this binding accepts; any other id returns false, so the
            // caller knows it was ignored.
            case 16:
                setViewModel((BetaTosController) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BetaTosController ViewModel) {
        // Only the flag update is synchronized. Bit 1 alone causes no view writes in
        // executeBindings, because clicks read mViewModel when they happen, so a new controller
        // handles the very next click.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BetaTosController getViewModel() {
        return this.mViewModel;
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while the views are being
        // updated set fresh bits and get a pass of their own.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BetaTosController ViewModel = this.mViewModel;
        // Only a full rebind runs this setup. For example, setViewModel after the first pass
        // leaves dirtyFlags at 1, and 1 & 2 is 0, so nothing here runs again.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback58);
            this.fourthLineText.setOnClickListener(this.mCallback57);
            ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            // The tint is a fixed resource id, resolved against the toolbar's context.
            this.toolbar.setNavigationIconTint(getColorFromResource(this.toolbar, 17170443));
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string.become_beta_tester_text));
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The flag ends up true only when mViewModel is non-null, so a click with no controller
        // set does nothing.
        boolean viewModelJavaLangObjectNull = true;
        BetaTosController viewModel;
        switch (sourceId) {
            // Source 1 is fourthLineText and calls clickTosLink; source 2 is actionButton and
            // calls accept.
            case 1:
                // Read at click time, so the current controller handles the click even if it was
                // set after the last bind.
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickTosLink();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.accept();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static BetaTosControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BetaTosControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates beta_tos_controller and returns its binding, which is cast to
        // this class.
        return (BetaTosControllerBinding) DataBindingUtil.inflate(inflater, com.melmeto.R.layout.beta_tos_controller, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BetaTosControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BetaTosControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(com.melmeto.R.layout.beta_tos_controller, null, false), bindingComponent);
    }

    @NonNull
    public static BetaTosControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BetaTosControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException.
        if ("layout/beta_tos_controller_0".equals(view.getTag())) {
            return new BetaTosControllerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
