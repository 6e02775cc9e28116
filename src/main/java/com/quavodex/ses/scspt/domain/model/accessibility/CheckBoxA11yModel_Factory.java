package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

/**
 * Each get() builds a new CheckBoxA11yModel with a labels source fetched at that moment.
 */
public final class CheckBoxA11yModel_Factory implements c_2 {
  private final a_2 localDataSourceProvider;

  public CheckBoxA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CheckBoxA11yModel get() {
    return new CheckBoxA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
