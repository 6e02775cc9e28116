/*
 * Dagger factory that builds a TimeOfDayFormatterManager from an IApplicationStatus; get() draws a
 * value from the provider on each call and hands it to newInstance.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class TimeOfDayFormatterManager_Factory implements Factory {
  private final Provider applicationStatusProvider;

  public TimeOfDayFormatterManager_Factory(Provider applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public TimeOfDayFormatterManager get() {
    // The raw Provider result is cast, so a provider bound to another type fails here with
    // ClassCastException.
    return newInstance((IApplicationStatus) applicationStatusProvider.get());
  }

  public static TimeOfDayFormatterManager_Factory create(Provider applicationStatusProvider) {
    return new TimeOfDayFormatterManager_Factory(applicationStatusProvider);
  }

  /**
   * Builds from a value already in hand, without any Provider.
   */
  public static TimeOfDayFormatterManager newInstance(IApplicationStatus applicationStatus) {
    return new TimeOfDayFormatterManager(applicationStatus);
  }
}
