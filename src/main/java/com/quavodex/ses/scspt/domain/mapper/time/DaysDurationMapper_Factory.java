/*
 * Dagger factory for DaysDurationMapper that keeps providers for a days-duration formatter
 * manager, a status message mapper and an input-touch accessibility model provider factory.
 * Construction only stores them. Each get() call queries all three and builds a new
 * DaysDurationMapper from the results.
 */
package com.quavodex.ses.scspt.domain.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager;

public final class DaysDurationMapper_Factory implements Factory<DaysDurationMapper> {
  private Provider<DaysDurationFormatterManager> daysDurationFormatterManagerProvider;

  private Provider<AppStatusMessageMapper> statusMessageMapperProvider;

  private Provider<AppInputTouchA11yModelProviderFactory> accessibilityFactoryProvider;

  public DaysDurationMapper_Factory(Provider<DaysDurationFormatterManager> daysDurationFormatterManagerProvider, Provider<AppStatusMessageMapper> statusMessageMapperProvider, Provider<AppInputTouchA11yModelProviderFactory> accessibilityFactoryProvider) {
    this.daysDurationFormatterManagerProvider = daysDurationFormatterManagerProvider;
    this.statusMessageMapperProvider = statusMessageMapperProvider;
    this.accessibilityFactoryProvider = accessibilityFactoryProvider;
  }

  @Override
  public DaysDurationMapper get() {
    // Providers are queried left to right, so the formatter manager comes first. Arguments are
    // positional and must follow the DaysDurationMapper constructor's parameter order. Whether the
    // returned dependencies are shared depends on each provider's binding.
    return new DaysDurationMapper(daysDurationFormatterManagerProvider.get(), statusMessageMapperProvider.get(), accessibilityFactoryProvider.get());
  }
}
