/*
 * Packs a claim and a payment id into one argument Bundle, attaches it to a
 * ClaimsPayoutInfoFragment, and later reads both values back onto the fragment's fields. The
 * constructor fills the Bundle and either build method hands it to a fragment. injectArguments
 * then reads it back, so it only succeeds on a fragment whose arguments came from this builder.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.ui.fragment.bundler.ClaimArgsBundler;

public final class ClaimsPayoutInfoFragmentBuilder {
  private static final ClaimArgsBundler claimArgsBundler = new ClaimArgsBundler();

  private final Bundle mArguments;

  public ClaimsPayoutInfoFragmentBuilder(@NonNull ClaimsManagementClaimV7 claim, @NonNull String paymentId) {
    mArguments = new Bundle();
    // This flag key, not "claim", is what injectArguments tests before asking the bundler for the
    // claim.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.claim", true);
    claimArgsBundler.put("claim", claim, mArguments);
    mArguments.putString("paymentId", paymentId);
  }

  @NonNull
  public static ClaimsPayoutInfoFragment newClaimsPayoutInfoFragment(@NonNull ClaimsManagementClaimV7 claim,
      @NonNull String paymentId) {
    return new ClaimsPayoutInfoFragmentBuilder(claim, paymentId)
        .build();
  }

  /**
   * Throws IllegalStateException if the Bundle is absent or a key is missing. paymentId is read
   * first, so a Bundle that lacks only the claim flag still sets paymentId before the throw.
   */
  public static final void injectArguments(@NonNull final ClaimsPayoutInfoFragment target) {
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
  public ClaimsPayoutInfoFragment build() {
    ClaimsPayoutInfoFragment fragment = new ClaimsPayoutInfoFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Both build methods hand over this builder's single mArguments instance, so fragments built
   * twice from one builder share one Bundle.
   */
  @NonNull
  public <F extends ClaimsPayoutInfoFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
