/*
 * Builds a SearchSelectA11yModel from a caller's AppInputUIModel together with three dependencies
 * drawn from providers: the labels data source, the mandatory-component model and the clear-text
 * model.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.model.AppInputUIModel;

public final class SearchSelectA11yModel_Factory {
  private Provider localDataSourceProvider;

  private Provider mandatoryModelProvider;

  private Provider clearTextA11yModelProvider;

  public SearchSelectA11yModel_Factory(Provider localDataSourceProvider, Provider mandatoryModelProvider, Provider clearTextA11yModelProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.mandatoryModelProvider = mandatoryModelProvider;
    this.clearTextA11yModelProvider = clearTextA11yModelProvider;
  }

  public SearchSelectA11yModel createSearchSelectA11yModel(AppInputUIModel appInputUIModel) {
    // Every provider is read again on each call, in the order the constructor expects: UI model,
    // labels, mandatory model, clear-text model. A provider yielding another type fails with
    // ClassCastException.
    return new SearchSelectA11yModel(appInputUIModel,
        (AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(),
        (MandatoryComponentA11yModel) mandatoryModelProvider.get(),
        (ClearTextA11yModel) clearTextA11yModelProvider.get());
  }
}
