/*
 * Injects MelmetoApp's tracker and pushStarter fields for Dagger: attach resolves both bindings
 * through the linker, getDependencies reports them as members-injection dependencies, and
 * injectMembers assigns them. attach has to run before get or injectMembers, which read the
 * resolved bindings.
 */
package com.melmeto;

import com.google.android.gms.analytics.Tracker;
import com.melmeto.service.PushStarter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the members of {@link MelmetoApp}. Application is a platform type, so there is no
 * supertype binding.
 */
public final class MelmetoApp$$InjectAdapter extends Binding<MelmetoApp>
    implements Provider<MelmetoApp>, MembersInjector<MelmetoApp> {
  private Binding<Tracker> tracker;
  private Binding<PushStarter> pushStarter;

  public MelmetoApp$$InjectAdapter() {
    // Registers both the provide key and the members key; NOT_SINGLETON means each get builds a
    // new instance.
    super("com.melmeto.MelmetoApp", "members/com.melmeto.MelmetoApp", NOT_SINGLETON, MelmetoApp.class);
  }

  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", MelmetoApp.class, getClass().getClassLoader());
    pushStarter = (Binding<PushStarter>) linker.requestBinding("com.melmeto.service.PushStarter", MelmetoApp.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(pushStarter);
  }

  @Override
  public MelmetoApp get() {
    // Builds with the no-argument constructor, then injects; MelmetoApp.onCreate instead injects
    // the existing instance through objectGraph.inject.
    MelmetoApp result = new MelmetoApp();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MelmetoApp object) {
    object.tracker = tracker.get();
    object.pushStarter = pushStarter.get();
  }
}
