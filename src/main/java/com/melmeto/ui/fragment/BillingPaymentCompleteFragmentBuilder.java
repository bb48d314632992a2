package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class BillingPaymentCompleteFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Creates builder to build {@link BillingPaymentCompleteFragment} instances.
   * @see #newBillingPaymentCompleteFragment
   */
  public BillingPaymentCompleteFragmentBuilder(@NonNull java.lang.String cardInfo, @NonNull java.lang.String paymentAmount) {
    mArguments = new Bundle();
    mArguments.putString("cardInfo", cardInfo);
    mArguments.putString("paymentAmount", paymentAmount);
  }

  /**
   * Creates a new instance of {@link BillingPaymentCompleteFragment} given the required arguments
   * in its constructor.
   *
   */
  @NonNull
  public static com.melmeto.ui.fragment.BillingPaymentCompleteFragment newBillingPaymentCompleteFragment(@NonNull java.lang.String cardInfo, @NonNull java.lang.String paymentAmount) {
    return new BillingPaymentCompleteFragmentBuilder(cardInfo, paymentAmount).build();
  }

  @SuppressWarnings("StaticMethodOnlyUsedInOneClass")
  public static final void injectArguments(@NonNull BillingPaymentCompleteFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // containsKey also accepts a key stored with a null value, so the field can still end up null.
    if (!args.containsKey("cardInfo")) {
      throw new IllegalStateException("required argument cardInfo is not set");
    }
    fragment.cardInfo = args.getString("cardInfo");

    if (!args.containsKey("paymentAmount")) {
      throw new IllegalStateException("required argument paymentAmount is not set");
    }
    fragment.paymentAmount = args.getString("paymentAmount");
  }

  /**
   * Build a new {@link BillingPaymentCompleteFragment} instance with the arguments of this builder.
   */
  @NonNull
  public BillingPaymentCompleteFragment build() {
    BillingPaymentCompleteFragment fragment = new BillingPaymentCompleteFragment();
    // Every fragment built by this builder shares the same bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Set all the arguments on the passed {@link BillingPaymentCompleteFragment} object.
   */
  @NonNull
  public <F extends BillingPaymentCompleteFragment> F build(@NonNull F fragment) {
    // Lets a subclass instance receive the same arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
