/*
 * Connects the mileage budget dialog layout to a MileageBudgetDialogFragmentModel. The static
 * inflate and bind methods build an instance, the constructor pulls 22 views out of the inflated
 * tree, and setViewModel stores the model and schedules a rebind. Ten observable fields of the
 * model are registered under slot numbers 0 to 9. When one of them reports a change, onFieldChange
 * sets the matching bit in mDirtyFlags. executeBindings later takes and clears those bits, rereads
 * only the flagged values, and pushes them into text views, visibilities and the seek bar. Bits
 * 0x400 (model replaced) and 0x800 (invalidateAll) appear in every mask, so either one refreshes
 * every view, and only these bits re-attach the click and seek bar listeners.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.melmeto.databinding.BR;
import com.melmeto.R;
import com.melmeto.ui.model.MileageBudgetDialogFragmentModel;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

/**
 * Holds one final field per view in the layout. The private mboundView fields are touched only
 * inside this class, while the public fields are also open to callers.
 */
public class MileageBudgetFragmentBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings, covering slots 15 to 21 only.
     * Slots 0 to 14 hold the views that carry bindings, and the constructor clears their tags
     * after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering continues after the 15 bound views (slots 0 to 14), so both groups fit in one
        // array of 22 entries.
        sViewsWithIds.put(R.id.mileage_budget_header, 15);
        sViewsWithIds.put(R.id.mileage_budget_label, 16);
        sViewsWithIds.put(R.id.base_rate_label, 17);
        sViewsWithIds.put(R.id.total_monthly_budget_label, 18);
        sViewsWithIds.put(R.id.budget_info_footer, 19);
        sViewsWithIds.put(R.id.save_budget_success_image, 20);
        sViewsWithIds.put(R.id.save_budget_error_image, 21);
    }
    // views
    @NonNull
    public final MetroTextView baseRateLabel;
    @NonNull
    public final MetroTextView budgetInfoFooter;
    @NonNull
    public final MetroTextView cancelButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final MetroTextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final MetroTextView mboundView14;
    @NonNull
    private final MetroTextView mboundView2;
    @NonNull
    private final MetroTextView mboundView3;
    @NonNull
    private final SeekBar mboundView4;
    @NonNull
    private final MetroTextView mboundView5;
    @NonNull
    private final MetroTextView mboundView6;
    @NonNull
    private final MetroTextView mboundView7;
    @NonNull
    public final MetroTextView mileageBudgetHeader;
    @NonNull
    public final MetroTextView mileageBudgetLabel;
    @NonNull
    public final MetroTextView saveBudgetButton;
    @NonNull
    public final MetroImageView saveBudgetErrorImage;
    @NonNull
    public final MetroImageView saveBudgetSuccessImage;
    @NonNull
    public final MetroTextView totalMonthlyBudgetLabel;
    // variables
    @Nullable
    private MileageBudgetDialogFragmentModel mViewModel;
    /**
     * Created once and re-pointed at each new model through setValue, so replacing the model does
     * not allocate a new seek bar listener.
     */
    private OnProgressChangedImpl mViewModelOnProgressChanged;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Looks up all 22 views in a single pass over root, then marks everything dirty so the first
     * executeBindings fills every view. The 10 passed to super is the number of observable slots,
     * matching registration ids 0 to 9 in executeBindings and onFieldChange.
     */
    public MileageBudgetFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.baseRateLabel = (MetroTextView) bindings[17];
        this.budgetInfoFooter = (MetroTextView) bindings[19];
        this.cancelButton = (MetroTextView) bindings[9];
        // Clears the lookup tag once the view is held in a field. The same is done for every bound
        // view below, but not for views found by id.
        this.cancelButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (MetroTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (MetroTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MetroTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MetroTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MetroTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mileageBudgetHeader = (MetroTextView) bindings[15];
        this.mileageBudgetLabel = (MetroTextView) bindings[16];
        this.saveBudgetButton = (MetroTextView) bindings[8];
        this.saveBudgetButton.setTag(null);
        this.saveBudgetErrorImage = (MetroImageView) bindings[21];
        this.saveBudgetSuccessImage = (MetroImageView) bindings[20];
        this.totalMonthlyBudgetLabel = (MetroTextView) bindings[18];
        setRootTag(root);
        // Must come after every view field is assigned, since the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in, which replaces any pending bits. This is enough
     * because 0x800 lies in every mask tested by executeBindings, so the next pass rereads and
     * rewrites every view and listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings runs, because the constructor
     * leaves bit 0x800 set through invalidateAll.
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
     * Routes a variable by its numeric id, and 16 is the only id accepted. For that id the cast
     * throws ClassCastException when variable is some other type, while null passes through to
     * setViewModel. Any other id leaves state untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((MileageBudgetDialogFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x400, which every mask in executeBindings contains. As a result all ten
     * observables are re-registered against the new model, or dropped when it is null, and all
     * listeners are re-attached. The model is stored outside the lock, and only the flag update is
     * synchronized.
     */
    public void setViewModel(@Nullable MileageBudgetDialogFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 16 changed, then schedules the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MileageBudgetDialogFragmentModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when observable slot localFieldId reports a change. The slot is the first argument
     * executeBindings passed to updateRegistration for that observable, so this switch must stay
     * in step with those calls. Returns whether a rebind is needed, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBaseRateAmount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBudgetedMilesText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMainDialogVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTotalMonthlyBudgetAmount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMileageBudgetAmount((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMileageBudgetDollarsText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSuccessVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks one dirty bit equal to 1 shifted by its slot number, and only for a
     * whole-object change (BR._all). A notification with any other field id returns false, so no
     * rebind follows. For example, slot 3 (progress) sets 0x8.
     */
    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseRateAmount(ObservableField<String> ViewModelBaseRateAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBudgetedMilesText(ObservableField<String> ViewModelBudgetedMilesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainDialogVisibility(ObservableInt ViewModelMainDialogVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMonthlyBudgetAmount(ObservableField<String> ViewModelTotalMonthlyBudgetAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileageBudgetAmount(ObservableField<String> ViewModelMileageBudgetAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(ObservableInt ViewModelErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileageBudgetDollarsText(ObservableField<String> ViewModelMileageBudgetDollarsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, the highest per-field bit. Bits 0x400 and 0x800 belong to model
     * replacement and invalidateAll.
     */
    private boolean onChangeViewModelSuccessVisibility(ObservableInt ViewModelSuccessVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. The flags are copied and zeroed under the lock, so a
     * change that arrives during this pass sets a fresh bit for the next pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or an observable is null. A missing model therefore
        // leaves null text and null listeners on the views and passes 0 (View.VISIBLE) to each
        // setVisibility.
        int viewModelProgressVisibilityGet = 0;
        java.lang.String viewModelBaseRateAmountGet = null;
        android.view.View.OnClickListener viewModelCancelClick = null;
        android.view.View.OnClickListener viewModelOkClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelBudgetedMilesText = null;
        java.lang.String viewModelBudgetedMilesTextGet = null;
        com.melmeto.ui.model.MileageBudgetDialogFragmentModel viewModel = mViewModel;
        int viewModelProgressGet = 0;
        android.databinding.ObservableInt viewModelProgressVisibility = null;
        android.databinding.ObservableInt viewModelProgress = null;
        android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged viewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        java.lang.String viewModelTotalMonthlyBudgetAmountGet = null;
        int viewModelMainDialogVisibilityGet = 0;
        java.lang.String viewModelMileageBudgetDollarsTextGet = null;
        android.databinding.ObservableInt viewModelMainDialogVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMonthlyBudgetAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelMileageBudgetAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelBaseRateAmount = null;
        int viewModelErrorVisibilityGet = 0;
        android.databinding.ObservableInt viewModelErrorVisibility = null;
        java.lang.String viewModelMileageBudgetAmountGet = null;
        int viewModelSuccessVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMileageBudgetDollarsText = null;
        android.databinding.ObservableInt viewModelSuccessVisibility = null;
        android.view.View.OnClickListener viewModelSaveBudgetClick = null;

        // 0xfff covers all twelve bits, and if none is set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each per-observable mask is its own bit plus 0xc00. For example, after only progress
            // changes, dirtyFlags is 0x8, so of all the blocks only the 0xc08 one runs and later
            // only setProgress is called. After setViewModel, dirtyFlags is 0x400 and every block
            // runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                    // Registers slot 0 against the current observable, replacing any earlier
                    // registration. Passing null when the model is null drops the old
                    // registration, so a discarded model no longer triggers rebinds.
                    updateRegistration(0, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baseRateAmount
                        viewModelBaseRateAmount = viewModel.baseRateAmount;
                    }
                    updateRegistration(1, viewModelBaseRateAmount);


                    if (viewModelBaseRateAmount != null) {
                        // read viewModel.baseRateAmount.get()
                        viewModelBaseRateAmountGet = viewModelBaseRateAmount.get();
                    }
            }
            // The listeners are plain model fields, not observables, so they are read only when
            // the model is replaced or everything is invalidated. Reassigning cancelClick, okClick
            // or saveBudgetClick on the same model leaves the views unchanged until one of those
            // happens.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // wrap viewModel::onProgressChanged in a reusable listener
                        if (mViewModelOnProgressChanged == null) {
                            mViewModelOnProgressChanged = new OnProgressChangedImpl();
                        }
                        // setValue returns null for a null model, so the seek bar's progress
                        // callback is removed instead of pointing at no model.
                        viewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mViewModelOnProgressChanged.setValue(viewModel);
                        // read viewModel::okClick
                        viewModelOkClick = viewModel.okClick;
                        // read viewModel::saveBudgetClick
                        viewModelSaveBudgetClick = viewModel.saveBudgetClick;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.budgetedMilesText
                        viewModelBudgetedMilesText = viewModel.budgetedMilesText;
                    }
                    updateRegistration(2, viewModelBudgetedMilesText);


                    if (viewModelBudgetedMilesText != null) {
                        // read viewModel.budgetedMilesText.get()
                        viewModelBudgetedMilesTextGet = viewModelBudgetedMilesText.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(3, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainDialogVisibility
                        viewModelMainDialogVisibility = viewModel.mainDialogVisibility;
                    }
                    updateRegistration(4, viewModelMainDialogVisibility);


                    if (viewModelMainDialogVisibility != null) {
                        // read viewModel.mainDialogVisibility.get()
                        viewModelMainDialogVisibilityGet = viewModelMainDialogVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMonthlyBudgetAmount
                        viewModelTotalMonthlyBudgetAmount = viewModel.totalMonthlyBudgetAmount;
                    }
                    updateRegistration(5, viewModelTotalMonthlyBudgetAmount);


                    if (viewModelTotalMonthlyBudgetAmount != null) {
                        // read viewModel.totalMonthlyBudgetAmount.get()
                        viewModelTotalMonthlyBudgetAmountGet = viewModelTotalMonthlyBudgetAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileageBudgetAmount
                        viewModelMileageBudgetAmount = viewModel.mileageBudgetAmount;
                    }
                    updateRegistration(6, viewModelMileageBudgetAmount);


                    if (viewModelMileageBudgetAmount != null) {
                        // read viewModel.mileageBudgetAmount.get()
                        viewModelMileageBudgetAmountGet = viewModelMileageBudgetAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.errorVisibility;
                    }
                    updateRegistration(7, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.get()
                        viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                    }
            }
            // 0xd00 is 0x100 combined with 0xc00, and 0xe00 below is 0x200 combined with 0xc00,
            // following the same pattern as the masks above.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileageBudgetDollarsText
                        viewModelMileageBudgetDollarsText = viewModel.mileageBudgetDollarsText;
                    }
                    updateRegistration(8, viewModelMileageBudgetDollarsText);


                    if (viewModelMileageBudgetDollarsText != null) {
                        // read viewModel.mileageBudgetDollarsText.get()
                        viewModelMileageBudgetDollarsTextGet = viewModelMileageBudgetDollarsText.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successVisibility
                        viewModelSuccessVisibility = viewModel.successVisibility;
                    }
                    updateRegistration(9, viewModelSuccessVisibility);


                    if (viewModelSuccessVisibility != null) {
                        // read viewModel.successVisibility.get()
                        viewModelSuccessVisibilityGet = viewModelSuccessVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // Runs only on model replacement or invalidateAll. The two okClick targets,
            // mboundView12 and mboundView14, share one listener.
            this.cancelButton.setOnClickListener(viewModelCancelClick);
            this.mboundView12.setOnClickListener(viewModelOkClick);
            this.mboundView14.setOnClickListener(viewModelOkClick);
            // Only the progress callback is supplied, and the start, stop and inverse-binding
            // callbacks are null. User drags therefore reach the model only through
            // onProgressChanged, and this binding never writes the bar's value back into
            // viewModel.progress.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView4,
                   (android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null,
                   (android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null,
                    viewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged,
                   (InverseBindingListener)null);
            this.saveBudgetButton.setOnClickListener(viewModelSaveBudgetClick);
        }
        // Visibility values go to setVisibility exactly as read, so the model's visibility
        // ObservableInt fields must hold View visibility constants.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView1.setVisibility(viewModelMainDialogVisibilityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView10.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView11.setVisibility(viewModelSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView13.setVisibility(viewModelErrorVisibilityGet);
        }
        // TextViewBindingAdapter.setText skips the write when the new text matches the current
        // one, so rebinding an unchanged string does not reset the view.
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBudgetedMilesTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMileageBudgetDollarsTextGet);
        }
        // SeekBarBindingAdapter.setProgress writes only when the value differs from the bar's
        // current progress. A value the user just dragged to, once echoed back through the model,
        // causes no extra change.
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView4, viewModelProgressGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMileageBudgetAmountGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBaseRateAmountGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalMonthlyBudgetAmountGet);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The model that receives progress callbacks, replaced on each model change through
         * setValue.
         */
        private MileageBudgetDialogFragmentModel value;
        /**
         * Returns this only when a model is given, so executeBindings hands null to the seek bar
         * adapter for a null model. The instance itself is kept and reused either way.
         */
        public OnProgressChangedImpl setValue(MileageBudgetDialogFragmentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) { 
            // Forwards the seek bar, the new progress and the from-user flag unchanged to the
            // model.
            this.value.onProgressChanged(arg0, arg1, arg2); 
        }
    }
    // static methods
    @NonNull
    public static MileageBudgetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, as do the other overloads
        // that take no component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MileageBudgetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.mileage_budget_fragment into root, attaching it when attachToRoot is
        // true, and lets DataBindingUtil create the binding.
        return DataBindingUtil.<MileageBudgetFragmentBinding>inflate(inflater, R.layout.mileage_budget_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MileageBudgetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MileageBudgetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against a container. The new view is then handed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.mileage_budget_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MileageBudgetFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MileageBudgetFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the one expected on the root of this layout. The
        // message shows the actual tag, which may be null.
        if (!"layout/mileage_budget_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Creates a new binding on each call, so binding the same view twice yields two instances
        // that both write to the same views.
        return new MileageBudgetFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.baseRateAmount
        flag 2 (0x4L): viewModel.budgetedMilesText
        flag 3 (0x8L): viewModel.progress
        flag 4 (0x10L): viewModel.mainDialogVisibility
        flag 5 (0x20L): viewModel.totalMonthlyBudgetAmount
        flag 6 (0x40L): viewModel.mileageBudgetAmount
        flag 7 (0x80L): viewModel.errorVisibility
        flag 8 (0x100L): viewModel.mileageBudgetDollarsText
        flag 9 (0x200L): viewModel.successVisibility
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
