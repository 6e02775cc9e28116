/*
 * Creates the view model for an app table row key figure by pairing the AppTableRowKeyFigure
 * passed by the caller with an interactor that the singleton component builds. The component is
 * reached through the switching provider kept from construction.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.AppTableRowKeyFigureAssistedFactory;
import com.quavodex.ses.scspt.layout.components.apptablerowkeyfigure.AppTableRowKeyFigureViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure;

class AppTableRowKeyFigureAssistedFactoryImpl implements AppTableRowKeyFigureAssistedFactory {
  /**
   * Kept from construction and used on each create call to reach the SingletonCImpl that builds
   * the interactor.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public AppTableRowKeyFigureAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppTableRowKeyFigureViewModel create(AppTableRowKeyFigure assisted) {
    // The interactor comes from the singleton component's provider method, so it is resolved on
    // each create call.
    return new AppTableRowKeyFigureViewModel(assisted,
        SingletonCImpl.createAppTableRowKeyFigureInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
