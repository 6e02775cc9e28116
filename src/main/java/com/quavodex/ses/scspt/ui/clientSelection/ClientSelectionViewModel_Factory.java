/*
 * Dagger factory that builds a ClientSelectionViewModel from seven providers. The constructor
 * stores them, and each get() resolves all seven and passes them to the ViewModel constructor, so
 * every call creates a new ViewModel. Several provider names differ from the types their results
 * are cast to.
 */
package com.quavodex.ses.scspt.ui.clientSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;

public final class ClientSelectionViewModel_Factory implements Factory {
  /**
   * Unlike the other factories here, these provider fields are not final, so they can be
   * reassigned after construction.
   */
  private Provider commandProcessorProvider;

  /**
   * Its result is cast to OnlineFormDataManager in get().
   */
  private Provider dataManagerProvider;

  private Provider clientsInteractorProvider;

  private Provider navigationInteractorProvider;

  private Provider connConfigProvider;

  /**
   * Its result is cast to PinTimeoutInteractor.
   */
  private Provider timeoutInteractorProvider;

  /**
   * Its result is cast to NavigationBarBackA11yModel.
   */
  private Provider accessibilityProvider;

  public ClientSelectionViewModel_Factory(Provider commandProcessorProvider, Provider dataManagerProvider, Provider clientsInteractorProvider, Provider navigationInteractorProvider, Provider connConfigProvider, Provider timeoutInteractorProvider, Provider accessibilityProvider) {
    this.commandProcessorProvider = commandProcessorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.clientsInteractorProvider = clientsInteractorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.connConfigProvider = connConfigProvider;
    this.timeoutInteractorProvider = timeoutInteractorProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public ClientSelectionViewModel get() {
    // Arguments are resolved left to right in constructor order; a provider returning the wrong
    // type throws ClassCastException before the ViewModel is created.
    return new ClientSelectionViewModel((CommandProcessor) commandProcessorProvider.get(), (OnlineFormDataManager) dataManagerProvider.get(), (ClientsInteractor) clientsInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (ConnConfig) connConfigProvider.get(), (PinTimeoutInteractor) timeoutInteractorProvider.get(), (NavigationBarBackA11yModel) accessibilityProvider.get());
  }
}
