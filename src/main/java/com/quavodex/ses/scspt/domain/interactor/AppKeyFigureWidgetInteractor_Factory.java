package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppKeyFigureWidgetMapper;

/**
 * Takes only a mapper. A new instance is returned on each get().
 */
public final class AppKeyFigureWidgetInteractor_Factory implements c_2 {
  private final a_2 mapperProvider;

  @Override
  public AppKeyFigureWidgetInteractor get() {
    return new AppKeyFigureWidgetInteractor((AppKeyFigureWidgetMapper)this.mapperProvider.get());
  }

  public AppKeyFigureWidgetInteractor_Factory(a_2 mapperProvider) {
    this.mapperProvider = mapperProvider;
  }
}
