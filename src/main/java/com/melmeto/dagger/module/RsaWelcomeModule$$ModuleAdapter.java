package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * Tells the Dagger 1 runtime that RsaWelcomeModule injects RsaWelcomeFragment and contributes no
 * bindings. RsaActivityModule's adapter also lists this fragment.
 */
public final class RsaWelcomeModule$$ModuleAdapter extends ModuleAdapter<RsaWelcomeModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaWelcomeFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaWelcomeModule$$ModuleAdapter() {
    // The module is incomplete and a library, so the fragment's dependencies come from whatever
    // graph includes it.
    super(RsaWelcomeModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public RsaWelcomeModule newModule() {
    return new RsaWelcomeModule();
  }
}
