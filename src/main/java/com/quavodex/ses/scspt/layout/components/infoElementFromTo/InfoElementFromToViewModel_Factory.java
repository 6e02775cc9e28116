/*
 * Makes an InfoElementFromToViewModel from a DAppInfoFromTo and one InfoElementFromToInteractor,
 * which get fetches from the stored Provider on each call. create wraps the constructor, and
 * newInstance skips the provider.
 */
package com.quavodex.ses.scspt.layout.components.infoElementFromTo;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.InfoElementFromToInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo;

public final class InfoElementFromToViewModel_Factory {
  private final Provider interactorProvider;

  public InfoElementFromToViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public InfoElementFromToViewModel get(DAppInfoFromTo infoFromTo) {
    // The provider's value is cast on each call, so a wrong type fails here with
    // ClassCastException rather than when the factory is constructed.
    return newInstance(infoFromTo, (InfoElementFromToInteractor) interactorProvider.get());
  }

  public static InfoElementFromToViewModel_Factory create(
      Provider interactorProvider) {
    return new InfoElementFromToViewModel_Factory(interactorProvider);
  }

  public static InfoElementFromToViewModel newInstance(DAppInfoFromTo infoFromTo,
      InfoElementFromToInteractor interactor) {
    return new InfoElementFromToViewModel(infoFromTo, interactor);
  }
}
