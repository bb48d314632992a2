package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * Tells the Dagger 1 runtime that RsaDetailsModule injects RsaDetailsFragment and adds no
 * bindings. RsaActivityModule's adapter lists the same injectable class.
 */
public final class RsaDetailsModule$$ModuleAdapter extends ModuleAdapter<RsaDetailsModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.RsaDetailsFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaDetailsModule$$ModuleAdapter() {
    // Unlike most sibling adapters here, this one passes library = true. That matches the
    // annotation, so unused bindings are not reported.
    super(RsaDetailsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public RsaDetailsModule newModule() {
    return new RsaDetailsModule();
  }
}
