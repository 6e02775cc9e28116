/*
 * Builds a SearchSelectAccountA11yModel by combining an AppSearchSelectAccount with four provided
 * dependencies. One dependency is a SearchSelectA11yModelFactory, so the account model receives a
 * factory rather than a finished SearchSelectA11yModel.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount;

public final class SearchSelectAccountA11yModel_Factory {
  private Provider localDataSourceProvider;

  private Provider mandatoryModelProvider;

  private Provider searchSelectModelFactoryProvider;

  private Provider readFavoriteModelProvider;

  public SearchSelectAccountA11yModel_Factory(Provider localDataSourceProvider,
      Provider mandatoryModelProvider, Provider searchSelectModelFactoryProvider,
      Provider readFavoriteModelProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.mandatoryModelProvider = mandatoryModelProvider;
    this.searchSelectModelFactoryProvider = searchSelectModelFactoryProvider;
    this.readFavoriteModelProvider = readFavoriteModelProvider;
  }

  public SearchSelectAccountA11yModel createSearchSelectAccountA11yModel(
      AppSearchSelectAccount appSearchSelectAccount) {
    // The constructor order is the account, the search-select factory, labels, the mandatory model
    // and the favorite model. This differs from the field order, so each cast must match its
    // position; a mismatched provider fails with ClassCastException.
    return new SearchSelectAccountA11yModel(appSearchSelectAccount,
        (SearchSelectA11yModelFactory) searchSelectModelFactoryProvider.get(),
        (AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(),
        (MandatoryComponentA11yModel) mandatoryModelProvider.get(),
        (FavoriteButtonA11yModel) readFavoriteModelProvider.get());
  }
}
