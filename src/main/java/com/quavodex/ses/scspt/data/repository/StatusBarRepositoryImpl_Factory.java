/*
 * Supplies StatusBarRepositoryImpl instances built on a LocalDataSource.
 */
package com.quavodex.ses.scspt.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.LocalDataSource;

public final class StatusBarRepositoryImpl_Factory implements Factory<StatusBarRepositoryImpl> {
  private final Provider<LocalDataSource> sourceProvider;

  public StatusBarRepositoryImpl_Factory(Provider<LocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public StatusBarRepositoryImpl get() {
    // The LocalDataSource is obtained from its provider for every new repository.
    return new StatusBarRepositoryImpl(sourceProvider.get());
  }
}
