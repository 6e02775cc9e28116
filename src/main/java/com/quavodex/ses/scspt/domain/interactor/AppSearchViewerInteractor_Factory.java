package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * The field named appContainersManagerProvider yields an AppContainerDecorator, and the cast must
 * match that binding.
 */
public final class AppSearchViewerInteractor_Factory implements c_2 {
  private a_2 appContainersManagerProvider;

  private a_2 dataManagerProvider;

  @Override
  public AppSearchViewerInteractor get() {
    return new AppSearchViewerInteractor((AppContainerDecorator)this.appContainersManagerProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
