/*
 * Creates AppTableKeyFigureViewModel instances, each combining an AppTableKeyFigure from the
 * caller with an AppTableKeyFigureInteractor that get obtains from the stored Provider.
 * newInstance builds the view model from arguments that are already resolved.
 */
package com.quavodex.ses.scspt.layout.components.apptablekeyfigure;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppTableKeyFigureInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure;

public final class AppTableKeyFigureViewModel_Factory {

  private final Provider interactorProvider;

  public AppTableKeyFigureViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppTableKeyFigureViewModel get(AppTableKeyFigure keyFigure) {
    // The provider is consulted on every call, and its result must be an
    // AppTableKeyFigureInteractor or the cast throws ClassCastException.
    return newInstance(keyFigure, (AppTableKeyFigureInteractor) interactorProvider.get());
  }

  public static AppTableKeyFigureViewModel_Factory create(Provider interactorProvider) {
    return new AppTableKeyFigureViewModel_Factory(interactorProvider);
  }

  public static AppTableKeyFigureViewModel newInstance(AppTableKeyFigure keyFigure,
      AppTableKeyFigureInteractor interactor) {
    return new AppTableKeyFigureViewModel(keyFigure, interactor);
  }
}
