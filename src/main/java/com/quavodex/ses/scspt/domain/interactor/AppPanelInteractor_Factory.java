/*
 * Builds an AppPanelInteractor from its AppPanelMapper and the AppContainerRepository. The
 * repository comes straight from its provider rather than through the DataManagerProvider. Each
 * get() call resolves both and returns a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppPanelMapper;

public final class AppPanelInteractor_Factory implements Factory {
  private Provider mapperProvider;

  private Provider repositoryProvider;

  public AppPanelInteractor_Factory(Provider mapperProvider, Provider repositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppPanelInteractor get() {
    return new AppPanelInteractor((AppPanelMapper)this.mapperProvider.get(), (AppContainerRepository)this.repositoryProvider.get());
  }
}
