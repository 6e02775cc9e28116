/*
 * Creates AppDateTimeViewModel objects by combining an AppDateTime given on each call with an
 * AppIntervalInteractorDispatcher and an AppDateTimeInteractor. Both come from Providers that are
 * held from construction onward. get resolves both providers and forwards everything to
 * newInstance, which only calls the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.appdatetime;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.dateTime.AppDateTimeInteractor;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime;

public final class AppDateTimeViewModel_Factory {
  private final Provider intervalInteractorDispatcherProvider;

  private final Provider interactorProvider;

  public AppDateTimeViewModel_Factory(
      Provider intervalInteractorDispatcherProvider,
      Provider interactorProvider) {
    this.intervalInteractorDispatcherProvider = intervalInteractorDispatcherProvider;
    this.interactorProvider = interactorProvider;
  }

  public AppDateTimeViewModel get(AppDateTime dateTime) {
    // Both providers are asked anew on every call, the dispatcher first. If a provider returns
    // something other than the cast type, a ClassCastException is thrown here.
    return newInstance(
        dateTime,
        (AppIntervalInteractorDispatcher) intervalInteractorDispatcherProvider.get(),
        (AppDateTimeInteractor) interactorProvider.get());
  }

  public static AppDateTimeViewModel_Factory create(
      Provider intervalInteractorDispatcherProvider,
      Provider interactorProvider) {
    return new AppDateTimeViewModel_Factory(
        intervalInteractorDispatcherProvider,
        interactorProvider);
  }

  public static AppDateTimeViewModel newInstance(
      AppDateTime dateTime,
      AppIntervalInteractorDispatcher intervalInteractorDispatcher,
      AppDateTimeInteractor interactor) {
    return new AppDateTimeViewModel(dateTime, intervalInteractorDispatcher, interactor);
  }
}
