/*
 * Creates TransitionBandA11yModel instances from an AppViewTransitionBand through
 * createTransitionBandModel. It forwards the band unchanged to TransitionBandA11yModel_Factory,
 * which attaches the injected decorator, labels and navigation interactor.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand;

public final class TransitionBandA11yModelFactory_Impl implements TransitionBandA11yModelFactory {
  private final TransitionBandA11yModel_Factory delegateFactory;

  public TransitionBandA11yModelFactory_Impl(TransitionBandA11yModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransitionBandA11yModel createTransitionBandModel(
      AppViewTransitionBand appViewTransitionBand) {
    return delegateFactory.createTransitionBandA11yModel(appViewTransitionBand);
  }
}
