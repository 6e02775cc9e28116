/*
 * Builds InfoElementSimpleDayViewModel objects by pairing a caller-supplied DAppInfoSimpleDayEntry
 * blueprint with an interactor pulled from an injected provider. get resolves the provider and
 * passes both to newInstance, which only calls the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.infoElementSimpleDay;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.InfoElementSimpleDayInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry;

public final class InfoElementSimpleDayViewModel_Factory {
  private final Provider<InfoElementSimpleDayInteractor> interactorProvider;

  public InfoElementSimpleDayViewModel_Factory(
      Provider<InfoElementSimpleDayInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * The provider is queried anew on each call, so whether view models share one interactor depends
   * on how that provider is bound.
   */
  public InfoElementSimpleDayViewModel get(DAppInfoSimpleDayEntry blueprint) {
    return newInstance(blueprint, interactorProvider.get());
  }

  public static InfoElementSimpleDayViewModel_Factory create(
      Provider<InfoElementSimpleDayInteractor> interactorProvider) {
    return new InfoElementSimpleDayViewModel_Factory(interactorProvider);
  }

  public static InfoElementSimpleDayViewModel newInstance(DAppInfoSimpleDayEntry blueprint,
      InfoElementSimpleDayInteractor interactor) {
    return new InfoElementSimpleDayViewModel(blueprint, interactor);
  }
}
