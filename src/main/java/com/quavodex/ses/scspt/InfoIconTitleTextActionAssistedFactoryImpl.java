/*
 * Creates the view model for an icon, title, text and action info element from a
 * DAppInfoIconTitleTextAction, with its interactor supplied by the singleton component.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextActionViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction.InfoIconTitleTextActionViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction;

class InfoIconTitleTextActionAssistedFactoryImpl implements InfoIconTitleTextActionViewModelAssistedFactory {
  /**
   * Set in the constructor and read on every create call; it is the factory's only route to the
   * SingletonCImpl.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoIconTitleTextActionAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Returns a new view model for each DAppInfoIconTitleTextAction passed in.
   */
  @Override
  public final InfoIconTitleTextActionViewModel create(DAppInfoIconTitleTextAction assisted) {
    // The interactor is obtained from the singleton component through its static provider method.
    return new InfoIconTitleTextActionViewModel(assisted,
        SingletonCImpl.infoIconTitleTextActionInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
