/*
 * Connects PulseInstallModule to a Dagger 1 object graph. The graph calls getBindings to register
 * one presenter binding under its type key. The Linker then calls attach so the binding can look
 * up the ForActivity Context and the DataStore. Each get passes their current values to the
 * module's provider method. The only declared injection target is PulseInstallActivity.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.ui.presenter.PulseInstallPresenter;
import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PulseInstallModule$$ModuleAdapter extends ModuleAdapter<PulseInstallModule> {
  /**
   * The members/ prefix marks a field-injection key, so the graph accepts inject calls for
   * PulseInstallActivity through this module.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.PulseInstallActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  /**
   * The flags mark the module as not overriding, incomplete (its Context and DataStore come from
   * the graph it is added to) and a library. There is no newModule override, so the graph cannot
   * create this module itself, and a caller must pass in an instance that carries the
   * PresenterCallback.
   */
  public PulseInstallModule$$ModuleAdapter() {
    super(PulseInstallModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, PulseInstallModule module) {
    map.contributeProvidesBinding("com.melmeto.ui.presenter.PulseInstallPresenter", new ProvidesPulseInstallPresenterProvidesAdapter(module));
  }

  public static final class ProvidesPulseInstallPresenterProvidesAdapter extends ProvidesBinding<PulseInstallPresenter> implements Provider<PulseInstallPresenter> {
    private final PulseInstallModule module;
    private Binding<Context> context;
    private Binding<DataStore> dataStore;

    public ProvidesPulseInstallPresenterProvidesAdapter(PulseInstallModule module) {
      // false means this binding is not a singleton, so every get builds a new presenter.
      super("com.melmeto.ui.presenter.PulseInstallPresenter", false, "com.melmeto.dagger.module.PulseInstallModule", "providesPulseInstallPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // attach must run before get, because until then context and dataStore are null and get
      // would throw a NullPointerException.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", PulseInstallModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", PulseInstallModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(dataStore);
    }

    @Override public PulseInstallPresenter get() {
      return module.providesPulseInstallPresenter(context.get(), dataStore.get());
    }
  }
}
