/*
 * Builds a FrameDashboardAreaViewModel for each AppFrameDashboardArea passed to get, pairing it
 * with whatever interactor the stored Provider returns at that moment. create is a static route to
 * the same constructor, and newInstance takes the interactor directly.
 */
package com.quavodex.ses.scspt.layout.components.frameArea;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameDashboardAreaInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea;

public final class FrameDashboardAreaViewModel_Factory {
  private final Provider interactorProvider;

  public FrameDashboardAreaViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public FrameDashboardAreaViewModel get(AppFrameDashboardArea area) {
    // Nothing is cached, so repeated calls see whichever instance the provider hands out each
    // time, whether shared or new.
    return newInstance(area, (FrameDashboardAreaInteractor) interactorProvider.get());
  }

  public static FrameDashboardAreaViewModel_Factory create(
      Provider interactorProvider) {
    return new FrameDashboardAreaViewModel_Factory(interactorProvider);
  }

  public static FrameDashboardAreaViewModel newInstance(AppFrameDashboardArea area,
      FrameDashboardAreaInteractor interactor) {
    return new FrameDashboardAreaViewModel(area, interactor);
  }
}
