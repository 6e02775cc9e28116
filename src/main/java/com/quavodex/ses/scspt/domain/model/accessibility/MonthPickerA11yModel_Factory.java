package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

/**
 * Every get() returns a new MonthPickerA11yModel built on the provider's labels source.
 */
public final class MonthPickerA11yModel_Factory implements c_2 {
  private final a_2 localDataSourceProvider;

  public MonthPickerA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MonthPickerA11yModel get() {
    return new MonthPickerA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
