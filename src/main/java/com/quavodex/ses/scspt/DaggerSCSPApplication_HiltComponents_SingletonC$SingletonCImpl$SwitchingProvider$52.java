/*
 * Creates a TransitionBandViewModel for one AppViewTransitionBand. Its interactor is taken from
 * the singleton component's transitionBandInteractor method on every call.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.TransitionBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.transitionBand.TransitionBandViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$52 implements TransitionBandViewModelAssistedFactory {
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$52(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TransitionBandViewModel create(AppViewTransitionBand container) {
    // The interactor is fetched each time create runs, after the band argument is evaluated.
    // Whether view models end up sharing one interactor depends on that component method, not on
    // this factory.
    return new TransitionBandViewModel((AppViewTransitionBand) container,
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider).transitionBandInteractor());
  }
}
