/*
 * Builds AppStatusMessageViewModel objects from an AppStatusMessageSupport value and an
 * AppStatusMessageInteractor. The interactor is taken from the stored Provider on each get, and
 * newInstance does the actual construction.
 */
package com.quavodex.ses.scspt.layout.components.appStatusMessage;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppStatusMessageInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport;

public final class AppStatusMessageViewModel_Factory {
  private final Provider interactorProvider;

  public AppStatusMessageViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppStatusMessageViewModel get(AppStatusMessageSupport appStatusMessageSupport) {
    // The provider is asked on every call rather than once in the constructor. Each view model
    // therefore receives whatever interactor the provider returns at that time.
    return newInstance(appStatusMessageSupport, (AppStatusMessageInteractor) interactorProvider.get());
  }

  public static AppStatusMessageViewModel_Factory create(
      Provider interactorProvider) {
    return new AppStatusMessageViewModel_Factory(interactorProvider);
  }

  /**
   * Static, so it can build a view model without any factory instance when the interactor is
   * already at hand.
   */
  public static AppStatusMessageViewModel newInstance(
      AppStatusMessageSupport appStatusMessageSupport, AppStatusMessageInteractor interactor) {
    return new AppStatusMessageViewModel(appStatusMessageSupport, interactor);
  }
}
