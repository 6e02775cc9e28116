/*
 * Builds an AppSearchViewerInteractor from an AppContainerDecorator and the DataManagerProvider.
 * Each get() call resolves both, decorator first, and returns a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppSearchViewerInteractor_Factory implements Factory {
  /**
   * Supplies the AppContainerDecorator that get() casts and passes as the first constructor
   * argument.
   */
  private Provider appContainersManagerProvider;

  private Provider dataManagerProvider;

  public AppSearchViewerInteractor_Factory(Provider appContainersManagerProvider, Provider dataManagerProvider) {
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppSearchViewerInteractor get() {
    return new AppSearchViewerInteractor((AppContainerDecorator)this.appContainersManagerProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
