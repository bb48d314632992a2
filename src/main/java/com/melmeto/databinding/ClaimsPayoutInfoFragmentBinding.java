/*
 * Binds the payout-info layout to a ClaimsPayoutInfoFragmentModel. The model's loading state
 * switches between a progress bar and the normal content. Its vehicle image, payout amount and
 * calculation text fill their views, its question list fills a RecyclerView, and the footer button
 * forwards clicks to continueClick. The five observables are registered at local ids 0 to 4, and
 * each one's change handler sets its own bit, 0x1 to 0x10. setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings reads each property only when its own bit, 0x20 or 0x40
 * is set, then re-registers that observable and writes its views under the same mask. mDirtyFlags
 * is read and written only under synchronized(this).
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.melmeto.R;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.ui.model.item.ClaimsPayoutInfoFragmentModel;
import com.melmeto.ui.model.item.ClaimsPayoutInfoQuestionViewModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ClaimsPayoutInfoFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no binding tags and are placed in slots 8 to 10; they are
        // looked up but never bound.
        sViewsWithIds.put(R.id.payout_amount_title, 8);
        sViewsWithIds.put(R.id.payout_calculations_header, 9);
        sViewsWithIds.put(R.id.common_questions_text, 10);
    }

    // views
    @NonNull
    public final MetroImageView carImage;
    @NonNull
    public final MetroTextView commonQuestionsText;
    @NonNull
    public final MetroTextView payoutAmount;
    @NonNull
    public final MetroTextView payoutAmountTitle;
    @NonNull
    public final MetroTextView payoutCalculationsHeader;
    @NonNull
    public final MetroTextView payoutCalculationsText;
    @NonNull
    public final MetroButton payoutFooterButton;
    // variables
    @Nullable
    private ClaimsPayoutInfoFragmentModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mContinueCallback;

    public ClaimsPayoutInfoFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, which must cover local ids 0 to 4 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Slots 0 to 7 come from views with binding tags, and 8 to 10 from sViewsWithIds, which
        // gives 11 slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.carImage = (MetroImageView) bindings[4];
        this.carImage.setTag(null);
        this.commonQuestionsText = (MetroTextView) bindings[10];
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.normalContent = (RelativeLayout) bindings[2];
        this.normalContent.setTag(null);
        this.questionsList = (RecyclerView) bindings[6];
        this.questionsList.setTag(null);
        this.payoutAmount = (MetroTextView) bindings[3];
        this.payoutAmount.setTag(null);
        this.payoutAmountTitle = (MetroTextView) bindings[8];
        this.payoutCalculationsHeader = (MetroTextView) bindings[9];
        this.payoutCalculationsText = (MetroTextView) bindings[5];
        this.payoutCalculationsText.setTag(null);
        this.payoutFooterButton = (MetroButton) bindings[7];
        this.payoutFooterButton.setTag(null);
        setRootTag(root);
        // listeners
        mContinueCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but every read mask (0x61, 0x62, 0x64, 0x68, 0x70) contains it.
            // For example, 0x40 & 0x61 = 0x40, so the first pass reads and registers all five
            // properties.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, whether it came from a single field change or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 goes to setViewModel; a value of the wrong type throws ClassCastException,
        // and any other id returns false.
        if (16 == variableId) {
            setViewModel((ClaimsPayoutInfoFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in all five read masks, so a new model, or null, causes every property to be
     * read again and every registration to move to that model's fields. The 0x40-only step does
     * not run, so the layout manager and the listener stay as they are.
     */
    public void setViewModel(@Nullable ClaimsPayoutInfoFragmentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's own property 16 are told the model changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimsPayoutInfoFragmentModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings. Returning true
     * asks the base class to schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoadingState((ObservableField<LoadingStates>) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelPayoutText((ObservableField<java.lang.String>) observable, fieldId);
            }
            case 2: {
                return onChangeViewModelVehicleImage((ObservableField<Drawable>) observable, fieldId);
            }
            case 3: {
                return onChangeViewModelPayoutAmount((ObservableField<java.lang.String>) observable, fieldId);
            }
            case 4: {
                return onChangeViewModelQuestionsList((ObservableList<ClaimsPayoutInfoQuestionViewModel>) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a change reported with fieldId 0 sets the bit; any other fieldId is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelLoadingState(ObservableField<LoadingStates> viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the payout-text bit 0x2, which together with 0x20 and 0x40 makes up mask 0x62.
     */
    private boolean onChangeViewModelPayoutText(ObservableField<java.lang.String> viewModelPayoutText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the vehicle-image bit 0x4, which belongs to mask 0x64.
     */
    private boolean onChangeViewModelVehicleImage(ObservableField<Drawable> viewModelVehicleImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the payout-amount bit 0x8, which belongs to mask 0x68.
     */
    private boolean onChangeViewModelPayoutAmount(ObservableField<java.lang.String> viewModelPayoutAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the questions-list bit 0x10, which belongs to mask 0x70; a change to the list also
     * re-runs setAdapter.
     */
    private boolean onChangeViewModelQuestionsList(ObservableList<ClaimsPayoutInfoQuestionViewModel> viewModelQuestionsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated start another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<LoadingStates> viewModelLoadingState = null;
        java.lang.String viewModelPayoutTextGet = null;
        android.graphics.drawable.Drawable viewModelVehicleImageGet = null;
        ClaimsPayoutInfoFragmentModel viewModel = mViewModel;
        LoadingStates viewModelLoadingStateGet = null;
        ObservableField<java.lang.String> viewModelPayoutText = null;
        ObservableList<ClaimsPayoutInfoQuestionViewModel> viewModelQuestionsList = null;
        ObservableField<java.lang.String> viewModelPayoutAmount = null;
        java.lang.String viewModelPayoutAmountGet = null;
        ItemBinding viewModelItemView = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelVehicleImage = null;

        // 0x7f is the union of all seven bits, so any pending change enters this read block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the loading-state bit with the model and invalidate bits. For example,
            // calling loadingState.set alone leaves only 0x1, so only this read and the matching
            // view writes at 511 run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // Registering after each read keeps the listener on the field of the current
                    // model; with a null model the value passed is null.
                    updateRegistration(0, viewModelLoadingState);


                    // With no model or no field, the state stays null, and that null is what the
                    // adapters at 513 receive.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payoutText
                        viewModelPayoutText = viewModel.payoutText;
                    }
                    updateRegistration(1, viewModelPayoutText);


                    if (viewModelPayoutText != null) {
                        // read viewModel.payoutText.get()
                        viewModelPayoutTextGet = viewModelPayoutText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // itemView is read beside questionsList, but it is not observed, so it is read
                    // again only when the list changes, the model is set or all bindings are
                    // invalidated.
                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.questionsList
                        viewModelQuestionsList = viewModel.questionsList;
                    }
                    updateRegistration(4, viewModelQuestionsList);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleImage
                        viewModelVehicleImage = viewModel.vehicleImage;
                    }
                    // Local id 2 must match case 2 in onFieldChange, which casts the observable to
                    // ObservableField<Drawable>.
                    updateRegistration(2, viewModelVehicleImage);


                    if (viewModelVehicleImage != null) {
                        // read viewModel.vehicleImage.get()
                        viewModelVehicleImageGet = viewModelVehicleImage.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payoutAmount
                        viewModelPayoutAmount = viewModel.payoutAmount;
                    }
                    // Local id 3 must match case 3 in onFieldChange.
                    updateRegistration(3, viewModelPayoutAmount);


                    if (viewModelPayoutAmount != null) {
                        // read viewModel.payoutAmount.get()
                        viewModelPayoutAmountGet = viewModelPayoutAmount.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is updated only with a value read
        // in this pass, never with the null the local variable starts as.
        if ((dirtyFlags & 0x64L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.carImage, viewModelVehicleImageGet);
            // The image and the visibility call both take the same drawable, which may be null
            // when there is no model or no image.
            com.melmeto.databinding.MetroBindingAdapters.setVisibilityIfNotNull(this.carImage, viewModelVehicleImageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both views get the same state value, so the progress bar and the content switch
            // together.
            com.melmeto.databinding.LoadingStateBindingAdapters.setVisibleIfLoadingState(this.loadingProgress, viewModelLoadingStateGet);
            com.melmeto.databinding.LoadingStateBindingAdapters.setVisibleIfNormalState(this.normalContent, viewModelLoadingStateGet);
        }
        // These run only after invalidateAll, so the layout manager and the footer listener are
        // set once per full invalidation, not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.questionsList, LayoutManagers.linear());
            this.payoutFooterButton.setOnClickListener(mContinueCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The item binding and list from the model are passed in, and null is given for the
            // adapter, item ids and view holder factory arguments.
            BindingRecyclerViewAdapters.setAdapter(this.questionsList, viewModelItemView, viewModelQuestionsList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The payout amount text is set only after its bit 0x8, or 0x20 or 0x40, is seen.
            TextViewBindingAdapter.setText(this.payoutAmount, viewModelPayoutAmountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The calculation text comes from payoutText, under mask 0x62.
            TextViewBindingAdapter.setText(this.payoutCalculationsText, viewModelPayoutTextGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so a click with no model does nothing.
        ClaimsPayoutInfoFragmentModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.continueClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.payoutText
        flag 2 (0x4L): viewModel.vehicleImage
        flag 3 (0x8L): viewModel.payoutAmount
        flag 4 (0x10L): viewModel.questionsList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    // views
    @NonNull
    private final FrameLayout contentFrame;
    /**
     * The loading state alone decides whether this view is visible, through
     * LoadingStateBindingAdapters.
     */
    @NonNull
    private final ProgressBar loadingProgress;
    @NonNull
    private final RelativeLayout normalContent;
    @NonNull
    private final RecyclerView questionsList;

    /**
     * Inflates the view hierarchy rooted at {@code root} and uses the default component for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and uses {@code bindingComponent} for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, and attaches it to root
        // only when attachToRoot is true.
        return (ClaimsPayoutInfoFragmentBinding) DataBindingUtil.<ClaimsPayoutInfoFragmentBinding>inflate(inflater, R.layout.claims_payout_info_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a view hierarchy from {@code inflater} and uses the default component for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from {@code inflater} and uses {@code bindingComponent} for data
     * bindings.
     */
    @NonNull
    public static ClaimsPayoutInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then checked through bind.
        return bind(inflater.inflate(R.layout.claims_payout_info_fragment, null, false), bindingComponent);
    }

    /**
     * Binds the {@code view} hierarchy and uses the default component for data bindings.
     * <p>
     * This API uses the default component from {@link DataBindingUtil#getDefaultComponent()}. Use
     * {@link #bind(View, DataBindingComponent)} to specify a custom {@link DataBindingComponent}.
     */
    @NonNull
    public static ClaimsPayoutInfoFragmentBinding bind(@NonNull View view) {
        // The default DataBindingComponent is used for any binding adapters that require one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the {@code view} hierarchy and uses {@code bindingComponent} for data bindings.
     */
    @NonNull
    public static ClaimsPayoutInfoFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; otherwise the RuntimeException message
        // includes the tag the root actually has.
        if (!"layout/claims_payout_info_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsPayoutInfoFragmentBinding(bindingComponent, view);
    }
}
