/*
 * Lets the Dagger graph create and inject an RsaDetailsFragment. attach resolves three bindings by
 * string key: the navigation subject, the RSA flow model and ButteredFragment's members binding.
 * getDependencies reports all three so the graph can link and check them. get creates a fragment
 * with its no-argument constructor before calling injectMembers, which fills navigationSubject and
 * flowModel and then runs the superclass injector. Until attach has run, every binding field is
 * null.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.ui.model.RsaFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RsaDetailsFragment} and injects its fields.
 */
public final class RsaDetailsFragment$$InjectAdapter extends Binding<RsaDetailsFragment>
    implements Provider<RsaDetailsFragment>, MembersInjector<RsaDetailsFragment> {
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<RsaFlowObservableModel> flowModel;
  private Binding<ButteredFragment> supertype;

  public RsaDetailsFragment$$InjectAdapter() {
    // Marked non-singleton, so each get yields a separate fragment.
    super("com.melmeto.ui.fragment.RsaDetailsFragment", "members/com.melmeto.ui.fragment.RsaDetailsFragment", false, RsaDetailsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Matching is on the full generic type string, PublishSubject<Fragment>.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RsaDetailsFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RsaFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RsaFlowObservableModel", RsaDetailsFragment.class, getClass().getClassLoader());
    // The flags tolerate a ButteredFragment without injected fields.
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RsaDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(supertype);
  }

  @Override public RsaDetailsFragment get() {
    RsaDetailsFragment result = new RsaDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RsaDetailsFragment object) {
    object.navigationSubject = navigationSubject.get();
    object.flowModel = flowModel.get();
    // Runs after this class's own fields are set.
    supertype.injectMembers(object);
  }

}
