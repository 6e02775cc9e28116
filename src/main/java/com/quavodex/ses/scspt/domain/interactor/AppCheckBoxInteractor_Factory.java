/*
 * Builds an AppCheckBoxInteractor from its AppCheckBoxMapper and the DataManagerProvider, the same
 * pair of inputs the block container factory uses. Each get() call queries both providers, mapper
 * first, and returns a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppCheckBoxMapper;

public final class AppCheckBoxInteractor_Factory implements Factory {
  private Provider mapperProvider;

  private Provider dataManagerProvider;

  public AppCheckBoxInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppCheckBoxInteractor get() {
    return new AppCheckBoxInteractor((AppCheckBoxMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
