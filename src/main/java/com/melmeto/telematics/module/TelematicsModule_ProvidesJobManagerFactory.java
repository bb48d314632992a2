/*
 * Adapts TelematicsModule.providesJobManager to Dagger's Factory interface. Each get() resolves a
 * GcmNetworkManager and a TelematicsPreferences through their providers and hands both to the
 * module. This class does no caching of its own: every get() calls the module method again.
 * Sharing one JobManager, as the module's @Singleton marking asks, depends on whatever wraps this
 * factory.
 */
package com.melmeto.telematics.module;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.melmeto.telematics.job.JobManager;
import com.melmeto.telematics.util.TelematicsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelematicsModule_ProvidesJobManagerFactory
    implements Factory<JobManager> {
  private final TelematicsModule module;

  private final Provider<GcmNetworkManager> gcmNetworkManagerProvider;

  /**
   * With the unscoped preferences binding, each get() triggers a fresh load from the preferences
   * book.
   */
  private final Provider<TelematicsPreferences> telematicsPreferencesProvider;

  public TelematicsModule_ProvidesJobManagerFactory(
      TelematicsModule module,
      Provider<GcmNetworkManager> gcmNetworkManagerProvider,
      Provider<TelematicsPreferences> telematicsPreferencesProvider) {
    this.module = module;
    this.gcmNetworkManagerProvider = gcmNetworkManagerProvider;
    this.telematicsPreferencesProvider = telematicsPreferencesProvider;
  }

  @Override
  public JobManager get() {
    // Java evaluates the arguments left to right, so the GcmNetworkManager is resolved before the
    // preferences. A null JobManager makes checkNotNull throw with the message below.
    return
        Preconditions.checkNotNull(
            module.providesJobManager(
                gcmNetworkManagerProvider.get(), telematicsPreferencesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and both providers; nothing is resolved until get().
   */
  public static TelematicsModule_ProvidesJobManagerFactory create(
      TelematicsModule module,
      Provider<GcmNetworkManager> gcmNetworkManagerProvider,
      Provider<TelematicsPreferences> telematicsPreferencesProvider) {
    return new TelematicsModule_ProvidesJobManagerFactory(
        module, gcmNetworkManagerProvider, telematicsPreferencesProvider);
  }

  /**
   * Proxies {@link
   * TelematicsModule#providesJobManager(GcmNetworkManager, TelematicsPreferences)}.
   */
  public static JobManager proxyProvidesJobManager(
      TelematicsModule instance,
      GcmNetworkManager gcmNetworkManager,
      TelematicsPreferences telematicsPreferences) {
    // Both dependencies arrive already resolved, so neither provider is consulted, but a null
    // result still throws as in get().
    return Preconditions.checkNotNull(
        instance.providesJobManager(gcmNetworkManager, telematicsPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
