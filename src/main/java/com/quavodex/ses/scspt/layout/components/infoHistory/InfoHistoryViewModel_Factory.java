/*
 * Creates InfoHistoryViewModel instances: get takes a DAppInfoHistory blueprint, fetches an
 * InfoHistoryInteractor from the provider and delegates construction to newInstance.
 */
package com.quavodex.ses.scspt.layout.components.infoHistory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.InfoHistoryInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory;

public final class InfoHistoryViewModel_Factory {
  private final Provider<InfoHistoryInteractor> interactorProvider;

  public InfoHistoryViewModel_Factory(Provider<InfoHistoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * No null check is made here; the blueprint reaches the view model constructor exactly as given.
   */
  public InfoHistoryViewModel get(DAppInfoHistory blueprint) {
    return newInstance(blueprint, interactorProvider.get());
  }

  public static InfoHistoryViewModel_Factory create(
      Provider<InfoHistoryInteractor> interactorProvider) {
    return new InfoHistoryViewModel_Factory(interactorProvider);
  }

  public static InfoHistoryViewModel newInstance(DAppInfoHistory blueprint,
      InfoHistoryInteractor interactor) {
    return new InfoHistoryViewModel(blueprint, interactor);
  }
}
