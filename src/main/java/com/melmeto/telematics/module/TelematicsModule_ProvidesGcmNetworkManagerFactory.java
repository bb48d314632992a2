/*
 * Adapts TelematicsModule.providesGcmNetworkManager to Dagger's Factory interface. Each get()
 * takes a Context from the provider and passes it to the module, which returns
 * GcmNetworkManager.getInstance for that Context.
 */
package com.melmeto.telematics.module;

import android.content.Context;

import com.google.android.gms.gcm.GcmNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesGcmNetworkManagerFactory
		implements Factory<GcmNetworkManager> {
	private final TelematicsModule module;

	/**
	 * Supplies the Context argument; it is read again on each get().
	 */
	private final Provider<Context> contextProvider;

	public TelematicsModule_ProvidesGcmNetworkManagerFactory(
			TelematicsModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public GcmNetworkManager get() {
		// A null result from the module makes checkNotNull throw with this message.
		return
				Preconditions.checkNotNull(
						module.providesGcmNetworkManager(contextProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static TelematicsModule_ProvidesGcmNetworkManagerFactory create(
			TelematicsModule module, Provider<Context> contextProvider) {
		return new TelematicsModule_ProvidesGcmNetworkManagerFactory(module, contextProvider);
	}

	/** Proxies {@link TelematicsModule#providesGcmNetworkManager(Context)}. */
	public static GcmNetworkManager proxyProvidesGcmNetworkManager(
			TelematicsModule instance, Context context) {
		return Preconditions.checkNotNull(
				instance.providesGcmNetworkManager(context),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
