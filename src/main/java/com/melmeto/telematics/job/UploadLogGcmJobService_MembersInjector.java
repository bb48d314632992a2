/*
 * Injects a LogUploadService into an UploadLogGcmJobService, resolving it through a Provider in
 * injectMembers or taking it ready-made in injectLogUploadService.
 */
package com.melmeto.telematics.job;

import com.melmeto.telematics.networking.service.LogUploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLogGcmJobService_MembersInjector implements MembersInjector<UploadLogGcmJobService> {
  private final Provider<LogUploadService> logUploadServiceProvider;

  public UploadLogGcmJobService_MembersInjector(Provider<LogUploadService> logUploadServiceProvider) {
    this.logUploadServiceProvider = logUploadServiceProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<UploadLogGcmJobService> create(Provider<LogUploadService> logUploadServiceProvider) {
    return new UploadLogGcmJobService_MembersInjector(logUploadServiceProvider);
  }

  @Override
  public void injectMembers(UploadLogGcmJobService instance) {
    // The Provider is asked again on each call.
    instance.logUploadService = logUploadServiceProvider.get();
  }

  public static void injectLogUploadService(UploadLogGcmJobService instance, LogUploadService logUploadService) {
    instance.logUploadService = logUploadService;
  }
}
