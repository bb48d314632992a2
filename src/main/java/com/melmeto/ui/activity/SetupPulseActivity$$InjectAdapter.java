/*
 * Lets Dagger build a SetupPulseActivity and inject its presenter, data store, toolbar and
 * navigator fields. attach looks up one binding per field, plus the ButteredFragmentActivity
 * members binding. getDependencies reports all of them as members dependencies. injectMembers
 * reads each binding, then hands the object to the superclass binding for its inherited fields.
 * The Linker must call attach before get or injectMembers runs.
 */
package com.melmeto.ui.activity;

import android.support.v7.widget.Toolbar;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.ui.presenter.SetupPulsePresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link SetupPulseActivity} and injects its fields.
 */
public final class SetupPulseActivity$$InjectAdapter extends Binding<SetupPulseActivity>
    implements Provider<SetupPulseActivity>, MembersInjector<SetupPulseActivity> {
  private Binding<SetupPulsePresenter> setupPulsePresenter;
  private Binding<DataStore> dataStore;
  private Binding<Toolbar> toolbar;
  private Binding<AbstractNavigator> navigator;
  private Binding<ButteredFragmentActivity> supertype;

  public SetupPulseActivity$$InjectAdapter() {
    // The first key provides the activity and the second injects an existing one; false keeps the
    // binding from being a singleton.
    super("com.melmeto.ui.activity.SetupPulseActivity", "members/com.melmeto.ui.activity.SetupPulseActivity", false, SetupPulseActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    setupPulsePresenter = (Binding<SetupPulsePresenter>) linker.requestBinding("com.melmeto.ui.presenter.SetupPulsePresenter", SetupPulseActivity.class, getClass().getClassLoader());
    dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", SetupPulseActivity.class, getClass().getClassLoader());
    toolbar = (Binding<Toolbar>) linker.requestBinding("android.support.v7.widget.Toolbar", SetupPulseActivity.class, getClass().getClassLoader());
    navigator = (Binding<AbstractNavigator>) linker.requestBinding("com.melmeto.navigator.AbstractNavigator", SetupPulseActivity.class, getClass().getClassLoader());
    // Unlike the field bindings, this uses the superclass's members key, so it injects inherited
    // fields instead of providing an instance.
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", SetupPulseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because the activity is built with its no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(setupPulsePresenter);
    injectMembersBindings.add(dataStore);
    injectMembersBindings.add(toolbar);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  @Override public SetupPulseActivity get() {
    SetupPulseActivity result = new SetupPulseActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SetupPulseActivity object) {
    object.setupPulsePresenter = setupPulsePresenter.get();
    object.dataStore = dataStore.get();
    // Each get runs at injection time, so the toolbar's provider sees whatever layout the activity
    // holds at that moment.
    object.toolbar = toolbar.get();
    object.navigator = navigator.get();
    supertype.injectMembers(object);
  }

}
