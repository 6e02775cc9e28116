/*
 * Dagger factory for TimeOfDayIntervalFormatterManager, which needs both an IApplicationStatus and
 * a TimeOfDayFormatterManager. Each get() takes one value from each stored provider and passes
 * both to newInstance. The static create wraps providers in a new factory, and the static
 * newInstance builds straight from values already resolved.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class TimeOfDayIntervalFormatterManager_Factory implements Factory {
  private final Provider applicationStatusProvider;

  private final Provider timeOfDayFormatterManagerProvider;

  public TimeOfDayIntervalFormatterManager_Factory(
      Provider applicationStatusProvider,
      Provider timeOfDayFormatterManagerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.timeOfDayFormatterManagerProvider = timeOfDayFormatterManagerProvider;
  }

  @Override
  public TimeOfDayIntervalFormatterManager get() {
    // The status is fetched before the formatter, and both raw results are cast, so a provider
    // bound to the wrong type throws ClassCastException here.
    return newInstance((IApplicationStatus) applicationStatusProvider.get(),
        (TimeOfDayFormatterManager) timeOfDayFormatterManagerProvider.get());
  }

  public static TimeOfDayIntervalFormatterManager_Factory create(
      Provider applicationStatusProvider,
      Provider timeOfDayFormatterManagerProvider) {
    return new TimeOfDayIntervalFormatterManager_Factory(applicationStatusProvider, timeOfDayFormatterManagerProvider);
  }

  /**
   * Uses the two arguments as given, without touching either Provider.
   */
  public static TimeOfDayIntervalFormatterManager newInstance(
      IApplicationStatus applicationStatus, TimeOfDayFormatterManager timeOfDayFormatterManager) {
    return new TimeOfDayIntervalFormatterManager(applicationStatus, timeOfDayFormatterManager);
  }
}
