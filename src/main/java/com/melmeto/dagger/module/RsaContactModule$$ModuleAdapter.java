package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * Tells the Dagger 1 runtime that RsaContactModule injects only RsaContactFragment. The module
 * contributes no bindings, so newModule is the only override.
 */
public final class RsaContactModule$$ModuleAdapter extends ModuleAdapter<RsaContactModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaContactFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaContactModule$$ModuleAdapter() {
    // The module is incomplete, so the fragment's dependencies must come from the parent graph.
    super(RsaContactModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public RsaContactModule newModule() {
    return new RsaContactModule();
  }
}
