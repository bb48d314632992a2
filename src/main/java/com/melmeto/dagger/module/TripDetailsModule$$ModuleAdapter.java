/*
 * Adapts TripDetailsModule for the Dagger runtime by listing the two classes whose members it can
 * inject. It declares no static injections and no included modules, and newModule builds the
 * module through its no-argument constructor.
 */
package com.melmeto.dagger.module;

import dagger.internal.ModuleAdapter;

public final class TripDetailsModule$$ModuleAdapter extends ModuleAdapter<TripDetailsModule> {
  private static final String[] INJECTS = new String[] {
      "members/com.melmeto.ui.activity.TripDetailsActivity",
      "members/com.melmeto.ui.fragment.TripDetailsFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public TripDetailsModule$$ModuleAdapter() {
    // The flags follow the @Module annotation: the module does not override other bindings, is
    // incomplete, and is a library.
    super(TripDetailsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public TripDetailsModule newModule() {
    return new TripDetailsModule();
  }
}
