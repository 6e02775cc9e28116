package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoElementSingleDayViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.infoElementSimpleDay.InfoElementSimpleDayViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry;

/**
 * Creates simple-day info element view models with a component-provided interactor.
 */
class InfoElementSingleDayAssistedFactoryImpl implements InfoElementSingleDayViewModelAssistedFactory {
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoElementSingleDayAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InfoElementSimpleDayViewModel create(DAppInfoSimpleDayEntry assisted) {
    // The cast requires a DAppInfoSimpleDayEntry, even though the factory name says SingleDay. Any
    // other element type throws ClassCastException.
    return new InfoElementSimpleDayViewModel((DAppInfoSimpleDayEntry) assisted,
        SingletonCImpl.infoElementSimpleDayInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)));
  }
}
