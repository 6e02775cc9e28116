package com.quavodex.ses.scspt.di.assisted;

import androidx.lifecycle.g0_2;

import com.quavodex.ses.scspt.layout.components.infoHistory.InfoHistoryViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory;

public final class InfoHistoryViewModelAssistedFactory_Impl implements
    InfoHistoryViewModelAssistedFactory {
  private final InfoHistoryViewModel_Factory delegateFactory;

  public InfoHistoryViewModelAssistedFactory_Impl(InfoHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final g0_2 create(DAppInfoElement component) {
    // The info element must be a DAppInfoHistory; any other element type throws ClassCastException
    // here.
    return delegateFactory.get((DAppInfoHistory) component);
  }
}
