/*
 * Builds AppChoiceItemViewModel objects from an AppChoiceItem, an AppChoiceItemInteractor and an
 * InfoIconTitleTextFactory. The last two are taken from stored Providers on each get. The adapter
 * class in this package wraps a factory of this type, so its create calls end up in this get.
 */
package com.quavodex.ses.scspt.layout.components.appChoiceItem;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppChoiceItemInteractor;
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem;

public final class AppChoiceItemViewModel_Factory {
  /**
   * This provider must yield an AppChoiceItemInteractor; the value is cast in get.
   */
  private final Provider interactorProvider;

  /**
   * This provider must yield an InfoIconTitleTextViewModel.InfoIconTitleTextFactory. The view
   * model receives that factory as is, not a view model made from it.
   */
  private final Provider factoryProvider;

  public AppChoiceItemViewModel_Factory(Provider interactorProvider,
      Provider factoryProvider) {
    this.interactorProvider = interactorProvider;
    this.factoryProvider = factoryProvider;
  }

  public AppChoiceItemViewModel get(AppChoiceItem curAppItem) {
    // Java evaluates arguments left to right, so the interactor provider is asked before the
    // factory provider. If either result has the wrong type, the cast throws ClassCastException
    // before any view model exists.
    return newInstance(curAppItem, (AppChoiceItemInteractor) interactorProvider.get(),
        (InfoIconTitleTextViewModel.InfoIconTitleTextFactory) factoryProvider.get());
  }

  public static AppChoiceItemViewModel_Factory create(
      Provider interactorProvider,
      Provider factoryProvider) {
    return new AppChoiceItemViewModel_Factory(interactorProvider, factoryProvider);
  }

  public static AppChoiceItemViewModel newInstance(AppChoiceItem curAppItem,
      AppChoiceItemInteractor interactor,
      InfoIconTitleTextViewModel.InfoIconTitleTextFactory infoIconTitleTextFactory) {
    return new AppChoiceItemViewModel(curAppItem, interactor, infoIconTitleTextFactory);
  }
}
