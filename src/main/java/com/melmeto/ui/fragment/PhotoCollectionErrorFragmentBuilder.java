/*
 * Creates PhotoCollectionErrorFragment instances with claimId stored as a string argument.
 * injectArguments copies claimId back into the fragment's field. Both build methods attach the
 * same Bundle.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class PhotoCollectionErrorFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Creates builder to build {@link PhotoCollectionErrorFragment} instances.
   * @see #newPhotoCollectionErrorFragment
   */
  public PhotoCollectionErrorFragmentBuilder(@NonNull java.lang.String claimId) {
    mArguments = new Bundle();
    // The key "claimId" must match the one that injectArguments checks and reads.
    mArguments.putString("claimId", claimId);
  }

  @NonNull
  public static com.melmeto.ui.fragment.PhotoCollectionErrorFragment newPhotoCollectionErrorFragment(@NonNull java.lang.String claimId) {
    return new PhotoCollectionErrorFragmentBuilder(claimId).build();
  }

  @SuppressWarnings("StaticMethodOnlyUsedInOneClass")
  public static final void injectArguments(@NonNull PhotoCollectionErrorFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Thrown for a fragment that was created with new and never given arguments.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // containsKey is true even when a null claimId was stored, so a null value passes this check.
    if (!args.containsKey("claimId")) {
      throw new IllegalStateException("required argument claimId is not set");
    }
    fragment.claimId = args.getString("claimId");
  }

  /**
   * Build a new {@link PhotoCollectionErrorFragment} instance with the arguments of this builder.
   */
  @NonNull
  public PhotoCollectionErrorFragment build() {
    PhotoCollectionErrorFragment fragment = new PhotoCollectionErrorFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Set all the arguments on the passed {@link PhotoCollectionErrorFragment} object.
   */
  @NonNull
  public <F extends PhotoCollectionErrorFragment> F build(@NonNull F fragment) {
    // Lets an instance of a subclass receive the same arguments Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
