/*
 * Lets Dagger build an RsaActivity and fill its navigator field. attach resolves the
 * PublishSubject binding and the superclass's members binding through the Linker. injectMembers
 * sets the subject on the activity, then has the ButteredFragmentActivity binding inject the
 * inherited fields. attach must run before get or injectMembers, because both read the bindings it
 * sets.
 */
package com.melmeto.ui.activity;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RsaActivity} and injects its fields.
 */
public final class RsaActivity$$InjectAdapter extends Binding<RsaActivity>
    implements Provider<RsaActivity>, MembersInjector<RsaActivity> {
  private Binding<PublishSubject<Fragment>> navigator;
  private Binding<ButteredFragmentActivity> supertype;

  public RsaActivity$$InjectAdapter() {
    super("com.melmeto.ui.activity.RsaActivity", "members/com.melmeto.ui.activity.RsaActivity", false, RsaActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    navigator = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaActivity.class, getClass().getClassLoader());
    // Requested by its members key, so it injects the superclass's fields rather than providing an
    // instance.
    supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", RsaActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaActivity get() {
    // Each call builds a new activity with the no-argument constructor, which is why
    // getDependencies leaves getBindings empty.
    RsaActivity result = new RsaActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaActivity object) {
    object.navigator = navigator.get();
    supertype.injectMembers(object);
  }

}
