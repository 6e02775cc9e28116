package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;

/**
 * Base container interactor, whose repository and data manager are reused by the other interactors
 * built on it.
 */
public final class AppContainerInteractor_Factory implements c_2 {
  private a_2 appContainerRepositoryProvider;

  private a_2 dataManagerProvider;

  @Override
  public AppContainerInteractor get() {
    return new AppContainerInteractor((AppContainerRepository)this.appContainerRepositoryProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
