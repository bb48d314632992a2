/*
 * Binds a row view model to a layout with two texts: a message and a tappable call-to-action whose
 * label and visibility also come from the model. setViewModel stores the model, marks bit 1 dirty
 * and asks for a rebind. executeBindings later reads and clears the flags under the lock and
 * copies the model's three values into the views; only on a full rebind (bit 2) does it attach the
 * click callback. A tap on the call-to-action returns through _internalCallbackOnClick, which
 * forwards it to the model's showDialog, and instances come from the static inflate and bind
 * methods, which require this layout's root tag.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melmeto.R;
import com.melmeto.ui.model.ClaimDetailsRepairMessageRowModel;
import com.melmeto.widget.MetroTextView;

public class ClaimDetailsRepairMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MetroTextView claimDetailsRepairMessageText;
    @Nullable
    private final View.OnClickListener mCallback37;
    /**
     * Bit flags of pending work: 1 means the view model changed and 2 means everything must be
     * rebound; executeBindings tests them with the masks 3 and 2 and resets them to zero.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MetroTextView showDialogCta;
    @Nullable
    private ClaimDetailsRepairMessageRowModel mViewModel;

    public ClaimDetailsRepairMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set before any view is looked up; the invalidateAll call at the end of the
        // constructor then narrows the flags to the full-rebind bit 2.
        this.mDirtyFlags = -1;
        // Collects the three tagged views into an array indexed 0 for the root, 1 for the message
        // text and 2 for the call-to-action; no included layouts or id-only views are used here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.claimDetailsRepairMessageText = (MetroTextView) bindings[1];
        // Clears the tag that was used only to find this view while mapping.
        this.claimDetailsRepairMessageText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showDialogCta = (MetroTextView) bindings[2];
        this.showDialogCta.setTag(null);
        setRootTag(root);
        // A single click listener with source id 1 that calls back into this binding, which is why
        // the class implements the listener interface.
        this.mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, so the next executeBindings rebinds the texts and also reattaches
            // the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Any set bit counts as pending, including a bit 1 left by a view model that has not
            // been bound yet.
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
        // Only this one variable id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (16 == variableId) {
            setViewModel((ClaimDetailsRepairMessageRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClaimDetailsRepairMessageRowModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads the field after it has taken its flag snapshot.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 alone triggers the text and visibility update but not the click-listener step.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimDetailsRepairMessageRowModel getViewModel() {
        return this.mViewModel;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelShowDialogCtaText;
        boolean viewModelIsShowDialogCtaVisible;
        String viewModelMessageText;
        // Taking and clearing the flags in one locked step means a setViewModel arriving during
        // binding sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModelShowDialogCtaText = null;
        viewModelMessageText = null;
        viewModelIsShowDialogCtaVisible = false;
        ClaimDetailsRepairMessageRowModel viewModel = this.mViewModel;
        // With a null model the defaults stay: both texts are set to null and the call-to-action
        // is passed false for visibility.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            viewModelIsShowDialogCtaVisible = viewModel.isShowDialogCtaVisible();
            viewModelMessageText = viewModel.getMessageText();
            viewModelShowDialogCtaText = viewModel.getShowDialogCtaText();
        }
        // Example: after setViewModel the flags are 1, so 3 & 1 is nonzero and the texts and
        // visibility are rebound, while 2 & 1 is zero and the listener step is skipped; after
        // invalidateAll the flags are 2 and both steps run.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.claimDetailsRepairMessageText, viewModelMessageText);
            TextViewBindingAdapter.setText(this.showDialogCta, viewModelShowDialogCtaText);
            MetroBindingAdapters.setVisibleIfCondition(this.showDialogCta, viewModelIsShowDialogCtaVisible);
        }
        if ((2 & dirtyFlags) != 0) {
            // The listener object never changes, so attaching it only on a full rebind is enough.
            this.showDialogCta.setOnClickListener(this.mCallback37);
        }
    }

    @Override // android.databinding.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // The model is read at tap time, so a tap after setViewModel(null), or before any model is
        // set, does nothing.
        ClaimDetailsRepairMessageRowModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.showDialog();
        }
    }

    @NonNull
    public static ClaimDetailsRepairMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClaimDetailsRepairMessageBinding) DataBindingUtil.inflate(inflater, R.layout.claim_details_repair_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked the same way as for an existing view.
        return bind(inflater.inflate(R.layout.claim_details_repair_message, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, or none, ends in a
        // RuntimeException that names the tag found.
        if ("layout/claim_details_repair_message_0".equals(view.getTag())) {
            return new ClaimDetailsRepairMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
