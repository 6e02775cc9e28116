/*
 * Dagger factory for TimeOfDayMapper that stores four providers and resolves none of them at
 * construction. The four are a time-of-day formatter manager, a status message mapper, an
 * input-touch accessibility model provider factory and a time picker accessibility model factory.
 * Each get() call queries all four and builds a new TimeOfDayMapper from their values.
 */
package com.quavodex.ses.scspt.domain.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory;
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager;

public final class TimeOfDayMapper_Factory implements Factory<TimeOfDayMapper> {
  private Provider<TimeOfDayFormatterManager> formatterManagerProvider;

  private Provider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  private Provider<AppInputTouchA11yModelProviderFactory> appInputTouchA11yModelProviderFactoryProvider;

  private Provider<TimePickerA11yModelFactory> timePickerA11yModelFactoryProvider;

  public TimeOfDayMapper_Factory(Provider<TimeOfDayFormatterManager> formatterManagerProvider,
      Provider<AppStatusMessageMapper> appStatusMessageMapperProvider,
      Provider<AppInputTouchA11yModelProviderFactory> appInputTouchA11yModelProviderFactoryProvider,
      Provider<TimePickerA11yModelFactory> timePickerA11yModelFactoryProvider) {
    this.formatterManagerProvider = formatterManagerProvider;
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    this.appInputTouchA11yModelProviderFactoryProvider = appInputTouchA11yModelProviderFactoryProvider;
    this.timePickerA11yModelFactoryProvider = timePickerA11yModelFactoryProvider;
  }

  @Override
  public TimeOfDayMapper get() {
    // Arguments are evaluated left to right, so the formatter manager provider is queried first
    // and the time picker factory provider last. They are passed by position and must follow the
    // TimeOfDayMapper constructor's parameter order.
    return new TimeOfDayMapper(formatterManagerProvider.get(), appStatusMessageMapperProvider.get(), appInputTouchA11yModelProviderFactoryProvider.get(), timePickerA11yModelFactoryProvider.get());
  }
}
