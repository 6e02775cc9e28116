/*
 * Supplies AppContainerRepository instances on top of a CachedDataSource.
 */
package com.quavodex.ses.scspt.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.CachedDataSource;

public final class AppContainerRepository_Factory implements Factory<AppContainerRepository> {
  private final Provider<CachedDataSource> cachedDataSourceProvider;

  public AppContainerRepository_Factory(Provider<CachedDataSource> cachedDataSourceProvider) {
    this.cachedDataSourceProvider = cachedDataSourceProvider;
  }

  @Override
  public AppContainerRepository get() {
    // Each repository gets whatever CachedDataSource the provider returns at that moment.
    return new AppContainerRepository(cachedDataSourceProvider.get());
  }
}
