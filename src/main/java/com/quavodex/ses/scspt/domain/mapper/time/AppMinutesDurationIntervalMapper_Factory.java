/*
 * Dagger factory for AppMinutesDurationIntervalMapper. It stores one provider, and each get() call
 * builds a new mapper around the AppStatusMessageMapper that the provider returns at that moment.
 */
package com.quavodex.ses.scspt.domain.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

public final class AppMinutesDurationIntervalMapper_Factory implements Factory<AppMinutesDurationIntervalMapper> {
  private final Provider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  public AppMinutesDurationIntervalMapper_Factory(
      Provider<AppStatusMessageMapper> appStatusMessageMapperProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
  }

  @Override
  public AppMinutesDurationIntervalMapper get() {
    // Nothing is cached here, so two get() calls yield two distinct mapper objects.
    return new AppMinutesDurationIntervalMapper(appStatusMessageMapperProvider.get());
  }
}
