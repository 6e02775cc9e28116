/*
 * Builds TableRowStatusDetailViewModel objects for an AppTableRowStatusDetail, obtaining a
 * TableRowStatusDetailInteractor from an injected provider each time get is called. create and the
 * constructor just record the provider, and newInstance does the construction on either path.
 */
package com.quavodex.ses.scspt.layout.components.tableRowStatusDetail;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.TableRowStatusDetailInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail;

public final class TableRowStatusDetailViewModel_Factory {
  private final Provider interactorProvider;

  public TableRowStatusDetailViewModel_Factory(
      Provider interactorProvider) {
    // The provider is stored without a null check, so a null argument surfaces only later as a
    // NullPointerException in get.
    this.interactorProvider = interactorProvider;
  }

  public TableRowStatusDetailViewModel get(AppTableRowStatusDetail detail) {
    return newInstance(detail, (TableRowStatusDetailInteractor) interactorProvider.get());
  }

  public static TableRowStatusDetailViewModel_Factory create(
      Provider interactorProvider) {
    return new TableRowStatusDetailViewModel_Factory(interactorProvider);
  }

  public static TableRowStatusDetailViewModel newInstance(AppTableRowStatusDetail detail,
      TableRowStatusDetailInteractor interactor) {
    return new TableRowStatusDetailViewModel(detail, interactor);
  }
}
