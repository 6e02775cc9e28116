/*
 * Creates the view model for a from-to info element, combining the caller's DAppInfoFromTo with an
 * interactor taken from the singleton component through the switching provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoElementFromToViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.infoElementFromTo.InfoElementFromToViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo;

/**
 * Only the DAppInfoFromTo is supplied by the caller; the interactor comes from the dependency
 * graph.
 */
class InfoElementFromToAssistedFactoryImpl implements InfoElementFromToViewModelAssistedFactory {
  /**
   * Kept from construction so that each create call can reach
   * SingletonCImpl.infoElementFromToInteractor.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoElementFromToAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InfoElementFromToViewModel create(DAppInfoFromTo assisted) {
    // The interactor is requested from the singleton component per call.
    return new InfoElementFromToViewModel(assisted,
        SingletonCImpl.infoElementFromToInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
