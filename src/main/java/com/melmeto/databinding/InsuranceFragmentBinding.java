/*
 * Connects the views of the insurance fragment layout to an InsuranceFragmentModel. The
 * constructor maps the layout's views into fields, and setViewModel or a change in an observed
 * model member sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected model values into the views. onFieldChange turns
 * a change notice for local field ids 0 to 8 into the matching dirty bit. Six click listeners,
 * made once with source ids 1 to 6, route through _internalCallbackOnClick to model methods. The
 * included edit-policy binding shares the view model and is invalidated, checked and executed
 * along with this one.
 */
package com.melmeto.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.melmeto.model.Vehicle;
import com.melmeto.ui.model.InsuranceFragmentModel;
import com.melmeto.ui.model.claim.ClaimItemViewModel;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.ui.model.insurance.InsuranceContentCardModel;
import com.melmeto.widget.MetroTextView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InsuranceFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout; its size of 26 matches the slot count passed to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include_edit_policy layout sits inside the view at slot 3 and takes binding slot 19,
        // which the constructor casts to IncludeEditPolicyBinding.
        sIncludes.setIncludes(3,
            new String[]{"include_edit_policy"}, new int[]{19},
            new int[]{com.melmeto.R.layout.include_edit_policy});
        // Views that have an id but no bound expression are listed here with slots 20 to 25, so
        // mapBindings can find them by id and place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.start_new_claim_text, 20);
        sViewsWithIds.put(com.melmeto.R.id.imageView2, 21);
        sViewsWithIds.put(com.melmeto.R.id.policy_info_text, 22);
        sViewsWithIds.put(com.melmeto.R.id.policy_number_text, 23);
        sViewsWithIds.put(com.melmeto.R.id.policy_documents_title, 24);
        sViewsWithIds.put(com.melmeto.R.id.claims_on_policy_text, 25);
    }

    @NonNull
    public final MetroTextView claimListErrorText;
    @NonNull
    public final android.support.v7.widget.RecyclerView claimListRecycler;
    @NonNull
    public final MetroTextView claimsOnPolicyText;
    @NonNull
    public final ImageView imageView2;
    /**
     * Child binding for the included edit-policy layout; executeBindings hands it the same view
     * model, and invalidation and pending checks are forwarded to it.
     */
    @Nullable
    public final IncludeEditPolicyBinding includeEditPolicy;
    @NonNull
    public final LinearLayout insuranceClaimSection;
    @NonNull
    public final LinearLayout insuranceGlassRepairButton;
    @NonNull
    public final LinearLayout insuranceOtherClaimsButton;
    @NonNull
    public final LinearLayout insuranceRoadsideButton;
    /**
     * The private mboundView fields are views that carry bound expressions but have no id, each
     * named after its slot in the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final FrameLayout mboundView14;
    @NonNull
    private final MetroTextView mboundView16;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    public final LinearLayout noClaimsRow;
    @NonNull
    public final RelativeLayout policyDocumentsRow;
    @NonNull
    public final MetroTextView policyDocumentsSubtitle;
    @NonNull
    public final MetroTextView policyDocumentsTitle;
    @NonNull
    public final MetroTextView policyInfoText;
    @NonNull
    public final MetroTextView policyNumberText;
    @NonNull
    public final RelativeLayout proofOfInsuranceRow;
    @NonNull
    public final MetroTextView startNewClaimText;
    @NonNull
    public final MetroTextView validUntilText;
    @NonNull
    public final android.support.v7.widget.RecyclerView vehiclePolicyListRecycler;
    // variables
    @Nullable
    private InsuranceFragmentModel mViewModel;
    // values
    private long mDirtyFlags = -1L;
    /**
     * Each callback wraps this binding with a source id, and _internalCallbackOnClick maps that id
     * to a model method; the ids differ from the field-name numbers, for example mCallback118
     * carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public InsuranceFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to the base class is the number of observable slots, matching local field
        // ids 0 to 8 handled in onFieldChange.
        super(bindingComponent, root, 9);
        // mapBindings walks the view tree and returns an array indexed by slot, so each cast below
        // depends on the slot numbers in the layout, sIncludes and sViewsWithIds agreeing.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.claimListErrorText = (MetroTextView) bindings[18];
        // Views with bound expressions have their tag cleared once located, because the tag only
        // served to find them; views located by id, such as claimsOnPolicyText, are left
        // untouched.
        this.claimListErrorText.setTag(null);
        this.claimListRecycler = (android.support.v7.widget.RecyclerView) bindings[17];
        this.claimListRecycler.setTag(null);
        this.claimsOnPolicyText = (MetroTextView) bindings[25];
        this.imageView2 = (ImageView) bindings[21];
        this.includeEditPolicy = (IncludeEditPolicyBinding) bindings[19];
        // Registers the include as a contained child, so its lifecycle follows this binding.
        setContainedBinding(this.includeEditPolicy);
        this.insuranceClaimSection = (LinearLayout) bindings[5];
        this.insuranceClaimSection.setTag(null);
        this.insuranceGlassRepairButton = (LinearLayout) bindings[7];
        this.insuranceGlassRepairButton.setTag(null);
        this.insuranceOtherClaimsButton = (LinearLayout) bindings[8];
        this.insuranceOtherClaimsButton.setTag(null);
        this.insuranceRoadsideButton = (LinearLayout) bindings[6];
        this.insuranceRoadsideButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (MetroTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.noClaimsRow = (LinearLayout) bindings[15];
        this.noClaimsRow.setTag(null);
        this.policyDocumentsRow = (RelativeLayout) bindings[11];
        this.policyDocumentsRow.setTag(null);
        this.policyDocumentsSubtitle = (MetroTextView) bindings[12];
        this.policyDocumentsSubtitle.setTag(null);
        this.policyDocumentsTitle = (MetroTextView) bindings[24];
        this.policyInfoText = (MetroTextView) bindings[22];
        this.policyNumberText = (MetroTextView) bindings[23];
        this.proofOfInsuranceRow = (RelativeLayout) bindings[9];
        this.proofOfInsuranceRow.setTag(null);
        this.startNewClaimText = (MetroTextView) bindings[20];
        this.validUntilText = (MetroTextView) bindings[10];
        this.validUntilText.setTag(null);
        this.vehiclePolicyListRecycler = (android.support.v7.widget.RecyclerView) bindings[13];
        this.vehiclePolicyListRecycler.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener exists, so the first executeBindings pass sets
        // every view, including the click listeners and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing the initial -1L with just the invalidate-all
                // bit. Every mask tested in executeBindings includes 0x400, so this one bit makes
                // every view update on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The include has its own dirty state, so it must be invalidated separately to be fully
        // refreshed too.
        includeEditPolicy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any bit of this binding is set or if the include still has
            // pending bindings; both are checked, so a change in the child alone still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEditPolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((InsuranceFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the viewModel bit 0x200, which is part of every model-related mask, so the next pass
     * rereads every member and moves every observable registration onto the new model's fields. A
     * null model is accepted; the views then get null or false values.
     */
    public void setViewModel(@Nullable InsuranceFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that property 16, the viewModel variable, changed,
        // before scheduling executeBindings through requestRebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public InsuranceFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets bit 1 << localFieldId. For example, a loadingState change arrives as slot
        // 3, sets 0x8, and makes the 0x608 blocks run. Returning true lets the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInsuranceCustomer((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentCardItems((ObservableList<InsuranceContentCardModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentsSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((ObservableField<LoadingStates>) object, fieldId);
            case 4 :
                return onChangeViewModelPolicyNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelVehicleList((ObservableList<Vehicle>) object, fieldId);
            case 6 :
                return onChangeViewModelClaimsList((ObservableList<ClaimItemViewModel>) object, fieldId);
            case 7 :
                return onChangeIncludeEditPolicy((IncludeEditPolicyBinding) object, fieldId);
            case 8 :
                return onChangeViewModelClaimsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInsuranceCustomer(ObservableField<Boolean> ViewModelIsInsuranceCustomer, int fieldId) {
        // Only fieldId 0, the notice that the whole observable changed, marks the field dirty; any
        // other property id is ignored and returns false so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentCardItems(ObservableList<InsuranceContentCardModel> ViewModelContentCardItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentsSubtitle(ObservableField<String> ViewModelDocumentsSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableField<LoadingStates> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyNumber(ObservableField<String> ViewModelPolicyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleList(ObservableList<Vehicle> ViewModelVehicleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimsList(ObservableList<ClaimItemViewModel> ViewModelClaimsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEditPolicy(IncludeEditPolicyBinding IncludeEditPolicy, int fieldId) {
        // Slot 7 is the included binding itself; its bit 0x80 is not part of 0x77f, so a change in
        // the child alone reads nothing from the model, though executeBindingsOn still runs the
        // child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimsError(ObservableBoolean ViewModelClaimsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Every local starts as null or false, so when viewModel is null each view receives
            // null or false, for example hidden sections and empty text.
            String viewModelDocumentsSubtitleGet = null;
            android.databinding.ObservableField<String> viewModelDocumentsSubtitle = null;
            ItemBinding viewModelVehicleItemView = null;
            boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsInsuranceCustomerGet = false;
            android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> viewModelLoadingState = null;
            String viewModelPolicyNumberGet = null;
            InsuranceFragmentModel viewModel = mViewModel;
            android.databinding.ObservableField<String> viewModelPolicyNumber = null;
            android.databinding.ObservableList<com.melmeto.model.Vehicle> viewModelVehicleList = null;
            com.melmeto.ui.model.common.LoadingStates viewModelLoadingStateGet = null;
            boolean viewModelClaimsListIsEmpty = false;
            boolean viewModelIsPoiVisible = false;
            RecyclerViewBindingAdapters.OnItemClickLister<com.melmeto.model.Vehicle> viewModelVehicleRowClickListener = null;
            ItemBinding viewModelClaimsView = null;
            boolean viewModelClaimsErrorGet = false;
            android.databinding.ObservableField<java.lang.Boolean> viewModelIsInsuranceCustomer = null;
            android.databinding.ObservableBoolean viewModelClaimsError = null;
            me.tatarka.bindingcollectionadapter2.OnItemBind<com.melmeto.ui.model.insurance.InsuranceContentCardModel> viewModelContentCardItemView = null;
            RecyclerViewBindingAdapters.OnItemClickLister<com.melmeto.ui.model.claim.ClaimItemViewModel> viewModelClaimsItemClickListener = null;
            android.databinding.ObservableList<com.melmeto.ui.model.claim.ClaimItemViewModel> viewModelClaimsList = null;
            java.lang.Boolean viewModelIsInsuranceCustomerGet = null;
            android.databinding.ObservableList<com.melmeto.ui.model.insurance.InsuranceContentCardModel> viewModelContentCardItems = null;

        // 0x77f covers every model-related bit; when only the include bit 0x80 is set, all model
        // reads are skipped.
        if ((dirtyFlags & 0x77fL) != 0) {


            // Each block's mask is its own flag plus 0x600 (viewModel and invalidate-all). For
            // example, 0x601 runs when isInsuranceCustomer changes, when the model is replaced, or
            // on invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInsuranceCustomer
                        viewModelIsInsuranceCustomer = viewModel.isInsuranceCustomer;
                    }
                    // Moves slot 0's listener onto the current field object, dropping any older
                    // one; a null field just clears the slot. A later set() on the field then
                    // reaches onFieldChange as slot 0.
                    updateRegistration(0, viewModelIsInsuranceCustomer);


                    if (viewModelIsInsuranceCustomer != null) {
                        // read viewModel.isInsuranceCustomer.get()
                        viewModelIsInsuranceCustomerGet = viewModelIsInsuranceCustomer.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.isInsuranceCustomer.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelIsInsuranceCustomerGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsInsuranceCustomerGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentCardItems
                        viewModelContentCardItems = viewModel.contentCardItems;
                        // read viewModel.contentCardItemView
                        viewModelContentCardItemView = viewModel.contentCardItemView;
                    }
                    // Only the list is observed; contentCardItemView is reread only when the model
                    // is replaced or all is invalidated.
                    updateRegistration(1, viewModelContentCardItems);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentsSubtitle
                        viewModelDocumentsSubtitle = viewModel.documentsSubtitle;
                    }
                    updateRegistration(2, viewModelDocumentsSubtitle);


                    if (viewModelDocumentsSubtitle != null) {
                        // read viewModel.documentsSubtitle.get()
                        viewModelDocumentsSubtitleGet = viewModelDocumentsSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    updateRegistration(3, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // The click listener and item view are plain reads here, so only claimsList
                    // (slot 6) being observed can refresh this block, apart from a model change.
                    if (viewModel != null) {
                        // read viewModel.claimsItemClickListener
                        viewModelClaimsItemClickListener = viewModel.claimsItemClickListener;
                        // read viewModel.claimsList
                        viewModelClaimsList = viewModel.claimsList;
                        // read viewModel.claimsView
                        viewModelClaimsView = viewModel.claimsView;
                    }
                    updateRegistration(6, viewModelClaimsList);


                    // A null list leaves isEmpty false, so the claim recycler stays visible and
                    // the no-claims row hidden.
                    if (viewModelClaimsList != null) {
                        // read viewModel.claimsList.isEmpty()
                        viewModelClaimsListIsEmpty = viewModelClaimsList.isEmpty();
                    }
            }
            // isPoiVisible is read as a plain boolean with no registration, so a change to it
            // shows only after setViewModel or invalidateAll, mask 0x600.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPoiVisible
                        viewModelIsPoiVisible = viewModel.isPoiVisible;
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleItemView
                        viewModelVehicleItemView = viewModel.vehicleItemView;
                        // read viewModel.vehicleRowClickListener
                        viewModelVehicleRowClickListener = viewModel.vehicleRowClickListener;
                        // read viewModel.vehicleList
                        viewModelVehicleList = viewModel.vehicleList;
                    }
                    // Only vehicleList is registered, at slot 5; the item view and row click
                    // listener follow it only through this block being rerun.
                    updateRegistration(5, viewModelVehicleList);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.policyNumber
                        viewModelPolicyNumber = viewModel.policyNumber;
                    }
                    // Registered at slot 4; the string read here is the value later shown in
                    // validUntilText.
                    updateRegistration(4, viewModelPolicyNumber);


                    if (viewModelPolicyNumber != null) {
                        // read viewModel.policyNumber.get()
                        viewModelPolicyNumberGet = viewModelPolicyNumber.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claimsError
                        viewModelClaimsError = viewModel.claimsError;
                    }
                    // claimsError is an ObservableBoolean, so get() yields a primitive and needs
                    // no unboxing; with a null model it stays false.
                    updateRegistration(8, viewModelClaimsError);


                    if (viewModelClaimsError != null) {
                        // read viewModel.claimsError.get()
                        viewModelClaimsErrorGet = viewModelClaimsError.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

            // Everything below uses the values gathered above; each block rechecks its mask, so a
            // view is only touched when one of its inputs changed.
            MetroBindingAdapters.setVisibleIfCondition(this.claimListErrorText, viewModelClaimsErrorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The same isEmpty value drives opposite effects: an empty list removes the recycler
            // and shows noClaimsRow, and a non-empty list does the reverse.
            MetroBindingAdapters.setGoneIfTrue(this.claimListRecycler, viewModelClaimsListIsEmpty);
            // The claim recycler is rebound with a new linear layout manager each time this block
            // runs, along with the list, item view and click listener read above.
            RecyclerViewBindingAdapters.bindRecyclerViewWithOnClick(this.claimListRecycler, viewModelClaimsList, viewModelClaimsView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), viewModelClaimsItemClickListener);
            MetroBindingAdapters.setVisibleIfCondition(this.noClaimsRow, viewModelClaimsListIsEmpty);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The include receives the model only when the model is replaced or all is
            // invalidated; its own observed members keep it updated otherwise.
            this.includeEditPolicy.setViewModel(viewModel);
            MetroBindingAdapters.setVisibleIfCondition(this.proofOfInsuranceRow, viewModelIsPoiVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            MetroBindingAdapters.setVisibleIfCondition(this.insuranceClaimSection, androidDatabindingDynamicUtilSafeUnboxViewModelIsInsuranceCustomerGet);
        }
        // Only invalidateAll sets 0x400 alone, so listeners and the content-card layout manager
        // are attached once. setViewModel needs no reattachment because each callback reads
        // mViewModel when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.insuranceGlassRepairButton.setOnClickListener(mCallback116);
            this.insuranceOtherClaimsButton.setOnClickListener(mCallback117);
            this.insuranceRoadsideButton.setOnClickListener(mCallback115);
            this.mboundView16.setOnClickListener(mCallback120);
            // The content-card list gets its vertical layout manager in this block, which comes
            // ahead of the 0x602 block that sets its adapter in the same first pass.
            this.mboundView4.setLayoutManager(com.melmeto.ui.layout.NoScrollLayoutManager.getVerticalNoReverse(getRoot().getContext()));
            this.policyDocumentsRow.setOnClickListener(mCallback119);
            this.proofOfInsuranceRow.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // One loading-state value is handed to three adapters, for the progress bar at slot 1,
            // the frame at slot 14 and the scroll view at slot 2; a null model passes null to
            // each.
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.mboundView1, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.mboundView14, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setGoneIfLoadingState(this.mboundView2, viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // toItemBinding wraps the model's per-item selector, and the three nulls leave the
            // adapter, item ids and view holder factory to the library defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelContentCardItemView), viewModelContentCardItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null model or a null subtitle value passes null text to the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyDocumentsSubtitle, viewModelDocumentsSubtitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.validUntilText, viewModelPolicyNumberGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The vehicle list is bound the same way as the claims list, but without an
            // empty-state toggle.
            RecyclerViewBindingAdapters.bindRecyclerViewWithOnClick(this.vehiclePolicyListRecycler, viewModelVehicleList, viewModelVehicleItemView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(), viewModelVehicleRowClickListener);
        }
        // Runs after this binding's own updates on every pass, so the include applies its pending
        // changes, including a new model set above, in the same frame.
        executeBindingsOn(includeEditPolicy);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. mViewModel is read when
        // the click happens, so the current model handles it, and a click with no model is
        // ignored. The ids map as follows: 1 roadside button, 2 glass repair button, 3 other
        // claims button, 4 proof-of-insurance row, 5 policy documents row, 6 the text view at slot
        // 16.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                InsuranceFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.roadsideRowClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                InsuranceFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.glassRowClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                InsuranceFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The other-claims button (callback id 3) calls accidentClaimRowClick.
                    viewModel.accidentClaimRowClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InsuranceFragmentModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.proofOfInsuranceClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InsuranceFragmentModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.documentsClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                InsuranceFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The text view at slot 16 is the source for id 6; it opens the swipe modal
                    // through the model.
                    viewModel.showSwipeModal();
                }
                break;
            }
        }
    }
    @NonNull
    public static InsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the insurance_fragment layout through DataBindingUtil, which creates this
        // binding for the inflated root; the cast relies on that layout mapping to this class.
        return (InsuranceFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melmeto.R.layout.insurance_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsuranceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(com.melmeto.R.layout.insurance_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static InsuranceFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsuranceFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of the insurance_fragment layout carries this tag; any other view, or a
        // view whose tag was already cleared, is rejected with a RuntimeException that includes
        // the tag found.
        if (!"layout/insurance_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsuranceFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isInsuranceCustomer
        flag 1 (0x2L): viewModel.contentCardItems
        flag 2 (0x4L): viewModel.documentsSubtitle
        flag 3 (0x8L): viewModel.loadingState
        flag 4 (0x10L): viewModel.policyNumber
        flag 5 (0x20L): viewModel.vehicleList
        flag 6 (0x40L): viewModel.claimsList
        flag 7 (0x80L): includeEditPolicy
        flag 8 (0x100L): viewModel.claimsError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
