/*
 * Carries the four contact strings from the schedule step into RentalReservationSummaryFragment
 * through its argument Bundle. The constructor stores them under keys equal to the @Arg field
 * names, build attaches that Bundle to a new fragment, and injectArguments copies the values back
 * into the fields, throwing if any key is absent.
 */
package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class RentalReservationSummaryFragmentBuilder {
  private final Bundle mArguments;

  public RentalReservationSummaryFragmentBuilder(@NonNull java.lang.String emailAddress, @NonNull java.lang.String firstName, @NonNull java.lang.String lastName, @NonNull java.lang.String phoneNumber) {
    mArguments = new Bundle();
    // These keys must match the ones read in injectArguments; a null value still creates its key,
    // so it passes the containsKey checks.
    mArguments.putString("emailAddress", emailAddress);
    mArguments.putString("firstName", firstName);
    mArguments.putString("lastName", lastName);
    mArguments.putString("phoneNumber", phoneNumber);
  }

  public static final void injectArguments(@NonNull RentalReservationSummaryFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made without build, for example through its no-argument constructor, has no
    // Bundle and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("emailAddress")) {
      throw new IllegalStateException("required argument emailAddress is not set");
    }
    fragment.emailAddress = args.getString("emailAddress");
    if (!args.containsKey("firstName")) {
      throw new IllegalStateException("required argument firstName is not set");
    }
    fragment.firstName = args.getString("firstName");
    if (!args.containsKey("lastName")) {
      throw new IllegalStateException("required argument lastName is not set");
    }
    fragment.lastName = args.getString("lastName");
    if (!args.containsKey("phoneNumber")) {
      throw new IllegalStateException("required argument phoneNumber is not set");
    }
    fragment.phoneNumber = args.getString("phoneNumber");
  }

  @NonNull
  public RentalReservationSummaryFragment build() {
    RentalReservationSummaryFragment fragment = new RentalReservationSummaryFragment();
    // Each build call attaches this same Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
