/*
 * Supplies FlexibleCalendarA11yModel instances through Dagger's Factory interface, constructing
 * each from the accessibility labels data source.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class FlexibleCalendarA11yModel_Factory implements Factory {
  private final Provider localDataSourceProvider;

  public FlexibleCalendarA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FlexibleCalendarA11yModel get() {
    // The provider is consulted on each get(), and a provider yielding another type fails at the
    // cast.
    return new FlexibleCalendarA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
