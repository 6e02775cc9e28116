/*
 * Supplies ClearTextA11yModel instances through Dagger's Factory interface, building each one from
 * the labels data source its provider yields.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class ClearTextA11yModel_Factory implements Factory {
  private final Provider localDataSourceProvider;

  public ClearTextA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ClearTextA11yModel get() {
    // Each get() returns a new model; the cast throws ClassCastException if the provider yields
    // something else.
    return new ClearTextA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
