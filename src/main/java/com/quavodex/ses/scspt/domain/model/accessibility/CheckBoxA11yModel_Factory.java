/*
 * Supplies CheckBoxA11yModel instances through Dagger's Factory interface, so injection code can
 * call get() without knowing the model's constructor.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class CheckBoxA11yModel_Factory implements Factory {
  private final Provider localDataSourceProvider;

  public CheckBoxA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CheckBoxA11yModel get() {
    // A new model is constructed on each get(), using whatever data source the provider returns at
    // that moment.
    return new CheckBoxA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
