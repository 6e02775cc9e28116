/*
 * Supplies SearchRepository instances that take one local and one remote SearchDataSource.
 */
package com.quavodex.ses.scspt.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.search.SearchDataSource;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * Both providers share the SearchDataSource type, so only their position tells them apart.
   * Swapping them would swap the local and remote roles without any compile error.
   */
  private Provider<SearchDataSource> localDataSourceProvider;

  private Provider<SearchDataSource> remoteDataSourceProvider;

  public SearchRepository_Factory(
      Provider<SearchDataSource> localDataSourceProvider,
      Provider<SearchDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // The local source is passed first and the remote one second, matching the order of the
    // constructor parameters.
    return new SearchRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
