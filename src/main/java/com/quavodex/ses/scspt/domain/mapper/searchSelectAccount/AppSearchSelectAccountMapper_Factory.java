/*
 * Dagger factory that defers all lookups until get(). Each call asks the stored providers for a
 * status message mapper and an account search-select accessibility model factory, then builds a
 * new AppSearchSelectAccountMapper from the two values.
 */
package com.quavodex.ses.scspt.domain.mapper.searchSelectAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModelFactory;

public final class AppSearchSelectAccountMapper_Factory implements Factory<AppSearchSelectAccountMapper> {
  private Provider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  private Provider<SearchSelectAccountA11yModelFactory> accessibilityFactoryProvider;

  public AppSearchSelectAccountMapper_Factory(
      Provider<AppStatusMessageMapper> appStatusMessageMapperProvider,
      Provider<SearchSelectAccountA11yModelFactory> accessibilityFactoryProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    this.accessibilityFactoryProvider = accessibilityFactoryProvider;
  }

  @Override
  public AppSearchSelectAccountMapper get() {
    // The status message mapper provider is queried first because arguments are evaluated left to
    // right, and the order must match the mapper's constructor by position.
    return new AppSearchSelectAccountMapper(appStatusMessageMapperProvider.get(), accessibilityFactoryProvider.get());
  }
}
