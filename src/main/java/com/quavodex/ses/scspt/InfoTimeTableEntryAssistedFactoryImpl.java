/*
 * Creates the time table entry view model from a DAppInfoTimeTableEntry, taking its interactor
 * from the singleton component that the stored switching provider reaches.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoTimeTableEntryViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.infoTimeTableEntry.InfoTimeTableEntryViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry;

class InfoTimeTableEntryAssistedFactoryImpl implements InfoTimeTableEntryViewModelAssistedFactory {
  /**
   * Kept from construction; each create call passes it to getSingletonCImpl before it asks for
   * infoTimeTableEntryInteractor.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoTimeTableEntryAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Returns a new view model for every entry passed in.
   */
  @Override
  public final InfoTimeTableEntryViewModel create(DAppInfoTimeTableEntry assisted) {
    // The interactor is supplied by the singleton component each time.
    return new InfoTimeTableEntryViewModel(assisted,
        SingletonCImpl.infoTimeTableEntryInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
