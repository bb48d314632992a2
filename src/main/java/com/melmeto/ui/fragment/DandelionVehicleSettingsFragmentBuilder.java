package com.melmeto.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class DandelionVehicleSettingsFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Creates builder to build {@link DandelionVehicleSettingsFragment} instances.
   * @see #newDandelionVehicleSettingsFragment
   */
  public DandelionVehicleSettingsFragmentBuilder(@NonNull java.lang.String vehicleId) {
    mArguments = new Bundle();
    mArguments.putString("vehicleId", vehicleId);
  }

  /**
   * Creates a new instance of {@link DandelionVehicleSettingsFragment} given the required arguments
   * in its constructor.
   *
   */
  @NonNull
  public static com.melmeto.ui.fragment.DandelionVehicleSettingsFragment newDandelionVehicleSettingsFragment(@NonNull java.lang.String vehicleId) {
    return new DandelionVehicleSettingsFragmentBuilder(vehicleId).build();
  }

  @SuppressWarnings("StaticMethodOnlyUsedInOneClass")
  public static final void injectArguments(@NonNull DandelionVehicleSettingsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("vehicleId")) {
      throw new IllegalStateException("required argument vehicleId is not set");
    }
    fragment.vehicleId = args.getString("vehicleId");
  }

  /**
   * Build a new {@link DandelionVehicleSettingsFragment} instance with the arguments of this builder.
   */
  @NonNull
  public DandelionVehicleSettingsFragment build() {
    DandelionVehicleSettingsFragment fragment = new DandelionVehicleSettingsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Set all the arguments on the passed {@link DandelionVehicleSettingsFragment} object.
   */
  @NonNull
  public <F extends DandelionVehicleSettingsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
