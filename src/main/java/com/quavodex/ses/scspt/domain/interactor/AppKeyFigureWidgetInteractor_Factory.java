/*
 * Creates an AppKeyFigureWidgetInteractor around the AppKeyFigureWidgetMapper from its single
 * provider. Each get() call resolves the mapper again and returns a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppKeyFigureWidgetMapper;

public final class AppKeyFigureWidgetInteractor_Factory implements Factory {
  private final Provider mapperProvider;

  @Override
  public AppKeyFigureWidgetInteractor get() {
    return new AppKeyFigureWidgetInteractor((AppKeyFigureWidgetMapper)this.mapperProvider.get());
  }

  public AppKeyFigureWidgetInteractor_Factory(Provider mapperProvider) {
    this.mapperProvider = mapperProvider;
  }
}
