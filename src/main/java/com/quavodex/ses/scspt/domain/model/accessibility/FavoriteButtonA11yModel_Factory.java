package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

/**
 * Every get() constructs a new FavoriteButtonA11yModel around the labels source from the provider.
 */
public final class FavoriteButtonA11yModel_Factory implements c_2 {
  private final a_2 localDataSourceProvider;

  public FavoriteButtonA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FavoriteButtonA11yModel get() {
    return new FavoriteButtonA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
