/*
 * Creates an AppFooterBandInteractor around the AppFooterBandMapper from its single provider. Each
 * get() call resolves the mapper again and returns a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppFooterBandMapper;

public final class AppFooterBandInteractor_Factory implements Factory {
  private final Provider mapperProvider;

  @Override
  public AppFooterBandInteractor get() {
    return new AppFooterBandInteractor((AppFooterBandMapper)this.mapperProvider.get());
  }

  public AppFooterBandInteractor_Factory(Provider mapperProvider) {
    this.mapperProvider = mapperProvider;
  }
}
