/*
 * Lets the dependency graph create a RentalSearchActivity and inject the navigator subject and the
 * flow model that its steps share. attach resolves both by type key, plus the superclass's members
 * binding. injectMembers assigns the two fields, then hands the activity to the superclass binding
 * for its inherited fields. The bindings are null until attach runs, so it must come first.
 */
package com.melmeto.ui.activity;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.ui.model.RentalFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RentalSearchActivity} and injects its fields.
 */
public final class RentalSearchActivity$$InjectAdapter extends Binding<RentalSearchActivity>
    implements Provider<RentalSearchActivity>, MembersInjector<RentalSearchActivity> {
  /**
   * The navigator is looked up by its full generic type, so only a binding for a PublishSubject of
   * Fragment matches.
   */
  private Binding<PublishSubject<Fragment>> navigator;
  private Binding<RentalFlowObservableModel> flowModel;
  private Binding<ButteredFragmentActivity> supertype;

  public RentalSearchActivity$$InjectAdapter() {
    // false: not a singleton, so each get() builds a new activity.
    super("com.melmeto.ui.activity.RentalSearchActivity", "members/com.melmeto.ui.activity.RentalSearchActivity", false, RentalSearchActivity.class);
  }

  /**
   * requestBinding returns an untyped binding, so each assignment needs a cast.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    navigator = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RentalSearchActivity.class, getClass().getClassLoader());
    flowModel = (Binding<RentalFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RentalFlowObservableModel", RentalSearchActivity.class, getClass().getClassLoader());
    // Asks only for field injection of the superclass; the false flag lets it have no injected
    // fields.
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", RentalSearchActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member dependencies are reported, because get() uses the no-argument constructor.
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  @Override public RentalSearchActivity get() {
    RentalSearchActivity result = new RentalSearchActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RentalSearchActivity object) {
    object.navigator = navigator.get();
    // Both values come from the graph the activity was extended with, so they are the same objects
    // its steps receive.
    object.flowModel = flowModel.get();
    supertype.injectMembers(object);
  }

}
