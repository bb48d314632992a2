/*
 * Keeps the rsa_location_fragment views and an RsaLocationFragmentModel in step in both
 * directions. Changes on the model side reach the views through onFieldChange and setViewModel.
 * These set bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. User edits flow back through three
 * InverseBindingListener fields, each walking viewModel.selectedLocationType down to the field it
 * writes. The continue button's clicks reach the model's onContinueClicked through mCallback12,
 * and the static inflate and bind factories create instances over an inflated view tree.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melmeto.model.CompoundOption;
import com.melmeto.ui.model.RsaLocationFragmentModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroEditText;
import com.melmeto.widget.MetroTextView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implementing OnClickListener.Listener lets this binding receive the continue button's clicks
 * itself in _internalCallbackOnClick, through the OnClickListener stored in mCallback12.
 */
public class RsaLocationFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scroll view carries no binding expression, so mapBindings finds it by this id and
        // stores it at index 8 of the nine-entry array; the bound views fill indices 0 to 7.
        sViewsWithIds.put(com.melmeto.R.id.rsa_location_scroll_view, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout subOptionsContainer;
    @NonNull
    private final MetroTextView subOptionsPromptView;
    @NonNull
    private final RadioGroup subLocationTypesGroup;
    @NonNull
    private final LinearLayout commentsContainer;
    @NonNull
    private final MetroEditText commentsView;
    @NonNull
    public final MetroButton rsaLocationContinueButton;
    @NonNull
    public final ScrollView rsaLocationScrollView;
    @NonNull
    public final RadioGroup rsaLocationVehicleGroup;
    // variables
    @Nullable
    private RsaLocationFragmentModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener subLocationTypesGroupCheckedItemAttrChanged = new InverseBindingListener() {
        // Runs when the sub option group's checked item changes. If the model, its
        // selectedLocationType field, the option it holds or that option's selectedSubOption field
        // is null, the change is dropped without error.
        @Override
        public void onChange() {
            // Writes the checked sub option back to viewModel.selectedLocationType.get().selectedSubOption
            Object checkedItem = RadioGroupBindingAdapters.getCheckedItem(subLocationTypesGroup);
            RsaLocationFragmentModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<CompoundOption> viewModelSelectedLocationType = viewModel.selectedLocationType;
                if (viewModelSelectedLocationType != null) {
                    CompoundOption selectedLocationTypeGet = viewModelSelectedLocationType.get();
                    if (selectedLocationTypeGet != null) {
                        ObservableField<CompoundOption.SubOption> selectedLocationTypeSelectedSubOption = selectedLocationTypeGet.selectedSubOption;
                        if (selectedLocationTypeSelectedSubOption != null) {
                            // Setting the field notifies slot 2, which sets bit 0x4, so the next
                            // pass rebinds the sub group and re-evaluates the continue button
                            // against this choice; a null checked item passes the cast and is
                            // stored as null.
                            selectedLocationTypeSelectedSubOption.set((CompoundOption.SubOption) checkedItem);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener commentsTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in commentsView through the text watcher installed in
        // executeBindings, copying the whole current text into the selected option's comments
        // field; a missing link in the chain drops the edit.
        @Override
        public void onChange() {
            // Writes the entered text back to viewModel.selectedLocationType.get().comments
            String commentsTextValue = TextViewBindingAdapter.getTextString(commentsView);
            RsaLocationFragmentModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<CompoundOption> viewModelSelectedLocationType = viewModel.selectedLocationType;
                if (viewModelSelectedLocationType != null) {
                    CompoundOption viewModelSelectedLocationTypeGet = viewModelSelectedLocationType.get();
                    if (viewModelSelectedLocationTypeGet != null) {
                        ObservableField<String> viewModelSelectedLocationTypeGetComments = viewModelSelectedLocationTypeGet.comments;
                        if (viewModelSelectedLocationTypeGetComments != null) {
                            // This notifies slot 0 and sets bit 0x1, so the 0x1b block writes the
                            // same text back. TextViewBindingAdapter.setText skips text equal to
                            // what the view shows, which stops the write from echoing forever.
                            viewModelSelectedLocationTypeGetComments.set(commentsTextValue);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener rsaLocationVehicleGroupcheckedItemAttrChanged = new InverseBindingListener() {
        // Replacing the selected option here notifies slot 1 and sets bit 0x2. The next pass then
        // re-reads the new option's prompt, sub options and comments, and moves the slot 0 and
        // slot 2 watches onto its fields.
        @Override
        public void onChange() {
            // Writes the checked location type back to viewModel.selectedLocationType
            Object checkedItem = RadioGroupBindingAdapters.getCheckedItem(rsaLocationVehicleGroup);
            RsaLocationFragmentModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<CompoundOption> viewModelSelectedLocationType = viewModel.selectedLocationType;
                if (viewModelSelectedLocationType != null) {
                    viewModelSelectedLocationType.set((CompoundOption) checkedItem);
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1L;

    /**
     * The 3 given to the superclass is the number of observable slots, matching local field ids 0
     * to 2 used by updateRegistration and onFieldChange. Index 0 of bindings is the root layout, 1
     * to 7 are the other bound views, and 8 is the scroll view.
     */
    public RsaLocationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it. The scroll view is
        // found by id instead, so its tag is left alone.
        this.rootLayout.setTag(null);
        this.subOptionsContainer = (LinearLayout) bindings[2];
        this.subOptionsContainer.setTag(null);
        this.subOptionsPromptView = (MetroTextView) bindings[3];
        this.subOptionsPromptView.setTag(null);
        this.subLocationTypesGroup = (RadioGroup) bindings[4];
        this.subLocationTypesGroup.setTag(null);
        this.commentsContainer = (LinearLayout) bindings[5];
        this.commentsContainer.setTag(null);
        this.commentsView = (MetroEditText) bindings[6];
        this.commentsView.setTag(null);
        this.rsaLocationContinueButton = (MetroButton) bindings[7];
        this.rsaLocationContinueButton.setTag(null);
        this.rsaLocationScrollView = (ScrollView) bindings[8];
        this.rsaLocationVehicleGroup = (RadioGroup) bindings[1];
        this.rsaLocationVehicleGroup.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Sets bit 0x10 so the first pass runs every block, including the one that installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment loses nothing: 0x10 lies inside every mask that executeBindings
            // tests (0x1f, 0x1e, 0x1b, 0x1a, 0x10), so a full pass covers any bits it overwrites.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is taken, as the view model. Any other id returns false to signal it
        // was not handled, and its value is ignored.
        if (16 == variableId) {
            setViewModel((RsaLocationFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RsaLocationFragmentModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x1a, 0x1b and 0x1e masks, so a new model refreshes every
            // bound view. It is not inside 0x10, so the listeners stay as installed; they read
            // mViewModel when they fire and so follow the new model. A null model makes the next
            // pass bind null lists and text and hide both containers.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding learn that its viewModel property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RsaLocationFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 for comments, 1 for
        // selectedLocationType and 2 for selectedSubOption. A true result tells the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedLocationTypeComments((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedLocationType((ObservableField<CompoundOption>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedLocationTypeSelectedSubOption((ObservableField<CompoundOption.SubOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLocationTypeComments(ObservableField<String> ViewModelSelectedLocationTypeComments, int fieldId) {
        // ObservableField.set notifies with field id 0, the only id this reacts to; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLocationType(ObservableField<CompoundOption> ViewModelSelectedLocationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLocationTypeSelectedSubOption(ObservableField<CompoundOption.SubOption> ViewModelSelectedLocationTypeSelectedSubOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits: 0x1 comments text, 0x2 selected option, 0x4 selected sub option, 0x8 new view
            // model, 0x10 full invalidation. Reading and zeroing them under the lock means a
            // change arriving during this pass sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedLocationTypeSubOptionsPrompt = null;
        ItemBinding subLocationTypesRadioButtonItemViewViewModel = null;
        boolean viewModelSelectedLocationTypeHasSubOptions = false;
        ItemBinding locationTypesRadioButtonItemViewViewModel = null;
        ObservableField<String> viewModelSelectedLocationTypeComments = null;
        CompoundOption viewModelSelectedLocationTypeGet = null;
        ObservableField<CompoundOption> viewModelSelectedLocationType = null;
        CompoundOption.SubOption viewModelSelectedLocationTypeSelectedSubOptionGet = null;
        boolean hasValidSelection = false;
        int viewModelSelectedLocationTypeHasSubOptionsViewVISIBLEViewGONE = 0;
        List<CompoundOption> viewModelLocationTypes = null;
        int viewModelSelectedLocationTypeHasCommentsViewVISIBLEViewGONE = 0;
        String viewModelSelectedLocationTypeCommentsGet = null;
        boolean viewModelSelectedLocationTypeHasComments = false;
        List<CompoundOption.SubOption> viewModelSelectedLocationTypeSubOptions = null;
        ObservableField<CompoundOption.SubOption> viewModelSelectedLocationTypeSelectedSubOption = null;
        RsaLocationFragmentModel viewModel = mViewModel;

        // 0x1f is the union of all five input bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x1e covers the selected option, sub option, model and full refresh. For
                // example, a sub option change alone (0x4) passes here but skips the 0x1a blocks,
                // since 0x4 & 0x1a is 0.
                if ((dirtyFlags & 0x1eL) != 0 && viewModel != null) {
                    // read viewModel.subLocationTypesRadioButtonItemView
                    subLocationTypesRadioButtonItemViewViewModel = viewModel.subLocationTypesRadioButtonItemView;
                }
                if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                    // read viewModel.locationTypesRadioButtonItemView
                    locationTypesRadioButtonItemViewViewModel = viewModel.locationTypesRadioButtonItemView;
                    // read viewModel.locationTypes
                    viewModelLocationTypes = viewModel.locationTypes;
                }

                if (viewModel != null) {
                    // read viewModel.selectedLocationType
                    viewModelSelectedLocationType = viewModel.selectedLocationType;
                }
                // This registration runs on every pass, keeping slot 1 on the current model's
                // field; passing null when there is no model drops the old watch.
                updateRegistration(1, viewModelSelectedLocationType);

                // The selected option is read on every pass because the 0x1a, 0x1b and 0x1e blocks
                // all derive their values from it.
                if (viewModelSelectedLocationType != null) {
                    // read viewModel.selectedLocationType.get()
                    viewModelSelectedLocationTypeGet = viewModelSelectedLocationType.get();
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    // With no selected option the prompt stays null and both flags stay false, so
                    // both containers below resolve to View.GONE.
                    if (viewModelSelectedLocationTypeGet != null) {
                        // read viewModel.selectedLocationType.get().subOptionsPrompt
                        viewModelSelectedLocationTypeSubOptionsPrompt = viewModelSelectedLocationTypeGet.subOptionsPrompt;
                        // read viewModel.selectedLocationType.get().hasSubOptions()
                        viewModelSelectedLocationTypeHasSubOptions = viewModelSelectedLocationTypeGet.hasSubOptions();
                        // read viewModel.selectedLocationType.get().hasComments()
                        viewModelSelectedLocationTypeHasComments = viewModelSelectedLocationTypeGet.hasComments();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedLocationTypeHasSubOptions) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedLocationTypeHasComments) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read viewModel.selectedLocationType.get().hasSubOptions() ? View.VISIBLE : View.GONE
                    viewModelSelectedLocationTypeHasSubOptionsViewVISIBLEViewGONE = ((viewModelSelectedLocationTypeHasSubOptions) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.selectedLocationType.get().hasComments() ? View.VISIBLE : View.GONE
                    viewModelSelectedLocationTypeHasCommentsViewVISIBLEViewGONE = ((viewModelSelectedLocationTypeHasComments) ? (View.VISIBLE) : (View.GONE));
                }

                // Mask 0x1b adds the comments bit. After the selected option changes, slot 0 is
                // moved onto the new option's comments field, so edits to the old option's field
                // no longer trigger rebinds.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelSelectedLocationTypeGet != null) {
                        // read viewModel.selectedLocationType.get().comments
                        viewModelSelectedLocationTypeComments = viewModelSelectedLocationTypeGet.comments;
                    }
                    updateRegistration(0, viewModelSelectedLocationTypeComments);

                    if (viewModelSelectedLocationTypeComments != null) {
                        // read viewModel.selectedLocationType.get().comments.get()
                        viewModelSelectedLocationTypeCommentsGet = viewModelSelectedLocationTypeComments.get();
                    }
                }

                // This block reads the sub options and re-registers slot 2 on the current option's
                // selectedSubOption field. It then asks CompoundOption.hasValidSelection whether
                // the pair allows continuing, and either argument may be null at that point.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelSelectedLocationTypeGet != null) {
                        // read viewModel.selectedLocationType.get().subOptions
                        viewModelSelectedLocationTypeSubOptions = viewModelSelectedLocationTypeGet.subOptions;
                        // read viewModel.selectedLocationType.get().selectedSubOption
                        viewModelSelectedLocationTypeSelectedSubOption = viewModelSelectedLocationTypeGet.selectedSubOption;
                    }
                    updateRegistration(2, viewModelSelectedLocationTypeSelectedSubOption);

                    if (viewModelSelectedLocationTypeSelectedSubOption != null) {
                        // read viewModel.selectedLocationType.get().selectedSubOption.get()
                        viewModelSelectedLocationTypeSelectedSubOptionGet = viewModelSelectedLocationTypeSelectedSubOption.get();
                    }
                    // read CompoundOption.hasValidSelection(viewModel.selectedLocationType.get(), viewModel.selectedLocationType.get().selectedSubOption.get())
                    hasValidSelection = CompoundOption.hasValidSelection(viewModelSelectedLocationTypeGet, viewModelSelectedLocationTypeSelectedSubOptionGet);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {
            // The visibility and the flag passed to scrollOnCondition come from the same
            // hasSubOptions result, and the same holds for the comments container two lines below.
            this.subOptionsContainer.setVisibility(viewModelSelectedLocationTypeHasSubOptionsViewVISIBLEViewGONE);
            MetroBindingAdapters.scrollOnCondition(this.subOptionsContainer, viewModelSelectedLocationTypeHasSubOptions);
            TextViewBindingAdapter.setText(this.subOptionsPromptView, viewModelSelectedLocationTypeSubOptionsPrompt);
            this.commentsContainer.setVisibility(viewModelSelectedLocationTypeHasCommentsViewVISIBLEViewGONE);
            MetroBindingAdapters.scrollOnCondition(this.commentsContainer, viewModelSelectedLocationTypeHasComments);
            // The vehicle group is rebuilt from locationTypes, with the current option as its
            // checked item. It sits under 0x1a, so a sub option or comment change leaves it
            // untouched.
            RadioGroupBindingAdapters.bindValuesToRadioGroup(this.rsaLocationVehicleGroup, viewModelLocationTypes, locationTypesRadioButtonItemViewViewModel, viewModelSelectedLocationTypeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and the click callback are installed only on a full invalidation, which
            // the constructor triggers. Assigning a new view model leaves them in place.
            RadioGroupBindingAdapters.setCheckedItemAttrChanged(this.subLocationTypesGroup, subLocationTypesGroupCheckedItemAttrChanged);
            // Only the inverse listener is passed; the three per-phase text callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.commentsView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentsTextAttrChanged);
            this.rsaLocationContinueButton.setOnClickListener(mCallback12);
            RadioGroupBindingAdapters.setCheckedItemAttrChanged(this.rsaLocationVehicleGroup, rsaLocationVehicleGroupcheckedItemAttrChanged);
        }
        // A sub option change (0x4) lands only here: the sub group's items and checked item and
        // the continue button's enabled state are refreshed.
        if ((dirtyFlags & 0x1eL) != 0) {
            RadioGroupBindingAdapters.bindValuesToRadioGroup(this.subLocationTypesGroup, viewModelSelectedLocationTypeSubOptions, subLocationTypesRadioButtonItemViewViewModel, viewModelSelectedLocationTypeSelectedSubOptionGet);
            this.rsaLocationContinueButton.setEnabled(hasValidSelection);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // This also runs for bit 0x1 alone, so text typed by the user comes back here after
            // reaching the model.
            TextViewBindingAdapter.setText(this.commentsView, viewModelSelectedLocationTypeCommentsGet);
        }
    }
    // listener impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click with no model set does nothing. sourceId is not checked because id 1 is the only
        // callback created.
        RsaLocationFragmentModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onContinueClicked();
        }
    }

    @NonNull
    public static RsaLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout, and the cast relies on that
        // layout mapping to this class.
        return (RsaLocationFragmentBinding)DataBindingUtil.inflate(inflater, com.melmeto.R.layout.rsa_location_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RsaLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(com.melmeto.R.layout.rsa_location_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RsaLocationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RsaLocationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's marker is rejected with a RuntimeException
        // naming the tag found. A null tag also fails, because equals is called on the literal.
        if (!"layout/rsa_location_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RsaLocationFragmentBinding(bindingComponent, view);
    }
}
