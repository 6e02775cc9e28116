package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

/**
 * get() builds a new FlexibleCalendarA11yModel each time it is called, using the provider's labels
 * source.
 */
public final class FlexibleCalendarA11yModel_Factory implements c_2 {
  private final a_2 localDataSourceProvider;

  public FlexibleCalendarA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FlexibleCalendarA11yModel get() {
    return new FlexibleCalendarA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
