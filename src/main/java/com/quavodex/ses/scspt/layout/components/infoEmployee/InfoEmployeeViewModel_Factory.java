/*
 * Creates InfoEmployeeViewModel instances from a DAppInfoEmployee blueprint plus an
 * InfoEmployeeInteractor; the provider is stored at construction and is only resolved when get
 * runs.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.infoEmployee.InfoEmployeeInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee;

public final class InfoEmployeeViewModel_Factory {
  private final Provider<InfoEmployeeInteractor> interactorProvider;

  public InfoEmployeeViewModel_Factory(Provider<InfoEmployeeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public InfoEmployeeViewModel get(DAppInfoEmployee blueprint) {
    return newInstance(blueprint, interactorProvider.get());
  }

  public static InfoEmployeeViewModel_Factory create(
      Provider<InfoEmployeeInteractor> interactorProvider) {
    return new InfoEmployeeViewModel_Factory(interactorProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds an interactor, as get does after
   * resolving one, can build the view model directly.
   */
  public static InfoEmployeeViewModel newInstance(DAppInfoEmployee blueprint,
      InfoEmployeeInteractor interactor) {
    return new InfoEmployeeViewModel(blueprint, interactor);
  }
}
