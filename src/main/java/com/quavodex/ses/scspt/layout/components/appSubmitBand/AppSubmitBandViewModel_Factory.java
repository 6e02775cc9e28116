/*
 * Produces AppSubmitBandViewModel objects by joining an AppSubmitsBand from the caller with an
 * AppSubmitBandInteractor. The interactor is taken from a Provider on each get call.
 */
package com.quavodex.ses.scspt.layout.components.appSubmitBand;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppSubmitBandInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand;

public final class AppSubmitBandViewModel_Factory {
  private final Provider interactorProvider;

  public AppSubmitBandViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppSubmitBandViewModel get(AppSubmitsBand appSubmitsBand) {
    // The provider is raw, so its Object result is cast here. A binding of another type fails only
    // when this line runs.
    return newInstance(appSubmitsBand, (AppSubmitBandInteractor) interactorProvider.get());
  }

  public static AppSubmitBandViewModel_Factory create(
      Provider interactorProvider) {
    return new AppSubmitBandViewModel_Factory(interactorProvider);
  }

  /**
   * get calls this after resolving the interactor, so any change to construction belongs here.
   */
  public static AppSubmitBandViewModel newInstance(AppSubmitsBand appSubmitsBand,
      AppSubmitBandInteractor interactor) {
    return new AppSubmitBandViewModel(appSubmitsBand, interactor);
  }
}
