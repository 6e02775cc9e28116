/*
 * Creates AppInnerFormBandViewModel instances, pairing each AppInnerFormBand blueprint with an
 * AppInnerFormBandInteractor fetched from a stored provider when get is called.
 */
package com.quavodex.ses.scspt.layout.components.innerFormBand;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppInnerFormBandInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand;

public final class AppInnerFormBandViewModel_Factory {
  private final Provider<AppInnerFormBandInteractor> interactorProvider;

  public AppInnerFormBandViewModel_Factory(
      Provider<AppInnerFormBandInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppInnerFormBandViewModel get(AppInnerFormBand blueprint) {
    return newInstance(blueprint, interactorProvider.get());
  }

  /**
   * Gives the same result as the constructor: the provider is stored, not resolved.
   */
  public static AppInnerFormBandViewModel_Factory create(
      Provider<AppInnerFormBandInteractor> interactorProvider) {
    return new AppInnerFormBandViewModel_Factory(interactorProvider);
  }

  /**
   * Bypasses the provider, which suits callers that already hold an interactor.
   */
  public static AppInnerFormBandViewModel newInstance(AppInnerFormBand blueprint,
      AppInnerFormBandInteractor interactor) {
    return new AppInnerFormBandViewModel(blueprint, interactor);
  }
}
