package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppChoiceItemMapper;

/**
 * Depends on AppContainerInteractor rather than reaching the repository directly, so its container
 * lookups go through that interactor.
 */
public final class AppChoiceItemInteractor_Factory implements c_2 {
  private a_2 mapperProvider;

  private a_2 applicationStatusProvider;

  private a_2 appContainerInteractorProvider;

  @Override
  public AppChoiceItemInteractor get() {
    return new AppChoiceItemInteractor((AppChoiceItemMapper)this.mapperProvider.get(), (ApplicationStatus)this.applicationStatusProvider.get(), (AppContainerInteractor)this.appContainerInteractorProvider.get());
  }
}
