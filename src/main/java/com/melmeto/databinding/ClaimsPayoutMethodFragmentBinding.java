/*
 * Connects a ClaimsPayoutMethodFragmentModel to the payout-method screen. Model values are pushed
 * into the views; user edits to five address fields and the radio-group choice are written back
 * into the model; the footer button click is routed to the model's submit(). Each observable the
 * screen depends on owns one bit in mDirtyFlags. A change sets that bit, and executeBindings then
 * recomputes only the views whose masks include a set bit. Until a model is set through
 * setClaimsPayoutModel or setVariable, binding passes write null and false values. The nested
 * direct-deposit binding gets the same model and runs at the end of each pass.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.melmeto.response.PaymentV7;
import com.melmeto.ui.layout.NoScrollLayoutManager;
import com.melmeto.ui.model.common.LoadingStates;
import com.melmeto.ui.model.item.ClaimsPayoutMethodFragmentModel;
import com.melmeto.ui.model.item.CommonQuestionViewModel;
import com.melmeto.ui.model.item.PayoutOptionViewModel;
import com.melmeto.util.TextViewHelpers;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroEditText;
import com.melmeto.widget.MetroTextView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Extends ViewDataBinding, whose base machinery calls onFieldChange when a registered observable
 * changes and later calls executeBindings on the rebind it schedules. Implementing
 * OnClickListener.Listener lets the single click callback arrive in _internalCallbackOnClick.
 */
public class ClaimsPayoutMethodFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the 30 binding slots of this layout. Only slot 3, the container held in
     * mboundView3, carries an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The direct-deposit layout included inside slot 3 is stored at binding index 20, which
        // the constructor casts to IncludePayoutDirectDepositBinding.
        sIncludes.setIncludes(3,
            new String[] {"include_payout_direct_deposit"},
            new int[] {20},
            new int[] {com.melmeto.R.layout.include_payout_direct_deposit});
        // Views with these ids are located by id rather than by binding tag and land at indices 21
        // to 29. None of them is written by executeBindings, so the constructor never clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.payment_submission_bill_amount_subtitle, 21);
        sViewsWithIds.put(com.melmeto.R.id.payout_method_header, 22);
        sViewsWithIds.put(com.melmeto.R.id.mailing_address_header, 23);
        sViewsWithIds.put(com.melmeto.R.id.mailing_address_body, 24);
        sViewsWithIds.put(com.melmeto.R.id.card_details_address_layout, 25);
        sViewsWithIds.put(com.melmeto.R.id.card_details_address2_layout, 26);
        sViewsWithIds.put(com.melmeto.R.id.card_details_city_layout, 27);
        sViewsWithIds.put(com.melmeto.R.id.card_details_state_layout, 28);
        sViewsWithIds.put(com.melmeto.R.id.card_details_zip_layout, 29);
    }
    // views
    @NonNull
    public final MetroEditText cardDetailsAddress;
    @NonNull
    public final TextInputLayout cardDetailsAddress2Layout;
    @NonNull
    public final TextInputLayout cardDetailsAddressLayout;
    @NonNull
    public final MetroEditText cardDetailsAptUnit;
    @NonNull
    public final MetroEditText cardDetailsCity;
    @NonNull
    public final TextInputLayout cardDetailsCityLayout;
    @NonNull
    public final MetroEditText cardDetailsState;
    @NonNull
    public final TextInputLayout cardDetailsStateLayout;
    @NonNull
    public final MetroEditText cardDetailsZip;
    @NonNull
    public final TextInputLayout cardDetailsZipLayout;
    /**
     * Receives this screen's model in executeBindings. Its pending work is folded into this
     * binding's invalidateAll, hasPendingBindings and executeBindings.
     */
    @Nullable
    public final IncludePayoutDirectDepositBinding includeDirectDeposit;
    @NonNull
    public final RelativeLayout mailingAddressBody;
    @NonNull
    public final MetroTextView mailingAddressHeader;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final MetroTextView mboundView16;
    @NonNull
    private final RecyclerView mboundView17;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final RadioGroup mboundView5;
    @NonNull
    private final MetroTextView mboundView6;
    @NonNull
    private final MetroTextView mboundView7;
    @NonNull
    private final MetroTextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final MetroTextView paymentSubmissionBillAmount;
    @NonNull
    public final MetroTextView paymentSubmissionBillAmountSubtitle;
    @NonNull
    public final MetroTextView payoutFooter;
    @NonNull
    public final MetroButton payoutFooterButton;
    @NonNull
    public final MetroTextView payoutMethodHeader;
    // variables
    @Nullable
    private ClaimsPayoutMethodFragmentModel mClaimsPayoutModel;
    /**
     * Built once in the constructor with source id 1. The invalidate-all pass attaches it to
     * payoutFooterButton, so clicks reach _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback38;
    // listeners
    private InverseBindingListener cardDetailsAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the user changes the street address text; it is the reverse half of the
        // two-way binding that executeBindings installs through a text watcher.
        @Override
        public void onChange() {
            // writes the edited text back to selectedPayoutOption.get().streetAddress
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardDetailsAddress);
            // Reads the model field once so the whole chain works on one reference. If the model,
            // its selection holder, the selected option or its streetAddress field is null, the
            // edit is dropped without error. A successful set notifies observers of streetAddress,
            // which sets flag 8 and schedules a rebind of this field.
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> claimsPayoutModelSelectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (claimsPayoutModelSelectedPayoutOption != null) {
                    PayoutOptionViewModel claimsPayoutModelSelectedPayoutOptionGet = claimsPayoutModelSelectedPayoutOption.get();
                    if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                        ObservableField<String> claimsPayoutModelSelectedPayoutOptionGetStreetAddress = claimsPayoutModelSelectedPayoutOptionGet.streetAddress;
                        if (claimsPayoutModelSelectedPayoutOptionGetStreetAddress != null) {
                            claimsPayoutModelSelectedPayoutOptionGetStreetAddress.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the street address listener, targeting aptUnit; a set that
     * changes the value marks flag 12.
     */
    private InverseBindingListener cardDetailsAptUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to selectedPayoutOption.get().aptUnit
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardDetailsAptUnit);
            // With no selected option the typed apartment text is not stored anywhere and stays
            // only in the view.
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> claimsPayoutModelSelectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (claimsPayoutModelSelectedPayoutOption != null) {
                    PayoutOptionViewModel claimsPayoutModelSelectedPayoutOptionGet = claimsPayoutModelSelectedPayoutOption.get();
                    if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                        ObservableField<String> claimsPayoutModelSelectedPayoutOptionGetAptUnit = claimsPayoutModelSelectedPayoutOptionGet.aptUnit;
                        if (claimsPayoutModelSelectedPayoutOptionGetAptUnit != null) {
                            claimsPayoutModelSelectedPayoutOptionGetAptUnit.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, targeting city; a set that changes the value marks flag 5 and
     * reschedules the city text binding.
     */
    private InverseBindingListener cardDetailsCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to selectedPayoutOption.get().city
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardDetailsCity);
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> claimsPayoutModelSelectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (claimsPayoutModelSelectedPayoutOption != null) {
                    PayoutOptionViewModel claimsPayoutModelSelectedPayoutOptionGet = claimsPayoutModelSelectedPayoutOption.get();
                    if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                        ObservableField<String> claimsPayoutModelSelectedPayoutOptionGetCity = claimsPayoutModelSelectedPayoutOptionGet.city;
                        if (claimsPayoutModelSelectedPayoutOptionGetCity != null) {
                            claimsPayoutModelSelectedPayoutOptionGetCity.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, targeting state; a set that changes the value marks flag 0.
     */
    private InverseBindingListener cardDetailsStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to selectedPayoutOption.get().state
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardDetailsState);
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> claimsPayoutModelSelectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (claimsPayoutModelSelectedPayoutOption != null) {
                    PayoutOptionViewModel claimsPayoutModelSelectedPayoutOptionGet = claimsPayoutModelSelectedPayoutOption.get();
                    if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                        ObservableField<String> claimsPayoutModelSelectedPayoutOptionGetState = claimsPayoutModelSelectedPayoutOptionGet.state;
                        if (claimsPayoutModelSelectedPayoutOptionGetState != null) {
                            claimsPayoutModelSelectedPayoutOptionGetState.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, targeting zip; a set that changes the value marks flag 9.
     */
    private InverseBindingListener cardDetailsZipandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to selectedPayoutOption.get().zip
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardDetailsZip);
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> claimsPayoutModelSelectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (claimsPayoutModelSelectedPayoutOption != null) {
                    PayoutOptionViewModel claimsPayoutModelSelectedPayoutOptionGet = claimsPayoutModelSelectedPayoutOption.get();
                    if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                        ObservableField<String> claimsPayoutModelSelectedPayoutOptionGetZip = claimsPayoutModelSelectedPayoutOptionGet.zip;
                        if (claimsPayoutModelSelectedPayoutOptionGetZip != null) {
                            claimsPayoutModelSelectedPayoutOptionGetZip.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the checked radio item as the whole selection rather than as a field of it. When the
     * value differs, flag 1 is set and every selection-dependent view is recomputed, including all
     * five address fields, which then show the newly chosen option's values.
     */
    private InverseBindingListener mboundView5checkedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked radio item back to selectedPayoutOption
            Object callbackArg_0 = RadioGroupBindingAdapters.getCheckedItem(mboundView5);
            ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
            if (claimsPayoutModel != null) {
                ObservableField<PayoutOptionViewModel> claimsPayoutModelSelectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                if (claimsPayoutModelSelectedPayoutOption != null) {
                    // The checked item is cast to PayoutOptionViewModel before it is stored in the
                    // selection holder.
                    claimsPayoutModelSelectedPayoutOption.set((PayoutOptionViewModel) callbackArg_0);
                }
            }
        }
    };
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): claimsPayoutModel.selectedPayoutOption.get().state
        flag 1 (0x2L): claimsPayoutModel.selectedPayoutOption
        flag 2 (0x4L): includeDirectDeposit
        flag 3 (0x8L): claimsPayoutModel.selectedPayoutOption.get()
        flag 4 (0x10L): claimsPayoutModel.stateValid
        flag 5 (0x20L): claimsPayoutModel.selectedPayoutOption.get().city
        flag 6 (0x40L): claimsPayoutModel.zipValid
        flag 7 (0x80L): claimsPayoutModel.cityValid
        flag 8 (0x100L): claimsPayoutModel.selectedPayoutOption.get().streetAddress
        flag 9 (0x200L): claimsPayoutModel.selectedPayoutOption.get().zip
        flag 10 (0x400L): claimsPayoutModel.payoutOptions
        flag 11 (0x800L): claimsPayoutModel.loadingState
        flag 12 (0x1000L): claimsPayoutModel.selectedPayoutOption.get().aptUnit
        flag 13 (0x2000L): claimsPayoutModel.streetAddressValid
        flag 14 (0x4000L): claimsPayoutModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/

    public ClaimsPayoutMethodFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 reserves local field ids 0 to 13, one per observable that
        // updateRegistration watches; each id equals the flag bit its onChange handler sets. Bits
        // 14 and 15 belong to no observer: they stand for a new model and for invalidate-all.
        super(bindingComponent, root, 14);
        // Fills a 30-slot array from the inflated tree using the include table and the id table
        // above. Indices 0 to 19 are tagged bound views, 20 is the include and 21 to 29 are
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.cardDetailsAddress = (MetroEditText) bindings[10];
        // Clears the lookup tag that mapBindings used to find this view, leaving the view's tag
        // unused once the reference is held in a field.
        this.cardDetailsAddress.setTag(null);
        this.cardDetailsAddress2Layout = (TextInputLayout) bindings[26];
        this.cardDetailsAddressLayout = (TextInputLayout) bindings[25];
        this.cardDetailsAptUnit = (MetroEditText) bindings[11];
        this.cardDetailsAptUnit.setTag(null);
        this.cardDetailsCity = (MetroEditText) bindings[12];
        this.cardDetailsCity.setTag(null);
        this.cardDetailsCityLayout = (TextInputLayout) bindings[27];
        this.cardDetailsState = (MetroEditText) bindings[13];
        this.cardDetailsState.setTag(null);
        this.cardDetailsStateLayout = (TextInputLayout) bindings[28];
        this.cardDetailsZip = (MetroEditText) bindings[14];
        this.cardDetailsZip.setTag(null);
        this.cardDetailsZipLayout = (TextInputLayout) bindings[29];
        this.includeDirectDeposit = (IncludePayoutDirectDepositBinding) bindings[20];
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.includeDirectDeposit);
        this.mailingAddressBody = (RelativeLayout) bindings[24];
        this.mailingAddressHeader = (MetroTextView) bindings[23];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MetroTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MetroTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MetroTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MetroTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentSubmissionBillAmount = (MetroTextView) bindings[4];
        this.paymentSubmissionBillAmount.setTag(null);
        this.paymentSubmissionBillAmountSubtitle = (MetroTextView) bindings[21];
        this.payoutFooter = (MetroTextView) bindings[18];
        this.payoutFooter.setTag(null);
        this.payoutFooterButton = (MetroButton) bindings[19];
        this.payoutFooterButton.setTag(null);
        this.payoutMethodHeader = (MetroTextView) bindings[22];
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // The first pass needs bit 15 so that the listeners are installed and every view is
        // filled. invalidateAll overwrites the all-ones start value with that bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 15 by itself matches every mask in executeBindings,
                // so any other pending bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The nested binding is invalidated in the same call so its views are recomputed in the
        // same pass.
        includeDirectDeposit.invalidateAll();
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDirectDeposit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClaimsPayoutModel((ClaimsPayoutMethodFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 14 under the lock, notifies listeners of variable 2 and schedules
     * a rebind. Every reading block in executeBindings includes bit 14 in its mask, so on the next
     * pass each registration moves from the old model's observables to the new model's, or is
     * cleared when the model is null.
     */
    public void setClaimsPayoutModel(@Nullable ClaimsPayoutMethodFragmentModel ClaimsPayoutModel) {
        this.mClaimsPayoutModel = ClaimsPayoutModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ClaimsPayoutMethodFragmentModel getClaimsPayoutModel() {
        // Returns the reference last passed to setClaimsPayoutModel, possibly null.
        return mClaimsPayoutModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClaimsPayoutModelSelectedPayoutOptionState((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeClaimsPayoutModelSelectedPayoutOption((ObservableField<PayoutOptionViewModel>) object, fieldId);
            case 2 :
                return onChangeIncludeDirectDeposit((IncludePayoutDirectDepositBinding) object, fieldId);
            case 3 :
                return onChangeClaimsPayoutModelSelectedPayoutOptionGet((PayoutOptionViewModel) object, fieldId);
            case 4 :
                return onChangeClaimsPayoutModelStateValid((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeClaimsPayoutModelSelectedPayoutOptionCity((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeClaimsPayoutModelZipValid((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeClaimsPayoutModelCityValid((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeClaimsPayoutModelSelectedPayoutOptionStreetAddress((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeClaimsPayoutModelSelectedPayoutOptionZip((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeClaimsPayoutModelPayoutOptions((ObservableList<PayoutOptionViewModel>) object, fieldId);
            case 11 :
                return onChangeClaimsPayoutModelLoadingState((ObservableField<LoadingStates>) object, fieldId);
            case 12 :
                return onChangeClaimsPayoutModelSelectedPayoutOptionAptUnit((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeClaimsPayoutModelStreetAddressValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means the whole observable changed, which is how ObservableField.set reports a
     * new value; any other property id returns false. Bit 0 triggers the state text binding
     * through mask 0xc00b.
     */
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionState(ObservableField<String> ClaimsPayoutModelSelectedPayoutOptionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 means the holder now points at a different option. It is part of every
     * selection-dependent mask, so it re-reads the option, all its fields, the footer, the
     * visibility rules and the radio group.
     */
    private boolean onChangeClaimsPayoutModelSelectedPayoutOption(ObservableField<PayoutOptionViewModel> ClaimsPayoutModelSelectedPayoutOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 watches the included binding itself. Its bit 0x4 is excluded from the 0xfffb
     * reading mask, so such a change reads nothing from the model and only leads to the nested
     * binding's execution at the end of the pass.
     */
    private boolean onChangeIncludeDirectDeposit(IncludePayoutDirectDepositBinding IncludeDirectDeposit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the selected option object. Only a whole-object notification (property id 0) sets
     * bit 3; a change announced for a single named property of the option is ignored here.
     */
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionGet(PayoutOptionViewModel ClaimsPayoutModelSelectedPayoutOptionGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Validity flags live on the model, not on the option. Bit 4 only refreshes the state field's
     * valid look, through mask 0xc010.
     */
    private boolean onChangeClaimsPayoutModelStateValid(ObservableBoolean ClaimsPayoutModelStateValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes the city text through mask 0xc02a.
     */
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionCity(ObservableField<String> ClaimsPayoutModelSelectedPayoutOptionCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 refreshes the zip field's valid look through mask 0xc040.
     */
    private boolean onChangeClaimsPayoutModelZipValid(ObservableBoolean ClaimsPayoutModelZipValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClaimsPayoutModelCityValid(ObservableBoolean ClaimsPayoutModelCityValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionStreetAddress(ObservableField<String> ClaimsPayoutModelSelectedPayoutOptionStreetAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionZip(ObservableField<String> ClaimsPayoutModelSelectedPayoutOptionZip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 reruns the radio group binding through mask 0xc40a but not the common-questions list,
     * which is read only on bits 14 and 15.
     */
    private boolean onChangeClaimsPayoutModelPayoutOptions(ObservableList<PayoutOptionViewModel> ClaimsPayoutModelPayoutOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives the progress bar and the content container through mask 0xc800.
     */
    private boolean onChangeClaimsPayoutModelLoadingState(ObservableField<LoadingStates> ClaimsPayoutModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClaimsPayoutModelSelectedPayoutOptionAptUnit(ObservableField<String> ClaimsPayoutModelSelectedPayoutOptionAptUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 updates only the street address field's valid look, through mask 0xe000.
     */
    private boolean onChangeClaimsPayoutModelStreetAddressValid(ObservableBoolean ClaimsPayoutModelStreetAddressValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing it under the lock means a change that arrives during the
        // pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentV7 claimsPayoutModelPayment = null;
        boolean claimsPayoutModelSubmitEnabledClaimsPayoutModelSelectedPayoutOption = false;
        ObservableField<String> claimsPayoutModelSelectedPayoutOptionState = null;
        ObservableField<PayoutOptionViewModel> claimsPayoutModelSelectedPayoutOption = null;
        String claimsPayoutModelSelectedPayoutOptionPayoutIssuedTo = null;
        String claimsPayoutModelSelectedPayoutOptionZipGet = null;
        String claimsPayoutModelSelectedPayoutOptionStateGet = null;
        String textViewHelpersFormatCurrencyWithoutCommasClaimsPayoutModelPaymentAmount = null;
        String claimsPayoutModelSelectedPayoutOptionAptUnitGet = null;
        boolean claimsPayoutModelStateValidGet = false;
        ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
        LoadingStates claimsPayoutModelLoadingStateGet = null;
        PayoutOptionViewModel claimsPayoutModelSelectedPayoutOptionGet = null;
        ObservableBoolean claimsPayoutModelStateValid = null;
        ItemBinding claimsPayoutModelCommonQuestionItemView = null;
        ObservableField<String> claimsPayoutModelSelectedPayoutOptionCity = null;
        String claimsPayoutModelSelectedPayoutOptionLienholderName = null;
        ObservableBoolean claimsPayoutModelZipValid = null;
        String claimsPayoutModelSelectedPayoutOptionCityGet = null;
        ObservableBoolean claimsPayoutModelCityValid = null;
        boolean claimsPayoutModelCityValidGet = false;
        String claimsPayoutModelGetFooterStringClaimsPayoutModelSelectedPayoutOptionContext = null;
        String claimsPayoutModelSelectedPayoutOptionStreetAddressGet = null;
        ItemBinding claimsPayoutModelPayoutOptionsRadioButtonItemView = null;
        ObservableField<String> claimsPayoutModelSelectedPayoutOptionStreetAddress = null;
        ObservableField<String> claimsPayoutModelSelectedPayoutOptionZip = null;
        boolean claimsPayoutModelStreetAddressValidGet = false;
        Spanned claimsPayoutModelSelectedPayoutOptionGetLienHolderNotesContext = null;
        ObservableList<PayoutOptionViewModel> claimsPayoutModelPayoutOptions = null;
        ObservableField<LoadingStates> claimsPayoutModelLoadingState = null;
        boolean claimsPayoutModelZipValidGet = false;
        String claimsPayoutModelPaymentAmount = null;
        ObservableField<String> claimsPayoutModelSelectedPayoutOptionAptUnit = null;
        ObservableBoolean claimsPayoutModelStreetAddressValid = null;
        List<CommonQuestionViewModel> claimsPayoutModelCommonQuestions = null;
        boolean claimsPayoutModelSelectedPayoutOptionIsCheck = false;

        // 0xfffb is every bit except 0x4, so a pass triggered only by the nested binding skips all
        // model reads.
        if (((dirtyFlags & 0xfffbL) != 0)) {


            // 0xc000 is bits 14 and 15. The payment, the question list and its item layout are
            // plain fields with no observer, so they are re-read only when the model is replaced
            // or everything is invalidated.
            if (((dirtyFlags & 0xc000L) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelPayment = claimsPayoutModel.payment;
                        claimsPayoutModelCommonQuestionItemView = claimsPayoutModel.commonQuestionItemView;
                        claimsPayoutModelCommonQuestions = claimsPayoutModel.commonQuestions;
                    }


                    if (claimsPayoutModelPayment != null) {
                        claimsPayoutModelPaymentAmount = claimsPayoutModelPayment.getAmount();
                    }
                    // Runs even when there is no model or payment, passing a null amount to the
                    // formatter.
                    textViewHelpersFormatCurrencyWithoutCommasClaimsPayoutModelPaymentAmount = TextViewHelpers.formatCurrencyWithoutCommas(claimsPayoutModelPaymentAmount);
            }
            // 0xd72b covers bits 0, 1, 3, 5, 8, 9, 10, 12, 14 and 15: every value that needs the
            // current selection, including the radio group, so the selection is fetched once and
            // shared. For example, a zip edit sets 0x200, which matches 0xd72b, so the selection
            // is re-read. Of the per-field blocks below, only the zip mask 0xc20a then matches.
            if (((dirtyFlags & 0xd72bL) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelSelectedPayoutOption = claimsPayoutModel.selectedPayoutOption;
                    }
                    // Moves observer id 1 onto this holder and drops any observer on a previous
                    // model's holder; a null holder just unregisters.
                    updateRegistration(1, claimsPayoutModelSelectedPayoutOption);


                    if (claimsPayoutModelSelectedPayoutOption != null) {
                        claimsPayoutModelSelectedPayoutOptionGet = claimsPayoutModelSelectedPayoutOption.get();
                    }
                    // Registration 3 follows the current option, so switching options moves
                    // observation onto the new one.
                    updateRegistration(3, claimsPayoutModelSelectedPayoutOptionGet);

                    // 0xc00a is bits 1, 3, 14 and 15, so this block runs only when the selection
                    // or the model changes. submitEnabled is therefore not re-evaluated when only
                    // a validity flag or an address field changes.
                    if (((dirtyFlags & 0xc00aL) != 0)) {

                            if (claimsPayoutModel != null) {
                                claimsPayoutModelSubmitEnabledClaimsPayoutModelSelectedPayoutOption = claimsPayoutModel.submitEnabled(claimsPayoutModelSelectedPayoutOptionGet);
                            }
                            if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                                claimsPayoutModelSelectedPayoutOptionPayoutIssuedTo = claimsPayoutModelSelectedPayoutOptionGet.payoutIssuedTo;
                                claimsPayoutModelSelectedPayoutOptionLienholderName = claimsPayoutModelSelectedPayoutOptionGet.lienholderName;
                                // The lien holder notes are built with the root view's context and
                                // come back as Spanned, which mboundView6 shows as styled text.
                                claimsPayoutModelSelectedPayoutOptionGetLienHolderNotesContext = claimsPayoutModelSelectedPayoutOptionGet.getLienHolderNotes(getRoot().getContext());
                                claimsPayoutModelSelectedPayoutOptionIsCheck = claimsPayoutModelSelectedPayoutOptionGet.isCheck();
                            }


                            // getFooterString is static and receives the selection even when it is
                            // null.
                            claimsPayoutModelGetFooterStringClaimsPayoutModelSelectedPayoutOptionContext = ClaimsPayoutMethodFragmentModel.getFooterString(claimsPayoutModelSelectedPayoutOptionGet, getRoot().getContext());
                    }
                    // Each address-field mask adds that field's own bit to 0xc00a, so the field is
                    // re-read when its value changes or the selection changes. Here 0xc00b adds
                    // bit 0 for state, and the registration then follows the new option's state
                    // field.
                    if (((dirtyFlags & 0xc00bL) != 0)) {

                            if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                                claimsPayoutModelSelectedPayoutOptionState = claimsPayoutModelSelectedPayoutOptionGet.state;
                            }
                            // With no selected option the state registration is cleared and the
                            // state text is later set to null.
                            updateRegistration(0, claimsPayoutModelSelectedPayoutOptionState);


                            if (claimsPayoutModelSelectedPayoutOptionState != null) {
                                claimsPayoutModelSelectedPayoutOptionStateGet = claimsPayoutModelSelectedPayoutOptionState.get();
                            }
                    }
                    if (((dirtyFlags & 0xc02aL) != 0)) {

                            if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                                claimsPayoutModelSelectedPayoutOptionCity = claimsPayoutModelSelectedPayoutOptionGet.city;
                            }
                            // Mask 0xc02a adds city bit 5; registration 5 follows the selected
                            // option's city field.
                            updateRegistration(5, claimsPayoutModelSelectedPayoutOptionCity);


                            if (claimsPayoutModelSelectedPayoutOptionCity != null) {
                                claimsPayoutModelSelectedPayoutOptionCityGet = claimsPayoutModelSelectedPayoutOptionCity.get();
                            }
                    }
                    if (((dirtyFlags & 0xc10aL) != 0)) {

                            if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                                claimsPayoutModelSelectedPayoutOptionStreetAddress = claimsPayoutModelSelectedPayoutOptionGet.streetAddress;
                            }
                            // Mask 0xc10a adds street-address bit 8; registration 8 follows the
                            // selected option's streetAddress field.
                            updateRegistration(8, claimsPayoutModelSelectedPayoutOptionStreetAddress);


                            if (claimsPayoutModelSelectedPayoutOptionStreetAddress != null) {
                                claimsPayoutModelSelectedPayoutOptionStreetAddressGet = claimsPayoutModelSelectedPayoutOptionStreetAddress.get();
                            }
                    }
                    if (((dirtyFlags & 0xc20aL) != 0)) {

                            if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                                claimsPayoutModelSelectedPayoutOptionZip = claimsPayoutModelSelectedPayoutOptionGet.zip;
                            }
                            // Mask 0xc20a adds zip bit 9.
                            updateRegistration(9, claimsPayoutModelSelectedPayoutOptionZip);


                            if (claimsPayoutModelSelectedPayoutOptionZip != null) {
                                claimsPayoutModelSelectedPayoutOptionZipGet = claimsPayoutModelSelectedPayoutOptionZip.get();
                            }
                    }
                    if (((dirtyFlags & 0xd00aL) != 0)) {

                            if (claimsPayoutModelSelectedPayoutOptionGet != null) {
                                claimsPayoutModelSelectedPayoutOptionAptUnit = claimsPayoutModelSelectedPayoutOptionGet.aptUnit;
                            }
                            // Mask 0xd00a adds apartment bit 12.
                            updateRegistration(12, claimsPayoutModelSelectedPayoutOptionAptUnit);


                            if (claimsPayoutModelSelectedPayoutOptionAptUnit != null) {
                                claimsPayoutModelSelectedPayoutOptionAptUnitGet = claimsPayoutModelSelectedPayoutOptionAptUnit.get();
                            }
                    }
            }
            // Validity observables hang directly off the model, so each mask is its own bit plus
            // 14 and 15, independent of the selection.
            if (((dirtyFlags & 0xc010L) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelStateValid = claimsPayoutModel.stateValid;
                    }
                    // Registration 4 is re-pointed at the model's stateValid, or cleared when
                    // there is no model.
                    updateRegistration(4, claimsPayoutModelStateValid);


                    if (claimsPayoutModelStateValid != null) {
                        claimsPayoutModelStateValidGet = claimsPayoutModelStateValid.get();
                    }
            }
            if (((dirtyFlags & 0xc040L) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelZipValid = claimsPayoutModel.zipValid;
                    }
                    updateRegistration(6, claimsPayoutModelZipValid);


                    if (claimsPayoutModelZipValid != null) {
                        claimsPayoutModelZipValidGet = claimsPayoutModelZipValid.get();
                    }
            }
            if (((dirtyFlags & 0xc080L) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelCityValid = claimsPayoutModel.cityValid;
                    }
                    updateRegistration(7, claimsPayoutModelCityValid);


                    if (claimsPayoutModelCityValid != null) {
                        claimsPayoutModelCityValidGet = claimsPayoutModelCityValid.get();
                    }
            }
            // 0xc40a is bits 1, 3, 10, 14 and 15. The radio group needs the list and the selection
            // together, so a change to either reruns it. The item layout is a plain field read
            // alongside the observed list.
            if (((dirtyFlags & 0xc40aL) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelPayoutOptionsRadioButtonItemView = claimsPayoutModel.payoutOptionsRadioButtonItemView;
                        claimsPayoutModelPayoutOptions = claimsPayoutModel.payoutOptions;
                    }
                    // Registration 10 notices structural changes to the options list, which report
                    // property id 0 and set bit 10.
                    updateRegistration(10, claimsPayoutModelPayoutOptions);
            }
            if (((dirtyFlags & 0xc800L) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelLoadingState = claimsPayoutModel.loadingState;
                    }
                    // Registration 11 follows the model's loadingState holder.
                    updateRegistration(11, claimsPayoutModelLoadingState);


                    if (claimsPayoutModelLoadingState != null) {
                        claimsPayoutModelLoadingStateGet = claimsPayoutModelLoadingState.get();
                    }
            }
            // 0xe000 is street-address validity bit 13 plus bits 14 and 15.
            if (((dirtyFlags & 0xe000L) != 0)) {

                    if (claimsPayoutModel != null) {
                        claimsPayoutModelStreetAddressValid = claimsPayoutModel.streetAddressValid;
                    }
                    updateRegistration(13, claimsPayoutModelStreetAddressValid);


                    if (claimsPayoutModelStreetAddressValid != null) {
                        claimsPayoutModelStreetAddressValidGet = claimsPayoutModelStreetAddressValid.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10aL) != 0) {
            // The writing phase reuses the reading masks, so each view receives the value computed
            // above for the same bits, for example 0xc10a for the street address text.
            TextViewBindingAdapter.setText(this.cardDetailsAddress, claimsPayoutModelSelectedPayoutOptionStreetAddressGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // A missing model or validity flag leaves the value false, so the field shows as not
            // valid.
            this.cardDetailsAddress.setFormValid(claimsPayoutModelStreetAddressValidGet);
        }
        // Bit 15 only. The text watchers carry the inverse listeners above, so edits reach the
        // model only after this pass has run once. The layout manager, the radio listener and the
        // click listener are installed here too, not on every change.
        if ((dirtyFlags & 0x8000L) != 0) {
            // one-time setup of listeners and layout manager
            TextViewBindingAdapter.setTextWatcher(this.cardDetailsAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardDetailsAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardDetailsAptUnit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardDetailsAptUnitandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardDetailsCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardDetailsCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardDetailsState, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardDetailsStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardDetailsZip, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardDetailsZipandroidTextAttrChanged);
            // The common-questions list is laid out vertically without reversal through
            // NoScrollLayoutManager.
            this.mboundView17.setLayoutManager(NoScrollLayoutManager.getVerticalNoReverse(this.getRoot().getContext()));
            // Hooks the radio adapter to mboundView5checkedItemAttrChanged so a newly checked item
            // becomes the model's selection.
            RadioGroupBindingAdapters.setCheckedItemAttrChanged(this.mboundView5, mboundView5checkedItemAttrChanged);
            this.payoutFooterButton.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xd00aL) != 0) {
            // Apartment text is written under mask 0xd00a, the same mask that read it.
            TextViewBindingAdapter.setText(this.cardDetailsAptUnit, claimsPayoutModelSelectedPayoutOptionAptUnitGet);
        }
        if ((dirtyFlags & 0xc02aL) != 0) {
            TextViewBindingAdapter.setText(this.cardDetailsCity, claimsPayoutModelSelectedPayoutOptionCityGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.cardDetailsCity.setFormValid(claimsPayoutModelCityValidGet);
        }
        if ((dirtyFlags & 0xc00bL) != 0) {
            TextViewBindingAdapter.setText(this.cardDetailsState, claimsPayoutModelSelectedPayoutOptionStateGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.cardDetailsState.setFormValid(claimsPayoutModelStateValidGet);
        }
        if ((dirtyFlags & 0xc20aL) != 0) {
            TextViewBindingAdapter.setText(this.cardDetailsZip, claimsPayoutModelSelectedPayoutOptionZipGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.cardDetailsZip.setFormValid(claimsPayoutModelZipValidGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Hands the model to the nested binding whenever it is replaced or everything is
            // invalidated; the nested binding applies it when executeBindingsOn runs at the end.
            this.includeDirectDeposit.setClaimsPayoutModel(claimsPayoutModel);
            // Binds the common questions with the model's item binding. The adapter, item-id and
            // view-holder factory arguments are null, leaving those to the library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView17, claimsPayoutModelCommonQuestionItemView, claimsPayoutModelCommonQuestions, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
            // Shows the amount returned by formatCurrencyWithoutCommas.
            TextViewBindingAdapter.setText(this.paymentSubmissionBillAmount, textViewHelpersFormatCurrencyWithoutCommasClaimsPayoutModelPaymentAmount);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Both adapters get the same loading state: the progress bar mboundView1 follows the
            // loading state and the content container mboundView2 follows the normal state.
            LoadingStateBindingAdapters.setVisibleIfLoadingState(this.mboundView1, claimsPayoutModelLoadingStateGet);
            LoadingStateBindingAdapters.setVisibleIfNormalState(this.mboundView2, claimsPayoutModelLoadingStateGet);
        }
        if ((dirtyFlags & 0xc00aL) != 0) {
            // The lienholder block mboundView15 and the notes view mboundView6 appear only when
            // lienholderName is non-null. The issued-to rows and the footer appear only when an
            // option is selected, and mboundView9 follows isCheck.
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView15, claimsPayoutModelSelectedPayoutOptionLienholderName);
            TextViewBindingAdapter.setText(this.mboundView16, claimsPayoutModelSelectedPayoutOptionLienholderName);
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView6, claimsPayoutModelSelectedPayoutOptionLienholderName);
            TextViewBindingAdapter.setText(this.mboundView6, claimsPayoutModelSelectedPayoutOptionGetLienHolderNotesContext);
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView7, claimsPayoutModelSelectedPayoutOptionGet);
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView8, claimsPayoutModelSelectedPayoutOptionGet);
            TextViewBindingAdapter.setText(this.mboundView8, claimsPayoutModelSelectedPayoutOptionPayoutIssuedTo);
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView9, claimsPayoutModelSelectedPayoutOptionIsCheck);
            TextViewBindingAdapter.setText(this.payoutFooter, claimsPayoutModelGetFooterStringClaimsPayoutModelSelectedPayoutOptionContext);
            MetroBindingAdapters.setVisibilityIfNotNull(this.payoutFooter, claimsPayoutModelSelectedPayoutOptionGet);
            // The button takes the result of submitEnabled for the current selection and stays
            // disabled when there is no model.
            this.payoutFooterButton.setEnabled(claimsPayoutModelSubmitEnabledClaimsPayoutModelSelectedPayoutOption);
        }
        if ((dirtyFlags & 0xc40aL) != 0) {
            // Gives the radio group the options, the item layout and the current selection
            // together so it can render the items and mark the selected one.
            RadioGroupBindingAdapters.bindValuesToRadioGroup(this.mboundView5, claimsPayoutModelPayoutOptions, claimsPayoutModelPayoutOptionsRadioButtonItemView, claimsPayoutModelSelectedPayoutOptionGet);
        }
        // Runs the nested binding's pending work last, after it has received the model above.
        executeBindingsOn(includeDirectDeposit);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Called through mCallback38. The source id and the view are unused because this binding
        // has only one click callback. With no model the click does nothing.
        ClaimsPayoutMethodFragmentModel claimsPayoutModel = mClaimsPayoutModel;
        if (claimsPayoutModel != null) {
            claimsPayoutModel.submit();
        }
    }
    @NonNull
    public static ClaimsPayoutMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil with the given parent; attachToRoot decides
        // whether the view is added to it.
        return DataBindingUtil.<ClaimsPayoutMethodFragmentBinding>inflate(inflater, com.melmeto.R.layout.claims_payout_method_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the root view's layout_ attributes have
        // no parent to be applied against.
        return bind(inflater.inflate(com.melmeto.R.layout.claims_payout_method_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ClaimsPayoutMethodFragmentBinding bind(@NonNull View view) {
        // Binds an existing view with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClaimsPayoutMethodFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's binding tag. Otherwise a RuntimeException
        // naming the actual tag is thrown before any view is cast.
        if (!"layout/claims_payout_method_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClaimsPayoutMethodFragmentBinding(bindingComponent, view);
    }
}
