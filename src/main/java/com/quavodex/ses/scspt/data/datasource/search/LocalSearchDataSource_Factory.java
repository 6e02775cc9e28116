/*
 * Supplies LocalSearchDataSource instances that delegate through a SearchDataSourceDispatcher
 * obtained from a provider.
 */
package com.quavodex.ses.scspt.data.datasource.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSearchDataSource_Factory implements Factory<LocalSearchDataSource> {
  private final Provider<SearchDataSourceDispatcher> dispatcherProvider;

  public LocalSearchDataSource_Factory(Provider<SearchDataSourceDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalSearchDataSource get() {
    // The dispatcher is fetched per call, and SearchDataSourceDispatcher_Factory is what builds
    // it.
    return new LocalSearchDataSource(dispatcherProvider.get());
  }
}
