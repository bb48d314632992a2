/*
 * Adapts TelematicsModule.providesMetroRxActivityProvider to Dagger's Factory interface. Each
 * get() resolves a ReactiveLocationProvider and passes it to the module, which also loads
 * preferences from the "telematicsPreferences" book. This class keeps no instance, so every get()
 * builds a new activity provider and loads preferences again. Sharing one instance, as the
 * module's @Singleton marking asks, depends on whatever wraps this factory.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.rx.MetroRxActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class TelematicsModule_ProvidesMetroRxActivityProviderFactory
		implements Factory<MetroRxActivityProvider> {
	private final TelematicsModule module;

	/**
	 * Resolved on each get(); the module method creates a new ReactiveLocationProvider per call.
	 */
	private final Provider<ReactiveLocationProvider> reactiveLocationProviderProvider;

	public TelematicsModule_ProvidesMetroRxActivityProviderFactory(
			TelematicsModule module, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider) {
		this.module = module;
		this.reactiveLocationProviderProvider = reactiveLocationProviderProvider;
	}

	@Override
	public MetroRxActivityProvider get() {
		// checkNotNull throws with the message below if the module returns null, so callers always
		// get an instance.
		return
				Preconditions.checkNotNull(
						module.providesMetroRxActivityProvider(reactiveLocationProviderProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Builds the factory without resolving anything; work starts only at get().
	 */
	public static TelematicsModule_ProvidesMetroRxActivityProviderFactory create(
			TelematicsModule module, Provider<ReactiveLocationProvider> reactiveLocationProviderProvider) {
		return new TelematicsModule_ProvidesMetroRxActivityProviderFactory(module, reactiveLocationProviderProvider);
	}

	/** Proxies {@link TelematicsModule#providesMetroRxActivityProvider(ReactiveLocationProvider)}. */
	public static MetroRxActivityProvider proxyProvidesMetroRxActivityProvider(
			TelematicsModule instance, ReactiveLocationProvider reactiveLocationProvider) {
		// Uses the given ReactiveLocationProvider instead of the provider, with the same null rule
		// as get().
		return Preconditions.checkNotNull(
				instance.providesMetroRxActivityProvider(reactiveLocationProvider),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
