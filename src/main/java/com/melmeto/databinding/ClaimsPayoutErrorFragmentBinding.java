/*
 * Binds the claims_payout_error_fragment layout to a ClaimsPayoutErrorFragment, whose
 * onCloseButtonClicked runs when the close button is tapped. No text or image is bound: the icon,
 * title and subtitle are only looked up by id and exposed as fields. The constructor maps the
 * views and calls invalidateAll, which sets dirty bit 0x2; executeBindings then attaches the
 * button listener. setFragment stores the fragment and sets bit 0x1, which causes no view update.
 * The click handler reads the fragment when the click happens.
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
import com.melmeto.ui.fragment.ClaimsPayoutErrorFragment;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class ClaimsPayoutErrorFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the root (slot 0) and the close button (slot 1) carry bindings, so the icon, title
        // and subtitle take slots 2 to 4 by id.
        sViewsWithIds.put(R.id.message_sent_check_icon, 2);
        sViewsWithIds.put(R.id.send_message_confirmation_title, 3);
        sViewsWithIds.put(R.id.send_message_confirmation_subtitle, 4);
    }

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means full setup; -1 lasts only until the
     * constructor's invalidateAll sets 0x2.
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
    private ClaimsPayoutErrorFragment mFragment;
    @Nullable
    private final View.OnClickListener mCallback13;

    public ClaimsPayoutErrorFragmentBinding (@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 5 slots, matching the highest index 4, which is the subtitle's.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageSentCheckIcon = (MetroImageView) bindings[2];
        this.sendMessageConfirmationCloseButton = (MetroButton) bindings[1];
        // Clears the marker tag on the bound button; the views found by id are not changed.
        this.sendMessageConfirmationCloseButton.setTag(null);
        this.sendMessageConfirmationSubtitle = (MetroTextView) bindings[4];
        this.sendMessageConfirmationTitle = (MetroTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // The first executeBindings is the only place the close listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwriting a pending 0x1 bit is harmless, because executeBindings does no work
                // for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags, and set again by either setter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 5 is accepted; other ids return false so the caller can tell the
            // value was not applied.
            case 5 :
                setFragment((com.melmeto.ui.fragment.ClaimsPayoutErrorFragment) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ClaimsPayoutErrorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 5, the id setVariable maps to setFragment.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ClaimsPayoutErrorFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a concurrent setFragment's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimsPayoutErrorFragment fragment = mFragment;

        // Only full setup attaches the listener; setFragment's 0x1 bit alone does nothing here,
        // because the handler fetches the fragment itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendMessageConfirmationCloseButton.setOnClickListener(mCallback13);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.melmeto.ui.fragment.ClaimsPayoutErrorFragment fragment = mFragment;



        // A click before setFragment, or after setting it to null, is ignored rather than
        // throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Delegates the close action to the fragment; this binding does not close anything
            // itself.
            fragment.onCloseButtonClicked();
        }
    }
    @NonNull
    public static ClaimsPayoutErrorFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutErrorFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimsPayoutErrorFragmentBinding>inflate(inflater, R.layout.claims_payout_error_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutErrorFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutErrorFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is detached and must be added to a
        // container by the caller.
        return bind(inflater.inflate(R.layout.claims_payout_error_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutErrorFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutErrorFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root tagged layout/claims_payout_error_fragment_0 is accepted; a view with any
        // other tag, or none, throws a RuntimeException naming the tag.
        if (!"layout/claims_payout_error_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsPayoutErrorFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
