/*
 * Dagger factory for AppDaysDurationIntervalMapper. It stores one provider, and each get() call
 * builds a new mapper around the AppStatusMessageMapper that the provider returns at that moment.
 */
package com.quavodex.ses.scspt.domain.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

public final class AppDaysDurationIntervalMapper_Factory implements Factory<AppDaysDurationIntervalMapper> {
  private final Provider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  public AppDaysDurationIntervalMapper_Factory(
      Provider<AppStatusMessageMapper> appStatusMessageMapperProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
  }

  @Override
  public AppDaysDurationIntervalMapper get() {
    // Nothing is cached here, so two get() calls yield two distinct mapper objects.
    return new AppDaysDurationIntervalMapper(appStatusMessageMapperProvider.get());
  }
}
