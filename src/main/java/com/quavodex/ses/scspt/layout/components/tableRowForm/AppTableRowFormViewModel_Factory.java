/*
 * Builds AppTableRowFormViewModel objects for an AppTableRowForm passed to get, attaching a
 * TableRowFormInteractor that the injected provider supplies on each call. create and the
 * constructor store the provider, and newInstance constructs the view model and can be used
 * directly with an existing interactor.
 */
package com.quavodex.ses.scspt.layout.components.tableRowForm;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.TableRowFormInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm;

public final class AppTableRowFormViewModel_Factory {
  private final Provider interactorProvider;

  public AppTableRowFormViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppTableRowFormViewModel get(AppTableRowForm form) {
    // The raw provider result is cast, so anything other than a TableRowFormInteractor throws
    // ClassCastException before construction.
    return newInstance(form, (TableRowFormInteractor) interactorProvider.get());
  }

  public static AppTableRowFormViewModel_Factory create(
      Provider interactorProvider) {
    return new AppTableRowFormViewModel_Factory(interactorProvider);
  }

  public static AppTableRowFormViewModel newInstance(AppTableRowForm form,
      TableRowFormInteractor interactor) {
    return new AppTableRowFormViewModel(form, interactor);
  }
}
