package com.quavodex.ses.scspt.domain.model.accessibility;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount;

public final class SearchSelectAccountA11yModel_Factory {
  private a_2 localDataSourceProvider;

  private a_2 mandatoryModelProvider;

  private a_2 searchSelectModelFactoryProvider;

  private a_2 readFavoriteModelProvider;

  /**
   * The provider yields a SearchSelectA11yModelFactory rather than a model, so nested
   * search-select models are created later on demand; the argument order follows the constructor,
   * not the field order.
   */
  public SearchSelectAccountA11yModel createSearchSelectAccountA11yModel(
      AppSearchSelectAccount appSearchSelectAccount) {
    return new SearchSelectAccountA11yModel(appSearchSelectAccount,
        (SearchSelectA11yModelFactory) searchSelectModelFactoryProvider.get(),
        (AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(),
        (MandatoryComponentA11yModel) mandatoryModelProvider.get(),
        (FavoriteButtonA11yModel) readFavoriteModelProvider.get());
  }
}
