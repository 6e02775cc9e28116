/*
 * Builds an AppInputInteractor from its AppInputMapper, the DataManagerProvider and the
 * AppContainerDecorator. get() queries the three providers in constructor order and returns a new
 * interactor on each call. The factory holds only the providers, so nothing is built until get()
 * runs.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppInputMapper;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppInputInteractor_Factory implements Factory {
  private Provider mapperProvider;

  private Provider dataManagerProvider;

  private Provider appContainerDecoratorProvider;

  public AppInputInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider appContainerDecoratorProvider) {
    this.mapperProvider = mapperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appContainerDecoratorProvider = appContainerDecoratorProvider;
  }

  @Override
  public AppInputInteractor get() {
    return new AppInputInteractor((AppInputMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get(), (AppContainerDecorator)this.appContainerDecoratorProvider.get());
  }
}
