/*
 * Binds the claims_payout_confirmation_fragment layout to a ClaimsPayoutConfirmationFragmentModel.
 * The subtitle's text comes from the model's int payoutConfirmationSubtitle, and the close button
 * calls the model's onCloseButtonClick. setViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under a
 * lock, attaches the button listener when 0x2 is set and rewrites the subtitle when either bit is
 * set. The inflate and bind overloads all reach the constructor, which maps the views and starts
 * the first rebind.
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
import android.widget.FrameLayout;

import com.melmeto.R;
import com.melmeto.ui.model.item.ClaimsPayoutConfirmationFragmentModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class ClaimsPayoutConfirmationFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 belong to the root, the subtitle and the close button, which carry
        // bindings. The icon and title only need ids, so they take slots 3 and 4.
        sViewsWithIds.put(R.id.message_sent_check_icon, 3);
        sViewsWithIds.put(R.id.send_message_confirmation_title, 4);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means full setup. The initial -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final MetroImageView messageSentCheckIcon;
    @NonNull
    public final MetroButton sendMessageConfirmationCloseButton;
    @NonNull
    public final MetroTextView sendMessageConfirmationSubtitle;
    @NonNull
    public final MetroTextView sendMessageConfirmationTitle;
    @Nullable
    private ClaimsPayoutConfirmationFragmentModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback99;

    public ClaimsPayoutConfirmationFragmentBinding (@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 5 slots, enough for the title's index 4, the highest one mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding marker tag; the icon and title keep theirs.
        this.mboundView0.setTag(null);
        this.messageSentCheckIcon = (MetroImageView) bindings[3];
        this.sendMessageConfirmationCloseButton = (MetroButton) bindings[2];
        this.sendMessageConfirmationCloseButton.setTag(null);
        this.sendMessageConfirmationSubtitle = (MetroTextView) bindings[1];
        this.sendMessageConfirmationSubtitle.setTag(null);
        this.sendMessageConfirmationTitle = (MetroTextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 1);
        // Starts the first executeBindings, which attaches the close listener and writes the
        // subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning only 0x2 still refreshes the subtitle, because its check masks with
                // 0x3; a pending 0x1 bit is therefore not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 16 is accepted here; any other id returns false, and a value of the
            // wrong type fails the cast.
            case 16 :
                setViewModel((ClaimsPayoutConfirmationFragmentModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClaimsPayoutConfirmationFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the subtitle for re-reading; the listener bit 0x2 is left alone.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 16 that setVariable uses.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimsPayoutConfirmationFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setViewModel that runs during this pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Keeps 0 when the model is null; that 0 is passed to setText as is.
        int viewModelPayoutConfirmationSubtitle = 0;
        ClaimsPayoutConfirmationFragmentModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. After setViewModel the flags are 0x1: 0x1 & 0x3 is nonzero,
        // so the subtitle is re-read, but 0x1 & 0x2 is 0, so the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                // viewModel != null
                // viewModel.payoutConfirmationSubtitle
                viewModelPayoutConfirmationSubtitle = (viewModel != null)?viewModel.payoutConfirmationSubtitle:0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on full setup; it reads the current model itself on
            // each click.
            this.sendMessageConfirmationCloseButton.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written from the same snapshot as the read above, so the value and the condition
            // always agree.
            this.sendMessageConfirmationSubtitle.setText(viewModelPayoutConfirmationSubtitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.item.ClaimsPayoutConfirmationFragmentModel viewModel = mViewModel;



        // Reads the model when the click happens; with no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCloseButtonClick();
        }
    }
    @NonNull
    public static ClaimsPayoutConfirmationFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutConfirmationFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimsPayoutConfirmationFragmentBinding>inflate(inflater, R.layout.claims_payout_confirmation_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutConfirmationFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutConfirmationFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.claims_payout_confirmation_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutConfirmationFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutConfirmationFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view tagged layout/claims_payout_confirmation_fragment_0 is accepted; any other
        // tag, or null, throws a RuntimeException naming the tag.
        if (!"layout/claims_payout_confirmation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsPayoutConfirmationFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
