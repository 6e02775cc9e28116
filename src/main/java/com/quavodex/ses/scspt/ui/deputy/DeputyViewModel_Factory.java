/*
 * Creates a DeputyViewModel each time get is called. It reads a deputy interactor, a navigation
 * interactor and a back-navigation accessibility model from three providers stored at
 * construction.
 */
package com.quavodex.ses.scspt.ui.deputy;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.DeputyInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;

public final class DeputyViewModel_Factory implements Factory {
  private Provider interactorProvider;

  private Provider navigationInteractorProvider;

  private Provider accessibilityProvider;

  public DeputyViewModel_Factory(Provider interactorProvider, Provider navigationInteractorProvider, Provider accessibilityProvider) {
    this.interactorProvider = interactorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public DeputyViewModel get() {
    // Arguments follow the DeputyViewModel constructor order. The providers are raw, so a provider
    // of the wrong type shows up only as a ClassCastException when get runs.
    return new DeputyViewModel((DeputyInteractor) interactorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (NavigationBarBackA11yModel) accessibilityProvider.get());
  }
}
