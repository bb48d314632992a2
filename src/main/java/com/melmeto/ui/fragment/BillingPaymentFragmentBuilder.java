package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class BillingPaymentFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Creates builder to build {@link BillingPaymentFragment} instances.
   * @see #newBillingPaymentFragment
   */
  public BillingPaymentFragmentBuilder(@NonNull java.lang.String amount) {
    mArguments = new Bundle();
    mArguments.putString("amount", amount);
  }

  /**
   * Creates a new instance of {@link BillingPaymentFragment} given the required arguments
   * in its constructor.
   *
   */
  @NonNull
  public static com.melmeto.ui.fragment.BillingPaymentFragment newBillingPaymentFragment(@NonNull java.lang.String amount) {
    return new BillingPaymentFragmentBuilder(amount).build();
  }

  @SuppressWarnings("StaticMethodOnlyUsedInOneClass")
  public static final void injectArguments(@NonNull BillingPaymentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // A key stored with a null value still passes this check.
    if (!args.containsKey("amount")) {
      throw new IllegalStateException("required argument amount is not set");
    }
    fragment.amount = args.getString("amount");
  }

  /**
   * Build a new {@link BillingPaymentFragment} instance with the arguments of this builder.
   */
  @NonNull
  public BillingPaymentFragment build() {
    BillingPaymentFragment fragment = new BillingPaymentFragment();
    // Every fragment built here shares this one bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Set all the arguments on the passed {@link BillingPaymentFragment} object.
   */
  @NonNull
  public <F extends BillingPaymentFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
