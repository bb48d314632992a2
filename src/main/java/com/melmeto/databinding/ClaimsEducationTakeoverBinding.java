/*
 * Binds the claims_education_takeover layout to a ClaimsEducationTakeoverDialogFragment so that
 * tapping the layout's ImageView dismisses that fragment. The constructor maps the inflated views,
 * creates a click listener with source id 1 and calls invalidateAll, which sets dirty bit 0x2 and
 * asks for a rebind. executeBindings then reads and clears the bits and attaches the listener when
 * 0x2 is set. setFragment only stores the fragment and sets bit 0x1, because no view shows
 * fragment data, and the click handler reads mFragment when the click happens. The static inflate
 * and bind overloads all end in the constructor, and bind checks the root tag first.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmeto.R;
import com.melmeto.ui.dialog.ClaimsEducationTakeoverDialogFragment;
import com.viewpagerindicator.CirclePageIndicator;

public class ClaimsEducationTakeoverBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the ImageView, so the pager and indicator, which only need
        // ids, take slots 2 and 3, matching the casts in the constructor.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.circlePageIndicator, 3);
    }

    @NonNull
    public final CirclePageIndicator circlePageIndicator;
    /**
     * Bits of pending work: 0x1 means the fragment changed and 0x2 means full setup. The initial
     * -1 is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private ClaimsEducationTakeoverDialogFragment mFragment;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private final View.OnClickListener mCallback51;

    public ClaimsEducationTakeoverBinding (@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 4 slots indexed as sViewsWithIds and the view tags describe; its
        // length must cover the highest index, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circlePageIndicator = (CirclePageIndicator) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding; the pager and indicator are not
        // touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, the only place the click listener is attached;
        // without it the ImageView would never react to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings does
                // no work for 0x1, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setFragment or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 5 applies here; any other id returns false so the caller knows the
            // value was not taken.
            case 5 :
                setFragment((com.melmeto.ui.dialog.ClaimsEducationTakeoverDialogFragment) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ClaimsEducationTakeoverDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts, so property listeners see the change under
        // that id.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ClaimsEducationTakeoverDialogFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change event ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimsEducationTakeoverDialogFragment fragment = mFragment;

        // Only bit 0x2 triggers work, so the listener is attached after construction or
        // invalidateAll, not after each setFragment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback51);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.melmeto.ui.dialog.ClaimsEducationTakeoverDialogFragment fragment = mFragment;



        // The fragment is read when the click happens, so a click before setFragment, or after
        // setting null, does nothing instead of throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.dismiss();
        }
    }
    @NonNull
    public static ClaimsEducationTakeoverBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsEducationTakeoverBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClaimsEducationTakeoverBinding>inflate(inflater, R.layout.claims_education_takeover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimsEducationTakeoverBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsEducationTakeoverBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.claims_education_takeover, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimsEducationTakeoverBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsEducationTakeoverBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The layout root carries the tag layout/claims_education_takeover_0. Any other view,
        // including one with a null tag, fails here with a RuntimeException that names the tag it
        // found.
        if (!"layout/claims_education_takeover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsEducationTakeoverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
