/*
 * Builds AppKeyFigureBandViewModel instances from an AppKeyFigureBand that the caller supplies,
 * plus an AppKeyFigureWidgetInteractor and a NavigationInteractor, each pulled from its own
 * Provider when get runs. The providers are set once, through the constructor or create, and are
 * never replaced. newInstance takes resolved objects and calls the view model constructor
 * directly.
 */
package com.quavodex.ses.scspt.layout.components.appkeyfigureband;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppKeyFigureWidgetInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand;

public final class AppKeyFigureBandViewModel_Factory {
  private final Provider interactorProvider;

  private final Provider navigationInteractorProvider;

  public AppKeyFigureBandViewModel_Factory(
      Provider interactorProvider,
      Provider navigationInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  public AppKeyFigureBandViewModel get(AppKeyFigureBand keyFigureBand) {
    // The widget interactor provider is queried before the navigation provider. Both results are
    // cast, so a provider bound to a mismatched type throws ClassCastException.
    return newInstance(
        keyFigureBand, (AppKeyFigureWidgetInteractor) interactorProvider.get(),
        (NavigationInteractor) navigationInteractorProvider.get());
  }

  public static AppKeyFigureBandViewModel_Factory create(
      Provider interactorProvider,
      Provider navigationInteractorProvider) {
    return new AppKeyFigureBandViewModel_Factory(interactorProvider, navigationInteractorProvider);
  }

  public static AppKeyFigureBandViewModel newInstance(
      AppKeyFigureBand keyFigureBand,
      AppKeyFigureWidgetInteractor interactor,
      NavigationInteractor navigationInteractor) {
    return new AppKeyFigureBandViewModel(keyFigureBand, interactor, navigationInteractor);
  }
}
