package com.quavodex.ses.scspt.domain.mapper.searchSelectAccount;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModelFactory;

/**
 * Builds AppSearchSelectAccountMapper from a status message mapper and an account accessibility
 * model factory.
 */
public final class AppSearchSelectAccountMapper_Factory implements DaggerFactory<AppSearchSelectAccountMapper> {
  private InstanceProvider<AppStatusMessageMapper> appStatusMessageMapperProvider;

  private InstanceProvider<SearchSelectAccountA11yModelFactory> accessibilityFactoryProvider;

  @Override
  public AppSearchSelectAccountMapper get() {
    // A fresh mapper per call; argument order must match the mapper's constructor, status mapper
    // first.
    return new AppSearchSelectAccountMapper(appStatusMessageMapperProvider.get(), accessibilityFactoryProvider.get());
  }
}
