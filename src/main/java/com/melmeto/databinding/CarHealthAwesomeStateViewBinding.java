/*
 * Keeps one LinearLayout's visibility in step with the fragment's showAwesome ObservableBoolean.
 * Either setFragment or a change reported by that observable sets a dirty bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers on the
 * current observable and passes its value to MetroBindingAdapters.setVisibleIfCondition. Instances
 * come from inflate or bind, which checks the root's layout tag before the constructor maps the
 * views.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;

/**
 * Binds the car_health_awesome_state_view layout, included by car_health_view: the whole view is
 * shown only while the fragment's showAwesome is true. Dirty bits: 0x1 showAwesome changed, 0x2
 * new fragment, 0x4 full refresh.
 */
public class CarHealthAwesomeStateViewBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts and no id-only views, so both tables handed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.CarHealthFragment mFragment;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public CarHealthAwesomeStateViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; executeBindings fills slot 0 with showAwesome.
        super(bindingComponent, root, 1);
        // mapBindings returns the tagged views by index in an array of size 1; index 0 is the root
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks, so calling bind a
        // second time on the same view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4, which still falls in the 0x7 mask, so
        // the first pass writes the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.melmeto.ui.fragment.CarHealthFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melmeto.ui.fragment.CarHealthFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.CarHealthFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateRegistration(0, ...) in executeBindings; no
        // other slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentShowAwesome((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShowAwesome(android.databinding.ObservableBoolean FragmentShowAwesome, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so only that id sets bit 0x1;
        // returning true tells the superclass a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentShowAwesomeGet = false;
        android.databinding.ObservableBoolean fragmentShowAwesome = null;
        com.melmeto.ui.fragment.CarHealthFragment fragment = mFragment;

        if ((dirtyFlags & 0x7L) != 0) {
                if (fragment != null) {
                    // read fragment.showAwesome
                    fragmentShowAwesome = fragment.showAwesome;
                }
                // Registering replaces the listener on the previous observable, or drops it when
                // the fragment is null. Example: setFragment(f) with showAwesome true gives 0x2
                // and the view receives true; a later f.showAwesome.set(false) sets 0x1 and the
                // next pass passes false.
                updateRegistration(0, fragmentShowAwesome);
                if (fragmentShowAwesome != null) {
                    // read fragment.showAwesome.get()
                    fragmentShowAwesomeGet = fragmentShowAwesome.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.mboundView0, fragmentShowAwesomeGet);
        }
    }
    @NonNull
    public static CarHealthAwesomeStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthAwesomeStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return android.databinding.DataBindingUtil.<CarHealthAwesomeStateViewBinding>inflate(inflater, R.layout.car_health_awesome_state_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarHealthAwesomeStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthAwesomeStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters are not applied
        // before bind checks its tag.
        return bind(inflater.inflate(R.layout.car_health_awesome_state_view, null, false), bindingComponent);
    }
    @NonNull
    public static CarHealthAwesomeStateViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthAwesomeStateViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including a root already bound here, fails with
        // a RuntimeException.
        if (!"layout/car_health_awesome_state_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarHealthAwesomeStateViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.showAwesome
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
