/*
 * Supplies FavoriteButtonA11yModel instances through Dagger's Factory interface, building each
 * from the accessibility labels data source.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class FavoriteButtonA11yModel_Factory implements Factory {
  private final Provider localDataSourceProvider;

  public FavoriteButtonA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FavoriteButtonA11yModel get() {
    // Each get() creates a separate model; any sharing of the data source depends on how the
    // provider is bound.
    return new FavoriteButtonA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
