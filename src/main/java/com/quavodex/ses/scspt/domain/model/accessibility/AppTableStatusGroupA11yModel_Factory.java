package com.quavodex.ses.scspt.domain.model.accessibility;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup;

public final class AppTableStatusGroupA11yModel_Factory {
  private final a_2 localDataSourceProvider;

  public AppTableStatusGroupA11yModel_Factory(a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * The status group is passed through as given and the labels source is pulled from the provider
   * on every call.
   */
  public AppTableStatusGroupA11yModel createAppTableStatusGroupA11yModel(
      AppTableStatusGroup appTableStatusGroup) {
    return new AppTableStatusGroupA11yModel(appTableStatusGroup,
        (AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
