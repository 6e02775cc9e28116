/*
 * Supplies DateIntervalManager instances to Dagger from two dependencies, an ApplicationStatus and
 * a DateFormatterManager. get() resolves both providers and passes them to newInstance, which runs
 * the constructor.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;

public final class DateIntervalManager_Factory implements Factory<DateIntervalManager> {
  /**
   * Typed to the concrete ApplicationStatus class rather than IApplicationStatus, so the graph
   * must offer a binding for that exact class.
   */
  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<DateFormatterManager> dateFormatterManagerProvider;

  public DateIntervalManager_Factory(Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
  }

  @Override
  public DateIntervalManager get() {
    // Status is resolved before the formatter manager, matching constructor order, and a new
    // DateIntervalManager is returned on every call.
    return newInstance(applicationStatusProvider.get(), dateFormatterManagerProvider.get());
  }

  public static DateIntervalManager_Factory create(
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider) {
    return new DateIntervalManager_Factory(applicationStatusProvider, dateFormatterManagerProvider);
  }

  public static DateIntervalManager newInstance(ApplicationStatus applicationStatus,
      DateFormatterManager dateFormatterManager) {
    // Constructs directly from already-resolved dependencies, for callers that bypass providers.
    return new DateIntervalManager(applicationStatus, dateFormatterManager);
  }
}
