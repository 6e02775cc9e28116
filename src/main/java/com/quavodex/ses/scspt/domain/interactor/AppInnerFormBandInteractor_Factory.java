package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppInnerFormBandMapper;

/**
 * Takes only a mapper, so it has no data-manager or status dependency.
 */
public final class AppInnerFormBandInteractor_Factory implements c_2 {
  private final a_2 mapperProvider;

  @Override
  public AppInnerFormBandInteractor get() {
    return new AppInnerFormBandInteractor((AppInnerFormBandMapper)this.mapperProvider.get());
  }

  public AppInnerFormBandInteractor_Factory(a_2 mapperProvider) {
    this.mapperProvider = mapperProvider;
  }
}
