/*
 * Builds AppDateIntervalViewModel instances from an AppDateInterval that the caller supplies, plus
 * four collaborators that get fetches from their own Providers when it runs. The four providers
 * are fixed at construction, either through the constructor or through the static create.
 * newInstance is the direct path and takes objects that are already resolved. Nothing is cached
 * here, so every get call asks each provider again.
 */
package com.quavodex.ses.scspt.layout.components.appdateinterval;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractor;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval;

public final class AppDateIntervalViewModel_Factory {
  /**
   * The field is typed only as a raw Provider, and get casts its result to AppContainerDecorator.
   * A provider of any other type therefore fails with ClassCastException when get runs, not at
   * construction.
   */
  private final Provider appContainersManagerProvider;

  private final Provider dateIntervalManagerProvider;

  private final Provider appIntervalInteractorDispatcherProvider;

  private final Provider appIntervalDateInteractorProvider;

  public AppDateIntervalViewModel_Factory(
      Provider appContainersManagerProvider,
      Provider dateIntervalManagerProvider,
      Provider appIntervalInteractorDispatcherProvider,
      Provider appIntervalDateInteractorProvider) {
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.dateIntervalManagerProvider = dateIntervalManagerProvider;
    this.appIntervalInteractorDispatcherProvider = appIntervalInteractorDispatcherProvider;
    this.appIntervalDateInteractorProvider = appIntervalDateInteractorProvider;
  }

  public AppDateIntervalViewModel get(AppDateInterval dateInterval) {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // container decorator, date interval manager, dispatcher, then date interval interactor.
    return newInstance(
        dateInterval,
        (AppContainerDecorator) appContainersManagerProvider.get(),
        (DateIntervalManager) dateIntervalManagerProvider.get(),
        (AppIntervalInteractorDispatcher) appIntervalInteractorDispatcherProvider.get(),
        (AppDateIntervalInteractor) appIntervalDateInteractorProvider.get());
  }

  public static AppDateIntervalViewModel_Factory create(
      Provider appContainersManagerProvider,
      Provider dateIntervalManagerProvider,
      Provider appIntervalInteractorDispatcherProvider,
      Provider appIntervalDateInteractorProvider) {
    return new AppDateIntervalViewModel_Factory(
        appContainersManagerProvider,
        dateIntervalManagerProvider,
        appIntervalInteractorDispatcherProvider,
        appIntervalDateInteractorProvider);
  }

  /**
   * This method bypasses the providers, so callers can pass concrete collaborators directly. The
   * parameter order matches the AppDateIntervalViewModel constructor.
   */
  public static AppDateIntervalViewModel newInstance(
      AppDateInterval dateInterval,
      AppContainerDecorator appContainersManager,
      DateIntervalManager dateIntervalManager,
      AppIntervalInteractorDispatcher appIntervalInteractorDispatcher,
      AppDateIntervalInteractor appIntervalDateInteractor) {
    return new AppDateIntervalViewModel(
        dateInterval,
        appContainersManager,
        dateIntervalManager,
        appIntervalInteractorDispatcher,
        appIntervalDateInteractor);
  }
}
