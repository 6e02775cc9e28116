/*
 * Pairs a caller-supplied AppTableStatusGroup with an AccessibilityLabelsLocalDataSource from its
 * provider to build an AppTableStatusGroupA11yModel.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup;

public final class AppTableStatusGroupA11yModel_Factory {
  private final Provider localDataSourceProvider;

  public AppTableStatusGroupA11yModel_Factory(Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public AppTableStatusGroupA11yModel createAppTableStatusGroupA11yModel(
      AppTableStatusGroup appTableStatusGroup) {
    // The provider is queried on each call rather than once in the constructor, so the data source
    // used follows the provider's binding; a provider of another type fails the cast.
    return new AppTableStatusGroupA11yModel(appTableStatusGroup,
        (AccessibilityLabelsLocalDataSource) localDataSourceProvider.get());
  }
}
