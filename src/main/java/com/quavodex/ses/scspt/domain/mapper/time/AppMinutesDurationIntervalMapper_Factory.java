package com.quavodex.ses.scspt.domain.mapper.time;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

/**
 * Factory for AppMinutesDurationIntervalMapper; the status message provider is fixed when the
 * factory is constructed.
 */
public final class AppMinutesDurationIntervalMapper_Factory implements DaggerFactory<AppMinutesDurationIntervalMapper> {
  private final InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  public AppMinutesDurationIntervalMapper_Factory(
      InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
  }

  @Override
  public AppMinutesDurationIntervalMapper get() {
    // Every call builds a new mapper around the provider's current instance.
    return new AppMinutesDurationIntervalMapper(appStatusMessageMapperProvider.get());
  }
}
