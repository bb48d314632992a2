/*
 * Registers a provider binding that lets the object graph build a
 * DandelionTripsCoordinatorLayoutPresenter by calling DandelionTripsModule.providesPresenter. The
 * linker first calls attach to look up the activity-qualified Context, the TripService and the
 * UI-thread Bus. getDependencies then reports those three for graph validation, and get later
 * pulls a value from each and passes them to the module method. Every presenter is tied to the
 * fragment held by the module instance this adapter was given.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.lib.service.TripService;
import com.melmeto.ui.presenter.DandelionTripsCoordinatorLayoutPresenter;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DandelionTripsModule$$ModuleAdapter extends ModuleAdapter<DandelionTripsModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.fragment.DandelionTripsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public DandelionTripsModule$$ModuleAdapter() {
    // Arguments follow the ModuleAdapter order: members-injection keys, no static injections,
    // overrides false, no includes, complete false, library true. There is no newModule override
    // here, so the graph needs a ready DandelionTripsModule instance, which can only be made with
    // a fragment.
    super(DandelionTripsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, DandelionTripsModule module) {
    map.contributeProvidesBinding("com.melmeto.ui.presenter.DandelionTripsCoordinatorLayoutPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<DandelionTripsCoordinatorLayoutPresenter>} which was generated
   * from {@link com.melmeto.dagger.module.DandelionTripsModule#providesPresenter(android.content.Context, com.melmeto.lib.service.TripService, com.squareup.otto.Bus)}.
   * This provides the return value constructed by that method to the Dagger
   * graph.
   * <p>
   * This was produced from the {@code @Module} class
   * {@link com.melmeto.dagger.module.DandelionTripsModule}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<DandelionTripsCoordinatorLayoutPresenter> implements Provider<DandelionTripsCoordinatorLayoutPresenter> {
    private final DandelionTripsModule module;
    private Binding<Context> context;
    private Binding<TripService> tripService;
    private Binding<Bus> bus;

    public ProvidesPresenterProvidesAdapter(DandelionTripsModule module) {
      // NOT_SINGLETON makes each get() run providesPresenter again, so each injection receives a
      // new presenter.
      super("com.melmeto.ui.presenter.DandelionTripsCoordinatorLayoutPresenter", NOT_SINGLETON, "com.melmeto.dagger.module.DandelionTripsModule", "providesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // A key that starts with an annotation name selects a qualified binding: here the Context
      // marked ForActivity, and below the Bus marked UiThreadBus. This module provides neither, so
      // both must come from the graph it is added to.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", DandelionTripsModule.class, getClass().getClassLoader());
      tripService = (Binding<TripService>) linker.requestBinding("com.melmeto.lib.service.TripService", DandelionTripsModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("@com.melmeto.dagger.annotation.UiThreadBus()/com.squareup.otto.Bus", DandelionTripsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(tripService);
      getBindings.add(bus);
    }

    @Override
    public DandelionTripsCoordinatorLayoutPresenter get() {
      // The three fields are set only in attach, so get must follow linking.
      return module.providesPresenter(context.get(), tripService.get(), bus.get());
    }
  }
}
