/*
 * Produces AppFlyoutViewModel objects that combine an AppFlyout configuration with two
 * interactors, one for the flyout and one for alerts. Both interactors are fetched from their
 * Providers on every get. newInstance takes all three values directly for callers that already
 * have them.
 */
package com.quavodex.ses.scspt.layout.components.appFlyout;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppAlertInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppFlyoutInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout;

public final class AppFlyoutViewModel_Factory {
  /**
   * Supplies the AppFlyoutInteractor; it is kept apart from the alert provider so each can be
   * bound on its own.
   */
  private final Provider flyoutInteractorProvider;

  private final Provider alertInteractorProvider;

  public AppFlyoutViewModel_Factory(Provider flyoutInteractorProvider,
      Provider alertInteractorProvider) {
    this.flyoutInteractorProvider = flyoutInteractorProvider;
    this.alertInteractorProvider = alertInteractorProvider;
  }

  public AppFlyoutViewModel get(AppFlyout flyoutConfig) {
    // Arguments run left to right, so the flyout provider is queried first and the alert provider
    // second. A failure or wrong type from the first provider means the second is never asked.
    return newInstance(flyoutConfig, (AppFlyoutInteractor) flyoutInteractorProvider.get(),
        (AppAlertInteractor) alertInteractorProvider.get());
  }

  public static AppFlyoutViewModel_Factory create(
      Provider flyoutInteractorProvider,
      Provider alertInteractorProvider) {
    return new AppFlyoutViewModel_Factory(flyoutInteractorProvider, alertInteractorProvider);
  }

  /**
   * The argument order here matches the view model constructor: configuration, then flyout
   * interactor, then alert interactor.
   */
  public static AppFlyoutViewModel newInstance(AppFlyout flyoutConfig,
      AppFlyoutInteractor flyoutInteractor, AppAlertInteractor alertInteractor) {
    return new AppFlyoutViewModel(flyoutConfig, flyoutInteractor, alertInteractor);
  }
}
