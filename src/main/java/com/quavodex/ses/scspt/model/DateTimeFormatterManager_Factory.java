/*
 * Supplies DateTimeFormatterManager instances to Dagger. get() resolves an ApplicationStatus and
 * passes it to newInstance, which calls the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;

public final class DateTimeFormatterManager_Factory implements Factory<DateTimeFormatterManager> {
  /**
   * Requires a binding for the concrete ApplicationStatus class, unlike sibling factories that ask
   * for IApplicationStatus.
   */
  private final Provider<ApplicationStatus> applicationStatusProvider;

  public DateTimeFormatterManager_Factory(
      Provider<ApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public DateTimeFormatterManager get() {
    // No instance is kept, so each call yields a new DateTimeFormatterManager.
    return newInstance(applicationStatusProvider.get());
  }

  public static DateTimeFormatterManager_Factory create(
      Provider<ApplicationStatus> applicationStatusProvider) {
    return new DateTimeFormatterManager_Factory(applicationStatusProvider);
  }

  public static DateTimeFormatterManager newInstance(ApplicationStatus applicationStatus) {
    return new DateTimeFormatterManager(applicationStatus);
  }
}
