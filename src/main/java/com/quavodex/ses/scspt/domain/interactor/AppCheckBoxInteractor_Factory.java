package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppCheckBoxMapper;

/**
 * A new AppCheckBoxInteractor is created on every call, built from its mapper and the data-manager
 * provider.
 */
public final class AppCheckBoxInteractor_Factory implements c_2 {
  private a_2 mapperProvider;

  private a_2 dataManagerProvider;

  @Override
  public AppCheckBoxInteractor get() {
    return new AppCheckBoxInteractor((AppCheckBoxMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
