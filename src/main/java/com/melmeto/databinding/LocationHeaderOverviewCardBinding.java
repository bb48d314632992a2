/*
 * Keeps the location header card's text view in step with the view model's detailsTextObservable.
 * setViewModel, invalidateAll and a change notice from the observable each mark a bit and request
 * a rebind. executeBindings then reads the observable again, moves its single change listener to
 * it with updateRegistration and sets the text. Every bit leads to the same read and write, so any
 * pass with a pending bit refreshes the whole card.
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
 * Binds the location_header_overview_card layout: shows the model's observable details text. Dirty
 * bits: 0x1 detailsTextObservable changed, 0x2 new view model, 0x4 full refresh.
 */
public class LocationHeaderOverviewCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * The only bound view; its text is the details string.
     */
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.LocationHeaderOverviewCardModel mViewModel;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public LocationHeaderOverviewCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, number 0, for detailsTextObservable, and two views collected by
        // binding tag.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.model.item.LocationHeaderOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without locking and marks 0x2. The next pass reads detailsTextObservable
     * from the new model and moves the listener off the old model's field.
     */
    public void setViewModel(@Nullable com.melmeto.ui.model.item.LocationHeaderOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.LocationHeaderOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsTextObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsTextObservable(android.databinding.ObservableField<java.lang.String> ViewModelDetailsTextObservable, int fieldId) {
        // Only a whole-value change counts. For example, detailsTextObservable.set("Home") reports
        // BR._all, so 0x1 is set and true asks for a rebind; the next pass then reads "Home" and
        // shows it.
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
        // Copying and zeroing under the lock means a change arriving during the pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsTextObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailsTextObservable = null;
        com.melmeto.ui.model.item.LocationHeaderOverviewCardModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a text change, a new model and a full refresh all take
        // this path.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailsTextObservable
                    viewModelDetailsTextObservable = viewModel.detailsTextObservable;
                }
                // Runs even with a null model. Null drops any listener on the previous field, and
                // a new field gets one, so its sets come back through onFieldChange slot 0.
                updateRegistration(0, viewModelDetailsTextObservable);
                if (viewModelDetailsTextObservable != null) {
                    viewModelDetailsTextObservableGet = viewModelDetailsTextObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no field or an unset field, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailsTextObservableGet);
        }
    }
    @NonNull
    public static LocationHeaderOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationHeaderOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LocationHeaderOverviewCardBinding>inflate(inflater, R.layout.location_header_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LocationHeaderOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationHeaderOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the card's layout_ attributes are not applied until it is
        // added to one.
        return bind(inflater.inflate(R.layout.location_header_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static LocationHeaderOverviewCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationHeaderOverviewCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for location_header_overview_card is accepted; any other tag, null
        // included, throws.
        if (!"layout/location_header_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationHeaderOverviewCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsTextObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
