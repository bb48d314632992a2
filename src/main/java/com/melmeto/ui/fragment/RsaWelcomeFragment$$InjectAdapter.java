/*
 * Dagger binding for RsaWelcomeFragment. attach resolves the navigation subject and the
 * ButteredFragment members binding, getDependencies lists both as members dependencies, and get
 * builds a fragment and injects it. The navigation subject is the only field set here; the
 * superclass binding fills the rest.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RsaWelcomeFragment} and injects its fields.
 */
public final class RsaWelcomeFragment$$InjectAdapter extends Binding<RsaWelcomeFragment>
    implements Provider<RsaWelcomeFragment>, MembersInjector<RsaWelcomeFragment> {
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RsaWelcomeFragment$$InjectAdapter() {
    // The provide key and the members key both use the fragment's class name. The false argument
    // makes get() return a new fragment on each call.
    super("com.melmeto.ui.fragment.RsaWelcomeFragment", "members/com.melmeto.ui.fragment.RsaWelcomeFragment", false, RsaWelcomeFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaWelcomeFragment.class, getClass().getClassLoader());
    // The flags allow a library binding with no injections of its own.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaWelcomeFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaWelcomeFragment get() {
    RsaWelcomeFragment result = new RsaWelcomeFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaWelcomeFragment object) {
    object.navigationSubject = navigationSubject.get();
    supertype.injectMembers(object);
  }

}
