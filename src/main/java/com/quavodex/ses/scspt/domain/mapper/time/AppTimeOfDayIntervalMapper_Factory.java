/*
 * Dagger factory for AppTimeOfDayIntervalMapper. Each get() call builds a new mapper from the
 * AppStatusMessageMapper that the stored provider returns at that moment.
 */
package com.quavodex.ses.scspt.domain.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

public final class AppTimeOfDayIntervalMapper_Factory implements Factory<AppTimeOfDayIntervalMapper> {
  private final Provider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  public AppTimeOfDayIntervalMapper_Factory(
      Provider<AppStatusMessageMapper> appStatusMessageMapperProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
  }

  @Override
  public AppTimeOfDayIntervalMapper get() {
    // Nothing is cached here, so every call produces a separate mapper object.
    return new AppTimeOfDayIntervalMapper(appStatusMessageMapperProvider.get());
  }
}
