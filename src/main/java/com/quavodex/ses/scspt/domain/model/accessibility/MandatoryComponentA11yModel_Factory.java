/*
 * Supplies MandatoryComponentA11yModel instances through Dagger's Factory interface. Other
 * factories here, such as the search-select and touch-provider factories, receive this model type
 * through their own providers.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class MandatoryComponentA11yModel_Factory implements Factory {
  private final Provider localDataSourceProvider;

  public MandatoryComponentA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MandatoryComponentA11yModel get() {
    // A new model is built on every get() from the current data source.
    return new MandatoryComponentA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
