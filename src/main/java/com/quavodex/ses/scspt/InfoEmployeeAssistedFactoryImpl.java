/*
 * Creates the employee info view model from a DAppInfoEmployee. Its interactor is supplied by the
 * singleton component, which is reached through the stored switching provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoEmployeeViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.infoEmployee.InfoEmployeeViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee;

class InfoEmployeeAssistedFactoryImpl implements InfoEmployeeViewModelAssistedFactory {
  /**
   * Kept from construction; create uses it each time to reach the SingletonCImpl that provides
   * infoEmployeeInteractor.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoEmployeeAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Returns a new view model for each DAppInfoEmployee passed in.
   */
  @Override
  public final InfoEmployeeViewModel create(DAppInfoEmployee assisted) {
    // The interactor comes from the singleton component on every call.
    return new InfoEmployeeViewModel(assisted,
        SingletonCImpl.infoEmployeeInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
