package com.quavodex.ses.scspt.model;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.IApplicationStatus;

/**
 * Builds a new TimeOfDayFormatterManager on every get() call; nothing here caches the instance.
 */
public final class TimeOfDayFormatterManager_Factory implements c_2 {
  private final a_2 applicationStatusProvider;

  public TimeOfDayFormatterManager_Factory(a_2 applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public TimeOfDayFormatterManager get() {
    // The provider result is cast unchecked, so a provider returning a different type fails here
    // with ClassCastException.
    return newInstance((IApplicationStatus) applicationStatusProvider.get());
  }

  public static TimeOfDayFormatterManager_Factory create(a_2 applicationStatusProvider) {
    return new TimeOfDayFormatterManager_Factory(applicationStatusProvider);
  }

  public static TimeOfDayFormatterManager newInstance(IApplicationStatus applicationStatus) {
    return new TimeOfDayFormatterManager(applicationStatus);
  }
}
