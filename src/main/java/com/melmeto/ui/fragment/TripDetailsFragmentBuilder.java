/*
 * Creates TripDetailsFragment instances whose arguments Bundle carries a trip, and reads that trip
 * back into a fragment. The constructor writes a marker flag, and the bundler writes the trip
 * under "trip". Both build methods attach that Bundle, and injectArguments checks the Bundle and
 * the flag before restoring the field.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melmeto.response.TripMonthResponse;
import com.melmeto.ui.fragment.bundler.TripMonthArgsBundler;

public final class TripDetailsFragmentBuilder {
  private static final TripMonthArgsBundler tripMonthBundler = new TripMonthArgsBundler();

  private final Bundle mArguments;

  public TripDetailsFragmentBuilder(@NonNull TripMonthResponse.MonthModel.TripModel trip) {
    mArguments = new Bundle();
    // injectArguments checks for this flag rather than for the bundler's own keys to tell whether
    // the trip was set.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.trip", true);
    tripMonthBundler.put("trip", trip, mArguments);
  }

  @NonNull
  public static TripDetailsFragment newTripDetailsFragment(@NonNull TripMonthResponse.MonthModel.TripModel trip) {
    return new TripDetailsFragmentBuilder(trip)
        .build();
  }

  public static final void injectArguments(@NonNull TripDetailsFragment fragment) {
    // A fragment made with new TripDetailsFragment() instead of build has no arguments and fails
    // here with IllegalStateException.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.trip")) {
      throw new IllegalStateException("required argument trip is not set");
    }
    // Reads back with the same key, "trip", that the constructor used when writing.
    fragment.trip = tripMonthBundler.get("trip", args);
  }

  @NonNull
  public TripDetailsFragment build() {
    TripDetailsFragment fragment = new TripDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends TripDetailsFragment> F build(@NonNull F fragment) {
    // Lets a caller supply its own TripDetailsFragment subclass instance and still get the trip
    // arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
