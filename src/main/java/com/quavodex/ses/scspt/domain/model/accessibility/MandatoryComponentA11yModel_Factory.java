package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

/**
 * A new MandatoryComponentA11yModel is made on each get(); other factories here obtain it through
 * their providers.
 */
public final class MandatoryComponentA11yModel_Factory implements c_2 {
  private final a_2 localDataSourceProvider;

  public MandatoryComponentA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MandatoryComponentA11yModel get() {
    return new MandatoryComponentA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
