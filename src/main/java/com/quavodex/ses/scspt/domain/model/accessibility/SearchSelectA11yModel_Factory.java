package com.quavodex.ses.scspt.domain.model.accessibility;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.model.AppInputUIModel;

public final class SearchSelectA11yModel_Factory {
  private a_2 localDataSourceProvider;

  private a_2 mandatoryModelProvider;

  private a_2 clearTextA11yModelProvider;

  /**
   * The caller's UI model goes first; the labels source, mandatory model and clear-text model are
   * fetched from providers on each call.
   */
  public SearchSelectA11yModel createSearchSelectA11yModel(AppInputUIModel appInputUIModel) {
    return new SearchSelectA11yModel(appInputUIModel,
        (AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(),
        (MandatoryComponentA11yModel) mandatoryModelProvider.get(),
        (ClearTextA11yModel) clearTextA11yModelProvider.get());
  }
}
