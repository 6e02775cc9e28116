/*
 * Creates an AppInnerFormBandInteractor around the AppInnerFormBandMapper from its single
 * provider. The mapper is resolved and a new interactor is built on each get() call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppInnerFormBandMapper;

public final class AppInnerFormBandInteractor_Factory implements Factory {
  private final Provider mapperProvider;

  @Override
  public AppInnerFormBandInteractor get() {
    return new AppInnerFormBandInteractor((AppInnerFormBandMapper)this.mapperProvider.get());
  }

  public AppInnerFormBandInteractor_Factory(Provider mapperProvider) {
    this.mapperProvider = mapperProvider;
  }
}
