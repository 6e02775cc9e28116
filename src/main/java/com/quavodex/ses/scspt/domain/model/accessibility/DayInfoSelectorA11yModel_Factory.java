package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

/**
 * Every get() yields a new DayInfoSelectorA11yModel backed by the provider's labels source.
 */
public final class DayInfoSelectorA11yModel_Factory implements c_2 {
  private final a_2 localSourceProvider;

  public DayInfoSelectorA11yModel_Factory(a_2 localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public DayInfoSelectorA11yModel get() {
    return new DayInfoSelectorA11yModel((AccessibilityLabelsLocalDataSource) localSourceProvider.get());
  }
}
