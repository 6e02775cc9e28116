/*
 * Builds AppTableLabelListViewModel objects for an AppTableLabelList supplied at call time, with
 * an AppTableLabelListInteractor obtained from an injected provider. The factory keeps only that
 * provider, and get fetches the interactor each time and hands both values to newInstance.
 */
package com.quavodex.ses.scspt.layout.components.tableLabelList;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppTableLabelListInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList;

public final class AppTableLabelListViewModel_Factory {
  private final Provider interactorProvider;

  public AppTableLabelListViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppTableLabelListViewModel get(AppTableLabelList list) {
    // The list argument is passed straight through without any check, so a null list reaches the
    // view model constructor.
    return newInstance(list, (AppTableLabelListInteractor) interactorProvider.get());
  }

  public static AppTableLabelListViewModel_Factory create(
      Provider interactorProvider) {
    return new AppTableLabelListViewModel_Factory(interactorProvider);
  }

  public static AppTableLabelListViewModel newInstance(AppTableLabelList list,
      AppTableLabelListInteractor interactor) {
    return new AppTableLabelListViewModel(list, interactor);
  }
}
