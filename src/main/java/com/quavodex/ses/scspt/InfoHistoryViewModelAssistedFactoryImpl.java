/*
 * Creates the history info view model for a DAppInfoHistory and pairs it with a new
 * InfoHistoryInteractor built around InfoHistoryMapper.INSTANCE.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.InfoHistoryViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.InfoHistoryInteractor;
import com.quavodex.ses.scspt.domain.mapper.InfoHistoryMapper;
import com.quavodex.ses.scspt.layout.components.infoHistory.InfoHistoryViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory;

class InfoHistoryViewModelAssistedFactoryImpl implements InfoHistoryViewModelAssistedFactory {
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public InfoHistoryViewModelAssistedFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * The mapper is read from the static InfoHistoryMapper.INSTANCE field on each call, so every
   * interactor this factory builds receives whatever that field holds at that moment.
   */
  @Override
  public final InfoHistoryViewModel create(DAppInfoHistory assisted) {
    // Interactor and mapper are built fresh per call, and the switching provider is not used here.
    return new InfoHistoryViewModel(assisted,
        new InfoHistoryInteractor(InfoHistoryMapper.INSTANCE));
  }
}
