/*
 * Builds AppTableRowKeyFigureViewModel instances by pairing a caller-supplied AppTableRowKeyFigure
 * with an interactor taken from an injected Provider. create wraps a provider in a factory, get
 * resolves the interactor and delegates, and newInstance calls the constructor directly without
 * any provider.
 */
package com.quavodex.ses.scspt.layout.components.apptablerowkeyfigure;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppTableRowKeyFigureInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure;

public final class AppTableRowKeyFigureViewModel_Factory {
  private final Provider<AppTableRowKeyFigureInteractor> interactorProvider;

  public AppTableRowKeyFigureViewModel_Factory(Provider<AppTableRowKeyFigureInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static AppTableRowKeyFigureViewModel_Factory create(
      Provider<AppTableRowKeyFigureInteractor> interactorProvider) {
    return new AppTableRowKeyFigureViewModel_Factory(interactorProvider);
  }

  public static AppTableRowKeyFigureViewModel newInstance(AppTableRowKeyFigure rules_,
      AppTableRowKeyFigureInteractor interactor) {
    return new AppTableRowKeyFigureViewModel(rules_, interactor);
  }

  /**
   * The interactor is fetched afresh on each call, so the provider's scope decides whether view
   * models share one.
   */
  public AppTableRowKeyFigureViewModel get(AppTableRowKeyFigure rules_) {
    return newInstance(rules_, interactorProvider.get());
  }
}
