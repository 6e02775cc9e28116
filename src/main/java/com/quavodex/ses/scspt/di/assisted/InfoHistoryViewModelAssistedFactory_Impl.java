/*
 * Creates an InfoHistoryViewModel for a DAppInfoHistory DTO; the single create method forwards the
 * DTO to InfoHistoryViewModel_Factory.get and returns its result.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.infoHistory.InfoHistoryViewModel;
import androidx.lifecycle.ViewModel;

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
  public final InfoHistoryViewModel create(DAppInfoHistory component) {
    // No validation happens here: null reaches get as null, and exceptions from get propagate.
    return delegateFactory.get((DAppInfoHistory) component);
  }
}
