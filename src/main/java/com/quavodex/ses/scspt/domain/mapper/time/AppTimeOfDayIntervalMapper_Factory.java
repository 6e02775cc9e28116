package com.quavodex.ses.scspt.domain.mapper.time;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

/**
 * Factory for AppTimeOfDayIntervalMapper; the status message provider is fixed when the factory is
 * constructed.
 */
public final class AppTimeOfDayIntervalMapper_Factory implements DaggerFactory<AppTimeOfDayIntervalMapper> {
  private final InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  public AppTimeOfDayIntervalMapper_Factory(
      InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
  }

  @Override
  public AppTimeOfDayIntervalMapper get() {
    // Every call builds a new mapper around the provider's current instance.
    return new AppTimeOfDayIntervalMapper(appStatusMessageMapperProvider.get());
  }
}
