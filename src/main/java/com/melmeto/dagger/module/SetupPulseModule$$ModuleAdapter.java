/*
 * Connects the seven presenter provider methods of SetupPulseModule to a Dagger 1 object graph,
 * each under the fully qualified name of the presenter type. getBindings creates one adapter per
 * presenter and gives every adapter the same module instance. When the graph is linked, each
 * adapter's attach looks up its dependencies by key and getDependencies reports them. Only after
 * that can get fetch each dependency and pass it to the matching module method. SetupPulseModule
 * binds none of these dependencies, including the @ForActivity Context, so all of them must be
 * bound elsewhere in the graph.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.presenter.SetupDeviceStatusPresenter;
import com.melmeto.ui.presenter.SetupPulseControlPresenter;
import com.melmeto.ui.presenter.SetupPulseDrivingPresenter;
import com.melmeto.ui.presenter.SetupPulseParkingPresenter;
import com.melmeto.ui.presenter.SetupPulsePersonalizePresenter;
import com.melmeto.ui.presenter.SetupPulsePresenter;
import com.melmeto.ui.presenter.SetupWelcomePulsePresenter;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;
import com.melmeto.util.DocumentContractWrapper;
import com.melmeto.util.PicassoWrapper;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SetupPulseModule$$ModuleAdapter extends ModuleAdapter<SetupPulseModule> {
  /**
   * Each entry is "members/" followed by a class name, the key Dagger 1 uses for member injection;
   * the list matches the injects list on SetupPulseModule one for one, and only these classes may
   * be injected through this module.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.SetupPulseActivity", "members/com.melmeto.ui.fragment.SetupWelcomePulseFragment", "members/com.melmeto.ui.fragment.SetupPulseControlFragment", "members/com.melmeto.ui.fragment.SetupDeviceStatusFragment", "members/com.melmeto.ui.fragment.SetupPulsePersonalizeFragment", "members/com.melmeto.ui.fragment.SetupPulseParkingFragment", "members/com.melmeto.ui.fragment.SetupPulseDrivingFragment" };

  /**
   * Empty because the module declares no static injections and includes no other modules; all
   * seven presenter bindings come from this adapter alone.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  /**
   * The arguments after the arrays are overrides = false, complete = false and library = true,
   * matching the module annotation. complete = false lets unresolved keys such as Context pass
   * module validation, and library = true keeps unused bindings from being reported.
   */
  public SetupPulseModule$$ModuleAdapter() {
    super(SetupPulseModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
  }

  /**
   * No newModule override appears here, so the graph cannot build SetupPulseModule itself; the
   * caller must pass a constructed instance, which then reaches every adapter below. Each key
   * string must equal the key of the injected field's type, e.g. a field of type
   * SetupPulsePresenter looks up "com.melmeto.ui.presenter.SetupPulsePresenter".
   */
  @Override
  public void getBindings(BindingsGroup map, SetupPulseModule module) {
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SetupPulsePresenter", new ProvidesSetupPulsePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SetupPulseControlPresenter", new ProvidesSetupPulseControlPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SetupWelcomePulsePresenter", new ProvidesSetupWelcomePulsePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SetupDeviceStatusPresenter", new ProvidesSetupDeviceStatusPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SetupPulsePersonalizePresenter", new ProvidesSetupPulsePersonalizePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SetupPulseParkingPresenter", new ProvidesSetupPulseParkingPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SetupPulseDrivingPresenter", new ProvidesSetupPulseDrivingPresenterProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SetupPulsePresenter} and to provide its instance.
   */
  public static final class ProvidesSetupPulsePresenterProvidesAdapter extends ProvidesBinding<SetupPulsePresenter>
      implements Provider<SetupPulsePresenter> {
    /**
     * The module instance shared with the other six adapters; its presenterCallback and
     * fragmentManager fields end up inside the presenters it builds.
     */
    private final SetupPulseModule module;

    /**
     * Stays null until attach runs, so get must not be called before the graph has linked this
     * binding.
     */
    private Binding<Context> context;

    private Binding<ConnectivityUtils> connectivityUtils;

    public ProvidesSetupPulsePresenterProvidesAdapter(SetupPulseModule module) {
      // The second argument, false, marks the binding as not singleton, so each get calls the
      // module method again and returns a new presenter. The last two arguments name the module
      // class and the provider method that serve this key.
      super("com.melmeto.ui.presenter.SetupPulsePresenter", false, "com.melmeto.dagger.module.SetupPulseModule", "providesSetupPulsePresenter");
      this.module = module;
      // Marks this binding as library so that the graph does not report it if nothing injects
      // SetupPulsePresenter.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The key is the qualifier annotation written as "@" plus its name and "()", then "/" and
      // the type. It must match the key under which the parent graph binds the @ForActivity
      // Context, or linking fails; SetupPulseModule.class is passed as the class that requires the
      // binding.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SetupPulseModule.class, getClass().getClassLoader());
      connectivityUtils = (Binding<ConnectivityUtils>) linker.requestBinding("com.melmeto.util.ConnectivityUtils", SetupPulseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both bindings so that the graph can link and check them before get is used;
      // injectMembersBindings stays empty because a provider method needs no member injection.
      getBindings.add(context);      getBindings.add(connectivityUtils);
    }

    @Override
    public SetupPulsePresenter get() {
      // Arguments go in the same order as the module method's parameters; if a parameter is added
      // there, the field, attach, getDependencies and this call must all change together.
      return module.providesSetupPulsePresenter(context.get(), connectivityUtils.get());
    }
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SetupPulseControlPresenter} and to provide its instance.
   */
  public static final class ProvidesSetupPulseControlPresenterProvidesAdapter extends ProvidesBinding<SetupPulseControlPresenter>
      implements Provider<SetupPulseControlPresenter> {
    private final SetupPulseModule module;

    private Binding<Context> context;

    private Binding<DataStore> dataStore;

    /**
     * Resolved from the graph like the other dependencies, since SetupPulseModule has no provider
     * for VehicleService.
     */
    private Binding<VehicleService> vehicleService;

    public ProvidesSetupPulseControlPresenterProvidesAdapter(SetupPulseModule module) {
      super("com.melmeto.ui.presenter.SetupPulseControlPresenter", false, "com.melmeto.dagger.module.SetupPulseModule", "providesSetupPulseControlPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SetupPulseModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", SetupPulseModule.class, getClass().getClassLoader());
      vehicleService = (Binding<VehicleService>) linker.requestBinding("com.melmeto.lib.service.VehicleService", SetupPulseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Three dependencies, one per parameter of providesSetupPulseControlPresenter; if one is
      // left out here, the graph does not check that it is bound.
      getBindings.add(context);      getBindings.add(dataStore);      getBindings.add(vehicleService);
    }

    @Override
    public SetupPulseControlPresenter get() {
      // Each call builds a new SetupPulseControlPresenter with the current values of the three
      // bindings.
      return module.providesSetupPulseControlPresenter(context.get(), dataStore.get(), vehicleService.get());
    }
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SetupWelcomePulsePresenter} and to provide its instance.
   */
  public static final class ProvidesSetupWelcomePulsePresenterProvidesAdapter extends ProvidesBinding<SetupWelcomePulsePresenter>
      implements Provider<SetupWelcomePulsePresenter> {
    private final SetupPulseModule module;

    private Binding<Context> context;

    public ProvidesSetupWelcomePulsePresenterProvidesAdapter(SetupPulseModule module) {
      super("com.melmeto.ui.presenter.SetupWelcomePulsePresenter", false, "com.melmeto.dagger.module.SetupPulseModule", "providesSetupWelcomePulsePresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SetupPulseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SetupWelcomePulsePresenter get() {
      // A single @ForActivity Context is the only graph dependency; the presenter callback comes
      // from the module's own field.
      return module.providesSetupWelcomePulsePresenter(context.get());
    }
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SetupDeviceStatusPresenter} and to provide its instance.
   */
  public static final class ProvidesSetupDeviceStatusPresenterProvidesAdapter extends ProvidesBinding<SetupDeviceStatusPresenter>
      implements Provider<SetupDeviceStatusPresenter> {
    private final SetupPulseModule module;

    private Binding<Context> context;

    public ProvidesSetupDeviceStatusPresenterProvidesAdapter(SetupPulseModule module) {
      super("com.melmeto.ui.presenter.SetupDeviceStatusPresenter", false, "com.melmeto.dagger.module.SetupPulseModule", "providesSetupDeviceStatusPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SetupPulseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SetupDeviceStatusPresenter get() {
      return module.providesSetupDeviceStatusPresenter(context.get());
    }
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SetupPulsePersonalizePresenter} and to provide its instance.
   */
  public static final class ProvidesSetupPulsePersonalizePresenterProvidesAdapter extends ProvidesBinding<SetupPulsePersonalizePresenter>
      implements Provider<SetupPulsePersonalizePresenter> {
    private final SetupPulseModule module;

    private Binding<Context> context;

    private Binding<PicassoWrapper> picassoWrapper;

    private Binding<DocumentContractWrapper> documentContractWrapper;

    private Binding<RxPermissions> rxPermissions;

    /**
     * This FragmentManager comes from the graph under the plain key
     * "android.support.v4.app.FragmentManager", not from the FragmentManager passed to the
     * SetupPulseModule constructor.
     */
    private Binding<FragmentManager> fragmentManager;

    public ProvidesSetupPulsePersonalizePresenterProvidesAdapter(SetupPulseModule module) {
      super("com.melmeto.ui.presenter.SetupPulsePersonalizePresenter", false, "com.melmeto.dagger.module.SetupPulseModule", "providesSetupPulsePersonalizePresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SetupPulseModule.class, getClass().getClassLoader());
      picassoWrapper = (Binding<PicassoWrapper>) linker.requestBinding("com.melmeto.util.PicassoWrapper", SetupPulseModule.class, getClass().getClassLoader());
      documentContractWrapper = (Binding<DocumentContractWrapper>) linker.requestBinding("com.melmeto.util.DocumentContractWrapper", SetupPulseModule.class, getClass().getClassLoader());
      rxPermissions = (Binding<RxPermissions>) linker.requestBinding("com.tbruyelle.rxpermissions.RxPermissions", SetupPulseModule.class, getClass().getClassLoader());
      // Lookup under the plain type key with no qualifier, so a binding of FragmentManager must
      // exist elsewhere in the graph for linking to succeed.
      fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", SetupPulseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Five dependencies, in the same order as the module method's parameters and the fields
      // above.
      getBindings.add(context);      getBindings.add(picassoWrapper);      getBindings.add(documentContractWrapper);      getBindings.add(rxPermissions);      getBindings.add(fragmentManager);
    }

    @Override
    public SetupPulsePersonalizePresenter get() {
      // The order is context, picassoWrapper, documentContractWrapper, rxPermissions,
      // fragmentManager; the module method receives them in exactly this order.
      return module.providesSetupPulsePersonalizePresenter(context.get(), picassoWrapper.get(), documentContractWrapper.get(), rxPermissions.get(), fragmentManager.get());
    }
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SetupPulseParkingPresenter} and to provide its instance.
   */
  public static final class ProvidesSetupPulseParkingPresenterProvidesAdapter extends ProvidesBinding<SetupPulseParkingPresenter>
      implements Provider<SetupPulseParkingPresenter> {
    private final SetupPulseModule module;

    private Binding<Context> context;

    public ProvidesSetupPulseParkingPresenterProvidesAdapter(SetupPulseModule module) {
      super("com.melmeto.ui.presenter.SetupPulseParkingPresenter", false, "com.melmeto.dagger.module.SetupPulseModule", "providesSetupPulseParkingPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SetupPulseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SetupPulseParkingPresenter get() {
      // Like the welcome, device-status and driving adapters, this depends only on the
      // @ForActivity Context.
      return module.providesSetupPulseParkingPresenter(context.get());
    }
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SetupPulseDrivingPresenter} and to provide its instance.
   */
  public static final class ProvidesSetupPulseDrivingPresenterProvidesAdapter extends ProvidesBinding<SetupPulseDrivingPresenter>
      implements Provider<SetupPulseDrivingPresenter> {
    private final SetupPulseModule module;

    private Binding<Context> context;

    public ProvidesSetupPulseDrivingPresenterProvidesAdapter(SetupPulseModule module) {
      super("com.melmeto.ui.presenter.SetupPulseDrivingPresenter", false, "com.melmeto.dagger.module.SetupPulseModule", "providesSetupPulseDrivingPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SetupPulseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SetupPulseDrivingPresenter get() {
      return module.providesSetupPulseDrivingPresenter(context.get());
    }
  }
}
