/*
 * Supplies SearchDataSourceDispatcher instances holding a whole set of
 * DispatchableSearchDataSource implementations. LocalSearchDataSource is one consumer of the
 * dispatcher.
 */
package com.quavodex.ses.scspt.data.datasource.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

public final class SearchDataSourceDispatcher_Factory implements Factory<SearchDataSourceDispatcher> {
  private final Provider<Set<DispatchableSearchDataSource>> dataSourcesProvider;

  public SearchDataSourceDispatcher_Factory(
      Provider<Set<DispatchableSearchDataSource>> dataSourcesProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public SearchDataSourceDispatcher get() {
    // The complete set is taken from the provider on each call and handed over as one argument.
    // Which sources it contains depends on the bindings that contribute to that set.
    return new SearchDataSourceDispatcher(dataSourcesProvider.get());
  }
}
