package com.quavodex.ses.scspt.domain.mapper.time;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

/**
 * Factory for AppDaysDurationIntervalMapper; the status message provider is fixed when the factory
 * is constructed.
 */
public final class AppDaysDurationIntervalMapper_Factory implements DaggerFactory<AppDaysDurationIntervalMapper> {
  private final InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  public AppDaysDurationIntervalMapper_Factory(
      InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
  }

  @Override
  public AppDaysDurationIntervalMapper get() {
    // Every call builds a new mapper around the provider's current instance.
    return new AppDaysDurationIntervalMapper(appStatusMessageMapperProvider.get());
  }
}
