/*
 * Connects a trouble-code detail screen to a CarHealthDetailViewModel: it locates ten views in the
 * inflated layout, shows the code's header drawable, description, search text, state text and
 * detected time, and shows or hides the overview wrapper based on whether the code is active. A
 * switch is two-way bound to viewModel.dtcHidden, and clicks on the search wrapper call
 * searchCode. Pending work is tracked as bits in mDirtyFlags: 0x1 means dtcHidden changed, 0x2
 * means the view model was replaced, and 0x4 means a full refresh. Setters and change callbacks
 * set bits and request a rebind, and executeBindings takes the bits and updates only the views
 * they affect. Instances come from inflate or bind.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.ui.model.CarHealthDetailViewModel;

/**
 * Implementing the click Listener lets mCallback1 route clicks back into _internalCallbackOnClick
 * with source id 1.
 */
public class CarHealthDetailViewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar has no bound expressions, so it is located by resource id instead of by tag;
     * this table tells mapBindings to put it in slot 9 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melmeto.R.id.toolbar, 9);
    }
    // views
    @NonNull
    public final android.support.v7.widget.SwitchCompat codeHiddenSwitch;
    @NonNull
    public final android.widget.LinearLayout dtcSearchWrapper;
    @NonNull
    public final com.melmeto.widget.MetroImageView headerImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.melmeto.widget.MetroTextView descriptionText;
    @NonNull
    private final com.melmeto.widget.MetroTextView searchText;
    @NonNull
    private final com.melmeto.widget.MetroTextView codeStateText;
    @NonNull
    private final com.melmeto.widget.MetroTextView detectedTimeText;
    @NonNull
    public final android.widget.LinearLayout overviewDisplayWrapper;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private CarHealthDetailViewModel mViewModel;
    /**
     * Created once in the constructor, with this binding as the target and source id 1, and
     * attached to dtcSearchWrapper when flag 0x4 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private android.databinding.InverseBindingListener codeHiddenSwitchSelectionListener = new android.databinding.InverseBindingListener() {
        // Copies the switch's current state into viewModel.dtcHidden and does nothing if the view
        // model or its observable is null. The set goes through the registered observable, so it
        // comes back as dirty bit 0x1, and the next pass writes the same value back to the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.dtcHidden.get()
            //         is viewModel.dtcHidden.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = com.melmeto.databinding.SwitchCompatBindingAdapters.getSelectionFromSwitch(codeHiddenSwitch);
            // localize variables for thread safety
            // viewModel
            CarHealthDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dtcHidden
            android.databinding.ObservableBoolean viewModelDtcHidden = null;
            // viewModel.dtcHidden != null
            boolean viewModelDtcHiddenJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDtcHidden = viewModel.dtcHidden;

                viewModelDtcHiddenJavaLangObjectNull = (viewModelDtcHidden) != (null);
                if (viewModelDtcHiddenJavaLangObjectNull) {


                    viewModelDtcHidden.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super is the number of observables this binding can watch; slot 0 is
     * dtcHidden. mapBindings scans the root into a ten-slot array indexed by the slots used below.
     * Clearing each tag removes the marker mapBindings used to find that view.
     */
    public CarHealthDetailViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.codeHiddenSwitch = (android.support.v7.widget.SwitchCompat) bindings[6];
        this.codeHiddenSwitch.setTag(null);
        this.dtcSearchWrapper = (android.widget.LinearLayout) bindings[2];
        this.dtcSearchWrapper.setTag(null);
        this.headerImage = (com.melmeto.widget.MetroImageView) bindings[1];
        this.headerImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (com.melmeto.widget.MetroTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.searchText = (com.melmeto.widget.MetroTextView) bindings[4];
        this.searchText.setTag(null);
        this.codeStateText = (com.melmeto.widget.MetroTextView) bindings[7];
        this.codeStateText.setTag(null);
        this.detectedTimeText = (com.melmeto.widget.MetroTextView) bindings[8];
        this.detectedTimeText.setTag(null);
        this.overviewDisplayWrapper = (android.widget.LinearLayout) bindings[5];
        this.overviewDisplayWrapper.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[9];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Without this first invalidate, no values or listeners would be applied until a variable
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 instead of OR-ing it in. 0x4 falls inside both the
                // 0x7 and 0x6 checks, so every section runs, and it is the only bit that attaches
                // the switch and click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this layout uses for viewModel. Any other id is refused with
        // false, and nothing is stored.
        if (16 == variableId) {
            setViewModel((CarHealthDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarHealthDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both the dtcHidden section and the code section but does not reattach
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public CarHealthDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDtcHidden((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for the whole object marks the switch dirty. Other field ids return
     * false, and no rebind happens.
     */
    private boolean onChangeViewModelDtcHidden(android.databinding.ObservableBoolean ViewModelDtcHidden, int fieldId) {
        if (fieldId == com.melmeto.databinding.BR._all) {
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
            // The flags are copied and cleared inside the lock. A change that arrives while views
            // are being updated then sets fresh bits and gets its own pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.databinding.ObservableBoolean viewModelDtcHidden = null;
        com.melmeto.response.DTCsResponse.Code viewModelCode = null;
        java.lang.String viewModelCodeCode = null;
        boolean viewModelCodeActive = false;
        org.joda.time.DateTime viewModelCodeTime = null;
        android.graphics.drawable.Drawable headerDrawable = null;
        java.lang.String formattedDetectedTime = null;
        boolean viewModelDtcHiddenGet = false;
        java.lang.String viewModelCodeDescription = null;
        CharSequence formattedSearch = null;
        java.lang.String codeStateString = null;
        CarHealthDetailViewModel viewModel = mViewModel;

        // Any of the three bits re-reads dtcHidden, because a new view model can bring a different
        // observable.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dtcHidden
                    viewModelDtcHidden = viewModel.dtcHidden;
                }
                // Watches whichever observable is current in slot 0 and drops the one watched
                // before. A null view model or a null dtcHidden leaves the slot empty, and the
                // switch is then set to false.
                updateRegistration(0, viewModelDtcHidden);


                if (viewModelDtcHidden != null) {
                    // read viewModel.dtcHidden.get()
                    viewModelDtcHiddenGet = viewModelDtcHidden.get();
                }
            // Only 0x2 or 0x4 re-read the code. For example, toggling the switch sets only 0x1,
            // and 0x1 & 0x6 is 0, so the header and texts are left as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }


                    // With a null code these fields stay null or false, yet the helpers below are
                    // still called with those null values.
                    if (viewModelCode != null) {
                        // read viewModel.code.code
                        viewModelCodeCode = viewModelCode.code;
                        // read viewModel.code.active
                        viewModelCodeActive = viewModelCode.active;
                        // read viewModel.code.time
                        viewModelCodeTime = viewModelCode.time;
                        // read viewModel.code.description
                        viewModelCodeDescription = viewModelCode.description;
                    }


                    // read CarHealthDetailViewModel.getHeaderDrawable(getRoot().getContext(), viewModel.code)
                    headerDrawable = com.melmeto.ui.model.CarHealthDetailViewModel.getHeaderDrawable(getRoot().getContext(), viewModelCode);
                    // read CarHealthDetailViewModel.getCodeStateText(getRoot().getContext(), viewModel.code)
                    codeStateString = com.melmeto.ui.model.CarHealthDetailViewModel.getCodeStateText(getRoot().getContext(), viewModelCode);
                    // read CarHealthDetailViewModel.formatSearch(getRoot().getContext(), viewModel.code.code)
                    formattedSearch = com.melmeto.ui.model.CarHealthDetailViewModel.formatSearch(getRoot().getContext(), viewModelCodeCode);
                    // read CarHealthDetailViewModel.formatDetectedTime(viewModel.code.time)
                    formattedDetectedTime = com.melmeto.ui.model.CarHealthDetailViewModel.formatDetectedTime(viewModelCodeTime);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melmeto.databinding.SwitchCompatBindingAdapters.onSelectionBinding(this.codeHiddenSwitch, viewModelDtcHiddenGet);
        }
        // This runs only for 0x4, which only invalidateAll sets, so listeners are attached at
        // construction and on each full invalidate, not on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melmeto.databinding.SwitchCompatBindingAdapters.inverseBindingSwitch(this.codeHiddenSwitch, codeHiddenSwitchSelectionListener);
            this.dtcSearchWrapper.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerImage, headerDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelCodeDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, formattedSearch);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeStateText, codeStateString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detectedTimeText, formattedDetectedTime);
            // viewModelCodeActive stays false when the code or view model is null, and that value
            // is passed here as the condition.
            com.melmeto.databinding.MetroBindingAdapters.setVisibleIfCondition(this.overviewDisplayWrapper, viewModelCodeActive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        CarHealthDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.code
        com.melmeto.response.DTCsResponse.Code viewModelCode = null;



        // The source id is not checked because only one click callback exists. With no view model
        // the click does nothing, but a null code is still passed to searchCode.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelCode = viewModel.code;

            com.melmeto.ui.model.CarHealthDetailViewModel.searchCode(getRoot().getContext(), viewModelCode);
        }
    }
    @NonNull
    public static CarHealthDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the result to root and create this
        // binding for the layout.
        return android.databinding.DataBindingUtil.<CarHealthDetailViewBinding>inflate(inflater, com.melmeto.R.layout.car_health_detail_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarHealthDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the detached root.
        return bind(inflater.inflate(com.melmeto.R.layout.car_health_detail_view, null, false), bindingComponent);
    }
    @NonNull
    public static CarHealthDetailViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarHealthDetailViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the expected tag. Any other view fails here instead
        // of failing later with cast or missing-view errors in the constructor.
        if (!"layout/car_health_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarHealthDetailViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dtcHidden
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
