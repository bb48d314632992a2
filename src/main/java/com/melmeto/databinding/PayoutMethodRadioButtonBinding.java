/*
 * Binds a PayoutOptionViewModel to one MetroRadioButton. The button's text is the string resource
 * that PayoutOptionViewModel.getStringRes picks for the option's payment method. A change arrives
 * through setOption or setVariable, or as a notification from the registered option. Each change
 * only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and writes the text. Bit 1 marks an option change and bit 2 the full
 * invalidation that the constructor triggers, so the first pass always writes the text.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.response.PaymentV7;
import com.melmeto.ui.model.item.PayoutOptionViewModel;
import com.melmeto.widget.MetroRadioButton;

public class PayoutMethodRadioButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MetroRadioButton radioButton;
    /**
     * Holds the pending-change bits and is guarded by synchronized(this). It starts at -1, but the
     * constructor's invalidateAll at once replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PayoutOptionViewModel mOption;

    public PayoutMethodRadioButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Only one view is mapped; bindings[0] is the radio button whose text is bound.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radioButton = (MetroRadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the invalidation bit 2,
            // which the mask 3 in executeBindings covers.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 10 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (10 == variableId) {
            setOption((PayoutOptionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOption(@Nullable PayoutOptionViewModel Option) {
        // Registers the new option under local field 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Option);
        this.mOption = Option;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public PayoutOptionViewModel getOption() {
        return this.mOption;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOption((PayoutOptionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOption(PayoutOptionViewModel Option, int fieldId) {
        // Only field id 0, meaning the whole object changed, marks the text dirty; notifications
        // for other properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int stringRes = 0;
        // Copies and clears the flags together, so a change arriving while binding runs sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayoutOptionViewModel option = this.mOption;
        // Mask 3 covers both bit 1 and bit 2. Right after construction the flags are 2, and 2 & 3
        // = 2, so the text is set even when no option was supplied; getStringRes then receives a
        // null payment method.
        if ((dirtyFlags & 3) != 0) {
            PaymentV7.PaymentMethod paymentMethod;
            if (option != null) {
                paymentMethod = option.paymentMethod;
            } else {
                paymentMethod = null;
            }
            stringRes = PayoutOptionViewModel.getStringRes(paymentMethod);
        }
        if ((dirtyFlags & 3) != 0) {
            this.radioButton.setText(stringRes);
        }
    }

    @NonNull
    public static PayoutMethodRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayoutMethodRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayoutMethodRadioButtonBinding) DataBindingUtil.inflate(inflater, com.melmeto.R.layout.payout_method_radio_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayoutMethodRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayoutMethodRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(com.melmeto.R.layout.payout_method_radio_button, null, false), bindingComponent);
    }

    @NonNull
    public static PayoutMethodRadioButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayoutMethodRadioButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag; any other view, including one with no tag,
        // causes a RuntimeException that reports the tag it found.
        if ("layout/payout_method_radio_button_0".equals(view.getTag())) {
            return new PayoutMethodRadioButtonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
