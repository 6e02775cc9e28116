/*
 * Builds an AppSearchFilterInteractor from a SearchRepository, an AppContainerDecorator, the
 * DataManagerProvider and a CoroutineScope. get() resolves the four providers in constructor order
 * and returns a new interactor on each call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.SearchRepository;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppSearchFilterInteractor_Factory implements Factory {
  private Provider searchSelectRepositoryProvider;

  /**
   * Supplies the AppContainerDecorator that get() casts and passes as the second constructor
   * argument, so this provider must be bound to a decorator.
   */
  private Provider appContainersManagerProvider;

  private Provider dataManagerProvider;

  /**
   * The scope is handed to the interactor as received; this factory neither creates nor cancels
   * it.
   */
  private Provider coroutineScopeProvider;

  public AppSearchFilterInteractor_Factory(Provider searchSelectRepositoryProvider, Provider appContainersManagerProvider, Provider dataManagerProvider, Provider coroutineScopeProvider) {
    this.searchSelectRepositoryProvider = searchSelectRepositoryProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppSearchFilterInteractor get() {
    return new AppSearchFilterInteractor((SearchRepository)this.searchSelectRepositoryProvider.get(), (AppContainerDecorator)this.appContainersManagerProvider.get(), (DataManagerProvider)this.dataManagerProvider.get(), (CoroutineScope)this.coroutineScopeProvider.get());
  }
}
