/*
 * Binds a direct-deposit form to a ClaimsPayoutMethodFragmentModel: three text inputs (routing
 * number, account number and its confirmation), an error line and a clickable info view. Model
 * changes reach the views through dirty bits. setClaimsPayoutModel, invalidateAll and
 * onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings later clears
 * the flags, re-reads only the model values whose bits are set, re-registers observers on them and
 * pushes the values into the views. Edits flow back through three InverseBindingListeners that
 * write the typed text into the currently selected PayoutOptionViewModel, and a click on
 * payoutFindAccountInfo is routed through _internalCallbackOnClick to the model's showBankInfo.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melmeto.R;
import com.melmeto.ui.model.item.ClaimsPayoutMethodFragmentModel;
import com.melmeto.ui.model.item.PayoutOptionViewModel;
import com.melmeto.widget.MetroEditText;
import com.melmeto.widget.MetroTextView;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor can call back
 * into this binding with its source id.
 */
public class IncludePayoutDirectDepositBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 6, 7 and 8 of the array that
     * mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The layout's only variable. executeBindings, the three inverse listeners and the click
     * callback all read it, and each of them handles null.
     */
    @Nullable
    private ClaimsPayoutMethodFragmentModel mClaimsPayoutModel;

    // Two-way binding: pushes the edited text back into the selected payout option.
    private InverseBindingListener bankAccountNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher installed in executeBindings after each edit. It walks
            // model, selectedPayoutOption, the option it holds, then bankAccountNumber, and stops
            // silently at the first null, so text typed before a model and option are set is
            // stored nowhere.
            String text = TextViewBindingAdapter.getTextString(IncludePayoutDirectDepositBinding.this.bankAccountNo);
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = IncludePayoutDirectDepositBinding.this.mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> selectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (selectedPayoutOption != null) {
                    PayoutOptionViewModel selectedOption = selectedPayoutOption.get();
                    if (selectedOption != null) {
                        ObservableField<String> bankAccountNumber = selectedOption.bankAccountNumber;
                        if (bankAccountNumber != null) {
                            // Setting the field notifies slot 2, which marks bit 4 and rebinds.
                            // The resulting setText back into this same view sees unchanged text,
                            // which TextViewBindingAdapter skips, so the round trip ends there.
                            bankAccountNumber.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Same null-guarded path as the account-number listener, but it stores the routing-number
     * view's text in bankRoutingNumber, which is observed on slot 3 and bit 8.
     */
    private InverseBindingListener bankRoutingNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(IncludePayoutDirectDepositBinding.this.bankRoutingNumber);
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = IncludePayoutDirectDepositBinding.this.mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> selectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (selectedPayoutOption != null) {
                    PayoutOptionViewModel selectedOption = selectedPayoutOption.get();
                    if (selectedOption != null) {
                        ObservableField<String> bankRoutingNumber = selectedOption.bankRoutingNumber;
                        if (bankRoutingNumber != null) {
                            bankRoutingNumber.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Same pattern for the confirmation view, storing into confirmBankAccountNumber, which is
     * observed on slot 7 and bit 128.
     */
    private InverseBindingListener confirmBankAccNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(IncludePayoutDirectDepositBinding.this.confirmBankAccNo);
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = IncludePayoutDirectDepositBinding.this.mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> selectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (selectedPayoutOption != null) {
                    PayoutOptionViewModel selectedOption = selectedPayoutOption.get();
                    if (selectedOption != null) {
                        ObservableField<String> confirmBankAccountNumber = selectedOption.confirmBankAccountNumber;
                        if (confirmBankAccountNumber != null) {
                            confirmBankAccountNumber.set(text);
                        }
                    }
                }
            }
        }
    };

    /**
     * Bit layout: 1 selectedPayoutOption, 2 the option it holds, 4 bankAccountNumber, 8
     * bankRoutingNumber, 16 bankNumValid, 32 routingNumValid, 64 validationErrors, 128
     * confirmBankAccountNumber, 256 confirmBankNumValid. These match observer slots 0 to 8 in that
     * order. Bit 512 marks a new model and bit 1024 a full invalidate. The initial -1 is replaced
     * by 1024 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final MetroEditText bankAccountNo;

    @NonNull
    public final TextInputLayout bankAccountNoLayout;

    @NonNull
    public final MetroEditText bankRoutingNumber;

    @NonNull
    public final TextInputLayout bankRoutingNumberLayout;

    @NonNull
    public final MetroEditText confirmBankAccNo;

    @NonNull
    public final MetroTextView directDepositHeader;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final MetroTextView payoutErrorText;

    @NonNull
    public final MetroTextView payoutFindAccountInfo;

    /**
     * The single click callback, with source id 1. It is attached to payoutFindAccountInfo on
     * every pass that carries bit 1024.
     */
    @Nullable
    private final View.OnClickListener mCallback80;

    static {
        // These three views are referenced only by id, so they fill array slots 6 to 8. Slots 0 to
        // 5 are found through binding tags.
        sViewsWithIds.put(R.id.direct_deposit_header, 6);
        sViewsWithIds.put(R.id.bank_routing_number_layout, 7);
        sViewsWithIds.put(R.id.bank_account_no_layout, 8);
    }

    public IncludePayoutDirectDepositBinding(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        // 9 is the number of observer slots, matching local field ids 0 to 8 in onFieldChange and
        // updateRegistration.
        super(databindingComponent, root, 9);
        // The returned array is indexed by slot: 0 is the root LinearLayout, 1 to 5 are the bound
        // views, and 6 to 8 come from sViewsWithIds.
        Object[] objects = mapBindings(databindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bankAccountNo = (MetroEditText) objects[2];
        // Clears the binding tag that mapBindings used to find the view, leaving the view's tag
        // free.
        this.bankAccountNo.setTag(null);
        this.bankAccountNoLayout = (TextInputLayout) objects[8];
        this.bankRoutingNumber = (MetroEditText) objects[1];
        this.bankRoutingNumber.setTag(null);
        this.bankRoutingNumberLayout = (TextInputLayout) objects[7];
        this.confirmBankAccNo = (MetroEditText) objects[3];
        this.confirmBankAccNo.setTag(null);
        this.directDepositHeader = (MetroTextView) objects[6];
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.payoutErrorText = (MetroTextView) objects[4];
        this.payoutErrorText.setTag(null);
        this.payoutFindAccountInfo = (MetroTextView) objects[5];
        this.payoutFindAccountInfo.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        this.mCallback80 = new OnClickListener(this, 1);
        // Sets only bit 1024. Every mask in executeBindings includes 1024, so the first pass reads
        // every value and installs the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again
        // whenever any bit is set after that.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because 1024
            // alone selects every branch of executeBindings.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            this.setClaimsPayoutModel((ClaimsPayoutMethodFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClaimsPayoutModel(@Nullable ClaimsPayoutMethodFragmentModel claimsPayoutModel) {
        // Stores the model before raising bit 512. Observers on the old model's fields stay
        // registered until executeBindings calls updateRegistration with the new model's fields,
        // or with null when the model is null.
        this.mClaimsPayoutModel = claimsPayoutModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ClaimsPayoutMethodFragmentModel getClaimsPayoutModel() {
        return this.mClaimsPayoutModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeClaimsPayoutModelSelectedPayoutOption((ObservableField) object, fieldId);
                return changed;
            case 1:
                changed = this.onChangeClaimsPayoutModelSelectedPayoutOptionGet((PayoutOptionViewModel) object, fieldId);
                return changed;
            case 2:
                changed = this.onChangeClaimsPayoutModelSelectedPayoutOptionBankAccountNumber((ObservableField) object, fieldId);
                return changed;
            case 3:
                changed = this.onChangeClaimsPayoutModelSelectedPayoutOptionBankRoutingNumber((ObservableField) object, fieldId);
                return changed;
            case 4:
                changed = this.onChangeClaimsPayoutModelBankNumValid((ObservableBoolean) object, fieldId);
                return changed;
            case 5:
                changed = this.onChangeClaimsPayoutModelRoutingNumValid((ObservableBoolean) object, fieldId);
                return changed;
            case 6:
                changed = this.onChangeClaimsPayoutModelValidationErrors((ObservableField) object, fieldId);
                return changed;
            case 7:
                changed = this.onChangeClaimsPayoutModelSelectedPayoutOptionConfirmBankAccountNumber((ObservableField) object, fieldId);
                return changed;
            case 8:
                changed = this.onChangeClaimsPayoutModelConfirmBankNumValid((ObservableBoolean) object, fieldId);
                return changed;
        }
        // Unknown slot: no bit is marked and no rebind is requested.
        return false;
    }

    private boolean onChangeClaimsPayoutModelSelectedPayoutOption(ObservableField<PayoutOptionViewModel> selectedPayoutOption, int fieldId) {
        boolean changed = true;
        // Only property id 0 counts, which is the all-properties id that ObservableField and
        // ObservableBoolean send on set. Slot 0 maps to bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionGet(PayoutOptionViewModel payoutOptionViewModel, int fieldId) {
        boolean changed = true;
        // A notification from the option object under any id other than 0 is ignored. Id 0 marks
        // bit 2, which re-reads the whole option chain.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 2 maps to bit 4, which re-reads the option chain and refreshes bankAccountNo's text.
     */
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionBankAccountNumber(ObservableField<String> bankAccountNumber, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 3 maps to bit 8, which refreshes bankRoutingNumber's text.
     */
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionBankRoutingNumber(ObservableField<String> bankRoutingNumber, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 4 maps to bit 16, which re-applies setFormValid on bankAccountNo.
     */
    private boolean onChangeClaimsPayoutModelBankNumValid(ObservableBoolean bankNumValid, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 5 maps to bit 32, which re-applies setFormValid on bankRoutingNumber.
     */
    private boolean onChangeClaimsPayoutModelRoutingNumValid(ObservableBoolean routingNumValid, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 6 maps to bit 64, which refreshes payoutErrorText.
     */
    private boolean onChangeClaimsPayoutModelValidationErrors(ObservableField<String> validationErrors, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 7 maps to bit 128, which refreshes confirmBankAccNo's text.
     */
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionConfirmBankAccountNumber(ObservableField<String> confirmBankAccountNumber, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 8 maps to bit 256, which re-applies setFormValid on confirmBankAccNo.
     */
    private boolean onChangeClaimsPayoutModelConfirmBankNumValid(ObservableBoolean confirmBankNumValid, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, then works outside it. A change arriving
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults that reach the views when a link in the model chain is null: false for the
        // flags and null for the text.
        boolean isDirectDeposit = false;
        ObservableField<PayoutOptionViewModel> selectedPayoutOption = null;
        boolean routingNumValidValue = false;
        ClaimsPayoutMethodFragmentModel claimsPayoutModel = this.mClaimsPayoutModel;
        PayoutOptionViewModel selectedOption = null;
        ObservableField<String> bankAccountNumber = null;
        boolean bankNumValidValue = false;
        ObservableField<String> bankRoutingNumberField = null;
        String bankRoutingNumberText = null;
        String validationErrorsText = null;
        ObservableBoolean bankNumValid = null;
        ObservableBoolean routingNumValid = null;
        ObservableField<String> validationErrors = null;
        ObservableField<String> confirmBankAccountNumber = null;
        String bankAccountNumberText = null;
        ObservableBoolean confirmBankNumValid = null;
        String confirmBankAccountNumberText = null;
        boolean confirmBankNumValidValue = false;
        // 2047 covers all eleven bits.
        if ((dirtyFlags & 2047L) != 0L) {
            // 1679 is 1024+512+128+8+4+2+1. That covers anything that can change which option is
            // selected or one of its three text fields, so the whole option chain is re-read and
            // re-registered.
            if ((dirtyFlags & 1679L) != 0L) {
                if (claimsPayoutModel != null) {
                    selectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                }
                // Re-registering slot 0 moves the observer to the current model's field, and
                // passing null drops it.
                this.updateRegistration(0, selectedPayoutOption);
                if (selectedPayoutOption != null) {
                    selectedOption = selectedPayoutOption.get();
                }
                // Slot 1 observes the option object itself, so replacing the option (bit 1) and
                // the option notifying (bit 2) both lead back here.
                this.updateRegistration(1, selectedOption);
                // 1539 is 1024+512+2+1, so isDirectDeposit is recomputed only when the model, the
                // holder or the option changes. With no option it stays false.
                if ((dirtyFlags & 1539L) != 0L && selectedOption != null) {
                    isDirectDeposit = selectedOption.isDirectDeposit();
                }
                // 1543 is 1539 plus bit 4. For example, typing in bankAccountNo marks only bit 4:
                // 4 & 1679 re-reads the chain, 4 & 1539 is 0 and skips the isDirectDeposit branch,
                // and 4 & 1543 enters here.
                if ((dirtyFlags & 1543L) != 0L) {
                    if (selectedOption != null) {
                        bankAccountNumber = selectedOption.bankAccountNumber;
                    }
                    this.updateRegistration(2, bankAccountNumber);
                    if (bankAccountNumber != null) {
                        bankAccountNumberText = bankAccountNumber.get();
                    }
                }
                // 1547 is 1539 plus bit 8, for the routing-number text.
                if ((dirtyFlags & 1547L) != 0L) {
                    if (selectedOption != null) {
                        bankRoutingNumberField = selectedOption.bankRoutingNumber;
                    }
                    this.updateRegistration(3, bankRoutingNumberField);
                    if (bankRoutingNumberField != null) {
                        bankRoutingNumberText = bankRoutingNumberField.get();
                    }
                }
                // 1667 is 1539 plus bit 128, for the confirmation text.
                if ((dirtyFlags & 1667L) != 0L) {
                    if (selectedOption != null) {
                        confirmBankAccountNumber = selectedOption.confirmBankAccountNumber;
                    }
                    this.updateRegistration(7, confirmBankAccountNumber);
                    if (confirmBankAccountNumber != null) {
                        confirmBankAccountNumberText = confirmBankAccountNumber.get();
                    }
                }
            }
            // 1552 is 1024+512+16. The validity flags hang directly off the model, so only a new
            // model, a full invalidate or their own bit re-reads them.
            if ((dirtyFlags & 1552L) != 0L) {
                if (claimsPayoutModel != null) {
                    bankNumValid = claimsPayoutModel.bankNumValid;
                }
                this.updateRegistration(4, bankNumValid);
                if (bankNumValid != null) {
                    bankNumValidValue = bankNumValid.get();
                }
            }
            // 1568 is 1536+32, for routingNumValid.
            if ((dirtyFlags & 1568L) != 0L) {
                if (claimsPayoutModel != null) {
                    routingNumValid = claimsPayoutModel.routingNumValid;
                }
                this.updateRegistration(5, routingNumValid);
                if (routingNumValid != null) {
                    routingNumValidValue = routingNumValid.get();
                }
            }
            // 1600 is 1536+64, for validationErrors.
            if ((dirtyFlags & 1600L) != 0L) {
                if (claimsPayoutModel != null) {
                    validationErrors = claimsPayoutModel.validationErrors;
                }
                this.updateRegistration(6, validationErrors);
                if (validationErrors != null) {
                    validationErrorsText = validationErrors.get();
                }
            }
            // 1792 is 1536+256, for confirmBankNumValid.
            if ((dirtyFlags & 1792L) != 0L) {
                if (claimsPayoutModel != null) {
                    confirmBankNumValid = claimsPayoutModel.confirmBankNumValid;
                }
                this.updateRegistration(8, confirmBankNumValid);
                if (confirmBankNumValid != null) {
                    confirmBankNumValidValue = confirmBankNumValid.get();
                }
            }
        }
        // Write phase: each view update uses the same mask as the read that produced its value, so
        // a skipped read never pushes a default into a view.
        if ((dirtyFlags & 1543L) != 0L) {
            TextViewBindingAdapter.setText(this.bankAccountNo, bankAccountNumberText);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            this.bankAccountNo.setFormValid(bankNumValidValue);
        }
        // Only invalidateAll sets bit 1024, so the watchers and the click listener are installed
        // on the first pass and on later full invalidations, not on ordinary updates.
        if ((dirtyFlags & 1024L) != 0L) {
            // Only the last argument is set, the inverse listener that runs after each text
            // change. The before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.bankAccountNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.bankAccountNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankRoutingNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.bankRoutingNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmBankAccNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.confirmBankAccNoandroidTextAttrChanged);
            this.payoutFindAccountInfo.setOnClickListener(this.mCallback80);
        }
        if ((dirtyFlags & 1547L) != 0L) {
            TextViewBindingAdapter.setText(this.bankRoutingNumber, bankRoutingNumberText);
        }
        if ((dirtyFlags & 1568L) != 0L) {
            this.bankRoutingNumber.setFormValid(routingNumValidValue);
        }
        if ((dirtyFlags & 1667L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmBankAccNo, confirmBankAccountNumberText);
        }
        if ((dirtyFlags & 1792L) != 0L) {
            this.confirmBankAccNo.setFormValid(confirmBankNumValidValue);
        }
        if ((dirtyFlags & 1539L) != 0L) {
            // With no selected option, or before one is set, false is passed here.
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView0, isDirectDeposit);
        }
        if ((dirtyFlags & 1600L) != 0L) {
            // The same validationErrors text drives both calls, and a null field or null value
            // passes null to both.
            MetroBindingAdapters.setVisibilityIfNotNull(this.payoutErrorText, validationErrorsText);
            TextViewBindingAdapter.setText(this.payoutErrorText, validationErrorsText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because mCallback80 is the only callback. With no model the
        // click does nothing.
        ClaimsPayoutMethodFragmentModel claimsPayoutMethodFragmentModel = this.mClaimsPayoutModel;
        if (claimsPayoutMethodFragmentModel != null) {
            claimsPayoutMethodFragmentModel.showBankInfo();
        }
    }

    @NonNull
    public static IncludePayoutDirectDepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return IncludePayoutDirectDepositBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePayoutDirectDepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil producing this binding class for
        // R.layout.include_payout_direct_deposit.
        return (IncludePayoutDirectDepositBinding)DataBindingUtil.inflate(layoutInflater, R.layout.include_payout_direct_deposit, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static IncludePayoutDirectDepositBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return IncludePayoutDirectDepositBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePayoutDirectDepositBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks and binds
        // it through bind.
        return IncludePayoutDirectDepositBinding.bind(layoutInflater.inflate(R.layout.include_payout_direct_deposit, null, false), dataBindingComponent);
    }

    @NonNull
    public static IncludePayoutDirectDepositBinding bind(@NonNull View view) {
        return IncludePayoutDirectDepositBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludePayoutDirectDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The root must carry this layout's tag. Any other view, or a null tag, throws a
        // RuntimeException before any slot is mapped.
        Object tag = view.getTag();
        if (!"layout/include_payout_direct_deposit_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new IncludePayoutDirectDepositBinding(dataBindingComponent, view);
    }
}
