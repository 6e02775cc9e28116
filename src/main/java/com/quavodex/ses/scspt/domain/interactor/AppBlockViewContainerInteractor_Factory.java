/*
 * Builds an AppBlockViewContainerInteractor from three providers: the view-container mapper, the
 * ApplicationStatus and the AppContainerRepository. The block container factory reads its data
 * through the DataManagerProvider, but this one hands the interactor the repository directly. Each
 * get() call resolves the three providers in constructor order and returns a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppBlockViewContainerMapper;

public final class AppBlockViewContainerInteractor_Factory implements Factory {
  private Provider mapperProvider;

  private Provider applicationStatusProvider;

  private Provider appContainerRepositoryProvider;

  public AppBlockViewContainerInteractor_Factory(Provider mapperProvider, Provider applicationStatusProvider, Provider appContainerRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.appContainerRepositoryProvider = appContainerRepositoryProvider;
  }

  @Override
  public AppBlockViewContainerInteractor get() {
    return new AppBlockViewContainerInteractor((AppBlockViewContainerMapper)this.mapperProvider.get(), (ApplicationStatus)this.applicationStatusProvider.get(), (AppContainerRepository)this.appContainerRepositoryProvider.get());
  }
}
