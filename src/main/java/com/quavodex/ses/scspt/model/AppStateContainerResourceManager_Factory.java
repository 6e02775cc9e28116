/*
 * Supplies AppStateContainerResourceManager instances to Dagger from a single IApplicationStatus
 * dependency. get() resolves that dependency and delegates to newInstance, and create builds the
 * factory itself.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class AppStateContainerResourceManager_Factory implements Factory<AppStateContainerResourceManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public AppStateContainerResourceManager_Factory(
      Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public AppStateContainerResourceManager get() {
    // The status object is fetched on every call, and a new manager wraps it each time.
    return newInstance(applicationStatusProvider.get());
  }

  public static AppStateContainerResourceManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new AppStateContainerResourceManager_Factory(applicationStatusProvider);
  }

  /**
   * Builds directly from a resolved IApplicationStatus, for callers that do not go through a
   * Provider.
   */
  public static AppStateContainerResourceManager newInstance(
      IApplicationStatus applicationStatus) {
    return new AppStateContainerResourceManager(applicationStatus);
  }
}
