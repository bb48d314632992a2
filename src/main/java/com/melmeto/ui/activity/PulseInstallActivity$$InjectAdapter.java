/*
 * Lets Dagger 1 create and fill a PulseInstallActivity. attach looks up the presenter binding and
 * the ButteredFragmentActivity members binding, and getDependencies lists both as
 * members-injection dependencies. injectMembers sets the presenter field and then injects the base
 * class. attach must run before get or injectMembers, or the binding fields are null.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.ui.presenter.PulseInstallPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link PulseInstallActivity} and injects its fields.
 */
public final class PulseInstallActivity$$InjectAdapter extends Binding<PulseInstallActivity>
		implements Provider<PulseInstallActivity>, MembersInjector<PulseInstallActivity> {
	private Binding<PulseInstallPresenter> pulseInstallPresenter;
	private Binding<ButteredFragmentActivity> supertype;

	public PulseInstallActivity$$InjectAdapter() {
		super("com.melmeto.ui.activity.PulseInstallActivity", "members/com.melmeto.ui.activity.PulseInstallActivity", false, PulseInstallActivity.class);
	}

	@Override
	public void attach(Linker linker) {
		pulseInstallPresenter = (Binding<PulseInstallPresenter>) linker.requestBinding("com.melmeto.ui.presenter.PulseInstallPresenter", PulseInstallActivity.class, getClass().getClassLoader());
		// The flags are mustHaveInjections=false and library=true, so the base class may have no
		// injected fields.
		supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", PulseInstallActivity.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(pulseInstallPresenter);
		injectMembersBindings.add(supertype);
	}

	@Override
	public PulseInstallActivity get() {
		PulseInstallActivity result = new PulseInstallActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(PulseInstallActivity object) {
		// The subclass field is set before the base class's own members are injected.
		object.pulseInstallPresenter = pulseInstallPresenter.get();
		supertype.injectMembers(object);
	}

}
