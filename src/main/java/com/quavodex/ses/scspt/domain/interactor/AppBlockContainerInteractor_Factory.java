package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppBlockContainerMapper;

/**
 * Combines the block-container mapper with the data-manager provider. A new instance is created on
 * every call.
 */
public final class AppBlockContainerInteractor_Factory implements c_2 {
  private a_2 mapperProvider;

  private a_2 dataManagerProvider;

  @Override
  public AppBlockContainerInteractor get() {
    return new AppBlockContainerInteractor((AppBlockContainerMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
