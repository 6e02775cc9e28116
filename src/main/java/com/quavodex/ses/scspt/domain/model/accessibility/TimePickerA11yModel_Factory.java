/*
 * Wraps a caller-supplied AppInputTouchA11yModel and a labels data source from its provider into a
 * TimePickerA11yModel.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class TimePickerA11yModel_Factory {
  private final Provider localDataSourceProvider;

  public TimePickerA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public TimePickerA11yModel createTimePickerA11yModel(
      AppInputTouchA11yModel touchA11yModel) {
    // The runtime argument comes after the data source here, not first as in
    // AppTableStatusGroupA11yModel_Factory.
    return new TimePickerA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(), touchA11yModel);
  }
}
