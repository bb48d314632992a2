/*
 * Registers ExtensionModule's one provider with a Dagger 1 object graph: getBindings files it
 * under the Named("root-directory") File key, and each request is forwarded to the module
 * instance's providesRootDirectory. No injects, static injections or includes are listed, so the
 * module only contributes this binding.
 */
package com.melmeto.dagger.extension;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.io.File;

import javax.inject.Provider;

public final class ExtensionModule$$ModuleAdapter extends ModuleAdapter<ExtensionModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ExtensionModule$$ModuleAdapter() {
    super(ExtensionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, ExtensionModule module) {
    map.contributeProvidesBinding("@javax.inject.Named(value=root-directory)/java.io.File", new ProvidesRootDirectoryProvidesAdapter(module));
  }

  public static final class ProvidesRootDirectoryProvidesAdapter extends ProvidesBinding<File> implements Provider<File> {
    private final ExtensionModule module;

    public ProvidesRootDirectoryProvidesAdapter(ExtensionModule module) {
      // The false argument makes the binding non-singleton, so every get builds a new File object;
      // the key must stay identical to the one used in getBindings.
      super("@javax.inject.Named(value=root-directory)/java.io.File", false, "com.melmeto.dagger.extension.ExtensionModule", "providesRootDirectory");
      this.module = module;
      setLibrary(true);
    }

    @Override public File get() {
      return module.providesRootDirectory();
    }
  }
}
