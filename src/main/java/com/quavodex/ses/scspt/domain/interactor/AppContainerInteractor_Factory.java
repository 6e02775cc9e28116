/*
 * Builds an AppContainerInteractor from the AppContainerRepository and the DataManagerProvider, in
 * that order, and returns a new interactor on each get() call. The anchor-position and choice-item
 * factories in this package each take an AppContainerInteractor through their own providers.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;

public final class AppContainerInteractor_Factory implements Factory {
  private Provider appContainerRepositoryProvider;

  private Provider dataManagerProvider;

  public AppContainerInteractor_Factory(Provider appContainerRepositoryProvider, Provider dataManagerProvider) {
    this.appContainerRepositoryProvider = appContainerRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppContainerInteractor get() {
    return new AppContainerInteractor((AppContainerRepository)this.appContainerRepositoryProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
