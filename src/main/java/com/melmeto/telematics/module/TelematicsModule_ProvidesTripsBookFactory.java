/*
 * Supplies a paperdb Book by calling TelematicsModule.providesTripsBook, which takes no
 * dependencies; get() and the static proxy both throw NullPointerException if that method returns
 * null.
 */
package com.melmeto.telematics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.paperdb.Book;

public final class TelematicsModule_ProvidesTripsBookFactory implements Factory<Book> {
  private final TelematicsModule module;

  public TelematicsModule_ProvidesTripsBookFactory(TelematicsModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so any reuse of one Book comes from the module.
   */
  @Override
  public Book get() {
    return Preconditions.checkNotNull(
        module.providesTripsBook(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TelematicsModule_ProvidesTripsBookFactory create(TelematicsModule module) {
    return new TelematicsModule_ProvidesTripsBookFactory(module);
  }

  /** Proxies {@link TelematicsModule#providesTripsBook()}. */
  public static Book proxyProvidesTripsBook(TelematicsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTripsBook(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
