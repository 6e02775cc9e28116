/*
 * Dagger factory that keeps two providers. On every get() call it fetches a status message mapper
 * and a search-select accessibility model factory and hands them to a new AppSearchSelectMapper.
 * No dependency is looked up when the factory is constructed, only when a mapper is requested.
 */
package com.quavodex.ses.scspt.domain.mapper.searchSelect;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModelFactory;

public final class AppSearchSelectMapper_Factory implements Factory<AppSearchSelectMapper> {
  private Provider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  private Provider<SearchSelectA11yModelFactory> accessibilityFactoryProvider;

  public AppSearchSelectMapper_Factory(
      Provider<AppStatusMessageMapper> appStatusMessageMapperProvider,
      Provider<SearchSelectA11yModelFactory> accessibilityFactoryProvider) {
    this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
    this.accessibilityFactoryProvider = accessibilityFactoryProvider;
  }

  @Override
  public AppSearchSelectMapper get() {
    // Arguments are passed by position, so their order must follow the AppSearchSelectMapper
    // constructor's parameter list.
    return new AppSearchSelectMapper(appStatusMessageMapperProvider.get(), accessibilityFactoryProvider.get());
  }
}
