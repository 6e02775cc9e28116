/*
 * Supplies OverlayIconInteractor objects by combining a mapper provider and an app container
 * repository provider.
 */
package com.quavodex.ses.scspt.domain.interactor.inofEmployee;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper;

import javax.inject.Provider;

public final class OverlayIconInteractor_Factory implements Provider<OverlayIconInteractor> {
  private Provider<OverlayIconMapper> mapperProvider;

  private Provider<AppContainerRepository> containerRepositoryProvider;

  public OverlayIconInteractor_Factory(
      Provider<OverlayIconMapper> mapperProvider,
      Provider<AppContainerRepository> containerRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.containerRepositoryProvider = containerRepositoryProvider;
  }

  @Override
  public OverlayIconInteractor get() {
    return new OverlayIconInteractor(mapperProvider.get(), containerRepositoryProvider.get());
  }
}
