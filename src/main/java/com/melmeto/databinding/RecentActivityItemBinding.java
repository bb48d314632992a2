/*
 * Fills a two-text-view row from a RecentActivityItemModel. The constructor captures the root
 * layout and both text views once, then schedules the first pass. Each later change is recorded as
 * a dirty bit before a rebind is requested: setViewModel or setVariable sets 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the object lock and, if
 * either bit is set, copies the model's text and time string into the two views. Every static
 * inflate and bind path ends in the constructor, after bind has checked the root's layout tag.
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
 * Binds one recent activity row of the claim details screens: the activity text and how long ago
 * it happened. Dirty bits: 0x1 new view model, 0x2 full refresh.
 */
public class RecentActivityItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    // variables
    @Nullable
    private com.melmeto.ui.model.RecentActivityItemModel mViewModel;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root inflated from recent_activity_item. mapBindings collects its three tagged
     * views into slots 0 to 2, each tag is cleared once its view is captured, and invalidateAll
     * schedules the first pass so the views show whatever model is set by then.
     */
    public RecentActivityItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in setViewModel and executeBindings, so a bit set while a
        // pass is taking the flags is not lost.
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone already makes
                // executeBindings rewrite both views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable is not part of this
        // layout. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.model.RecentActivityItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.RecentActivityItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so a full refresh (0x2) that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.RecentActivityItemModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step. A change made while this pass runs
            // sets a fresh bit and causes another pass, so it is never cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        java.lang.String viewModelTimeString = null;
        com.melmeto.ui.model.RecentActivityItemModel viewModel = mViewModel;

        // The 0x3 mask covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the views update. With a null model both strings stay null and both views are
        // emptied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                    viewModelTimeString = viewModel.getTimeString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeString);
        }
    }
    @NonNull
    public static RecentActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecentActivityItemBinding>inflate(inflater, R.layout.recent_activity_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecentActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.recent_activity_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecentActivityItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentActivityItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag is rejected, so the field casts in the
        // constructor never run on a view from another layout.
        if (!"layout/recent_activity_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecentActivityItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
