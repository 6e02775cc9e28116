/*
 * Builds AppTableRowViewModel objects for a given AppTableRow, supplying an AppTableRowInteractor,
 * an ActionManager and an ApplicationStatus from three injected providers. The constructor and
 * create store the providers unchanged, and get pulls one value from each and passes everything to
 * newInstance.
 */
package com.quavodex.ses.scspt.layout.components.table;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.AppTableRowInteractor;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow;

public final class AppTableRowViewModel_Factory {
  private final Provider interactorProvider;

  private final Provider actionManagerProvider;

  private final Provider applicationStatusProvider;

  public AppTableRowViewModel_Factory(Provider interactorProvider,
      Provider actionManagerProvider,
      Provider applicationStatusProvider) {
    this.interactorProvider = interactorProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  public AppTableRowViewModel get(AppTableRow row) {
    // Java evaluates arguments left to right, so the providers are asked in the order interactor,
    // action manager, application status, and a mismatched type from any of them throws
    // ClassCastException before any view model is built.
    return newInstance(row, (AppTableRowInteractor) interactorProvider.get(), (ActionManager) actionManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }

  public static AppTableRowViewModel_Factory create(
      Provider interactorProvider,
      Provider actionManagerProvider,
      Provider applicationStatusProvider) {
    return new AppTableRowViewModel_Factory(interactorProvider, actionManagerProvider, applicationStatusProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies, bypassing the
   * providers entirely.
   */
  public static AppTableRowViewModel newInstance(AppTableRow row,
      AppTableRowInteractor interactor, ActionManager actionManager,
      ApplicationStatus applicationStatus) {
    return new AppTableRowViewModel(row, interactor, actionManager, applicationStatus);
  }
}
