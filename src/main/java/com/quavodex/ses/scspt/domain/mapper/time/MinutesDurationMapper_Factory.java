/*
 * Dagger factory for MinutesDurationMapper that keeps providers for a minutes-duration formatter
 * manager, a status message mapper and an input-touch accessibility model provider factory. It
 * resolves them only inside get(), which builds a new mapper on every call.
 */
package com.quavodex.ses.scspt.domain.mapper.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager;

public final class MinutesDurationMapper_Factory implements Factory<MinutesDurationMapper> {
  private Provider<MinutesDurationFormatterManager> managerProvider;

  private Provider<AppStatusMessageMapper> statusMessageMapperProvider;

  private Provider<AppInputTouchA11yModelProviderFactory> accessibilityFactoryProvider;

  public MinutesDurationMapper_Factory(
      Provider<MinutesDurationFormatterManager> managerProvider,
      Provider<AppStatusMessageMapper> statusMessageMapperProvider,
      Provider<AppInputTouchA11yModelProviderFactory> accessibilityFactoryProvider) {
    this.managerProvider = managerProvider;
    this.statusMessageMapperProvider = statusMessageMapperProvider;
    this.accessibilityFactoryProvider = accessibilityFactoryProvider;
  }

  @Override
  public MinutesDurationMapper get() {
    // The three providers are queried left to right, so the formatter manager comes first. The
    // values are passed by position, so their order must track the MinutesDurationMapper
    // constructor's parameters.
    return new MinutesDurationMapper(managerProvider.get(), statusMessageMapperProvider.get(), accessibilityFactoryProvider.get());
  }
}
