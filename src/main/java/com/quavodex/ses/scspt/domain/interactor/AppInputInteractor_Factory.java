package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppInputMapper;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * The decorator is supplied alongside the data manager. Argument order: mapper, data manager,
 * decorator.
 */
public final class AppInputInteractor_Factory implements c_2 {
  private a_2 mapperProvider;

  private a_2 dataManagerProvider;

  private a_2 appContainerDecoratorProvider;

  @Override
  public AppInputInteractor get() {
    return new AppInputInteractor((AppInputMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get(), (AppContainerDecorator)this.appContainerDecoratorProvider.get());
  }
}
