/*
 * Binds a CoverageActivityModel to the activity_coverage layout. The model's loadingState decides
 * which of a progress bar, an error text view and a content layout is visible. heroText fills a
 * text view, and the adapter field is handed to CoverageActivityModel.adapter along with the
 * vehicle RecyclerView. Setters and observable-field callbacks set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits, re-reads only the
 * model fields they name, and updates only the matching views.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCoverageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.toolbar, 6);
        sViewsWithIds.put(com.melmeto.R.id.hero_layout, 7);
        sViewsWithIds.put(com.melmeto.R.id.list_title, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout contentRoot;
    @NonNull
    public final android.widget.LinearLayout heroLayout;
    @NonNull
    public final com.melmeto.widget.MetroTextView listTitle;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView vehicleListRecycler;
    /**
     * The mboundView fields are bound views without ids, kept private and reached only through
     * executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView4;
    /**
     * When this is null, every read below keeps its default: all three visibility targets become
     * GONE, the hero text is null and the adapter is null.
     */
    @Nullable
    private com.melmeto.ui.model.CoverageActivityModel mViewModel;

    public ActivityCoverageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable-field slots; local ids 0 to 2 are used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree and fills 9 slots. Each bound view's tag is cleared
        // once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentRoot = (android.widget.RelativeLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.heroLayout = (android.widget.LinearLayout) bindings[7];
        this.listTitle = (com.melmeto.widget.MetroTextView) bindings[8];
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melmeto.widget.MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[6];
        this.vehicleListRecycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.vehicleListRecycler.setTag(null);
        // The first full bind is only scheduled here; views are written later in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10). Every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c)
     * includes 0x10, so this makes every branch run. Assigning rather than OR-ing also replaces
     * the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter, a field change or invalidateAll, counts as pending.
     */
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
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.CoverageActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 3 (0x8) is in all three field masks. A new model therefore causes loadingState, adapter
     * and heroText to be re-read and their listeners to be moved to the new model's fields.
     */
    public void setViewModel(@Nullable com.melmeto.ui.model.CoverageActivityModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.CoverageActivityModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is loadingState, 1 is adapter and 2
     * is heroText. An ObservableField reports a value change with fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapter((android.databinding.ObservableField<com.melmeto.ui.model.CoverageActivityModel.CoverageAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelHeroText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true after setting flag 0 tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelLoadingState(android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(android.databinding.ObservableField<com.melmeto.ui.model.CoverageActivityModel.CoverageAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeroText(android.databinding.ObservableField<java.lang.String> ViewModelHeroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a change arriving mid-bind sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelLoadingStateVisibilityMboundView1VISIBLEMboundView1GONE = 0;
        boolean viewModelLoadingStateEqualsLoadingStatesERROR = false;
        int viewModelLoadingStateVisibilityMboundView3VISIBLEMboundView3GONE = 0;
        boolean viewModelLoadingStateEquals = false;
        java.lang.String viewModelHeroTextGet = null;
        android.databinding.ObservableField<com.melmeto.ui.model.common.LoadingStates> viewModelLoadingState = null;
        int viewModelLoadingStateVisibilityMboundView2VISIBLEMboundView2GONE = 0;
        boolean viewModelLoadingStateEqualsLoadingStatesNORMAL = false;
        com.melmeto.ui.model.common.LoadingStates viewModelLoadingStateGet = null;
        android.databinding.ObservableField<com.melmeto.ui.model.CoverageActivityModel.CoverageAdapter> viewModelAdapter = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeroText = null;
        com.melmeto.ui.model.CoverageActivityModel.CoverageAdapter viewModelAdapterGet = null;
        com.melmeto.ui.model.CoverageActivityModel viewModel = mViewModel;

        // 0x1f covers the five input flags 0 to 4. The derived bits above them never gate the
        // reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // LOADING shows mboundView1, ERROR shows mboundView2 and NORMAL shows mboundView3. A
            // null state, or any other value, leaves all three GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // Moves the slot-0 listener to the current loadingState field, or drops it
                    // when there is none, so later set calls come back through onFieldChange.
                    updateRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }


                    // read viewModel.loadingState.get() == LoadingStates.NORMAL
                    viewModelLoadingStateEqualsLoadingStatesNORMAL = (viewModelLoadingStateGet == com.melmeto.ui.model.common.LoadingStates.NORMAL);
                    // read viewModel.loadingState.get() == LoadingStates.ERROR
                    viewModelLoadingStateEqualsLoadingStatesERROR = (viewModelLoadingStateGet == com.melmeto.ui.model.common.LoadingStates.ERROR);
                    // read viewModel.loadingState.get() == LoadingStates.LOADING
                    viewModelLoadingStateEquals = (viewModelLoadingStateGet == com.melmeto.ui.model.common.LoadingStates.LOADING);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingStateEqualsLoadingStatesNORMAL) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingStateEqualsLoadingStatesERROR) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingStateEquals) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read viewModelLoadingStateEqualsLoadingStatesNORMAL ? View.VISIBLE : View.GONE
                    viewModelLoadingStateVisibilityMboundView3VISIBLEMboundView3GONE = ((viewModelLoadingStateEqualsLoadingStatesNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelLoadingStateEqualsLoadingStatesERROR ? View.VISIBLE : View.GONE
                    viewModelLoadingStateVisibilityMboundView2VISIBLEMboundView2GONE = ((viewModelLoadingStateEqualsLoadingStatesERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loadingState.get() == LoadingStates.LOADING ? View.VISIBLE : View.GONE
                    viewModelLoadingStateVisibilityMboundView1VISIBLEMboundView1GONE = ((viewModelLoadingStateEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the adapter field, the model or invalidateAll flagged it (0x1a = flags 1,
            // 3 and 4).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    updateRegistration(1, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            // Runs for heroText changes, a new model or invalidateAll (0x1c = flags 2, 3 and 4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heroText
                        viewModelHeroText = viewModel.heroText;
                    }
                    updateRegistration(2, viewModelHeroText);


                    if (viewModelHeroText != null) {
                        // read viewModel.heroText.get()
                        viewModelHeroTextGet = viewModelHeroText.get();
                    }
            }
        }
        // Views are written only after all reads, and only for the groups whose masks matched, so
        // an unrelated heroText change leaves visibility untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelLoadingStateVisibilityMboundView1VISIBLEMboundView1GONE);
            this.mboundView2.setVisibility(viewModelLoadingStateVisibilityMboundView2VISIBLEMboundView2GONE);
            this.mboundView3.setVisibility(viewModelLoadingStateVisibilityMboundView3VISIBLEMboundView3GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelHeroTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Called even when the adapter is null, for example when no model is set, so the
            // static adapter method must accept null.
            com.melmeto.ui.model.CoverageActivityModel.adapter(this.vehicleListRecycler, viewModelAdapterGet);
        }
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which builds this binding from the
     * layout's root tag. The overloads without a parent inflate unattached and pass the view to
     * bind.
     */
    @NonNull
    public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCoverageBinding>inflate(inflater, com.melmeto.R.layout.activity_coverage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.activity_coverage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCoverageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag must be the layout/activity_coverage_0 marker. A view from any other layout
     * throws RuntimeException instead of being cast into the wrong fields.
     */
    @NonNull
    public static ActivityCoverageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_coverage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoverageBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10
     * before the first bind. Every read and write of this field is done while holding the lock on
     * this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.heroText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loadingState.get() == LoadingStates.LOADING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loadingState.get() == LoadingStates.LOADING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loadingState.get() == LoadingStates.NORMAL ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.loadingState.get() == LoadingStates.NORMAL ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.loadingState.get() == LoadingStates.ERROR ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loadingState.get() == LoadingStates.ERROR ? View.VISIBLE : View.GONE
    flag mapping end*/
}
