/*
 * Turns an AppInputUIModel into a SearchSelectA11yModel by forwarding it to
 * SearchSelectA11yModel_Factory. SearchSelectAccountA11yModel_Factory casts one of its provider
 * results to the interface implemented here.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import com.quavodex.ses.scspt.domain.model.AppInputUIModel;

public final class SearchSelectA11yModelFactory_Impl implements SearchSelectA11yModelFactory {
  private final SearchSelectA11yModel_Factory delegateFactory;

  public SearchSelectA11yModelFactory_Impl(SearchSelectA11yModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchSelectA11yModel create(AppInputUIModel appInputUIModel) {
    return delegateFactory.createSearchSelectA11yModel(appInputUIModel);
  }
}
