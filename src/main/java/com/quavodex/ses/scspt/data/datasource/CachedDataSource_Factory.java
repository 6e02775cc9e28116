/*
 * Supplies CachedDataSource instances wrapped around an AppContainerDecorator.
 * AppContainerRepository_Factory consumes them.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class CachedDataSource_Factory implements Factory<CachedDataSource> {
  private final Provider<AppContainerDecorator> appContainersManagerProvider;

  public CachedDataSource_Factory(
      Provider<AppContainerDecorator> appContainersManagerProvider) {
    this.appContainersManagerProvider = appContainersManagerProvider;
  }

  @Override
  public CachedDataSource get() {
    // A fresh data source is created on each call, and the decorator is fetched from its provider
    // every time.
    return new CachedDataSource(appContainersManagerProvider.get());
  }
}
