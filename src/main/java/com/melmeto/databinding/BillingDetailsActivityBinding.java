/*
 * Binds the billing-details layout to a BillingDetailsActivityViewModel, copying its observable
 * fields into the toolbar, loading views, totals, prepay rows, detail card and vehicle list.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose bits are
 * set. While it reads each observable, it re-registers that observable in one of eight slots, so a
 * later change comes back through onFieldChange. A click on the payment button goes through
 * _internalCallbackOnClick to the view model's startBillingActivity.
 */
package com.melmeto.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melmeto.R;
import com.melmeto.response.SnapshotResponse;
import com.melmeto.response.StatementsResponse;
import com.melmeto.ui.model.BillingDetailsActivityViewModel;
import com.melmeto.ui.model.BillingInfoDetailModel;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.widget.MetroTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Also serves as the listener for the click callback object built in the constructor, which routes
 * clicks back here with their source id.
 */
public class BillingDetailsActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * The layout embeds no other bound layouts, so there is nothing to pass to mapBindings for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by resource id rather than by binding tag, each paired with the slot it
     * takes in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 17 is the last of the 18 slots that the constructor asks mapBindings for, and it is
        // where billingDetailsContainer is read from.
        sViewsWithIds.put(R.id.billing_details_container, 17);
    }
    // views
    @NonNull
    public final android.support.v4.widget.NestedScrollView billingDetailScrollView;
    @NonNull
    private final com.melmeto.widget.MetroTextView balanceHeaderText;
    @NonNull
    public final com.melmeto.widget.MetroButton paymentButton;
    @NonNull
    private final android.widget.LinearLayout prepayContainer;
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    @NonNull
    private final com.melmeto.widget.MetroTextView totalLabelText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final com.melmeto.widget.MetroTextView detailActionText;
    /**
     * Its text is the formatted total, and its visibility follows the negation of paymentPending.
     */
    @NonNull
    private final MetroTextView paymentPendingText;
    /**
     * Its layout manager is set only on a full invalidation, while its adapter is set again
     * whenever the list or the view model changes.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView vehicleList;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    @NonNull
    private final MetroTextView subTotalText;
    @NonNull
    public final LinearLayout billingDetailsContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout prepayRow;
    @NonNull
    private final MetroTextView prepayText;
    @NonNull
    private final android.support.v7.widget.CardView detailCard;
    @NonNull
    private final com.melmeto.widget.MetroTextView detailInfoText;
    // variables
    @Nullable
    private BillingDetailsActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener paymentButtonClickCallback;
    // runtime
    // bits 0-7: observable fields of the view model, bit 8: view model, bit 9: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pulls every bound view out of the array built by mapBindings, wires up the click callback,
     * then marks everything dirty so the first executeBindings fills every view.
     */
    public BillingDetailsActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 reserves one observer slot per observable field of the view model, matching
        // localFieldId 0 to 7 in onFieldChange and the first argument of each updateRegistration
        // call.
        super(bindingComponent, root, 8);
        // Slot 0 holds the root, slots 1 to 16 hold the tagged views, and slot 17 holds the
        // container found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        final int BALANCEHEADERTEXT_INDEX = 7;
        final int PAYMENTBUTTON_INDEX = 14;
        this.billingDetailScrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        // Each tagged view has its tag cleared once it has been taken from the array. The
        // container at slot 17 keeps its tag because it was found by id, not by tag.
        this.billingDetailScrollView.setTag(null);
        this.balanceHeaderText = (com.melmeto.widget.MetroTextView) bindings[BALANCEHEADERTEXT_INDEX];
        this.balanceHeaderText.setTag(null);
        this.paymentButton = (com.melmeto.widget.MetroButton) bindings[PAYMENTBUTTON_INDEX];
        this.paymentButton.setTag(null);
        final int PREPAYCONTAINER_INDEX = 11;
        this.prepayContainer = (android.widget.LinearLayout) bindings[PREPAYCONTAINER_INDEX];
        this.prepayContainer.setTag(null);
        this.contentRoot = (android.widget.LinearLayout) bindings[0];
        this.contentRoot.setTag(null);
        final int TOTALLABELTEXT_INDEX = 13;
        this.totalLabelText = (com.melmeto.widget.MetroTextView) bindings[TOTALLABELTEXT_INDEX];
        this.totalLabelText.setTag(null);
        final int DIVIDER_INDEX = 8;
        this.divider = (android.view.View) bindings[DIVIDER_INDEX];
        this.divider.setTag(null);
        final int DETAILACTIONTEXT_INDEX = 6;
        this.detailActionText = (com.melmeto.widget.MetroTextView) bindings[DETAILACTIONTEXT_INDEX];
        this.detailActionText.setTag(null);
        final int PAYMENTPENDINGTEXT_INDEX = 15;
        this.paymentPendingText = (MetroTextView) bindings[PAYMENTPENDINGTEXT_INDEX];
        this.paymentPendingText.setTag(null);
        final int VEHICLELIST_INDEX = 16;
        this.vehicleList = (android.support.v7.widget.RecyclerView) bindings[VEHICLELIST_INDEX];
        this.vehicleList.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        final int SUBTOTALTEXT_INDEX = 10;
        this.subTotalText = (MetroTextView) bindings[SUBTOTALTEXT_INDEX];
        this.subTotalText.setTag(null);
        final int BILLINGDETAILSCONTAINER_INDEX = 17;
        this.billingDetailsContainer = (LinearLayout) bindings[BILLINGDETAILSCONTAINER_INDEX];
        final int PROGRESSBAR_INDEX = 2;
        this.progressBar = (android.widget.ProgressBar) bindings[PROGRESSBAR_INDEX];
        this.progressBar.setTag(null);
        final int PREPAYROW_INDEX = 9;
        this.prepayRow = (android.widget.LinearLayout) bindings[PREPAYROW_INDEX];
        this.prepayRow.setTag(null);
        final int PREPAYTEXT_INDEX = 12;
        this.prepayText = (MetroTextView) bindings[PREPAYTEXT_INDEX];
        this.prepayText.setTag(null);
        final int DETAILCARD_INDEX = 4;
        this.detailCard = (android.support.v7.widget.CardView) bindings[DETAILCARD_INDEX];
        this.detailCard.setTag(null);
        final int DETAILINFOTEXT_INDEX = 5;
        this.detailInfoText = (com.melmeto.widget.MetroTextView) bindings[DETAILINFOTEXT_INDEX];
        this.detailInfoText.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Id 1 is passed to the callback as sourceId when the payment button is clicked.
        final int LAMBDA_INDEX = 1;
        // listeners
        this.paymentButtonClickCallback = new android.databinding.generated.callback.OnClickListener(this, LAMBDA_INDEX);
        // runtime
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit and replaces any pending bits. Every block in executeBindings
     * tests a mask that includes that bit, so the next pass refreshes all views, and that includes
     * the one-time layout manager and click listener setup.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, meaning a change has been recorded
     * but executeBindings has not run since.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16, the same id that setViewModel announces, is accepted. Any other id
     * leaves the binding unchanged and returns false, so callers can tell that the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                // The cast throws ClassCastException if the object passed under this id is not a
                // BillingDetailsActivityViewModel.
                setViewModel((BillingDetailsActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x100, which every mask in executeBindings includes, so
     * all observables are read again from the new model and re-registered. A null model clears
     * every registration and leaves the bound values at their defaults.
     */
    public void setViewModel(@Nullable BillingDetailsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that the variable with id 16 has changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BillingDetailsActivityViewModel getViewModel() {
        // Read without the lock, so a caller racing setViewModel may see the old or the new model.
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalAmountFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
            case 2 :
                return onChangeViewModelVehicleSnapshotsObservableList((android.databinding.ObservableList<com.melmeto.response.SnapshotResponse.BillingSnapshot.VehicleSnapshot>) object, fieldId);
            case 3 :
                return onChangeViewModelPrepayCreditFormatted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPendingCancel((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubTotalString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDetailCardModel((android.databinding.ObservableField<com.melmeto.ui.model.BillingInfoDetailModel>) object, fieldId);
        }
        return false;
    }

    // -----------------------------------------------------
    // region - Listeners
    // -----------------------------------------------------

    private boolean onChangeViewModelTotalAmountFormatted(final android.databinding.ObservableField<java.lang.String> TotalAmountFormatted,
        int fieldId
    ) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and causes no rebind.
        // The other seven handlers below follow the same pattern, each for its own slot and bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(final android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> LoadingState,
        int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVehicleSnapshotsObservableList(final android.databinding.ObservableList<com.melmeto.response.SnapshotResponse.BillingSnapshot.VehicleSnapshot> VehicleSnapshotsObservableList,
        int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPrepayCreditFormatted(final android.databinding.ObservableField<java.lang.String> PrepayCreditFormatted,
        int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPendingCancel(final android.databinding.ObservableField<java.lang.Boolean> PendingCancel,
        int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTotalLabel(final android.databinding.ObservableField<java.lang.String> TotalLabel,
        int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubTotalString(final android.databinding.ObservableField<java.lang.String> SubTotalString,
        int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDetailCardModel(final android.databinding.ObservableField<com.melmeto.ui.model.BillingInfoDetailModel> DetailCardModel,
        int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so any change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ItemBinding viewModelVehicleItemView = null;
        ObservableField<String> viewModelTotalAmountFormatted = null;
        ObservableField<LoadingStates> viewModelLoadingState = null;
        ObservableList<SnapshotResponse.BillingSnapshot.VehicleSnapshot> viewModelVehicleSnapshotsObservableList = null;
        String viewModelTotalLabelGet = null;
        ObservableField<String> viewModelPrepayCreditFormatted = null;
        StatementsResponse.Statement viewModelStatement = null;
        String balanceHeader = null;
        String viewModelSubTotalStringGet = null;
        LoadingStates loadingStateGet = null;
        boolean paymentNotPending = false;
        String totalAmountFormattedGet = null;
        boolean paymentPending = false;
        ObservableField<Boolean> viewModelPendingCancel = null;
        int totalLabelTextColor = 0;
        int progressBarVisibility = 0;
        ObservableField<String> viewModelTotalLabel = null;
        ObservableField<String> viewModelSubTotalString = null;
        BillingInfoDetailModel detailCardModelGet = null;
        Boolean pendingCancelGet = null;
        String viewModelToolbarTitle = null;
        View.OnClickListener detailCardModelClickListener = null;
        int scrollViewVisibility = 0;
        Drawable paymentButtonBackground = null;
        String detailCardModelActionText = null;
        CharSequence detailCardModelInfoText = null;
        String viewModelPrepayCreditFormattedGet = null;
        boolean pendingCancel = false;
        BillingDetailsActivityViewModel viewModel = mViewModel;
        ObservableField<BillingInfoDetailModel> viewModelDetailCardModel = null;
        // 0x3ff covers the eight field bits plus the view-model and full-refresh bits. When none
        // of them is set, nothing is read and only view updates with empty masks could run, and
        // none exist.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask joins one field bit with 0x300. For example, 0x304 covers the vehicle list
            // (0x4), a new view model (0x100) and a full refresh (0x200). If only totalLabel
            // changed, the flags are 0x20 and only the 0x320 blocks run.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelVehicleItemView = viewModel.vehicleItemView;
                    viewModelVehicleSnapshotsObservableList = viewModel.vehicleSnapshotsObservableList;
                }
                // Points slot 2 at the current list, or at nothing when the model is null, so the
                // old list stops triggering rebinds after the view model is replaced.
                updateRegistration(2, viewModelVehicleSnapshotsObservableList);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelTotalAmountFormatted = viewModel.totalAmountFormatted;
                }
                updateRegistration(0, viewModelTotalAmountFormatted);
                if (viewModelTotalAmountFormatted != null) {
                    totalAmountFormattedGet = viewModelTotalAmountFormatted.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                }
                updateRegistration(1, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    loadingStateGet = viewModelLoadingState.get();
                }
                // Example: NORMAL gives scroll view VISIBLE and progress GONE, and LOADING gives
                // the reverse. Any other state, or a null state or model, leaves both views GONE.
                boolean loadingStateNormal = loadingStateGet == LoadingStates.NORMAL;
                boolean loadingStateLoading = loadingStateGet == LoadingStates.LOADING;
                // These extra bits go only into the local copy of the flags, after the field was
                // already re-registered.
                if ((dirtyFlags & 0x302L) != 0) {
                    if(loadingStateNormal) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if(loadingStateLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                scrollViewVisibility = loadingStateNormal ? View.VISIBLE : View.GONE;
                progressBarVisibility = loadingStateLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelPrepayCreditFormatted = viewModel.prepayCreditFormatted;
                }
                updateRegistration(3, viewModelPrepayCreditFormatted);
                if (viewModelPrepayCreditFormatted != null) {
                    viewModelPrepayCreditFormattedGet = viewModelPrepayCreditFormatted.get();
                }
            }
            // statement and toolbarTitle are plain fields with no observer slot, so they change on
            // screen only after setViewModel or invalidateAll, never on their own.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelStatement = viewModel.statement;
                    viewModelToolbarTitle = viewModel.toolbarTitle;
                }
                // All three static helpers take the statement even when it is null, as they do
                // whenever the model is null. The header text also needs a Context, taken from the
                // root view.
                balanceHeader = BillingDetailsActivityViewModel.balanceHeader(this.getRoot().getContext(), viewModelStatement);
                paymentPending = BillingDetailsActivityViewModel.paymentPending(viewModelStatement);
                boolean paymentOverdue = BillingDetailsActivityViewModel.paymentOverdue(viewModelStatement);
                if ((dirtyFlags & 0x300L) != 0) {
                    if(paymentOverdue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The pending text view is driven by the inverse of the flag that drives the
                // payment button.
                paymentNotPending = !paymentPending;
                // An overdue statement colours the total label with R.color.rose and gives the
                // button the rose selector. Otherwise the label uses R.color.slate and the button
                // the setup selector.
                if (paymentOverdue) {
                    totalLabelTextColor = getColorFromResource(this.totalLabelText, R.color.rose);
                }
                else {
                    totalLabelTextColor = getColorFromResource(this.totalLabelText, R.color.slate);
                }
                if (paymentOverdue) {
                    paymentButtonBackground = getDrawableFromResource(this.paymentButton, R.drawable.btn_cta_selector_rose);
                }
                else {
                    paymentButtonBackground = getDrawableFromResource(this.paymentButton, R.drawable.btn_cta_setup_selector);
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelPendingCancel = viewModel.pendingCancel;
                }
                updateRegistration(4, viewModelPendingCancel);
                if (viewModelPendingCancel != null) {
                    pendingCancelGet = viewModelPendingCancel.get();
                }
                // A null field or null value unboxes to false, so the divider's condition is false
                // in that case.
                pendingCancel = DynamicUtil.safeUnbox(pendingCancelGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelTotalLabel = viewModel.totalLabel;
                }
                updateRegistration(5, viewModelTotalLabel);
                if (viewModelTotalLabel != null) {
                    viewModelTotalLabelGet = viewModelTotalLabel.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelSubTotalString = viewModel.subTotalString;
                }
                updateRegistration(6, viewModelSubTotalString);
                if (viewModelSubTotalString != null) {
                    viewModelSubTotalStringGet = viewModelSubTotalString.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelDetailCardModel = viewModel.detailCardModel;
                }
                updateRegistration(7, viewModelDetailCardModel);
                if (viewModelDetailCardModel != null) {
                    detailCardModelGet = viewModelDetailCardModel.get();
                }
                // With no detail model, the listener and both texts stay null, and the same null
                // model is what the card's visibility is computed from.
                if (detailCardModelGet != null) {
                    detailCardModelClickListener = detailCardModelGet.clickListener;
                    detailCardModelActionText = detailCardModelGet.actionText;
                    detailCardModelInfoText = detailCardModelGet.infoText;
                }
            }
        }
        // Visibility of the scroll view and the progress bar is updated only when the loading
        // state, the model or everything is dirty, so the two always change together.
        if ((dirtyFlags & 0x302L) != 0) {
            this.billingDetailScrollView.setVisibility(scrollViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.subTotalText, viewModelSubTotalStringGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // One prepay string drives both the container and the row through
            // setVisibilityIfNotNull, as well as the prepay text.
            MetroBindingAdapters.setVisibilityIfNotNull(this.prepayContainer, viewModelPrepayCreditFormattedGet);
            TextViewBindingAdapter.setText(this.prepayText, viewModelPrepayCreditFormattedGet);
            MetroBindingAdapters.setVisibilityIfNotNull(this.prepayRow, viewModelPrepayCreditFormattedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.totalLabelText, viewModelTotalLabelGet);
        }
        // Colour, header, button background, both pending-based visibilities and the toolbar title
        // all come from the statement and the title, so they refresh together under the
        // model-or-full mask.
        if ((dirtyFlags & 0x300L) != 0) {
            this.totalLabelText.setTextColor(totalLabelTextColor);
            MetroBindingAdapters.setVisibleIfCondition(this.paymentPendingText, paymentNotPending);
            TextViewBindingAdapter.setText(this.balanceHeaderText, balanceHeader);
            ViewBindingAdapter.setBackground(this.paymentButton, paymentButtonBackground);
            MetroBindingAdapters.setVisibleIfCondition(this.paymentButton, paymentPending);
            this.toolbar.setTitle(viewModelToolbarTitle);
        }
        // The same formatted total is the text of both the pending text view and the payment
        // button.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.paymentPendingText, totalAmountFormattedGet);
            TextViewBindingAdapter.setText(this.paymentButton, totalAmountFormattedGet);
        }
        // Runs only after invalidateAll, which the constructor calls, so the linear layout manager
        // and the button's click callback are attached once and kept even when the view model is
        // replaced.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.vehicleList, LayoutManagers.linear());
            this.paymentButton.setOnClickListener(this.paymentButtonClickCallback);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Passing null for the adapter, item ids and view holder factory leaves those choices
            // to BindingRecyclerViewAdapters. A null item binding or list comes from a null model.
            BindingRecyclerViewAdapters.setAdapter(this.vehicleList, viewModelVehicleItemView,
                    viewModelVehicleSnapshotsObservableList, (BindingRecyclerViewAdapter) null,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            MetroBindingAdapters.setVisibilityIfNotNull(this.detailCard, detailCardModelGet);
            TextViewBindingAdapter.setText(this.detailInfoText, detailCardModelInfoText);
            // The listener is set before the visibility call, and the action text's visibility is
            // decided from the listener itself.
            this.detailActionText.setOnClickListener(detailCardModelClickListener);
            TextViewBindingAdapter.setText(this.detailActionText, detailCardModelActionText);
            MetroBindingAdapters.setVisibilityIfNotNull(this.detailActionText, detailCardModelClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            MetroBindingAdapters.setVisibleIfCondition(this.divider, pendingCancel);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // BillingDetailsActivityViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // BillingDetailsActivityViewModel
        com.melmeto.ui.model.BillingDetailsActivityViewModel viewModel = mViewModel;



        // mViewModel is copied into a local first, so a concurrent setViewModel cannot change it
        // between the null check and the call. With no model the click does nothing, and sourceId
        // is not checked since id 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Opens billing with the root view's context, which is the context the layout was
            // inflated in.
            viewModel.startBillingActivity(this.getRoot().getContext());
        }
    }
    @NonNull
    public static BillingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach the view to root and returns the
        // binding associated with the new layout.
        return android.databinding.DataBindingUtil.<BillingDetailsActivityBinding>inflate(inflater, R.layout.billing_details_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly.
        return bind(inflater.inflate(R.layout.billing_details_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BillingDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillingDetailsActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for billing_details_activity. Any other view, or one
        // with no tag, fails with a RuntimeException that includes the tag found.
        if (!"layout/billing_details_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, and that runs the whole view lookup in the constructor
        // again.
        return new BillingDetailsActivityBinding(bindingComponent, view);
    }
}
