/*
 * Adapts TelematicsModule.providesHeartbeatService to Dagger's Factory interface, so a component
 * can obtain a HeartbeatService on demand. Each get() pulls a client from the stored provider and
 * passes it to the module method, so no HeartbeatService is reused.
 */
package com.melmeto.telematics.module;

import com.melmeto.telematics.networking.retrofit.client.TelematicsRetrofit2Client;
import com.melmeto.telematics.networking.service.HeartbeatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesHeartbeatServiceFactory
		implements Factory<HeartbeatService> {
	private final TelematicsModule module;

	/**
	 * Queried on every get(); with the unscoped client binding this means a new client per
	 * HeartbeatService.
	 */
	private final Provider<TelematicsRetrofit2Client> clientProvider;

	public TelematicsModule_ProvidesHeartbeatServiceFactory(
			TelematicsModule module,
			Provider<TelematicsRetrofit2Client> clientProvider) {
		this.module = module;
		this.clientProvider = clientProvider;
	}

	@Override
	public HeartbeatService get() {
		// checkNotNull turns a null return from the module into an exception carrying this
		// message.
		return
				Preconditions.checkNotNull(
						module.providesHeartbeatService(clientProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Equivalent to calling the constructor with the same two arguments.
	 */
	public static TelematicsModule_ProvidesHeartbeatServiceFactory create(
			TelematicsModule module,
			Provider<TelematicsRetrofit2Client> clientProvider) {
		return new TelematicsModule_ProvidesHeartbeatServiceFactory(module, clientProvider);
	}

	/** Proxies {@link TelematicsModule#providesHeartbeatService(TelematicsRetrofit2Client)}. */
	public static HeartbeatService proxyProvidesHeartbeatService(
			TelematicsModule instance,
			TelematicsRetrofit2Client client) {
		// Lets a caller with a client already in hand skip the provider while keeping the same
		// null check.
		return Preconditions.checkNotNull(
				instance.providesHeartbeatService(client),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
