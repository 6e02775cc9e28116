/*
 * Produces OverlayIconViewModel objects for a DAppIconOverlay blueprint, resolving an
 * OverlayIconInteractor from the stored provider at each get and forwarding both to the static
 * newInstance.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.infoEmployee.OverlayIconInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay;

public final class OverlayIconViewModel_Factory {
  /**
   * Held as a provider rather than as an interactor, so no interactor is obtained until the first
   * get call.
   */
  private final Provider<OverlayIconInteractor> overlayIconInteractorProvider;

  public OverlayIconViewModel_Factory(
      Provider<OverlayIconInteractor> overlayIconInteractorProvider) {
    this.overlayIconInteractorProvider = overlayIconInteractorProvider;
  }

  public OverlayIconViewModel get(DAppIconOverlay blueprint) {
    return newInstance(blueprint, overlayIconInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without calling it.
   */
  public static OverlayIconViewModel_Factory create(
      Provider<OverlayIconInteractor> overlayIconInteractorProvider) {
    return new OverlayIconViewModel_Factory(overlayIconInteractorProvider);
  }

  public static OverlayIconViewModel newInstance(DAppIconOverlay blueprint,
      OverlayIconInteractor overlayIconInteractor) {
    return new OverlayIconViewModel(blueprint, overlayIconInteractor);
  }
}
