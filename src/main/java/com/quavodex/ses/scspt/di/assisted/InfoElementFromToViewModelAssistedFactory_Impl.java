/*
 * Turns a DAppInfoFromTo DTO into an InfoElementFromToViewModel by handing it to
 * InfoElementFromToViewModel_Factory.get; create does nothing else and keeps no state besides that
 * factory.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoElementFromTo.InfoElementFromToViewModel;
import androidx.lifecycle.ViewModel;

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
  public final InfoElementFromToViewModel create(DAppInfoFromTo component) {
    // The cast restates the parameter's type and cannot fail; null is forwarded as null and any
    // exception from get is not caught here.
    return delegateFactory.get((DAppInfoFromTo) component);
  }
}
