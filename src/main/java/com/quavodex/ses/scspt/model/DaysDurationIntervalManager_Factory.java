/*
 * Supplies DaysDurationIntervalManager instances to Dagger. get() resolves an IApplicationStatus
 * and delegates construction to newInstance, and create builds the factory.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class DaysDurationIntervalManager_Factory implements Factory<DaysDurationIntervalManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public DaysDurationIntervalManager_Factory(
      Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public DaysDurationIntervalManager get() {
    // Each call resolves the status once and constructs a new DaysDurationIntervalManager, because
    // nothing is cached.
    return newInstance(applicationStatusProvider.get());
  }

  public static DaysDurationIntervalManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new DaysDurationIntervalManager_Factory(applicationStatusProvider);
  }

  /**
   * Direct construction for callers already holding the IApplicationStatus.
   */
  public static DaysDurationIntervalManager newInstance(IApplicationStatus applicationStatus) {
    return new DaysDurationIntervalManager(applicationStatus);
  }
}
