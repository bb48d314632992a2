/*
 * Dagger members injector that sets the receiver's telematicsManager field from a Provider. create
 * wraps the provider, and injectMembers takes one instance per call and hands it to the static
 * setter, which writes the package-visible field directly.
 */
package com.melmeto.telematics.receiver;

import com.melmeto.telematics.TelematicsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartServiceBroadcastReceiver_MembersInjector implements MembersInjector<StartServiceBroadcastReceiver> {
  private final Provider<TelematicsManager> telematicsManagerProvider;

  public StartServiceBroadcastReceiver_MembersInjector(Provider<TelematicsManager> telematicsManagerProvider) {  
    this.telematicsManagerProvider = telematicsManagerProvider;
  }

  public static MembersInjector<StartServiceBroadcastReceiver> create(Provider<TelematicsManager> telematicsManagerProvider) {  
    return new StartServiceBroadcastReceiver_MembersInjector(telematicsManagerProvider);
  }

  @Override
  public void injectMembers(StartServiceBroadcastReceiver instance) {  
    // Provider.get runs on every injection, so the component's scoping decides whether receivers
    // share one manager.
    injectTelematicsManager(instance, telematicsManagerProvider.get());
  }

  public static void injectTelematicsManager(StartServiceBroadcastReceiver instance, TelematicsManager telematicsManager) {  
    instance.telematicsManager = telematicsManager;
  }
}
