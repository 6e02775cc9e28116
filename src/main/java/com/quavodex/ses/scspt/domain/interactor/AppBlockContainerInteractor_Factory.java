/*
 * Builds an AppBlockContainerInteractor from its AppBlockContainerMapper and the
 * DataManagerProvider. Both providers are queried inside get(), mapper first, so every call yields
 * a new interactor over whatever instances the bindings return.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppBlockContainerMapper;

public final class AppBlockContainerInteractor_Factory implements Factory {
  private Provider mapperProvider;

  private Provider dataManagerProvider;

  public AppBlockContainerInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppBlockContainerInteractor get() {
    return new AppBlockContainerInteractor((AppBlockContainerMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get());
  }
}
