package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * Tells the Dagger 1 runtime that RsaLocationModule injects only RsaLocationFragment. The module
 * contributes no bindings, so newModule is the only override.
 */
public final class RsaLocationModule$$ModuleAdapter extends ModuleAdapter<RsaLocationModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaLocationFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaLocationModule$$ModuleAdapter() {
    // The module is incomplete, so the fragment's dependencies resolve through the graph this
    // module is added to.
    super(RsaLocationModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public RsaLocationModule newModule() {
    return new RsaLocationModule();
  }
}
