package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppPanelMapper;

/**
 * Takes the container repository directly instead of going through DataManagerProvider.
 */
public final class AppPanelInteractor_Factory implements c_2 {
  private a_2 mapperProvider;

  private a_2 repositoryProvider;

  @Override
  public AppPanelInteractor get() {
    return new AppPanelInteractor((AppPanelMapper)this.mapperProvider.get(), (AppContainerRepository)this.repositoryProvider.get());
  }
}
