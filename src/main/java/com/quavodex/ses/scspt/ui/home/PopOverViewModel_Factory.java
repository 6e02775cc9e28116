/*
 * Creates a PopOverViewModel each time get is called. It reads an anchor-position interactor, an
 * app-container interactor and a navigation interactor from three providers that were stored
 * unchecked at construction.
 */
package com.quavodex.ses.scspt.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

public final class PopOverViewModel_Factory implements Factory {
  private Provider anchorPositionInteractorProvider;

  private Provider appContainerInteractorProvider;

  private Provider navigationInteractorProvider;

  public PopOverViewModel_Factory(Provider anchorPositionInteractorProvider, Provider appContainerInteractorProvider, Provider navigationInteractorProvider) {
    this.anchorPositionInteractorProvider = anchorPositionInteractorProvider;
    this.appContainerInteractorProvider = appContainerInteractorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  @Override
  public PopOverViewModel get() {
    // Arguments follow the constructor order, and a provider returning the wrong type fails here
    // with ClassCastException.
    return new PopOverViewModel((AnchorPositionInteractor) anchorPositionInteractorProvider.get(), (AppContainerInteractor) appContainerInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get());
  }
}
