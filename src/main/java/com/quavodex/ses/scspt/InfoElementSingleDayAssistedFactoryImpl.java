/*
 * Builds an InfoElementSimpleDayViewModel for one DAppInfoSimpleDayEntry and gets its interactor
 * through the singleton component that the stored switching provider reaches.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoElementSingleDayViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.infoElementSimpleDay.InfoElementSimpleDayViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry;

class InfoElementSingleDayAssistedFactoryImpl implements InfoElementSingleDayViewModelAssistedFactory {
  /**
   * Set once in the constructor; on each call, create passes it to
   * SingletonCImpl.SwitchingProvider.getSingletonCImpl to reach infoElementSimpleDayInteractor.
   */
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoElementSingleDayAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * A new view model is returned for each entry, so one entry's view model is never handed out for
   * another.
   */
  @Override
  public final InfoElementSimpleDayViewModel create(DAppInfoSimpleDayEntry assisted) {
    // The factory takes a DAppInfoSimpleDayEntry, even though its name says SingleDay.
    return new InfoElementSimpleDayViewModel(assisted,
        SingletonCImpl.infoElementSimpleDayInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
