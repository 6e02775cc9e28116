package com.quavodex.ses.scspt.domain.mapper.time;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory;
import com.quavodex.ses.scspt.model.TimeFormatterManager;

/**
 * Builds AppTimeMapper from a time formatter, a status message mapper and two accessibility
 * factories.
 */
public final class AppTimeMapper_Factory implements DaggerFactory<AppTimeMapper> {
  private InstanceProvider<TimeFormatterManager> timeFormatterManagerProvider;

  private InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  private InstanceProvider<AppInputTouchA11yModelProviderFactory> appInputTouchA11yModelProviderFactoryProvider;

  private InstanceProvider<TimePickerA11yModelFactory> timePickerA11yModelFactoryProvider;

  @Override
  public AppTimeMapper get() {
    // Providers are resolved in constructor order on each call: formatter, status mapper, touch
    // accessibility factory, then picker accessibility factory.
    return new AppTimeMapper(timeFormatterManagerProvider.get(), appStatusMessageMapperProvider.get(), appInputTouchA11yModelProviderFactoryProvider.get(), timePickerA11yModelFactoryProvider.get());
  }
}
