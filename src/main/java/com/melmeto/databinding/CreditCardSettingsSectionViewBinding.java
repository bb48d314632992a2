/*
 * Binds a credit card settings layout to a CreditCardSettingsSectionViewModel. It shows a card
 * type icon, the name on the card and the card number, picks which of three views is visible from
 * the loading state, and passes taps on the card row to the view model. Each observable field
 * reports changes through onFieldChange, which sets one bit in mDirtyFlags. executeBindings then
 * takes and clears those bits and updates only the views they cover. The static inflate and bind
 * methods create instances from the layout resource or from an already inflated view.
 */
package com.melmeto.databinding;

import android.databinding.ObservableField;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.ui.model.item.CreditCardSettingsSectionViewModel;

/**
 * Dirty bits: 0x1 loadingState, 0x2 cardNumber, 0x4 nameOnCard, 0x8 cardType, 0x10 a new view
 * model, 0x20 full invalidation. Each view's mask is its own field bit plus 0x10 and 0x20, so a
 * new view model or invalidateAll refreshes every view, while a single field change touches only
 * its own views.
 */
public class CreditCardSettingsSectionViewBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // paymentMethodTitle is looked up by id into slot 8 but has no bound expression, which is
        // why the constructor leaves its tag alone.
        sViewsWithIds.put(com.melmeto.R.id.payment_method_title, 8);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroImageView cardIcon;
    @NonNull
    public final android.widget.RelativeLayout cardLayout;
    @NonNull
    public final com.melmeto.widget.MetroTextView cardName;
    @NonNull
    public final com.melmeto.widget.MetroTextView cardNumber;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container shown only while the loading state counts as normal; it is toggled together with
     * paymentLoadError and paymentLoading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final com.melmeto.widget.MetroTextView paymentLoadError;
    @NonNull
    public final com.melmeto.widget.MetroTextView paymentLoading;
    @NonNull
    public final com.melmeto.widget.MetroTextView paymentMethodTitle;
    // variables
    @Nullable
    private CreditCardSettingsSectionViewModel mViewModel;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CreditCardSettingsSectionViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable local field ids, 0 to 3, which the switch in
        // onFieldChange matches.
        super(bindingComponent, root, 4);
        // Nine slots, indexes 0 to 8; the casts below depend on each index holding the view type
        // it is cast to.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardIcon = (com.melmeto.widget.MetroImageView) bindings[5];
        // Bound views carry layout tags used only to find them during mapBindings; clearing them
        // afterwards leaves the tags free.
        this.cardIcon.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.cardName = (com.melmeto.widget.MetroTextView) bindings[4];
        this.cardName.setTag(null);
        this.cardNumber = (com.melmeto.widget.MetroTextView) bindings[3];
        this.cardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentLoadError = (com.melmeto.widget.MetroTextView) bindings[6];
        this.paymentLoadError.setTag(null);
        this.paymentLoading = (com.melmeto.widget.MetroTextView) bindings[7];
        this.paymentLoading.setTag(null);
        this.paymentMethodTitle = (com.melmeto.widget.MetroTextView) bindings[8];
        // Tags the root so the binding can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every field and the click callback exist, so the first pass can bind
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every view mask, so the next pass refreshes all views and attaches
                // the click listener. It replaces the initial all-ones value rather than adding to
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings clears the bits to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (16 == variableId) {
            setViewModel((CreditCardSettingsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreditCardSettingsSectionViewModel ViewModel) {
        // The model is stored before the 0x10 bit is set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings; the field reads and view updates happen there, not here.
        super.requestRebind();
    }
    @Nullable
    public CreditCardSettingsSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id given to updateRegistration in executeBindings, so for
        // example id 2 always means nameOnCard. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((ObservableField<LoadingStates>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumber((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameOnCard((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardType((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableField<LoadingStates> ViewModelLoadingState, int fieldId) {
        // Only a notification with fieldId 0 marks the bit and reports a change; any other id is
        // ignored. The other three handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCardNumber(ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelNameOnCard(ObservableField<java.lang.String> ViewModelNameOnCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelCardType(ObservableField<java.lang.String> ViewModelCardType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingStates viewModelLoadingStateGet = null;
        java.lang.String viewModelCardTypeGet = null;
        java.lang.String viewModelCardNumberGet = null;
        android.databinding.ObservableField<LoadingStates> viewModelLoadingState = null;
        int CreditCardSettingsSectionViewModelCardDrawableViewModelCardTypeInt0x0 = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelNameOnCardGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNameOnCard = null;
        android.databinding.ObservableField<java.lang.String> viewModelCardType = null;
        // mViewModel is read once, so the whole pass works from one model even if setViewModel
        // runs at the same time.
        CreditCardSettingsSectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a cardNumber change sets only 0x2. 0x2 & 0x32 is nonzero, while 0x31, 0x34
            // and 0x38 each give zero, so only the card number is read and set.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // Ties the current observable to local id 0, so its changes come back through
                    // onFieldChange case 0. With no view model, null is passed here.
                    updateRegistration(0, viewModelLoadingState);
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    updateRegistration(1, viewModelCardNumber);
                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameOnCard
                        viewModelNameOnCard = viewModel.nameOnCard;
                    }
                    updateRegistration(2, viewModelNameOnCard);
                    if (viewModelNameOnCard != null) {
                        // read viewModel.nameOnCard.get()
                        viewModelNameOnCardGet = viewModelNameOnCard.get();
                    }
            }
            // The card type's text is not shown directly; cardDrawable turns it, or null when
            // there is no model, into the image resource used for cardIcon.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel.cardType;
                    }
                    updateRegistration(3, viewModelCardType);
                    if (viewModelCardType != null) {
                        // read viewModel.cardType.get()
                        viewModelCardTypeGet = viewModelCardType.get();
                    }


                    // read CreditCardSettingsSectionViewModel.cardDrawable(viewModel.cardType.get())
                    CreditCardSettingsSectionViewModelCardDrawableViewModelCardTypeInt0x0 = CreditCardSettingsSectionViewModel.cardDrawable(viewModelCardTypeGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the same 0x38 mask as the block that computes the drawable, so the resource is
            // always freshly computed when set.
            this.cardIcon.setImageResource(CreditCardSettingsSectionViewModelCardDrawableViewModelCardTypeInt0x0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation, not when the view model changes, because the
            // callback reads mViewModel at click time.
            this.cardLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model the value stays null and is passed on to the adapter as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelNameOnCardGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All three adapters get the same state value, which is null when there is no view
            // model or no loading state.
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.mboundView2, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfErrorState(this.paymentLoadError, viewModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.paymentLoading, viewModelLoadingStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CreditCardSettingsSectionViewModel viewModel = mViewModel;



        // A tap is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The root view's context is passed, so the view model receives a context from the
            // view it is shown in.
            viewModel.onEditPaymentClick(getRoot().getContext());
        }
    }
    @NonNull
    public static CreditCardSettingsSectionViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardSettingsSectionViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and attaches it only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<CreditCardSettingsSectionViewBinding>inflate(inflater, com.melmeto.R.layout.credit_card_settings_section_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreditCardSettingsSectionViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardSettingsSectionViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.melmeto.R.layout.credit_card_settings_section_view, null, false), bindingComponent);
    }
    @NonNull
    public static CreditCardSettingsSectionViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardSettingsSectionViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other view, including one with no
        // tag, raises a RuntimeException.
        if (!"layout/credit_card_settings_section_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditCardSettingsSectionViewBinding(bindingComponent, view);
    }
}
