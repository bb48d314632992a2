/*
 * Creates RepairScheduleFragment instances and injects the repair service, the flow model, the
 * shared navigation subject and the ButteredFragment fields. attach looks up each binding by its
 * key string, and getDependencies lists all four as members dependencies. get builds the fragment
 * with its no-argument constructor, and injectMembers then fills it. attach has to run first,
 * since get and injectMembers read the binding fields it assigns.
 */
package com.melmeto.ui.fragment;

import android.support.v4.app.Fragment;

import com.melmeto.base.ButteredFragment;
import com.melmeto.lib.service.RepairService;
import com.melmeto.ui.model.RepairFlowObservableModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

/**
 * Dagger adapter that provides {@link RepairScheduleFragment} and injects its fields.
 */
public final class RepairScheduleFragment$$InjectAdapter extends Binding<RepairScheduleFragment>
    implements Provider<RepairScheduleFragment>, MembersInjector<RepairScheduleFragment> {
  private Binding<RepairService> repairService;
  private Binding<RepairFlowObservableModel> flowModel;
  private Binding<PublishSubject<Fragment>> navigationSubject;
  private Binding<ButteredFragment> supertype;

  public RepairScheduleFragment$$InjectAdapter() {
    super("com.melmeto.ui.fragment.RepairScheduleFragment", "members/com.melmeto.ui.fragment.RepairScheduleFragment", false, RepairScheduleFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    repairService = (Binding<RepairService>) linker.requestBinding("com.melmeto.lib.service.RepairService", RepairScheduleFragment.class, getClass().getClassLoader());
    flowModel = (Binding<RepairFlowObservableModel>) linker.requestBinding("com.melmeto.ui.model.RepairFlowObservableModel", RepairScheduleFragment.class, getClass().getClassLoader());
    // The key carries the full generic type, so only a binding for PublishSubject of Fragment
    // matches it; the details and disclaimer adapters request the same key.
    navigationSubject = (Binding<PublishSubject<Fragment>>) linker.requestBinding("rx.subjects.PublishSubject<android.support.v4.app.Fragment>", RepairScheduleFragment.class, getClass().getClassLoader());
    supertype = (Binding<ButteredFragment>) linker.requestBinding("members/com.melmeto.base.ButteredFragment", RepairScheduleFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because the fragment's constructor takes no arguments, so everything
   * it needs arrives through member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(repairService);
    injectMembersBindings.add(flowModel);
    injectMembersBindings.add(navigationSubject);
    injectMembersBindings.add(supertype);
  }

  @Override public RepairScheduleFragment get() {
    RepairScheduleFragment result = new RepairScheduleFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RepairScheduleFragment object) {
    object.repairService = repairService.get();
    object.flowModel = flowModel.get();
    object.navigationSubject = navigationSubject.get();
    // The subclass fields are set before the base class's fields.
    supertype.injectMembers(object);
  }

}
