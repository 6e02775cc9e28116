/*
 * Supplies TableFeatureBandManager instances to Dagger. get() resolves an IApplicationStatus from
 * its provider and passes it to newInstance, which runs the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class TableFeatureBandManager_Factory implements Factory<TableFeatureBandManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public TableFeatureBandManager_Factory(Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public TableFeatureBandManager get() {
    // The status is fetched again and a new manager constructed on every call; no instance is
    // kept.
    return newInstance(applicationStatusProvider.get());
  }

  public static TableFeatureBandManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new TableFeatureBandManager_Factory(applicationStatusProvider);
  }

  /**
   * Direct construction path for callers already holding the IApplicationStatus.
   */
  public static TableFeatureBandManager newInstance(IApplicationStatus applicationStatus) {
    return new TableFeatureBandManager(applicationStatus);
  }
}
