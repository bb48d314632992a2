package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and it is good at building dagger's object graph.
 */
public final class CoverageModule$$ModuleAdapter extends ModuleAdapter<CoverageModule> {
  /**
   * Only member injection of CoverageActivity. The module declares no provides methods, so it adds
   * no bindings to the graph.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.CoverageActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public CoverageModule$$ModuleAdapter() {
    super(com.melmeto.dagger.module.CoverageModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public CoverageModule newModule() {
    return new CoverageModule();
  }
}
