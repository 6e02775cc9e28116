package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import V6.J_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.SearchRepository;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * The field named appContainersManagerProvider actually supplies an AppContainerDecorator. The
 * coroutine scope is provided and passed straight to the interactor.
 */
public final class AppSearchFilterInteractor_Factory implements c_2 {
  private a_2 searchSelectRepositoryProvider;

  private a_2 appContainersManagerProvider;

  private a_2 dataManagerProvider;

  private a_2 coroutineScopeProvider;

  @Override
  public AppSearchFilterInteractor get() {
    // The argument order must match the constructor: repository, decorator, data manager, scope.
    return new AppSearchFilterInteractor((SearchRepository)this.searchSelectRepositoryProvider.get(), (AppContainerDecorator)this.appContainersManagerProvider.get(), (DataManagerProvider)this.dataManagerProvider.get(), (J_2)this.coroutineScopeProvider.get());
  }
}
