package com.quavodex.ses.scspt.domain.mapper.time;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager;

/**
 * Builds DaysDurationMapper from a formatter manager, a status message mapper and a touch
 * accessibility factory.
 */
public final class DaysDurationMapper_Factory implements DaggerFactory<DaysDurationMapper> {
  private InstanceProvider<DaysDurationFormatterManager> daysDurationFormatterManagerProvider;

  private InstanceProvider<AppStatusMessageMapper> statusMessageMapperProvider;

  private InstanceProvider<AppInputTouchA11yModelProviderFactory> accessibilityFactoryProvider;

  @Override
  public DaysDurationMapper get() {
    // Each call resolves all three providers in constructor order and returns a new mapper.
    return new DaysDurationMapper(daysDurationFormatterManagerProvider.get(), statusMessageMapperProvider.get(), accessibilityFactoryProvider.get());
  }
}
