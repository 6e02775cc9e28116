package com.quavodex.ses.scspt.domain.model.accessibility;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

public final class TimePickerA11yModel_Factory {
  private final a_2 localDataSourceProvider;

  public TimePickerA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * The labels source comes before the touch model in this constructor, the reverse of the
   * parameter order used in the other factories here.
   */
  public TimePickerA11yModel createTimePickerA11yModel(
      AppInputTouchA11yModel touchA11yModel) {
    return new TimePickerA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(), touchA11yModel);
  }
}
