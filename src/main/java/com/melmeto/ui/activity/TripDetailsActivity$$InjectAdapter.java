package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.TripService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} implementation which instantiates and injects an instance of
 * {@code TripDetailsActivity} with a no-arg constructor. To resolve dependencies this
 * provider overrides {@link #attach(dagger.internal.Linker)},
 * {@link #getDependencies(java.util.Set, java.util.Set)}, and
 * {@link #injectMembers(TripDetailsActivity)}.
 */
public final class TripDetailsActivity$$InjectAdapter extends Binding<TripDetailsActivity> implements Provider<TripDetailsActivity>, MembersInjector<TripDetailsActivity> {
  /**
   * Resolved in attach(), which must run before get() or injectMembers().
   */
  private Binding<TripService> tripService;
  private Binding<ButteredFragmentActivity> supertype;

  public TripDetailsActivity$$InjectAdapter() {
    // Arguments: the provide key, the members key, not a singleton, and the class that requires
    // it.
    super("com.melmeto.ui.activity.TripDetailsActivity", "members/com.melmeto.ui.activity.TripDetailsActivity", false, TripDetailsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override 
  public void attach(Linker linker) {
    // Key of the TripService binding, with this activity named as the requirer.
    tripService = (Binding<TripService>) linker.requestBinding("com.melmeto.lib.service.TripService", TripDetailsActivity.class, getClass().getClassLoader());
    // The superclass's members binding, so that fields declared in ButteredFragmentActivity are
    // also injected.
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", TripDetailsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies. Nothing goes into getBindings because the
    // constructor takes no arguments.
    injectMembersBindings.add(tripService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of TripDetailsActivity with its dependencies injected.
   */
  @Override 
  public TripDetailsActivity get() {
    TripDetailsActivity result = new TripDetailsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}.
   */
  @Override 
  public void injectMembers(TripDetailsActivity object) {
    // This class's own field is set first, then the superclass fields.
    object.tripService = tripService.get();
    supertype.injectMembers(object);
  }

}
