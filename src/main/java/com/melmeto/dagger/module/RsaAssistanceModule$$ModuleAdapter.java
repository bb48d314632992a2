/*
 * Tells the Dagger 1 runtime that RsaAssistanceModule injects only RsaAssistanceFragment. The
 * module has no provider methods, so the only override needed is newModule.
 */
package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

public final class RsaAssistanceModule$$ModuleAdapter extends ModuleAdapter<RsaAssistanceModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaAssistanceFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaAssistanceModule$$ModuleAdapter() {
    // The module is incomplete, so everything the fragment needs must resolve through the graph it
    // is added to.
    super(RsaAssistanceModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public RsaAssistanceModule newModule() {
    return new RsaAssistanceModule();
  }
}
