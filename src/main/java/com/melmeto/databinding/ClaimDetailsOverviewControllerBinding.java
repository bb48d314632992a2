/*
 * Binds one claim-details screen layout to a ClaimDetailsOverviewViewModel: it sets adjuster and
 * date texts, shows or hides rows, and feeds three RecyclerViews with item lists and layout
 * managers. Changes reach the views through bits in mDirtyFlags. setViewModel, invalidateAll and
 * the observable callbacks set bits under a lock and request a rebind. executeBindings then takes
 * and clears all bits at once and runs only the blocks whose mask matches. The view model's
 * loading state and recent-activity list are observed, so either one can refresh its own views
 * without re-reading the claim. The included expedited-badge binding is invalidated, checked and
 * executed together with this one.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melmeto.response.ClaimsManagementClaimAdjuster;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.ui.layout.NoScrollLayoutManager;
import com.melmeto.ui.model.ClaimDetailsOverviewViewModel;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.ui.model.item.ClaimCoverageItemModel;
import com.melmeto.ui.model.item.ClaimRowItemModel;
import com.melmeto.widget.MetroTextView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindModel;

/**
 * Holds the 27 views mapped from the layout, indices 0 to 26, where index 26 is the included badge
 * layout and the rest are views of this layout.
 */
public class ClaimDetailsOverviewControllerBinding extends ViewDataBinding {
    /**
     * Declares one include placed inside the view at index 1, whose binding fills slot 26 of the
     * mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only by their binding tags and not by view ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MetroTextView claimDetailsActionRequiredHeader;
    @NonNull
    public final MetroTextView claimDetailsAdjusterEmail;
    @NonNull
    public final MetroTextView claimDetailsAdjusterName;
    @NonNull
    public final MetroTextView claimDetailsAdjusterPhone;
    @NonNull
    public final RecyclerView claimDetailsClaimRowItems;
    @NonNull
    public final MetroTextView claimDetailsCoveragesHeader;
    @NonNull
    public final RecyclerView claimDetailsCoveragesList;
    /**
     * The included badge row's own binding. Its pending state and execution are chained into this
     * binding's invalidateAll, hasPendingBindings and executeBindings.
     */
    @Nullable
    public final ClaimExpeditedBadgeItemBinding claimDetailsExpeditedRow;
    @NonNull
    public final LinearLayout claimDetailsRecentActionError;
    @NonNull
    public final LinearLayout claimDetailsRecentActivityEmpty;
    @NonNull
    public final LinearLayout claimDetailsRecentActivityError;
    @NonNull
    public final RecyclerView claimDetailsRecentActivityList;
    @NonNull
    public final FrameLayout claimDetailsRecentActivityLoading;
    @NonNull
    public final LinearLayout claimDetailsRowAccidentDate;
    @NonNull
    public final LinearLayout claimDetailsRowIncidentVehicle;
    @NonNull
    public final LinearLayout claimDetailsRowSubmittedDate;
    @NonNull
    public final MetroTextView claimsAssignedAdjuster;
    /**
     * Bit set of pending work, guarded by synchronized(this): 1 for the badge row, 2 for loading
     * state, 4 for recent-activity items, 8 for the view model, 16 for a full rebind.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final MetroTextView mboundView12;
    @NonNull
    private final MetroTextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final MetroTextView mboundView16;
    @NonNull
    private final MetroTextView mboundView18;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView24;
    /**
     * Read once at the start of executeBindings. While it is null, every bound text is set to null
     * and every visibility flag is false.
     */
    @Nullable
    private ClaimDetailsOverviewViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1 is the parent LinearLayout, slot 26 is the array index the badge binding lands
        // in, and the last array gives the layout resource to include.
        sIncludes.setIncludes(1, new String[]{"claim_expedited_badge_item"}, new int[]{26}, new int[]{com.melmeto.R.layout.claim_expedited_badge_item});
        sViewsWithIds = null;
    }

    public ClaimDetailsOverviewControllerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, matching the cases 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // This start value is overwritten at once by invalidateAll below, so the first pass runs
        // with the full-rebind bit 16 set.
        this.mDirtyFlags = -1;
        // Returns the views at their binding indices, 0 to 26. Each cast below depends on the
        // layout placing that view type at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.claimDetailsActionRequiredHeader = (MetroTextView) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view, once the view is held
        // in a field.
        this.claimDetailsActionRequiredHeader.setTag(null);
        this.claimDetailsAdjusterEmail = (MetroTextView) bindings[25];
        this.claimDetailsAdjusterEmail.setTag(null);
        this.claimDetailsAdjusterName = (MetroTextView) bindings[21];
        this.claimDetailsAdjusterName.setTag(null);
        this.claimDetailsAdjusterPhone = (MetroTextView) bindings[23];
        this.claimDetailsAdjusterPhone.setTag(null);
        this.claimDetailsClaimRowItems = (RecyclerView) bindings[3];
        this.claimDetailsClaimRowItems.setTag(null);
        this.claimDetailsCoveragesHeader = (MetroTextView) bindings[9];
        this.claimDetailsCoveragesHeader.setTag(null);
        this.claimDetailsCoveragesList = (RecyclerView) bindings[10];
        this.claimDetailsCoveragesList.setTag(null);
        this.claimDetailsExpeditedRow = (ClaimExpeditedBadgeItemBinding) bindings[26];
        // Registers the included binding as a child so that its lifecycle follows this one.
        setContainedBinding(this.claimDetailsExpeditedRow);
        this.claimDetailsRecentActionError = (LinearLayout) bindings[4];
        this.claimDetailsRecentActionError.setTag(null);
        this.claimDetailsRecentActivityEmpty = (LinearLayout) bindings[5];
        this.claimDetailsRecentActivityEmpty.setTag(null);
        this.claimDetailsRecentActivityError = (LinearLayout) bindings[7];
        this.claimDetailsRecentActivityError.setTag(null);
        this.claimDetailsRecentActivityList = (RecyclerView) bindings[8];
        this.claimDetailsRecentActivityList.setTag(null);
        this.claimDetailsRecentActivityLoading = (FrameLayout) bindings[6];
        this.claimDetailsRecentActivityLoading.setTag(null);
        this.claimDetailsRowAccidentDate = (LinearLayout) bindings[13];
        this.claimDetailsRowAccidentDate.setTag(null);
        this.claimDetailsRowIncidentVehicle = (LinearLayout) bindings[17];
        this.claimDetailsRowIncidentVehicle.setTag(null);
        this.claimDetailsRowSubmittedDate = (LinearLayout) bindings[11];
        this.claimDetailsRowSubmittedDate.setTag(null);
        this.claimsAssignedAdjuster = (MetroTextView) bindings[19];
        this.claimsAssignedAdjuster.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (MetroTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (MetroTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MetroTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (MetroTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets bit 16 before any view model exists, so the first executeBindings also installs the
        // layout managers and binds null or false values.
        invalidateAll();
    }

    /**
     * Resets the flags to 16, not OR-ing, and bit 16 is part of every mask in executeBindings, so
     * the next pass refreshes all views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The child is invalidated too, or its own views would stay stale after a full rebind.
        this.claimDetailsExpeditedRow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit remains here or if the included badge binding still has
     * pending bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.claimDetailsExpeditedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id setViewModel reports through notifyPropertyChanged.
     * Any other id returns false, and a non-view-model object with id 16 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 != variableId) {
            return false;
        }
        setViewModel((ClaimDetailsOverviewViewModel) variable);
        return true;
    }

    /**
     * Stores the model first, then sets bit 8. Bit 8 matches masks 24, 28 and 26, so the next pass
     * re-reads every model-derived value, though not the layout managers tied to bit 16.
     */
    public void setViewModel(@Nullable ClaimDetailsOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Tells observers of this binding that its view-model property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimDetailsOverviewViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatches by local field id: 0 is the badge binding, 1 is the loading-state field and 2 is
     * the recent-activity list, as registered through updateRegistration. Returning true asks for
     * a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClaimDetailsExpeditedRow((ClaimExpeditedBadgeItemBinding) object, fieldId);
            case 1:
                return onChangeViewModelRecentActivityLoadingState((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelRecentActivityItems((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 only for field id 0. No block in executeBindings tests bit 1, so the badge row is
     * refreshed only through the executeBindingsOn call at the end.
     */
    private boolean onChangeClaimDetailsExpeditedRow(ClaimExpeditedBadgeItemBinding ClaimDetailsExpeditedRow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 2. That bit matches masks 30 and 26, so only the four recent-activity
     * state views are refreshed.
     */
    private boolean onChangeViewModelRecentActivityLoadingState(ObservableField<LoadingStates> ViewModelRecentActivityLoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 4. That bit matches masks 30 and 28, so only the recent-activity adapter
     * is rebound.
     */
    private boolean onChangeViewModelRecentActivityItems(ObservableArrayList<ItemBindingModel> ViewModelRecentActivityItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Each block runs when its mask shares a bit with the snapshot. For example, a loading-state
     * change gives flags 2: 2 & 24 is 0, so claim fields are skipped, and 2 & 26 is 2, so the
     * state views update.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags inside one lock. A change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoadingStates viewModelRecentActivityLoadingStateGet = null;
        ClaimsManagementClaimV7 viewModelClaim = null;
        String viewModelFormatAdjusterName = null;
        String viewModelClaimAdjusterEmail = null;
        OnItemBind<ClaimRowItemModel> viewModelClaimRowItemBinding = null;
        OnItemBindModel<ItemBindingModel> viewModelRecentActivityItemBinding = null;
        String viewModelFormatAccidentDate = null;
        String viewModelClaimAdjusterPhoneNumber = null;
        List<ClaimRowItemModel> viewModelClaimRowItems = null;
        String viewModelClaimClaimType = null;
        boolean viewModelClaimRowsVisible = false;
        ObservableField<LoadingStates> viewModelRecentActivityLoadingState = null;
        String viewModelFormatIncidentVehicle = null;
        boolean viewModelIsActionItemsHeaderVisible = false;
        boolean viewModelIsExpeditedBadgeVisible = false;
        List<ClaimCoverageItemModel> viewModelCoverageItems = null;
        ItemBinding<ClaimCoverageItemModel> viewModelCoverageItemBinding = null;
        ClaimsManagementClaimAdjuster viewModelClaimAdjuster = null;
        String viewModelFormatAdjusterPhone = null;
        String viewModelFormatSubmittedDate = null;
        ObservableArrayList<ItemBindingModel> viewModelRecentActivityItems = null;
        // Every local above keeps its null or false default when the model is null, so the
        // adapters receive nulls and the boolean bindings hide their views.
        ClaimDetailsOverviewViewModel viewModel = this.mViewModel;
        boolean viewModelClaimRefreshFailed = false;
        // Flag bits: 2 = loading state, 4 = recent activity items, 8 = view model, 16 = full rebind
        if ((dirtyFlags & 30) != 0) {
            // Mask 24 covers a new view model (8) and a full rebind (16). The claim and adjuster
            // values are read only then, as they are not observed.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    viewModelClaim = viewModel.getClaim();
                    viewModelFormatAdjusterName = viewModel.formatAdjusterName();
                    viewModelClaimRowItemBinding = viewModel.getClaimRowItemBinding();
                    viewModelFormatAccidentDate = viewModel.formatAccidentDate();
                    viewModelClaimRowItems = viewModel.getClaimRowItems();
                    viewModelClaimRowsVisible = viewModel.getClaimRowsVisible();
                    viewModelFormatIncidentVehicle = viewModel.formatIncidentVehicle();
                    viewModelIsActionItemsHeaderVisible = viewModel.isActionItemsHeaderVisible();
                    viewModelIsExpeditedBadgeVisible = viewModel.isExpeditedBadgeVisible();
                    viewModelCoverageItems = viewModel.getCoverageItems();
                    viewModelCoverageItemBinding = viewModel.getCoverageItemBinding();
                    viewModelFormatAdjusterPhone = viewModel.formatAdjusterPhone();
                    viewModelFormatSubmittedDate = viewModel.formatSubmittedDate();
                    viewModelClaimRefreshFailed = viewModel.getClaimRefreshFailed();
                }
                // Claim type and adjuster stay null when the model returns no claim, and the rows
                // that depend on them are hidden further down.
                if (viewModelClaim != null) {
                    viewModelClaimClaimType = viewModelClaim.getClaimType();
                    viewModelClaimAdjuster = viewModelClaim.getAdjuster();
                }
                // Email and phone are read only when the claim has an adjuster. Without one both
                // stay null.
                if (viewModelClaimAdjuster != null) {
                    viewModelClaimAdjusterEmail = viewModelClaimAdjuster.getEmail();
                    viewModelClaimAdjusterPhoneNumber = viewModelClaimAdjuster.getPhoneNumber();
                }
            }
            // Mask 28 also covers bit 4, so a change in the list contents re-reads the list and
            // its item binding from the model.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelRecentActivityItemBinding = viewModel.getRecentActivityItemBinding();
                    viewModelRecentActivityItems = viewModel.getRecentActivityItems();
                }
                // Moves the observer to the list now returned, dropping any earlier one. With a
                // null list the observer is removed and bit 4 can no longer be set.
                updateRegistration(2, viewModelRecentActivityItems);
            }
            // Mask 26 covers bit 2. The field is re-registered before get() so that later state
            // changes keep arriving.
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelRecentActivityLoadingState = viewModel.getRecentActivityLoadingState();
                }
                // Passing null here, when the model is absent, leaves the loading state
                // unobserved, and the value read below stays null.
                updateRegistration(1, viewModelRecentActivityLoadingState);
                if (viewModelRecentActivityLoadingState != null) {
                    viewModelRecentActivityLoadingStateGet = viewModelRecentActivityLoadingState.get();
                }
            }
        }
        // Runs only for a new view model or a full rebind, since none of these values are observed
        // for changes.
        if ((dirtyFlags & 24) != 0) {
            MetroBindingAdapters.setVisibleIfCondition(this.claimDetailsActionRequiredHeader, viewModelIsActionItemsHeaderVisible);
            TextViewBindingAdapter.setText(this.claimDetailsAdjusterEmail, viewModelClaimAdjusterEmail);
            TextViewBindingAdapter.setText(this.claimDetailsAdjusterName, viewModelFormatAdjusterName);
            TextViewBindingAdapter.setText(this.claimDetailsAdjusterPhone, viewModelFormatAdjusterPhone);
            MetroBindingAdapters.setVisibleIfCondition(this.claimDetailsClaimRowItems, viewModelClaimRowsVisible);
            // toItemBinding wraps the model's per-item callback as an ItemBinding. The coverage
            // list below already supplies an ItemBinding and needs no wrapping.
            BindingRecyclerViewAdapters.setAdapter(this.claimDetailsClaimRowItems, BindingCollectionAdapters.toItemBinding(viewModelClaimRowItemBinding), viewModelClaimRowItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            // The header and the list both follow the same coverage list, so an empty or missing
            // list hides them together.
            MetroBindingAdapters.setVisibleIfNotEmptyList(this.claimDetailsCoveragesHeader, viewModelCoverageItems);
            MetroBindingAdapters.setVisibleIfNotEmptyList(this.claimDetailsCoveragesList, viewModelCoverageItems);
            BindingRecyclerViewAdapters.setAdapter(this.claimDetailsCoveragesList, viewModelCoverageItemBinding, viewModelCoverageItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            // Passes the flag into the child binding before executeBindingsOn runs it below, so
            // the badge updates in this same pass.
            this.claimDetailsExpeditedRow.setIsExpeditedBadgeVisible(viewModelIsExpeditedBadgeVisible);
            MetroBindingAdapters.setVisibleIfCondition(this.claimDetailsRecentActionError, viewModelClaimRefreshFailed);
            // Each detail row is shown only when its formatted text is not null, while the
            // matching text views further down receive that same string.
            MetroBindingAdapters.setVisibilityIfNotNull(this.claimDetailsRowAccidentDate, viewModelFormatAccidentDate);
            MetroBindingAdapters.setVisibilityIfNotNull(this.claimDetailsRowIncidentVehicle, viewModelFormatIncidentVehicle);
            MetroBindingAdapters.setVisibilityIfNotNull(this.claimDetailsRowSubmittedDate, viewModelFormatSubmittedDate);
            // The assigned-adjuster label depends on the adjuster object, while its name, phone
            // and email rows are checked separately below.
            MetroBindingAdapters.setVisibilityIfNotNull(this.claimsAssignedAdjuster, viewModelClaimAdjuster);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelFormatSubmittedDate);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelFormatAccidentDate);
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView15, viewModelClaimClaimType);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelClaimClaimType);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelFormatIncidentVehicle);
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView20, viewModelFormatAdjusterName);
            // The phone and email rows are tested on the raw adjuster values, whereas the texts
            // shown come from formatAdjusterPhone and the raw email.
            MetroBindingAdapters.setVisibleIfNotEmpty(this.mboundView22, viewModelClaimAdjusterPhoneNumber);
            MetroBindingAdapters.setVisibleIfNotEmpty(this.mboundView24, viewModelClaimAdjusterEmail);
        }
        // Only a full rebind installs the layout managers, so setting a new view model keeps the
        // managers already in place.
        if ((dirtyFlags & 16) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.claimDetailsClaimRowItems, NoScrollLayoutManager.get());
            BindingRecyclerViewAdapters.setLayoutManager(this.claimDetailsCoveragesList, NoScrollLayoutManager.get());
            BindingRecyclerViewAdapters.setLayoutManager(this.claimDetailsRecentActivityList, NoScrollLayoutManager.get());
        }
        // One loading state drives four sibling views, and each adapter shows its view only for
        // its own state.
        if ((dirtyFlags & 26) != 0) {
            LoadingStateBindingAdapters.setVisibleIfEmptyState(this.claimDetailsRecentActivityEmpty, viewModelRecentActivityLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.claimDetailsRecentActivityError, viewModelRecentActivityLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.claimDetailsRecentActivityList, viewModelRecentActivityLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.claimDetailsRecentActivityLoading, viewModelRecentActivityLoadingStateGet);
        }
        // Rebinds the recent-activity adapter for a new list, a list change or a new model, with
        // the item binding converted as for the claim rows.
        if ((dirtyFlags & 28) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.claimDetailsRecentActivityList, BindingCollectionAdapters.toItemBinding(viewModelRecentActivityItemBinding), viewModelRecentActivityItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs last so the badge binding sees the visibility value set earlier in this pass.
        executeBindingsOn(this.claimDetailsExpeditedRow);
    }

    /**
     * Uses the default binding component, with the same parent and attach handling as the
     * four-argument form.
     */
    @NonNull
    public static ClaimDetailsOverviewControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and returns its binding, and the result is cast to this
     * type.
     */
    @NonNull
    public static ClaimDetailsOverviewControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClaimDetailsOverviewControllerBinding) DataBindingUtil.inflate(inflater, com.melmeto.R.layout.claim_details_overview_controller, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimDetailsOverviewControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view is not attached, then binds it through the tag
     * check in bind.
     */
    @NonNull
    public static ClaimDetailsOverviewControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parent is null and attach is false, so the caller must add the returned root view to a
        // hierarchy.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_overview_controller, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimDetailsOverviewControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view whose tag marks it as the root of this layout.
     */
    @NonNull
    public static ClaimDetailsOverviewControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted, and any other tag or a null tag falls
        // through to the exception.
        if ("layout/claim_details_overview_controller_0".equals(view.getTag())) {
            return new ClaimDetailsOverviewControllerBinding(bindingComponent, view);
        }
        // Fails fast rather than mapping views from a layout whose indices would not match the
        // casts in the constructor.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
