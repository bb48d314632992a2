package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * Tells the Dagger 1 runtime that RsaVehicleSelectionModule injects RsaVehicleSelectionFragment
 * and contributes no bindings, so newModule is the only override.
 */
public final class RsaVehicleSelectionModule$$ModuleAdapter extends ModuleAdapter<RsaVehicleSelectionModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaVehicleSelectionFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaVehicleSelectionModule$$ModuleAdapter() {
    // Library is true, matching the annotation, so unused bindings are not reported. The module is
    // incomplete, so the parent graph supplies the fragment's dependencies.
    super(RsaVehicleSelectionModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public RsaVehicleSelectionModule newModule() {
    return new RsaVehicleSelectionModule();
  }
}
