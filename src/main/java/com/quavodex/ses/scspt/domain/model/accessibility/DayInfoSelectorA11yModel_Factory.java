/*
 * Supplies DayInfoSelectorA11yModel instances through Dagger's Factory interface, with the labels
 * data source as the only dependency.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class DayInfoSelectorA11yModel_Factory implements Factory {
  private final Provider localSourceProvider;

  public DayInfoSelectorA11yModel_Factory(Provider localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public DayInfoSelectorA11yModel get() {
    // The provider is read on every get(), so a new model is built each time around the provider's
    // current data source.
    return new DayInfoSelectorA11yModel((AccessibilityLabelsLocalDataSource) localSourceProvider.get());
  }
}
