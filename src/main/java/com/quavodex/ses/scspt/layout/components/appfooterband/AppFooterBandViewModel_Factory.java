/*
 * Produces AppFooterBandViewModel instances, each built from an AppFooterBand that the caller
 * gives and an AppFooterBandInteractor resolved from the stored Provider at the time get is
 * called.
 */
package com.quavodex.ses.scspt.layout.components.appfooterband;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppFooterBandInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand;

public final class AppFooterBandViewModel_Factory {
  private final Provider interactorProvider;

  public AppFooterBandViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppFooterBandViewModel get(AppFooterBand footerBand) {
    // The raw Provider result is cast to AppFooterBandInteractor, so a provider bound to the wrong
    // type shows up as ClassCastException here rather than at construction.
    return newInstance(footerBand, (AppFooterBandInteractor) interactorProvider.get());
  }

  public static AppFooterBandViewModel_Factory create(
      Provider interactorProvider) {
    return new AppFooterBandViewModel_Factory(interactorProvider);
  }

  public static AppFooterBandViewModel newInstance(
      AppFooterBand footerBand, AppFooterBandInteractor interactor) {
    return new AppFooterBandViewModel(footerBand, interactor);
  }
}
