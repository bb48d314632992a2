/*
 * Binds a layout with a title, a subtitle and a close button to a
 * ClaimsPayoutFindBankInfoFragmentModel, whose only job here is to receive close-button clicks.
 * The constructor looks up the views by index and calls invalidateAll, which schedules
 * executeBindings. That first pass attaches one shared click listener to closeButton. Each click
 * goes through _internalCallbackOnClick, which reads mViewModel at that moment and calls
 * onCloseButtonClick if a model is set. Pending work is tracked in mDirtyFlags, which is read and
 * written only under synchronized(this).
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melmeto.R;
import com.melmeto.ui.model.item.ClaimsPayoutFindBankInfoFragmentModel;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class ClaimsPayoutFindBankInfoFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Title and subtitle have ids but no binding tags, so this table tells mapBindings to put
        // them in slots 2 and 3 of the bindings array.
        sViewsWithIds.put(R.id.send_message_confirmation_title, 2);
        sViewsWithIds.put(R.id.send_message_confirmation_subtitle, 3);
    }

    // views
    @NonNull
    public final MetroTextView sendMessageConfirmationSubtitle;
    @NonNull
    public final MetroTextView sendMessageConfirmationTitle;
    // variables
    @Nullable
    private ClaimsPayoutFindBankInfoFragmentModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCloseButtonCallback;

    public ClaimsPayoutFindBankInfoFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed here means the binding registers no observable fields, so onFieldChange is
        // never given anything to handle.
        super(bindingComponent, root, 0);
        // Slots 0 and 1 are found through the views' binding tags, and slots 2 and 3 through
        // sViewsWithIds, which gives 4 slots in total.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.closeButton = (MetroImageView) bindings[1];
        this.closeButton.setTag(null);
        this.sendMessageConfirmationSubtitle = (MetroTextView) bindings[3];
        this.sendMessageConfirmationTitle = (MetroTextView) bindings[2];
        setRootTag(root);
        // listeners
        mCloseButtonCallback = new OnClickListener(this, 1);
        // Sets bit 0x2 and schedules the first executeBindings, which is the pass that wires the
        // close button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 from setViewModel is replaced by
            // 0x2, the only bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 goes to setViewModel, and a value of another type there throws
        // ClassCastException. Any other id returns false, so callers can tell the variable does
        // not belong to this binding.
        if (16 == variableId) {
            setViewModel((ClaimsPayoutFindBankInfoFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; clicks are then ignored. The field is stored before the rebind is
     * requested, so the next click sees the new model.
     */
    public void setViewModel(@Nullable ClaimsPayoutFindBankInfoFragmentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimsPayoutFindBankInfoFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while views are being
        // written start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimsPayoutFindBankInfoFragmentModel viewModel = mViewModel;
        // The listener is attached only on a pass that carries 0x2, which comes from
        // invalidateAll. It reads mViewModel at click time, so changing the model does not require
        // attaching it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCloseButtonCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field once keeps the null check and the call on the same reference.
        ClaimsPayoutFindBankInfoFragmentModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCloseButtonClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    // views
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * This view is reached only through the listener set in executeBindings.
     */
    @NonNull
    private final MetroImageView closeButton;

    /**
     * Inflates the view hierarchy rooted at {@code root} and uses the default component for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutFindBankInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and uses {@code bindingComponent} for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutFindBankInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, and attaches it to root
        // only when attachToRoot is true.
        return (ClaimsPayoutFindBankInfoFragmentBinding) DataBindingUtil.<ClaimsPayoutFindBankInfoFragmentBinding>inflate(inflater, R.layout.claims_payout_find_bank_info_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a view hierarchy from {@code inflater} and uses the default component for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutFindBankInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from {@code inflater} and uses {@code bindingComponent} for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutFindBankInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then passed through bind, which checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.claims_payout_find_bank_info_fragment, null, false), bindingComponent);
    }

    /**
     * Binds the {@code view} hierarchy and uses the default component for data bindings.
     * <p>
     * This API uses the default component from {@link DataBindingUtil#getDefaultComponent()}. Use
     * {@link #bind(View, DataBindingComponent)} to specify a custom {@link DataBindingComponent}.
     */
    @NonNull
    public static ClaimsPayoutFindBankInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the {@code view} hierarchy and uses {@code bindingComponent} for data bindings.
     */
    @NonNull
    public static ClaimsPayoutFindBankInfoFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. For example, a view inflated from another
        // layout has a different tag and causes a RuntimeException that reports that tag.
        if (!"layout/claims_payout_find_bank_info_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsPayoutFindBankInfoFragmentBinding(bindingComponent, view);
    }
}
