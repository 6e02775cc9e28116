/*
 * Builds AppTableMultiSelectionBandViewModel objects from an AppTableMultiSelectionBand and a
 * TableMultiSelectionBandInteractor. The interactor comes from a Provider that get queries on each
 * call, and newInstance then builds the view model.
 */
package com.quavodex.ses.scspt.layout.components.appTableMultiSelectionBand;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.TableMultiSelectionBandInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand;

public final class AppTableMultiSelectionBandViewModel_Factory {
  /**
   * Held unchanged for the factory's lifetime. Only get reads it, and it must yield a
   * TableMultiSelectionBandInteractor.
   */
  private final Provider interactorProvider;

  public AppTableMultiSelectionBandViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppTableMultiSelectionBandViewModel get(
      AppTableMultiSelectionBand appTableMultiSelectionBand) {
    // Because the Provider is raw, the result must be cast. A wrong binding shows up as
    // ClassCastException at this point rather than when the factory is created.
    return newInstance(appTableMultiSelectionBand,
        (TableMultiSelectionBandInteractor) interactorProvider.get());
  }

  public static AppTableMultiSelectionBandViewModel_Factory create(
      Provider interactorProvider) {
    return new AppTableMultiSelectionBandViewModel_Factory(interactorProvider);
  }

  /**
   * get also goes through this method, so both ways of building the view model pass the same two
   * arguments in the same order.
   */
  public static AppTableMultiSelectionBandViewModel newInstance(
      AppTableMultiSelectionBand appTableMultiSelectionBand,
      TableMultiSelectionBandInteractor interactor) {
    return new AppTableMultiSelectionBandViewModel(appTableMultiSelectionBand, interactor);
  }
}
