/*
 * Registers BillingModule's single presenter provider with a Dagger 1 graph for injecting
 * BillingFragment. The adapter resolves the activity-qualified Context, BillingService and
 * DataStore in attach, reports them in getDependencies, and in get passes their current values to
 * providesPresenter on the shared module instance. None of the three is provided by this module,
 * so the parent graph must supply them.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.lib.service.BillingService;
import com.melmeto.ui.presenter.BillingCoordinatorLayoutPresenter;
import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BillingModule$$ModuleAdapter extends ModuleAdapter<BillingModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.BillingFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BillingModule$$ModuleAdapter() {
    // No newModule override: the module takes a PresenterCallback, so its instance must be passed
    // in when the graph is extended.
    super(BillingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, BillingModule module) {
    // The key is the presenter's class name; the adapter's class name follows the module method
    // providesPresenter instead, so consumers depend only on the type.
    map.contributeProvidesBinding("com.melmeto.ui.presenter.BillingCoordinatorLayoutPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<BillingCoordinatorLayoutPresenter> implements Provider<BillingCoordinatorLayoutPresenter> {
    private final BillingModule module;
    private Binding<Context> context;
    private Binding<BillingService> billingService;
    private Binding<DataStore> dataStore;

    public ProvidesPresenterProvidesAdapter(BillingModule module) {
      // The false argument makes the binding non-singleton, so each get builds a new presenter.
      super("com.melmeto.ui.presenter.BillingCoordinatorLayoutPresenter", false, "com.melmeto.dagger.module.BillingModule", "providesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", BillingModule.class, getClass().getClassLoader());
      billingService = (Binding<BillingService>) linker.requestBinding("com.melmeto.lib.service.BillingService", BillingModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", BillingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(billingService);
      getBindings.add(dataStore);
    }

    @Override public BillingCoordinatorLayoutPresenter get() {
      // Order follows providesPresenter(context, billingService, dataStore), not the presenter
      // constructor, whose argument order the module rearranges.
      return module.providesPresenter(context.get(), billingService.get(), dataStore.get());
    }
  }
}
