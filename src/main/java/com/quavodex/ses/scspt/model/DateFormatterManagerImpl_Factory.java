/*
 * Supplies DateFormatterManagerImpl instances to Dagger. get() resolves an IApplicationStatus and
 * hands it to newInstance, which calls the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class DateFormatterManagerImpl_Factory implements Factory<DateFormatterManagerImpl> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  public DateFormatterManagerImpl_Factory(
      Provider<IApplicationStatus> applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public DateFormatterManagerImpl get() {
    // Nothing is cached here, so each call resolves the status again and constructs a new
    // formatter manager.
    return newInstance(applicationStatusProvider.get());
  }

  public static DateFormatterManagerImpl_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider) {
    return new DateFormatterManagerImpl_Factory(applicationStatusProvider);
  }

  /**
   * Direct construction path for callers that already hold the IApplicationStatus.
   */
  public static DateFormatterManagerImpl newInstance(IApplicationStatus applicationStatus) {
    return new DateFormatterManagerImpl(applicationStatus);
  }
}
