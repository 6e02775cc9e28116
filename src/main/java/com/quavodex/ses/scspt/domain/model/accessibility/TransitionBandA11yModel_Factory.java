/*
 * Builds a TransitionBandA11yModel from an AppViewTransitionBand plus three dependencies obtained
 * from providers at call time: the container decorator, the labels data source and the navigation
 * interactor.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand;

public final class TransitionBandA11yModel_Factory {
  private Provider appContainerDecoratorProvider;

  private Provider localDataSourceProvider;

  private Provider navigationInteractorProvider;

  public TransitionBandA11yModel_Factory(Provider appContainerDecoratorProvider, Provider localDataSourceProvider, Provider navigationInteractorProvider) {
    this.appContainerDecoratorProvider = appContainerDecoratorProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  public TransitionBandA11yModel createTransitionBandA11yModel(
      AppViewTransitionBand appViewTransitionBand) {
    // All three providers are re-read on each call, in the same order as the fields, after the
    // band itself. A provider yielding a type other than the one cast to fails with
    // ClassCastException.
    return new TransitionBandA11yModel(appViewTransitionBand,
        (AppContainerDecorator) appContainerDecoratorProvider.get(),
        (AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(),
        (NavigationInteractor) navigationInteractorProvider.get());
  }
}
