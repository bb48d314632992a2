package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

/**
 * There is no newModule override because the module needs the activity; it contributes no
 * bindings.
 */
public final class HomeActivityModule$$ModuleAdapter extends ModuleAdapter<HomeActivityModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.HomeActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HomeActivityModule$$ModuleAdapter() {
    // The flags mirror the annotation: overrides false, complete false, library true.
    super(HomeActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
}
