/*
 * Supplies MinutesDurationIntervalManager instances to Dagger from one IApplicationStatus
 * dependency. get() resolves it and newInstance performs the construction.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class MinutesDurationIntervalManager_Factory implements Factory<MinutesDurationIntervalManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public MinutesDurationIntervalManager_Factory(
      Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public MinutesDurationIntervalManager get() {
    // Every call resolves the status again and returns a new MinutesDurationIntervalManager,
    // because this factory stores no result.
    return newInstance(applicationStatusProvider.get());
  }

  public static MinutesDurationIntervalManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new MinutesDurationIntervalManager_Factory(applicationStatusProvider);
  }

  /**
   * Direct construction when the caller already has an IApplicationStatus.
   */
  public static MinutesDurationIntervalManager newInstance(IApplicationStatus applicationStatus) {
    return new MinutesDurationIntervalManager(applicationStatus);
  }
}
