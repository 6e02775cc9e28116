package com.quavodex.ses.scspt.layout.components.appChoiceItem;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.AppChoiceItemInteractor;
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem;

/**
 * Builds AppChoiceItemViewModel, combining the item with an interactor and a factory for nested
 * info icon title text view models.
 */
public final class AppChoiceItemViewModel_Factory {
  private final a_2 interactorProvider;

  private final a_2 factoryProvider;

  public AppChoiceItemViewModel_Factory(a_2 interactorProvider,
      a_2 factoryProvider) {
    this.interactorProvider = interactorProvider;
    this.factoryProvider = factoryProvider;
  }

  public AppChoiceItemViewModel get(AppChoiceItem curAppItem) {
    // Both providers are queried on each call; the casts throw ClassCastException if either
    // provider yields the wrong type.
    return newInstance(curAppItem, (AppChoiceItemInteractor) interactorProvider.get(),
        (InfoIconTitleTextViewModel.InfoIconTitleTextFactory) factoryProvider.get());
  }

  public static AppChoiceItemViewModel_Factory create(
      a_2 interactorProvider,
      a_2 factoryProvider) {
    return new AppChoiceItemViewModel_Factory(interactorProvider, factoryProvider);
  }

  /**
   * Static path that takes both collaborators directly; argument order matches the view model
   * constructor.
   */
  public static AppChoiceItemViewModel newInstance(AppChoiceItem curAppItem,
      AppChoiceItemInteractor interactor,
      InfoIconTitleTextViewModel.InfoIconTitleTextFactory infoIconTitleTextFactory) {
    return new AppChoiceItemViewModel(curAppItem, interactor, infoIconTitleTextFactory);
  }
}
