/*
 * Registers one singleton binding, a PublishSubject of Fragment objects, by wrapping
 * DeviceTroubleshootingModule.providesBusObservable. The members keys cover the troubleshooting
 * activity and its five step fragments, so all of them can be injected from a graph that includes
 * this module. The module has a no-argument constructor, so the graph can create it on its own
 * through newModule. Because the binding is a singleton, the graph then hands the same subject to
 * every injection site.
 */
package com.melmeto.dagger.module;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class DeviceTroubleshootingModule$$ModuleAdapter extends ModuleAdapter<DeviceTroubleshootingModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.DeviceTroubleshootingActivity", "members/com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment", "members/com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment", "members/com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment", "members/com.melmeto.ui.fragment.DeviceTroubleshootingResetPulseFragment", "members/com.melmeto.ui.fragment.DeviceTroubleshootingTakeATripFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public DeviceTroubleshootingModule$$ModuleAdapter() {
    super(DeviceTroubleshootingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DeviceTroubleshootingModule newModule() {
    return new DeviceTroubleshootingModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DeviceTroubleshootingModule module) {
    map.contributeProvidesBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", new ProvidesBusObservableProvidesAdapter(module));
  }

  /**
   * A {@code Binding<PublishSubject<Fragment>>} which was generated
   * from {@link com.melmeto.dagger.module.DeviceTroubleshootingModule#providesBusObservable()}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.DeviceTroubleshootingModule}.
   */
  public static final class ProvidesBusObservableProvidesAdapter extends ProvidesBinding<PublishSubject<Fragment>> implements Provider<PublishSubject<Fragment>> {
    private final DeviceTroubleshootingModule module;

    public ProvidesBusObservableProvidesAdapter(DeviceTroubleshootingModule module) {
      // IS_SINGLETON makes the graph keep the first subject it creates, so the activity and
      // fragments injected from one graph publish and subscribe on the same instance.
      super("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", IS_SINGLETON, "com.melmeto.dagger.module.DeviceTroubleshootingModule", "providesBusObservable");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PublishSubject<Fragment> get() {
      // No attach or getDependencies override is needed because the provider method takes no
      // arguments.
      return module.providesBusObservable();
    }
  }
}
