/*
 * Builds TableRowDetailsManager objects for Dagger, passing in an ApplicationStatus taken from a
 * provider.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails;

import com.quavodex.ses.scspt.core.ApplicationStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableRowDetailsManager_Factory implements Factory<TableRowDetailsManager> {
  private final Provider<ApplicationStatus> applicationStatusProvider;

  public TableRowDetailsManager_Factory(Provider<ApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public TableRowDetailsManager get() {
    return newInstance(applicationStatusProvider.get());
  }

  public static TableRowDetailsManager_Factory create(
      Provider<ApplicationStatus> applicationStatusProvider) {
    return new TableRowDetailsManager_Factory(applicationStatusProvider);
  }

  /**
   * Direct construction path that skips the provider, for use when an ApplicationStatus is already
   * at hand.
   */
  public static TableRowDetailsManager newInstance(ApplicationStatus applicationStatus) {
    return new TableRowDetailsManager(applicationStatus);
  }
}
