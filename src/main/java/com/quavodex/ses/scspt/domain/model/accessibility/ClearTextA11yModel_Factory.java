package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

/**
 * Each get() creates a new ClearTextA11yModel; no instance is kept between calls here.
 */
public final class ClearTextA11yModel_Factory implements c_2 {
  private final a_2 localDataSourceProvider;

  public ClearTextA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ClearTextA11yModel get() {
    return new ClearTextA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
