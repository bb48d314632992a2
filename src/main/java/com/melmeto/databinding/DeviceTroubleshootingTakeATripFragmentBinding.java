/*
 * Connects the take-a-trip screen layout to its fragment so that tapping view slot 1 calls the
 * fragment's onDoneClicked. The constructor maps six views by slot and builds a single click
 * listener. It then invalidates, and executeBindings attaches the listener to slot 1 when bit 0x2
 * is set. Dirty bits are shared state guarded by synchronized(this). Clicks pass through
 * _internalCallbackOnClick, which reads the current mFragment. The factories route to the
 * constructor, and bind first rejects views without this layout's tag.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melmeto.R;
import com.melmeto.ui.fragment.DeviceTroubleshootingTakeATripFragment;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class DeviceTroubleshootingTakeATripFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Created once in the constructor with source id 1. It is reattached to slot 1 on any pass
     * where bit 0x2 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    static {
        // Gives slots 2 to 5 to the id'd views without expressions. The root (slot 0) and the
        // clickable text (slot 1) are absent, and their tags are cleared after mapping.
        sViewsWithIds.put(R.id.device_troubleshooting_take_a_trip_text_wrapper, 2);
        sViewsWithIds.put(R.id.device_troubleshooting_take_a_trip_title, 3);
        sViewsWithIds.put(R.id.device_troubleshooting_take_a_trip_text, 4);
        sViewsWithIds.put(R.id.device_troubleshooting_take_a_trip_image, 5);
    }
    // views
    @NonNull
    public final MetroImageView deviceTroubleshootingTakeATripImage;
    @NonNull
    public final MetroTextView deviceTroubleshootingTakeATripText;
    @NonNull
    public final LinearLayout deviceTroubleshootingTakeATripTextWrapper;
    @NonNull
    public final MetroTextView deviceTroubleshootingTakeATripTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MetroTextView mboundView1;
    // variables
    @Nullable
    private DeviceTroubleshootingTakeATripFragment mFragment;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DeviceTroubleshootingTakeATripFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 through 5, matching the largest index registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deviceTroubleshootingTakeATripImage = (com.melmeto.widget.MetroImageView) bindings[5];
        this.deviceTroubleshootingTakeATripText = (com.melmeto.widget.MetroTextView) bindings[4];
        this.deviceTroubleshootingTakeATripTextWrapper = (android.widget.LinearLayout) bindings[2];
        this.deviceTroubleshootingTakeATripTitle = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        // Called after mCallback64 is assigned, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding a pending 0x1. This is harmless, since
                // only 0x2 drives any work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the fragment variable's id, also passed to notifyPropertyChanged. Other ids leave
        // the binding untouched and return false.
        if (5 == variableId) {
            setFragment((DeviceTroubleshootingTakeATripFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable DeviceTroubleshootingTakeATripFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not act on. The new fragment is picked
            // up because the click handler reads mFragment each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public DeviceTroubleshootingTakeATripFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (0 given to the superclass), so this always returns false
        // and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means an update that arrives mid-pass
            // sets new bits and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x2 after construction attach the listener, while flags of 0x1
        // from setFragment alone do nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback64);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.melmeto.ui.fragment.DeviceTroubleshootingTakeATripFragment fragment = mFragment;

        // With no fragment set, or after it is set to null, the tap is ignored. sourceId is unused
        // since only source id 1 exists.
        if (fragment != null) {
            // read fragment::onDoneClicked
            fragment.onDoneClicked();
        }
    }
    @NonNull
    public static DeviceTroubleshootingTakeATripFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceTroubleshootingTakeATripFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DeviceTroubleshootingTakeATripFragmentBinding>inflate(inflater, R.layout.device_troubleshooting_take_a_trip_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceTroubleshootingTakeATripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceTroubleshootingTakeATripFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands off to bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.device_troubleshooting_take_a_trip_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceTroubleshootingTakeATripFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceTroubleshootingTakeATripFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws a RuntimeException naming the tag that was
        // found.
        if (!"layout/device_troubleshooting_take_a_trip_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceTroubleshootingTakeATripFragmentBinding(bindingComponent, view);
    }
}
