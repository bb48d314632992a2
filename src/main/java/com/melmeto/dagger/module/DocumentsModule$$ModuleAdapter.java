package com.melmeto.dagger.module;

import android.app.DownloadManager;
import android.content.Context;

import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.PolicyService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DocumentsModule$$ModuleAdapter extends ModuleAdapter<DocumentsModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.DocumentsActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public DocumentsModule$$ModuleAdapter() {
    // The last flag is false, matching library being left unset on the module.
    super(DocumentsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public DocumentsModule newModule() {
    return new DocumentsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DocumentsModule module) {
    // Two independent bindings; each provider links and reports only its own dependencies.
    map.contributeProvidesBinding("com.melmeto.lib.service.PolicyService", new ProvidesPolicyServiceProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.DownloadManager", new ProvidesDownloadManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<PolicyService>} which was generated
   * from {@link com.melmeto.dagger.module.DocumentsModule#providesPolicyService(com.melmeto.lib.service.MelmeToRetrofitClient2)}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.DocumentsModule}.
   */
  public static final class ProvidesPolicyServiceProvidesAdapter extends ProvidesBinding<PolicyService> implements Provider<PolicyService> {
    private final DocumentsModule module;
    private Binding<MelmeToRetrofitClient2> client;

    public ProvidesPolicyServiceProvidesAdapter(DocumentsModule module) {
      // NOT_SINGLETON: every injection of PolicyService builds a new one around whatever the
      // client binding returns.
      super("com.melmeto.lib.service.PolicyService", NOT_SINGLETON, "com.melmeto.dagger.module.DocumentsModule", "providesPolicyService");
      this.module = module;
      // setLibrary(false) matches the module-level flag.
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved from the parent graph, since this module does not provide
      // MelmeToRetrofitClient2.
      client = (Binding<MelmeToRetrofitClient2>) linker.requestBinding("com.melmeto.lib.service.MelmeToRetrofitClient2", DocumentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override
    public PolicyService get() {
      // Valid only after attach has filled client.
      return module.providesPolicyService(client.get());
    }
  }

  /**
   * A {@code Binding<DownloadManager>} which was generated
   * from {@link com.melmeto.dagger.module.DocumentsModule#providesDownloadManager(android.content.Context)}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.DocumentsModule}.
   */
  public static final class ProvidesDownloadManagerProvidesAdapter extends ProvidesBinding<DownloadManager> implements Provider<DownloadManager> {
    private final DocumentsModule module;
    private Binding<Context> context;

    public ProvidesDownloadManagerProvidesAdapter(DocumentsModule module) {
      super("android.app.DownloadManager", NOT_SINGLETON, "com.melmeto.dagger.module.DocumentsModule", "providesDownloadManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the ForActivity qualifier, so an unqualified Context binding will not
      // satisfy it.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", DocumentsModule.class, getClass().getClassLoader());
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
}
