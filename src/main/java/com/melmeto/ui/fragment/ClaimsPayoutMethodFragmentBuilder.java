/*
 * Creates ClaimsPayoutMethodFragment instances with a claim and payment id stored in their
 * argument Bundle, and restores those values onto the fragment's fields. The constructor fills the
 * Bundle, build attaches it, and injectArguments reads it back. Without the builder's keys,
 * injectArguments fails with IllegalStateException.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.ui.fragment.bundler.ClaimArgsBundler;

public final class ClaimsPayoutMethodFragmentBuilder {
  /**
   * Shared across builders so that the claim is written and read by the same bundler.
   */
  private static final ClaimArgsBundler claimArgsBundler = new ClaimArgsBundler();

  private final Bundle mArguments;

  public ClaimsPayoutMethodFragmentBuilder(@NonNull ClaimsManagementClaimV7 claim, @NonNull String paymentId) {
    mArguments = new Bundle();
    // Presence marker for the claim; injectArguments checks this key rather than the bundler's own
    // key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.claim", true);
    claimArgsBundler.put("claim", claim, mArguments);
    mArguments.putString("paymentId", paymentId);
  }

  @NonNull
  public static ClaimsPayoutMethodFragment newClaimsPayoutMethodFragment(@NonNull ClaimsManagementClaimV7 claim,
      @NonNull String paymentId) {
    return new ClaimsPayoutMethodFragmentBuilder(claim, paymentId)
        .build();
  }

  /**
   * paymentId is assigned before the claim check, so a failure on claim can leave the fragment
   * half-filled.
   */
  public static final void injectArguments(@NonNull final ClaimsPayoutMethodFragment target) {
    final Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("paymentId")) {
      throw new IllegalStateException("required argument paymentId is not set");
    }
     target.paymentId = args.getString("paymentId");

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.claim")) {
      throw new IllegalStateException("required argument claim is not set");
    }
     target.claim = claimArgsBundler.get("claim", args);

  }

  @NonNull
  public ClaimsPayoutMethodFragment build() {
    ClaimsPayoutMethodFragment fragment = new ClaimsPayoutMethodFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own subclass instance; the returned fragment shares this builder's
   * Bundle with any other fragment built from it.
   */
  @NonNull
  public <F extends ClaimsPayoutMethodFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
