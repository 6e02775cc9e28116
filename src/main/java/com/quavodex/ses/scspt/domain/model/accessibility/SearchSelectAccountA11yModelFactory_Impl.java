/*
 * Forwards an AppSearchSelectAccount to SearchSelectAccountA11yModel_Factory. The interface method
 * createSearchSelectAccountModel differs in name from the delegate's
 * createSearchSelectAccountA11yModel, so a rename on one side does not carry over to the other.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount;

public final class SearchSelectAccountA11yModelFactory_Impl implements SearchSelectAccountA11yModelFactory {
  private final SearchSelectAccountA11yModel_Factory delegateFactory;

  public SearchSelectAccountA11yModelFactory_Impl(SearchSelectAccountA11yModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchSelectAccountA11yModel createSearchSelectAccountModel(
      AppSearchSelectAccount appSearchSelectAccount) {
    return delegateFactory.createSearchSelectAccountA11yModel(appSearchSelectAccount);
  }
}
