package com.quavodex.ses.scspt.di.assisted;

import androidx.lifecycle.g0_2;

import com.quavodex.ses.scspt.layout.components.infoElementFromTo.InfoElementFromToViewModel_Factory;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo;

public final class InfoElementFromToViewModelAssistedFactory_Impl implements
    InfoElementFromToViewModelAssistedFactory {
  private final InfoElementFromToViewModel_Factory delegateFactory;

  public InfoElementFromToViewModelAssistedFactory_Impl(
      InfoElementFromToViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final g0_2 create(DAppInfoElement component) {
    // Takes a DAppInfoElement rather than an AppContainer; it must be a DAppInfoFromTo or the cast
    // throws ClassCastException.
    return delegateFactory.get((DAppInfoFromTo) component);
  }
}
