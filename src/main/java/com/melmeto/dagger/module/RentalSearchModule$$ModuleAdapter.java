/*
 * Registers RentalSearchModule's four provider methods with a Dagger 1 object graph. getBindings
 * maps each type key to a nested binding. When the graph links, each binding's attach asks the
 * Linker for the bindings its method needs, and getDependencies reports them for validation. After
 * that, get calls the shared module instance with their current values. The navigator subject and
 * the flow model are singletons, so every rental screen injected through this graph shares one of
 * each. The service and the location provider are built anew on each request.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.RentalService;
import com.melmeto.rx.MapboxReactiveLocationProvider;
import com.melmeto.ui.model.RentalFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class RentalSearchModule$$ModuleAdapter extends ModuleAdapter<RentalSearchModule> {
  /**
   * The members/ keys list the activity plus seven fragments and dialogs. Asking the graph to
   * inject any class not listed here is rejected.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.RentalSearchActivity", "members/com.melmeto.ui.fragment.RentalCarClassFragment", "members/com.melmeto.ui.fragment.RentalLocationSearchFragment", "members/com.melmeto.ui.fragment.RentalScheduleFragment", "members/com.melmeto.ui.dialog.RentalPickupLocationDialogFragment", "members/com.melmeto.ui.fragment.RentalRequestConfirmationFragment", "members/com.melmeto.ui.dialog.RentalLocationPickupDialogFragment", "members/com.melmeto.ui.fragment.RentalReservationSummaryFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public RentalSearchModule$$ModuleAdapter() {
    // The flags mark the module as not overriding and as incomplete, since DataStore, Context and
    // the Retrofit client come from the parent graph. They also mark it as a library, so unused
    // bindings are not reported as errors.
    super(RentalSearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * RentalSearchModule has a no-argument constructor, so the graph can create the instance itself
   * when the caller supplies none.
   */
  @Override public RentalSearchModule newModule() {
    return new RentalSearchModule();
  }

  @Override public void getBindings(BindingsGroup map, RentalSearchModule module) {
    map.contributeProvidesBinding("com.melmeto.lib.service.RentalService", new ProvidesRentalServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.rx.MapboxReactiveLocationProvider", new ProvidesMapboxReactiveLocationProviderProvidesAdapter(module));
    // The key spells out the full generic type, so only a request for exactly
    // PublishSubject<Fragment> matches this binding.
    map.contributeProvidesBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", new ProvidesNavigatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.model.RentalFlowObservableModel", new ProvidesRentalFlowModelProvidesAdapter(module));
  }

  public static final class ProvidesRentalFlowModelProvidesAdapter extends ProvidesBinding<RentalFlowObservableModel> implements Provider<RentalFlowObservableModel> {
    private final RentalSearchModule module;
    private Binding<DataStore> dataStore;

    public ProvidesRentalFlowModelProvidesAdapter(RentalSearchModule module) {
      // true marks the binding as a singleton. The graph caches the first model built and returns
      // that same instance for every later request.
      super("com.melmeto.ui.model.RentalFlowObservableModel", true, "com.melmeto.dagger.module.RentalSearchModule", "providesRentalFlowModel");
      this.module = module;
      setLibrary(true);
    }

    /**
     * This must run before get, because until then dataStore is null and get would throw a
     * NullPointerException.
     */
    @Override public void attach(Linker linker) {
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RentalSearchModule.class, getClass().getClassLoader());
    }

    /**
     * Listing dataStore here lets the graph check and link it before this binding is used.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataStore);
    }

    @Override public RentalFlowObservableModel get() {
      return module.providesRentalFlowModel(dataStore.get());
    }
  }

  public static final class ProvidesNavigatorProvidesAdapter extends ProvidesBinding<PublishSubject<Fragment>> implements Provider<PublishSubject<Fragment>> {
    private final RentalSearchModule module;

    public ProvidesNavigatorProvidesAdapter(RentalSearchModule module) {
      // There is no attach or getDependencies override because providesNavigator takes no
      // arguments.
      super("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", true, "com.melmeto.dagger.module.RentalSearchModule", "providesNavigator");
      this.module = module;
      setLibrary(true);
    }

    @Override public PublishSubject<Fragment> get() {
      return module.providesNavigator();
    }
  }

  public static final class ProvidesMapboxReactiveLocationProviderProvidesAdapter extends ProvidesBinding<MapboxReactiveLocationProvider> implements Provider<MapboxReactiveLocationProvider> {
    private final RentalSearchModule module;
    private Binding<Context> context;

    public ProvidesMapboxReactiveLocationProviderProvidesAdapter(RentalSearchModule module) {
      // This binding is not a singleton, so each injection gets its own location provider.
      super("com.melmeto.rx.MapboxReactiveLocationProvider", false, "com.melmeto.dagger.module.RentalSearchModule", "providesMapboxReactiveLocationProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key includes the ForActivity qualifier, so only a Context bound with that annotation
      // satisfies it; a plain Context binding does not.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", RentalSearchModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public MapboxReactiveLocationProvider get() {
      return module.providesMapboxReactiveLocationProvider(context.get());
    }
  }

  public static final class ProvidesRentalServiceProvidesAdapter extends ProvidesBinding<RentalService> implements Provider<RentalService> {
    private final RentalSearchModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesRentalServiceProvidesAdapter(RentalSearchModule module) {
      super("com.melmeto.lib.service.RentalService", false, "com.melmeto.dagger.module.RentalSearchModule", "providesRentalService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // RentalSearchModule is named as the requester so that an unresolved client is reported
      // against this module. The class loader is used to look up the binding for the key.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", RentalSearchModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    /**
     * Each call wraps the client the graph resolved in a new RentalService.
     */
    @Override public RentalService get() {
      return module.providesRentalService(client.get());
    }
  }
}
