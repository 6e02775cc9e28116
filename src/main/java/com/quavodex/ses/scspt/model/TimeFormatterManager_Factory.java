/*
 * Supplies TimeFormatterManager instances to Dagger from one IApplicationStatus dependency. get()
 * resolves it and newInstance calls the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class TimeFormatterManager_Factory implements Factory<TimeFormatterManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public TimeFormatterManager_Factory(Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public TimeFormatterManager get() {
    // Every call resolves the status anew and returns a new TimeFormatterManager, because nothing
    // is cached.
    return newInstance(applicationStatusProvider.get());
  }

  public static TimeFormatterManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new TimeFormatterManager_Factory(applicationStatusProvider);
  }

  /**
   * Builds from an already-resolved IApplicationStatus, bypassing providers.
   */
  public static TimeFormatterManager newInstance(IApplicationStatus applicationStatus) {
    return new TimeFormatterManager(applicationStatus);
  }
}
