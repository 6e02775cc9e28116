/*
 * Supplies SelectMultiManager instances to Dagger from one IApplicationStatus dependency. get()
 * resolves it and delegates to newInstance, which calls the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class SelectMultiManager_Factory implements Factory<SelectMultiManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public SelectMultiManager_Factory(Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public SelectMultiManager get() {
    // A new SelectMultiManager is built on every call, because this factory caches nothing.
    return newInstance(applicationStatusProvider.get());
  }

  public static SelectMultiManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new SelectMultiManager_Factory(applicationStatusProvider);
  }

  /**
   * Builds directly from a resolved IApplicationStatus when no Provider wrapper is used.
   */
  public static SelectMultiManager newInstance(IApplicationStatus applicationStatus) {
    return new SelectMultiManager(applicationStatus);
  }
}
