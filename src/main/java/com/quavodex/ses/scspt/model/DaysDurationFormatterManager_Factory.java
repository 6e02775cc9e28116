/*
 * Supplies DaysDurationFormatterManager instances to Dagger from one IApplicationStatus
 * dependency. get() resolves that dependency, and newInstance runs the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class DaysDurationFormatterManager_Factory implements Factory<DaysDurationFormatterManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public DaysDurationFormatterManager_Factory(
      Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public DaysDurationFormatterManager get() {
    // The status is fetched anew and a new formatter manager is built on every invocation, because
    // this factory holds no instance.
    return newInstance(applicationStatusProvider.get());
  }

  public static DaysDurationFormatterManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new DaysDurationFormatterManager_Factory(applicationStatusProvider);
  }

  /**
   * Builds directly from a resolved IApplicationStatus when no Provider is at hand.
   */
  public static DaysDurationFormatterManager newInstance(IApplicationStatus applicationStatus) {
    return new DaysDurationFormatterManager(applicationStatus);
  }
}
