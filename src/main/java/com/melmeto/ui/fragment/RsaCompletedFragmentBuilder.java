/*
 * Packs the one required argument into a Bundle for a new RsaCompletedFragment, and
 * injectArguments later copies it back into the fragment's field. Both sides rely on the same key
 * string.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class RsaCompletedFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Creates builder to build {@link RsaCompletedFragment} instances.
   */
  public RsaCompletedFragmentBuilder(int primaryUiResource) {
    mArguments = new Bundle();
    mArguments.putInt("primaryUiResource", primaryUiResource);
  }

  public static final void injectArguments(@NonNull RsaCompletedFragment fragment) {
    Bundle args = fragment.getArguments();
    // Reached when the fragment was created without this builder's build.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // getInt would quietly return 0 for a missing key, so absence is rejected here instead.
    if (!args.containsKey("primaryUiResource")) {
      throw new IllegalStateException("required argument primaryUiResource is not set");
    }
    fragment.primaryUiResource = args.getInt("primaryUiResource");
  }

  /**
   * Build a new {@link RsaCompletedFragment} instance with the arguments of this builder.
   */
  @NonNull
  public RsaCompletedFragment build() {
    RsaCompletedFragment fragment = new RsaCompletedFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
