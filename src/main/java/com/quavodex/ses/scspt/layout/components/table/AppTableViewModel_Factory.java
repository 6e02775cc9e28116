/*
 * Builds AppTableViewModel objects for a caller-supplied AppTable, taking an AppTableInteractor
 * from an injected provider on each get call. create and the constructor only store the provider,
 * and newInstance performs construction and can also be called directly with an interactor.
 */
package com.quavodex.ses.scspt.layout.components.table;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppTableInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable;

public final class AppTableViewModel_Factory {
  private final Provider interactorProvider;

  public AppTableViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppTableViewModel get(AppTable table) {
    return newInstance(table, (AppTableInteractor) interactorProvider.get());
  }

  public static AppTableViewModel_Factory create(
      Provider interactorProvider) {
    return new AppTableViewModel_Factory(interactorProvider);
  }

  public static AppTableViewModel newInstance(AppTable table,
      AppTableInteractor interactor) {
    return new AppTableViewModel(table, interactor);
  }
}
