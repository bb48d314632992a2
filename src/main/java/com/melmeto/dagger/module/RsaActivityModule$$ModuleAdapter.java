/*
 * Registers RsaActivityModule's two provider methods with a Dagger 1 object graph. The constructor
 * declares which classes the module may inject, along with its flags. getBindings then adds one
 * binding object per provider method, under a string key. Each binding forwards get() to the
 * matching method on the shared module instance. The RsaFlowObservableModel binding must first be
 * attached to a linker that resolves its DataStore dependency, because its dataStore field stays
 * null until then.
 */
package com.melmeto.dagger.module;

import android.support.v4.app.Fragment;

import com.melmeto.ui.model.RsaFlowObservableModel;
import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class RsaActivityModule$$ModuleAdapter extends ModuleAdapter<RsaActivityModule> {
  /**
   * The members/ prefix marks keys for field injection into these classes. RsaWelcomeFragment and
   * RsaDetailsFragment are also listed by RsaWelcomeModule and RsaDetailsModule.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.RsaActivity", "members/com.melmeto.ui.fragment.RsaWelcomeFragment", "members/com.melmeto.ui.fragment.RsaDetailsFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };

  private static final Class<?>[] INCLUDES = {
      
  };

  public RsaActivityModule$$ModuleAdapter() {
    // These flags mirror the @Module annotation. The module is not an override module. It is
    // incomplete, so DataStore must come from elsewhere in the graph. It is a library, so unused
    // bindings are not reported.
    super(RsaActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public RsaActivityModule newModule() {
    return new RsaActivityModule();
  }

  @Override public void getBindings(BindingsGroup map, RsaActivityModule module) {
    // Each key must match, character for character, the string a dependent requests, including the
    // generic argument, or the lookup will not find this binding.
    map.contributeProvidesBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", new ProvidesBusObservableProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.model.RsaFlowObservableModel", new ProvidesAgeroRsaResponesProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method binding for
   * {@link RsaActivityModule#providesBusObservable()}.
   */
  public static final class ProvidesBusObservableProvidesAdapter extends ProvidesBinding<PublishSubject<Fragment>> implements Provider<PublishSubject<Fragment>> {
    private final RsaActivityModule module;

    public ProvidesBusObservableProvidesAdapter(RsaActivityModule module) {
      // The second argument, true, marks the binding as singleton, matching @Singleton on the
      // module method. The graph therefore hands out one subject per graph.
      super("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", true, "com.melmeto.dagger.module.RsaActivityModule", "providesBusObservable");
      this.module = module;
      setLibrary(true);
    }

    @Override public PublishSubject<Fragment> get() {
      return module.providesBusObservable();
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method binding for
   * {@link RsaActivityModule#providesAgeroRsaRespones(com.melmeto.util.DataStore)}.
   */
  public static final class ProvidesAgeroRsaResponesProvidesAdapter extends ProvidesBinding<RsaFlowObservableModel> implements Provider<RsaFlowObservableModel> {
    private final RsaActivityModule module;
    private Binding<DataStore> dataStore;

    public ProvidesAgeroRsaResponesProvidesAdapter(RsaActivityModule module) {
      super("com.melmeto.ui.model.RsaFlowObservableModel", true, "com.melmeto.dagger.module.RsaActivityModule", "providesAgeroRsaRespones");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The module class is passed as the requester of DataStore. Until this call runs, dataStore
      // is null and get() would fail.
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", RsaActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing DataStore here lets the graph check, while validating, that the dependency can be
      // satisfied.
      getBindings.add(dataStore);
    }

    @Override public RsaFlowObservableModel get() {
      // This reads DataStore from its binding and builds a new model. Because the binding is
      // singleton, the graph keeps the first result.
      return module.providesAgeroRsaRespones(dataStore.get());
    }
  }
}
