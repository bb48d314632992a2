package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * Tells the Dagger 1 runtime that RsaSubmitModule injects only RsaSubmitFragment. The module
 * contributes no bindings, so newModule is the only override.
 */
public final class RsaSubmitModule$$ModuleAdapter extends ModuleAdapter<RsaSubmitModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaSubmitFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaSubmitModule$$ModuleAdapter() {
    // The module is incomplete, so the fragment's dependencies must come from the parent graph.
    super(RsaSubmitModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public RsaSubmitModule newModule() {
    return new RsaSubmitModule();
  }
}
