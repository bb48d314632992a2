/*
 * Holds the editable form state for one payout option, either direct deposit (EFT) or check. Bank
 * fields and mailing-address fields are observable strings bound to the form. The constructor may
 * pre-fill the address from an Address2, then hooks each of the eight fields so that any edit
 * calls notifyChange() on the whole model. Bindings on this object's own getters, such as
 * isDirectDeposit(), then re-evaluate after any keystroke. getStringRes maps a method to its
 * option label, and getLienHolderNotes supplies fixed HTML notes.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.text.Spanned;
import android.text.TextUtils;

import com.melmeto.R;
import com.melmeto.response.Address2;
import com.melmeto.response.Lienholder;
import com.melmeto.response.PaymentV7;
import com.melmeto.util.TextViewHelpers;

public class PayoutOptionViewModel extends BaseObservable {
    public final String payoutIssuedTo;
    /**
     * This is null when no lienholder was given, including through the two-argument constructor.
     */
    public final String lienholderName;

    /**
     * Fields start as "", so get() returns an empty string rather than null until something sets
     * them.
     */
    public final ObservableField<String> bankRoutingNumber = new ObservableField<>("");
    public final ObservableField<String> bankAccountNumber = new ObservableField<>("");
    public final ObservableField<String> confirmBankAccountNumber = new ObservableField<>("");

    public final ObservableField<String> streetAddress = new ObservableField<>("");
    public final ObservableField<String> aptUnit = new ObservableField<>("");
    public final ObservableField<String> city = new ObservableField<>("");
    public final ObservableField<String> state = new ObservableField<>("");
    public final ObservableField<String> zip = new ObservableField<>("");

    /**
     * The field is public and not final, and isDirectDeposit() and isCheck() read it on every
     * call, so reassigning it switches the option.
     */
    public PaymentV7.PaymentMethod paymentMethod;

    public PayoutOptionViewModel(
            PaymentV7.PaymentMethod payoutOption,
            String payoutIssuedTo
    ) {
        // Delegates with no address and no lienholder, so the address fields stay "" and
        // lienholderName is null.
        this(payoutOption, payoutIssuedTo, null, null);
    }

    public PayoutOptionViewModel(
            PaymentV7.PaymentMethod payoutOption,
            String payoutIssuedTo,
            Address2 address,
            Lienholder lienholder
    ) {
        this.payoutIssuedTo = payoutIssuedTo;
        this.paymentMethod = payoutOption;
        this.lienholderName = lienholder != null ? lienholder.getName() : null;
        // Pre-filling runs before any callback is registered, so the initial values trigger no
        // notifyChange().
        prepopulateFromAddress(address);

        // BaseObservable.notifyChange() reports that all properties changed, so one edit refreshes
        // every binding on this model, not only the edited field.
        bankRoutingNumber.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
        bankAccountNumber.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
        confirmBankAccountNumber.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });

        streetAddress.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
        aptUnit.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
        city.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
        state.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
        zip.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        });
    }

    private void prepopulateFromAddress(Address2 address) {
        if (address != null) {
            streetAddress.set(address.getAddressLine1());
            // Only the second address line is normalised: null or empty becomes "". The other
            // getters are stored as returned, which may include null.
            aptUnit.set(TextUtils.isEmpty(address.getAddressLine2()) ? "" : address.getAddressLine2());
            city.set(address.getCity());
            state.set(address.getState());
            zip.set(address.getZipCode());
        }
    }

    public boolean isDirectDeposit() {
        return paymentMethod == PaymentV7.PaymentMethod.EFT;
    }

    public boolean isCheck() {
        return paymentMethod == PaymentV7.PaymentMethod.CHECK;
    }

    @StringRes
    public static int getStringRes(PaymentV7.PaymentMethod paymentType){
        int stringRes;
        // A null paymentType throws NullPointerException here, before any case is reached.
        switch (paymentType){
            case EFT:
                stringRes = R.string.direct_deposit_option_text;
                break;
            case CHECK:
                stringRes = R.string.check_option_text;
                break;
            // Any constant other than EFT or CHECK fails loudly instead of returning a label.
            default:
                throw new IllegalArgumentException("Invalid PayoutOption");
        }
        return stringRes;
    }

    public Spanned getLienHolderNotes(Context context) {
        // The text comes only from the resource, so the result is the same for every instance and
        // needs just a Context.
        return TextViewHelpers.fromHtml(context.getString(R.string.payout_lienholder_notes_html));
    }
}
