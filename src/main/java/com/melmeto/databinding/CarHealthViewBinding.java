/*
 * Binds the car health screen layout to a CarHealthFragment, turning the fragment's observable
 * loading, error, DTC-view and urgency values and its active and resolved code lists into view
 * visibility, text and list adapters. setFragment, or a change in one of the registered
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and refreshes only the view groups whose bits are set. The
 * included awesome-state layout receives the same fragment and is rebound at the end of each pass,
 * while a tap on the DTC info row goes through one click listener to the fragment's showDialog.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CarHealthViewBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the thirteen view indices mapped in the constructor; the view at
        // index 1 hosts the one include, whose binding lands at index 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"car_health_awesome_state_view"},
            new int[] {12},
            new int[] { com.melmeto.R.layout.car_health_awesome_state_view});
        // Null means no view is looked up by id alone, so every mapped view comes from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView activeCodesRecycler;
    @NonNull
    public final android.widget.LinearLayout errorWrapper;
    @NonNull
    public final android.widget.FrameLayout loadingWrapper;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout noResolvedCodesWrapper;
    @Nullable
    private final com.melmeto.databinding.CarHealthAwesomeStateViewBinding awesomeStateBinding;
    @NonNull
    private final android.widget.LinearLayout dtcViewWrapper;
    @NonNull
    private final android.widget.LinearLayout dtcInfoRow;
    @NonNull
    private final com.melmeto.widget.MetroTextView urgencyText;
    @NonNull
    private final android.widget.LinearLayout noActiveCodesWrapper;
    @NonNull
    public final android.support.v7.widget.RecyclerView resolvedCodesRecycler;
    @NonNull
    public final android.widget.LinearLayout urgencyWrapper;
    // variables
    @Nullable
    private com.melmeto.ui.fragment.CarHealthFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarHealthViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves observable slots for local ids 0 through 5, the same ids used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 6);
        // Returns the tagged views and the included binding in one array indexed by the layout's
        // numbering, so each cast below depends on that numbering staying in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activeCodesRecycler = (android.support.v7.widget.RecyclerView) bindings[7];
        // Tags are cleared once the views are mapped; only the root keeps a tag, set by setRootTag
        // below so the root can be tied back to this binding.
        this.activeCodesRecycler.setTag(null);
        this.errorWrapper = (android.widget.LinearLayout) bindings[11];
        this.errorWrapper.setTag(null);
        this.loadingWrapper = (android.widget.FrameLayout) bindings[2];
        this.loadingWrapper.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.noResolvedCodesWrapper = (android.widget.LinearLayout) bindings[10];
        this.noResolvedCodesWrapper.setTag(null);
        this.awesomeStateBinding = (com.melmeto.databinding.CarHealthAwesomeStateViewBinding) bindings[12];
        // Registers the included binding as a child of this one, so the two share a parent link.
        setContainedBinding(this.awesomeStateBinding);
        this.dtcViewWrapper = (android.widget.LinearLayout) bindings[3];
        this.dtcViewWrapper.setTag(null);
        this.dtcInfoRow = (android.widget.LinearLayout) bindings[4];
        this.dtcInfoRow.setTag(null);
        this.urgencyText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.urgencyText.setTag(null);
        this.noActiveCodesWrapper = (android.widget.LinearLayout) bindings[8];
        this.noActiveCodesWrapper.setTag(null);
        this.resolvedCodesRecycler = (android.support.v7.widget.RecyclerView) bindings[9];
        this.resolvedCodesRecycler.setTag(null);
        this.urgencyWrapper = (android.widget.LinearLayout) bindings[5];
        this.urgencyWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full pass so the first executeBindings fills every view and installs the layout
        // managers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit 0x80 is set, and every mask in executeBindings includes
                // it, so a full pass refreshes every view group. Bits 0x1 through 0x20 stand for
                // showDtcView, isLoading, showErrorView, activeCodes, resolvedCodes and
                // urgencyString in that order, and 0x40 marks a new fragment.
                mDirtyFlags = 0x80L;
        }
        // The included layout is driven by the same fragment, so it is invalidated together with
        // this one.
        awesomeStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-pass bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included layout also counts, because this binding runs it at the end
        // of executeBindings.
        if (awesomeStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one that routes to setFragment and the one passed to notifyPropertyChanged
        // there; any other id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setFragment((com.melmeto.ui.fragment.CarHealthFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melmeto.ui.fragment.CarHealthFragment Fragment) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x40 reads the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 is part of every view-group mask, so a new fragment makes the next pass
            // re-read all six observables and re-register each slot.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.fragment.CarHealthFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the first argument of the matching updateRegistration call
        // in executeBindings; an unknown id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentShowDtcView((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragmentShowErrorView((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFragmentActiveCodes((android.databinding.ObservableList<com.melmeto.response.DTCsResponse.Code>) object, fieldId);
            case 4 :
                return onChangeFragmentResolvedCodes((android.databinding.ObservableList<com.melmeto.response.DTCsResponse.Code>) object, fieldId);
            case 5 :
                return onChangeFragmentUrgencyString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShowDtcView(android.databinding.ObservableBoolean FragmentShowDtcView, int fieldId) {
        // Only a whole-object change is handled; setting bit 0x1 and returning true tells the base
        // class a rebind is needed, and that pass touches only the DTC view visibility.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsLoading(android.databinding.ObservableBoolean FragmentIsLoading, int fieldId) {
        // Bit 0x2 drives only the loading wrapper; any other field id is ignored.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShowErrorView(android.databinding.ObservableBoolean FragmentShowErrorView, int fieldId) {
        // Bit 0x4 drives only the error wrapper.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentActiveCodes(android.databinding.ObservableList<com.melmeto.response.DTCsResponse.Code> FragmentActiveCodes, int fieldId) {
        // Bit 0x8 refreshes the active list's visibility, adapter and urgency wrapper, and also
        // makes the pass re-read codesView.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentResolvedCodes(android.databinding.ObservableList<com.melmeto.response.DTCsResponse.Code> FragmentResolvedCodes, int fieldId) {
        // Bit 0x10 refreshes the resolved list, its adapter and its empty-state wrapper.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentUrgencyString(android.databinding.ObservableField<java.lang.String> FragmentUrgencyString, int fieldId) {
        // Bit 0x20 re-reads the urgency text only.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean fragmentShowDtcView = null;
        boolean fragmentShowDtcViewGet = false;
        android.databinding.ObservableBoolean fragmentIsLoading = null;
        boolean fragmentIsLoadingGet = false;
        // The fragment is read once into a local, so the whole pass works on one reference even if
        // setFragment runs meanwhile.
        com.melmeto.ui.fragment.CarHealthFragment fragment = mFragment;
        android.databinding.ObservableBoolean fragmentShowErrorView = null;
        boolean fragmentShowErrorViewGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding fragmentCodesView = null;
        java.lang.String fragmentUrgencyStringGet = null;
        boolean fragmentActiveCodesVisible = false;
        android.databinding.ObservableList<com.melmeto.response.DTCsResponse.Code> fragmentActiveCodes = null;
        boolean fragmentActiveCodesIsEmpty = false;
        boolean fragmentResolvedCodesVisible = false;
        android.databinding.ObservableList<com.melmeto.response.DTCsResponse.Code> fragmentResolvedCodes = null;
        boolean fragmentResolvedCodesIsEmpty = false;
        android.databinding.ObservableField<java.lang.String> fragmentUrgencyString = null;

        // Example: if only isLoading toggles, dirtyFlags is 0x2; only the 0xc2 blocks here and
        // below match, so the loading wrapper alone is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            // The read happens when showDtcView changed, the fragment changed or a full pass runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (fragment != null) {
                        // read fragment.showDtcView
                        fragmentShowDtcView = fragment.showDtcView;
                    }
                    // Runs even when the value is null, keeping registration slot 0 in step with
                    // whatever the current fragment holds.
                    updateRegistration(0, fragmentShowDtcView);


                    // With no fragment or no observable the flag stays false, and that false is
                    // what the DTC wrapper receives below.
                    if (fragmentShowDtcView != null) {
                        // read fragment.showDtcView.get()
                        fragmentShowDtcViewGet = fragmentShowDtcView.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (fragment != null) {
                        // read fragment.isLoading
                        fragmentIsLoading = fragment.isLoading;
                    }
                    updateRegistration(1, fragmentIsLoading);


                    if (fragmentIsLoading != null) {
                        // read fragment.isLoading.get()
                        fragmentIsLoadingGet = fragmentIsLoading.get();
                    }
            }
            // codesView is re-read whenever either list is rebound, because both adapters below
            // take it as their item binding.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (fragment != null) {
                        // read fragment.codesView
                        fragmentCodesView = fragment.codesView;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (fragment != null) {
                        // read fragment.showErrorView
                        fragmentShowErrorView = fragment.showErrorView;
                    }
                    updateRegistration(2, fragmentShowErrorView);


                    if (fragmentShowErrorView != null) {
                        // read fragment.showErrorView.get()
                        fragmentShowErrorViewGet = fragmentShowErrorView.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (fragment != null) {
                        // read fragment.activeCodes
                        fragmentActiveCodes = fragment.activeCodes;
                    }
                    updateRegistration(3, fragmentActiveCodes);


                    // Example: an empty active list gives isEmpty true and visible false, so the
                    // recycler and urgency wrapper receive false and the no-active-codes wrapper
                    // receives true.
                    if (fragmentActiveCodes != null) {
                        // read fragment.activeCodes.isEmpty()
                        fragmentActiveCodesIsEmpty = fragmentActiveCodes.isEmpty();
                    }


                    // read !fragment.activeCodes.isEmpty()
                    fragmentActiveCodesVisible = !fragmentActiveCodesIsEmpty;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (fragment != null) {
                        // read fragment.resolvedCodes
                        fragmentResolvedCodes = fragment.resolvedCodes;
                    }
                    updateRegistration(4, fragmentResolvedCodes);


                    if (fragmentResolvedCodes != null) {
                        // read fragment.resolvedCodes.isEmpty()
                        fragmentResolvedCodesIsEmpty = fragmentResolvedCodes.isEmpty();
                    }


                    // read !fragment.resolvedCodes.isEmpty()
                    fragmentResolvedCodesVisible = !fragmentResolvedCodesIsEmpty;
            }
            // Mask 0xe0 covers a changed urgencyString, a new fragment or a full pass.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (fragment != null) {
                        // read fragment.urgencyString
                        fragmentUrgencyString = fragment.urgencyString;
                    }
                    updateRegistration(5, fragmentUrgencyString);


                    if (fragmentUrgencyString != null) {
                        // read fragment.urgencyString.get()
                        fragmentUrgencyStringGet = fragmentUrgencyString.get();
                    }
            }
        }
        // This block uses fragmentCodesView, which the 0xd8 read above fills whenever this 0xc8
        // mask matches.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.activeCodesRecycler, fragmentActiveCodesVisible);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.activeCodesRecycler, fragmentCodesView, fragmentActiveCodes, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.noActiveCodesWrapper, fragmentActiveCodesIsEmpty);
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.urgencyWrapper, fragmentActiveCodesVisible);
        }
        // Layout managers and the row click listener are set only on a full pass, so setFragment
        // alone does not replace them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.activeCodesRecycler.setLayoutManager(com.melmeto.ui.layout.NoScrollLayoutManager.getVerticalNoReverse(getRoot().getContext()));
            this.dtcInfoRow.setOnClickListener(mOnClickListener);
            this.resolvedCodesRecycler.setLayoutManager(com.melmeto.ui.layout.NoScrollLayoutManager.getVerticalNoReverse(getRoot().getContext()));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.errorWrapper, fragmentShowErrorViewGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.loadingWrapper, fragmentIsLoadingGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.noResolvedCodesWrapper, fragmentResolvedCodesIsEmpty);
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.resolvedCodesRecycler, fragmentResolvedCodesVisible);
            // The resolved list shares the same codesView item binding as the active list, only
            // the source list differs.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resolvedCodesRecycler, fragmentCodesView, fragmentResolvedCodes, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The included binding receives the fragment on a new fragment or a full pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.awesomeStateBinding.setFragment(fragment);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.dtcViewWrapper, fragmentShowDtcViewGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.urgencyText, fragmentUrgencyStringGet);
        }
        // Runs the included layout's pending work after it was handed the fragment above, so both
        // layouts reflect the same state after one pass.
        executeBindingsOn(awesomeStateBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.melmeto.ui.fragment.CarHealthFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is copied to a local first so the null check and the call use one reference;
        // sourceId is not checked because the only listener uses id 1, and a tap with no fragment
        // does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.showDialog();
        }
    }
    @NonNull
    public static CarHealthViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CarHealthViewBinding>inflate(inflater, com.melmeto.R.layout.car_health_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarHealthViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the inflated root must carry
        // this layout's tag.
        return bind(inflater.inflate(com.melmeto.R.layout.car_health_view, null, false), bindingComponent);
    }
    @NonNull
    public static CarHealthViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names this layout; a view from any other layout fails here with its tag in
        // the message instead of a bad cast inside the constructor.
        if (!"layout/car_health_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarHealthViewBinding(bindingComponent, view);
    }
}
