/*
 * Supplies MonthPickerA11yModel instances through Dagger's Factory interface, with the labels data
 * source as the only dependency.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class MonthPickerA11yModel_Factory implements Factory {
  private final Provider localDataSourceProvider;

  public MonthPickerA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MonthPickerA11yModel get() {
    // Each get() constructs a new model; a provider of the wrong type raises ClassCastException
    // here.
    return new MonthPickerA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
