/*
 * Builds AppLabelViewModel objects from an AppLabel blueprint and a LabelInteractor. get pulls the
 * interactor from the provider at call time, and newInstance only invokes the constructor.
 */
package com.quavodex.ses.scspt.layout.components.label;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.LabelInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel;

public final class AppLabelViewModel_Factory {
  private final Provider<LabelInteractor> interactorProvider;

  public AppLabelViewModel_Factory(Provider<LabelInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * The provider's get runs before newInstance, so a failure in resolving the interactor surfaces
   * here before any view model exists.
   */
  public AppLabelViewModel get(AppLabel blueprint) {
    return newInstance(blueprint, interactorProvider.get());
  }

  public static AppLabelViewModel_Factory create(Provider<LabelInteractor> interactorProvider) {
    return new AppLabelViewModel_Factory(interactorProvider);
  }

  public static AppLabelViewModel newInstance(AppLabel blueprint, LabelInteractor interactor) {
    return new AppLabelViewModel(blueprint, interactor);
  }
}
