/*
 * Binds the rental request confirmation screen: a ConstraintLayout root holding a toolbar, a
 * confirmation button and four views that are only referenced. The toolbar's navigation click
 * (source id 1) and the button click (source id 2) both arrive at _internalCallbackOnClick, which
 * calls the bound fragment's onDoneButtonClick when a fragment is set. The toolbar tint, the title
 * and both listeners are applied only when the full-invalidate bit 0x2 is set, as on the first
 * pass after construction. setFragment sets bit 0x1, which executeBindings ignores, because the
 * listeners read mFragment at click time.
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

import com.melmeto.R;
import com.melmeto.ui.fragment.RentalRequestConfirmationFragment;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

public class RentalRequestConfirmationFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 3 to 6 have no binding expressions and are found by their resource ids through this
     * map. Indices 0 to 2 (root, toolbar, button) are found by tags, which the constructor then
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MetroTextView rentalRequestAvaTitle;
    @NonNull
    public final MetroButton rentalRequestConfirmationButton;
    @NonNull
    public final MetroImageView rentalRequestConfirmationCheckIcon;
    @NonNull
    public final MetroTextView rentalRequestConfirmationSubtitle;
    @NonNull
    public final MetroTextView rentalRequestConfirmationTitle;
    @NonNull
    public final MetroToolbar toolbar;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private RentalRequestConfirmationFragment mFragment;
    /**
     * This is the listener for the confirmation button (source id 2); mCallback145 is for the
     * toolbar navigation (source id 1). Both are created once and are installed only on a
     * full-invalidate pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full invalidate. The initial -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rental_request_confirmation_check_icon, 3);
        sViewsWithIds.put(R.id.rental_request_ava_title, 4);
        sViewsWithIds.put(R.id.rental_request_confirmation_title, 5);
        sViewsWithIds.put(R.id.rental_request_confirmation_subtitle, 6);
    }

    public RentalRequestConfirmationFragmentBinding(
      @NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots, indices 0 to 6, matching the six public and private view fields
        // plus the root.
        final Object[] bindings =
          ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentalRequestAvaTitle = (MetroTextView) bindings[4];
        this.rentalRequestConfirmationButton = (MetroButton) bindings[2];
        this.rentalRequestConfirmationButton.setTag(null);
        this.rentalRequestConfirmationCheckIcon = (MetroImageView) bindings[3];
        this.rentalRequestConfirmationSubtitle = (MetroTextView) bindings[6];
        this.rentalRequestConfirmationTitle = (MetroTextView) bindings[5];
        this.toolbar = (MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // The id given to each OnClickListener is the sourceId that selects a case in
        // _internalCallbackOnClick.
        mCallback146 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 1);
        // This sets bit 0x2, so the first executeBindings installs the listeners, the tint and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment that replaces any pending 0x1 with 0x2, which makes the next
            // pass a full one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false without touching state.
        if (5 == variableId) {
            setFragment((RentalRequestConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable RentalRequestConfirmationFragment Fragment) {
        // No view needs updating here: clicks read mFragment when they happen, so a new fragment
        // takes effect on the next click.
        this.mFragment = Fragment;
        synchronized (this) {
            // The bit makes hasPendingBindings report true until the next pass, even though
            // executeBindings does nothing for bit 0x1 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RentalRequestConfirmationFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step; the flags are 0x2 only after
            // construction or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RentalRequestConfirmationFragment fragment = mFragment;
        // static bindings, applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            this.rentalRequestConfirmationButton.setOnClickListener(mCallback146);
            // The navigation icon is tinted with the platform's white color resource.
            this.toolbar.setNavigationIconTint(getColorFromResource(toolbar, android.R.color.white));
            this.toolbar.setNavigationOnClickListener(mCallback145);
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(R.string.rental_status_toolbar_title));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source ids 1 and 2 are created in the constructor, and any other id falls through
        // the switch without effect.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // The fragment is read at click time, so if it was never set or was set to null
                // the click is ignored.
                RentalRequestConfirmationFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onDoneButtonClick();
                }
                break;
            }
            // The button does the same thing as the toolbar navigation: both call
            // onDoneButtonClick.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                RentalRequestConfirmationFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onDoneButtonClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static RentalRequestConfirmationFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalRequestConfirmationFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (RentalRequestConfirmationFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.rental_request_confirmation_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalRequestConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalRequestConfirmationFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks its root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.rental_request_confirmation_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RentalRequestConfirmationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalRequestConfirmationFragmentBinding bind(
        @NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, is rejected with the tag it actually
        // carried.
        if (!"layout/rental_request_confirmation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RentalRequestConfirmationFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
