package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melmeto.response.PaymentV7;
import com.melmeto.ui.fragment.bundler.PayoutOptionArgsBundler;

/**
 * Builder for {@link com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment}.
 */
public final class ClaimsPayoutConfirmationFragmentBuilder {

  /**
   * Every build() call hands out this same Bundle instance, so fragments built from one builder
   * share their arguments.
   */
  private final Bundle mArguments = new Bundle();

  private static final PayoutOptionArgsBundler payoutOptionArgsBundler = new PayoutOptionArgsBundler();

  public ClaimsPayoutConfirmationFragmentBuilder(@NonNull PaymentV7.PaymentMethod payoutOption) {
    // This presence flag, not the value, is what injectArguments checks. Its key must match the
    // one there exactly.
    mArguments.putBoolean(
        "com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.payoutOption", true);
    // The value is stored by the bundler under "payoutOption", and injectArguments reads it back
    // with the same key.
    payoutOptionArgsBundler.put("payoutOption", payoutOption, mArguments);
  }

  /**
   * Static factory method that creates a new fragment with the given payout option.
   *
   * @return A new {@link com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment}
   */
  @NonNull
  public static ClaimsPayoutConfirmationFragment newClaimsPayoutConfirmationFragment(
      @NonNull PaymentV7.PaymentMethod payoutOption) {
    return new ClaimsPayoutConfirmationFragmentBuilder(payoutOption).build();
  }

  /**
   * Reads the arguments of the given
   * {@link com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment} back into its fields.
   */
  public static final void injectArguments(
      @NonNull ClaimsPayoutConfirmationFragment target) {
    Bundle args = target.getArguments();
    // Thrown when the fragment was created without this builder or setArguments.
    if (args == null) {
      throw new IllegalStateException(
          "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey(
        "com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.payoutOption")) {
      throw new IllegalStateException("required argument payoutOption is not set");
    }
    target.payoutOption = payoutOptionArgsBundler.get("payoutOption", args);
  }

  /**
   * Creates a new instance of {@link com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment}
   * having set the arguments of this builder to the fragment's arguments.
   *
   * @return a new fragment instance with given arguments set.
   */
  @NonNull
  public ClaimsPayoutConfirmationFragment build() {
    ClaimsPayoutConfirmationFragment fragment = new ClaimsPayoutConfirmationFragment();

    fragment.setArguments(mArguments);

    return fragment;
  }

  /**
   * Sets the arguments of this builder on an already instantiated fragment.
   *
   * @return the fragment with the arguments set
   */
  @NonNull
  public <F extends ClaimsPayoutConfirmationFragment> F build(@NonNull F fragment) {

    fragment.setArguments(mArguments);

    return fragment;
  }
}
