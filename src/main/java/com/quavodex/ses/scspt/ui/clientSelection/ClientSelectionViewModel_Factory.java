package com.quavodex.ses.scspt.ui.clientSelection;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;

/**
 * Fields are not final and are never set in this class, so get() works only once they have been
 * assigned.
 */
public final class ClientSelectionViewModel_Factory implements c_2 {
  private a_2 commandProcessorProvider;

  private a_2 dataManagerProvider;

  private a_2 clientsInteractorProvider;

  private a_2 navigationInteractorProvider;

  private a_2 connConfigProvider;

  private a_2 timeoutInteractorProvider;

  private a_2 accessibilityProvider;

  @Override
  public ClientSelectionViewModel get() {
    // Constructor argument order must match ClientSelectionViewModel exactly; each cast fails if a
    // provider returns the wrong type.
    return new ClientSelectionViewModel((CommandProcessor) commandProcessorProvider.get(), (OnlineFormDataManager) dataManagerProvider.get(), (ClientsInteractor) clientsInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (ConnConfig) connConfigProvider.get(), (PinTimeoutInteractor) timeoutInteractorProvider.get(), (NavigationBarBackA11yModel) accessibilityProvider.get());
  }
}
