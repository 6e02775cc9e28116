/*
 * Supplies MinutesDurationFormatterManager instances to Dagger. get() resolves an
 * ApplicationStatus and passes it to newInstance, which runs the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;

public final class MinutesDurationFormatterManager_Factory implements Factory<MinutesDurationFormatterManager> {
  /**
   * Keyed to the concrete ApplicationStatus class, so a binding for that exact type must be
   * present, not only one for IApplicationStatus.
   */
  private final Provider<ApplicationStatus> applicationStatusProvider;

  public MinutesDurationFormatterManager_Factory(
      Provider<ApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public MinutesDurationFormatterManager get() {
    // No instance is retained, so each call constructs a new formatter manager.
    return newInstance(applicationStatusProvider.get());
  }

  public static MinutesDurationFormatterManager_Factory create(
      Provider<ApplicationStatus> applicationStatusProvider) {
    return new MinutesDurationFormatterManager_Factory(applicationStatusProvider);
  }

  public static MinutesDurationFormatterManager newInstance(ApplicationStatus applicationStatus) {
    return new MinutesDurationFormatterManager(applicationStatus);
  }
}
