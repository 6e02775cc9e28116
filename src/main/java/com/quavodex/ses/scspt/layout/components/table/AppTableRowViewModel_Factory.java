package com.quavodex.ses.scspt.layout.components.table;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.AppTableRowInteractor;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow;

/**
 * Holds three providers and queries each one on every get call, so each view model receives
 * whatever they yield at that moment.
 */
public final class AppTableRowViewModel_Factory {
  private final a_2 interactorProvider;

  private final a_2 actionManagerProvider;

  private final a_2 applicationStatusProvider;

  public AppTableRowViewModel_Factory(a_2 interactorProvider,
      a_2 actionManagerProvider,
      a_2 applicationStatusProvider) {
    this.interactorProvider = interactorProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  public AppTableRowViewModel get(AppTableRow row) {
    // The three providers are queried left to right. A result of the wrong type fails its cast
    // with ClassCastException before the view model is built.
    return newInstance(row, (AppTableRowInteractor) interactorProvider.get(), (ActionManager) actionManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }

  public static AppTableRowViewModel_Factory create(
      a_2 interactorProvider,
      a_2 actionManagerProvider,
      a_2 applicationStatusProvider) {
    return new AppTableRowViewModel_Factory(interactorProvider, actionManagerProvider, applicationStatusProvider);
  }

  /**
   * Argument order must match the AppTableRowViewModel constructor; none of the three service
   * types can be swapped.
   */
  public static AppTableRowViewModel newInstance(AppTableRow row,
      AppTableRowInteractor interactor, ActionManager actionManager,
      ApplicationStatus applicationStatus) {
    return new AppTableRowViewModel(row, interactor, actionManager, applicationStatus);
  }
}
