/*
 * Dagger factory for AppTimeMapper that stores four providers and resolves none of them until
 * get() is called. The four are a time formatter manager, a status message mapper, an input-touch
 * accessibility model provider factory and a time picker accessibility model factory. Each get()
 * call queries all four providers and passes their values to a new AppTimeMapper, so no mapper is
 * reused between calls.
 */
package com.quavodex.ses.scspt.domain.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory;
import com.quavodex.ses.scspt.model.TimeFormatterManager;

public final class AppTimeMapper_Factory implements Factory<AppTimeMapper> {
  private Provider<TimeFormatterManager> timeFormatterManagerProvider;

  private Provider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  private Provider<AppInputTouchA11yModelProviderFactory> appInputTouchA11yModelProviderFactoryProvider;

  private Provider<TimePickerA11yModelFactory> timePickerA11yModelFactoryProvider;

  public AppTimeMapper_Factory(Provider<TimeFormatterManager> timeFormatterManagerProvider, Provider<AppStatusMessageMapper> appStatusMessageMapperProvider, Provider<AppInputTouchA11yModelProviderFactory> appInputTouchA11yModelProviderFactoryProvider, Provider<TimePickerA11yModelFactory> timePickerA11yModelFactoryProvider) {
    this.timeFormatterManagerProvider = timeFormatterManagerProvider;
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    this.appInputTouchA11yModelProviderFactoryProvider = appInputTouchA11yModelProviderFactoryProvider;
    this.timePickerA11yModelFactoryProvider = timePickerA11yModelFactoryProvider;
  }

  @Override
  public AppTimeMapper get() {
    // Arguments are evaluated left to right and passed by position. The providers are therefore
    // queried in field order, and that order must match the AppTimeMapper constructor's parameter
    // list.
    return new AppTimeMapper(timeFormatterManagerProvider.get(), appStatusMessageMapperProvider.get(), appInputTouchA11yModelProviderFactoryProvider.get(), timePickerA11yModelFactoryProvider.get());
  }
}
