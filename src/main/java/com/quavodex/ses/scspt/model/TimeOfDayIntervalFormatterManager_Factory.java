package com.quavodex.ses.scspt.model;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.IApplicationStatus;

/**
 * Builds a TimeOfDayIntervalFormatterManager from two providers; each get() pulls both
 * dependencies fresh.
 */
public final class TimeOfDayIntervalFormatterManager_Factory implements c_2 {
  private final a_2 applicationStatusProvider;

  private final a_2 timeOfDayFormatterManagerProvider;

  public TimeOfDayIntervalFormatterManager_Factory(
      a_2 applicationStatusProvider,
      a_2 timeOfDayFormatterManagerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.timeOfDayFormatterManagerProvider = timeOfDayFormatterManagerProvider;
  }

  @Override
  public TimeOfDayIntervalFormatterManager get() {
    // Arguments are passed in the order the constructor declares them, status first, then the
    // formatter manager; swapping the providers would fail at the casts.
    return newInstance((IApplicationStatus) applicationStatusProvider.get(),
        (TimeOfDayFormatterManager) timeOfDayFormatterManagerProvider.get());
  }

  public static TimeOfDayIntervalFormatterManager_Factory create(
      a_2 applicationStatusProvider,
      a_2 timeOfDayFormatterManagerProvider) {
    return new TimeOfDayIntervalFormatterManager_Factory(applicationStatusProvider, timeOfDayFormatterManagerProvider);
  }

  /**
   * Static entry point that bypasses the providers, so callers can supply dependencies directly.
   */
  public static TimeOfDayIntervalFormatterManager newInstance(
      IApplicationStatus applicationStatus, TimeOfDayFormatterManager timeOfDayFormatterManager) {
    return new TimeOfDayIntervalFormatterManager(applicationStatus, timeOfDayFormatterManager);
  }
}
