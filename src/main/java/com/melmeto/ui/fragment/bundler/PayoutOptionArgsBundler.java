/*
 * Stores a payment-method enum constant in a fragment argument Bundle as a plain string and
 * restores it by constant lookup. This relies on toString returning the constant's name.
 */
package com.melmeto.ui.fragment.bundler;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler;
import com.melmeto.response.PaymentV7;

public class PayoutOptionArgsBundler implements ArgsBundler<PaymentV7.PaymentMethod> {

    @Override
    public PaymentV7.PaymentMethod get(String key, Bundle bundle) {
        String json = bundle.getString(key);
        // Enum valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException when the key is absent.
        return PaymentV7.PaymentMethod.valueOf(json);
    }

    @Override
    public void put(String key, PaymentV7.PaymentMethod payoutOption, Bundle bundle) {
        bundle.putString(key, payoutOption.toString());
    }
}
