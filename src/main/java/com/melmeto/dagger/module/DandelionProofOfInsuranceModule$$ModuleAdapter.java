package com.melmeto.dagger.module;

import android.app.DownloadManager;
import android.content.Context;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.ui.presenter.DocumentViewPresenter;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroPermissionsManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and it is good at building dagger's object graph.
 */
public final class DandelionProofOfInsuranceModule$$ModuleAdapter extends ModuleAdapter<DandelionProofOfInsuranceModule> {
  /**
   * DocumentViewActivity is the only class this module lets the graph member-inject.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.DocumentViewActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public DandelionProofOfInsuranceModule$$ModuleAdapter() {
    // There is no newModule override, since the module needs a callback. The graph must be given a
    // ready instance.
    super(com.melmeto.dagger.module.DandelionProofOfInsuranceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, DandelionProofOfInsuranceModule module) {
    // Three bindings are registered. The presenter binding depends on the other two, so all must
    // be registered together.
    map.contributeProvidesBinding("com.melmeto.ui.presenter.DocumentViewPresenter", new ProvidesProofOfInsurancePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.lib.service.PolicyService", new ProvidesPolicyServiceProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.DownloadManager", new ProvidesDownloadManagerProvidesAdapter(module));
  }

  /**
   * A Provider that will delegate to the the given module class whenever it's own {@link Provider#get()} method
   * is called.
   */
  public static final class ProvidesDownloadManagerProvidesAdapter extends ProvidesBinding<DownloadManager> implements Provider<DownloadManager> {
    /**
     * The actualy module class that need to be invoked.
     */
    private final DandelionProofOfInsuranceModule module;
    
    private Binding<Context> context;

    /**
     * Constructs a {@link ProvidesBinding} which will delegate to the {@code module} method
     * {@code providesDownloadManager} whenever this {@link Provider#get()} is called.
     */
    public ProvidesDownloadManagerProvidesAdapter(DandelionProofOfInsuranceModule module) {
      // Unscoped, so each request calls getSystemService again on the activity context.
      super("android.app.DownloadManager", false, "com.melmeto.dagger.module.DandelionProofOfInsuranceModule", "providesDownloadManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The qualifier is part of the key, so only a Context bound with ForActivity matches. An
      // unqualified Context binding is not used.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", DandelionProofOfInsuranceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public DownloadManager get() {
      return module.providesDownloadManager(context.get());
    }
  }

  /**
   * A Provider that will delegate to the the given module class whenever it's own {@link Provider#get()} method
   * is called.
   */
  public static final class ProvidesPolicyServiceProvidesAdapter extends ProvidesBinding<PolicyService> implements Provider<PolicyService> {
    /**
     * The actualy module class that need to be invoked.
     */
    private final DandelionProofOfInsuranceModule module;
    
    private Binding<MelmeToRetrofitClient2> client;

    /**
     * Constructs a {@link ProvidesBinding} which will delegate to the {@code module} method
     * {@code providesPolicyService} whenever this {@link Provider#get()} is called.
     */
    public ProvidesPolicyServiceProvidesAdapter(DandelionProofOfInsuranceModule module) {
      // Unscoped: every request, including the one made for each presenter, builds a new
      // PolicyService.
      super("com.melmeto.lib.service.PolicyService", false, "com.melmeto.dagger.module.DandelionProofOfInsuranceModule", "providesPolicyService");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", DandelionProofOfInsuranceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public PolicyService get() {
      return module.providesPolicyService(client.get());
    }
  }

  /**
   * A Provider that will delegate to the the given module class whenever it's own {@link Provider#get()} method
   * is called.
   */
  public static final class ProvidesProofOfInsurancePresenterProvidesAdapter extends ProvidesBinding<DocumentViewPresenter> implements Provider<DocumentViewPresenter> {
    /**
     * The actualy module class that need to be invoked.
     */
    private final DandelionProofOfInsuranceModule module;
    
    private Binding<Context> context;
    private Binding<DataStore> dataStore;
    private Binding<PolicyService> policyService;
    private Binding<DownloadManager> downloadManager;
    private Binding<MetroPermissionsManager> metroPermissionsManager;

    /**
     * Constructs a {@link ProvidesBinding} which will delegate to the {@code module} method
     * {@code providesProofOfInsurancePresenter} whenever this {@link Provider#get()} is called.
     */
    public ProvidesProofOfInsurancePresenterProvidesAdapter(DandelionProofOfInsuranceModule module) {
      // Unscoped: every get() builds a new presenter, but all of them receive the same callback
      // held by the module.
      super("com.melmeto.ui.presenter.DocumentViewPresenter", false, "com.melmeto.dagger.module.DandelionProofOfInsuranceModule", "providesProofOfInsurancePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each request uses the exact key form that its provides method or parent binding registers.
      // The ForActivity qualifier must stay in the Context key.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", DandelionProofOfInsuranceModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", DandelionProofOfInsuranceModule.class, getClass().getClassLoader());
      // PolicyService and DownloadManager resolve to this module's own bindings, registered in
      // getBindings above.
      policyService = (Binding<PolicyService>) linker.requestBinding("com.melmeto.lib.service.PolicyService", DandelionProofOfInsuranceModule.class, getClass().getClassLoader());
      downloadManager = (Binding<DownloadManager>) linker.requestBinding("android.app.DownloadManager", DandelionProofOfInsuranceModule.class, getClass().getClassLoader());
      metroPermissionsManager = (Binding<MetroPermissionsManager>) linker.requestBinding("com.melmeto.util.MetroPermissionsManager", DandelionProofOfInsuranceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Every binding requested in attach must appear here, or the graph cannot check that the
      // presenter is fully satisfiable.
      getBindings.add(context);
      getBindings.add(dataStore);
      getBindings.add(policyService);
      getBindings.add(downloadManager);
      getBindings.add(metroPermissionsManager);
    }

    @Override
    public DocumentViewPresenter get() {
      // Argument order must follow the parameter order of providesProofOfInsurancePresenter. All
      // five fields are null before attach.
      return module.providesProofOfInsurancePresenter(context.get(), dataStore.get(), policyService.get(), downloadManager.get(), metroPermissionsManager.get());
    }
  }
}
